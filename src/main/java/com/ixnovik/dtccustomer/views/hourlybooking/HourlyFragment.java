/*
 * Runs the hourly booking screen. The user picks a vehicle category from the setup JSON, one of
 * its hour slots, a pickup date and time inside a server-given window, and a payment method, and
 * then submits the booking through BookingApi. When the user picks a slot, callTabbyPaymentApi
 * asks whether Tabby is available for that slot's amount. The answers are cached by slot id in
 * mapAmountTabbySelection, and the payment sheet and the payment label both read that cache.
 * showSelectedCard and the submit handler write their choices into the shared TripInformation.
 * callPrivateKeyGenerationApi later reads those values to build the payload it sends before
 * opening a redirect web view. Call newInstance before the fragment is shown, because setup
 * expects the activity, the trip and the data to be set already.
 */
package com.ixnovik.dtccustomer.views.hourlybooking;

import android.content.Intent;
import android.location.Location;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.HourlyChooseVehicleAdapter;
import com.ixnovik.dtccustomer.adapter.HourlyTimeNeededAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentHourlyBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.BookingApi;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.server_api.TabbyPaymentApi;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NumberUtil;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.PaymentSelectionFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets its inflated binding, base activity and replaceFragment from BaseFragment, and uses them
 * for the payment sheet that opens in the second layer.
 */
public class HourlyFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private BookingProcessActivity activity;
    /**
     * Setup JSON for the hourly service. If the trip carries extra info, setup uses that instead.
     * Keys read in this class are "categories", "s_before", "s_upto", "c_text", "p_types" and
     * "_id".
     */
    private JSONObject data;
    private TripInformation tripInformation;
    /**
     * Backing list for the slot adapter, shared by reference. Each vehicle selection clears it and
     * refills it, and the adapter is then notified of the change.
     */
    ArrayList<JSONObject> hourlyTimeList;
    HourlyTimeNeededAdapter hourlyTimeNeededAdapter;
    ArrayList<JSONObject> chooseVehicleList;
    HourlyChooseVehicleAdapter hourlyChooseVehicleAdapter;
    /**
     * Date string from the date picker in "yyyy-MM-dd" form. The select-date click sets it, and
     * the select-time click prepends it to the chosen time.
     */
    String date = "";
    String time = "";
    String dateTimeSelected = "";
    /**
     * Stays null until a time inside the allowed window is confirmed. The submit button refuses to
     * book while it is null.
     */
    Calendar dateTimeSelectedCalendar = null;
    SkeletonScreen buttonSubmitSkeleton;
    SkeletonScreen skeletonScreenBtn, paymentSelectedSkeleton;
    FragmentHourlyBinding fragmentHourlyBinding;
    HourlyViewModel hourlyViewModel;
    /**
     * Maps each slot id to whether its Tabby response carried a non-null payment_id. A missing key
     * means no answer has arrived for that slot, and that is treated differently from false.
     */
    HashMap<String, Boolean> mapAmountTabbySelection;
    PaymentSelectionFragment paymentSelectionFragment;
    /**
     * Last card the payment sheet returned. It is kept so the payment label can be redrawn when
     * the slot changes or a late Tabby answer arrives.
     */
    private SetupJsonModel.CardList paymentSelectCardListModelSelected;
    /**
     * Used as scratch: first it holds the amount label with "AED", then, for per-hour slots, the
     * km-included label.
     */
    String selectedAmountMinBalanceKm;
    private String selectedAmountMinBalance;
    /**
     * Earliest and latest allowed pickup moments. initDateTimeLimit computes them, and the time
     * confirmation checks against them.
     */
    private Calendar calendarBefore, calendarUpto;
    /**
     * Whether the user last chose Tabby in the payment sheet. While true, slot changes and Tabby
     * answers redraw the payment label and drive the loading skeletons.
     */
    boolean isTabbyPaySelectedByUser = false;
    /**
     * Id of the currently selected slot, used as the key into mapAmountTabbySelection.
     */
    private String selectedItem = "";
    /**
     * Most recent "disable_msg" from any Tabby response. It is passed to the payment sheet
     * unchanged.
     */
    private String tabbyDisabledMsg = "";
    /**
     * Choices from the last payment sheet click. They are passed back in so the sheet reopens with
     * the same selection.
     */
    private boolean walletSelectedForTrip = false, tabbySelectedForTrip = false;

    /**
     * Passes its values through setters rather than a Bundle, so the new instance holds them only
     * in its fields. Setup relies on the activity, the trip and the data being set here first.
     */
    public static HourlyFragment newInstance(BookingProcessActivity activity, TripInformation tripInformation, JSONObject jsonObject) {
        HourlyFragment fragment = new HourlyFragment();
        fragment.setActivity(activity);
        fragment.setTripInformation(tripInformation);
        fragment.setData(jsonObject);
        return fragment;
    }

    /**
     * Public no-argument constructor, which Android requires in order to instantiate fragments.
     */
    public HourlyFragment() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_hourly;
    }

    @Override
    protected void setup() {
        fragmentHourlyBinding = (FragmentHourlyBinding) viewDataBinding;
        activity = (BookingProcessActivity) getBaseActivity();
        // Registers this fragment with the host activity under the hourly selection constant.
        activity.setSelectedFragment(Constants.SELECT_HOURLY, this);

        try {
            // Extra info on the trip replaces the JSON given to newInstance. Any exception here is
            // swallowed, and the earlier data is kept.
            if (tripInformation != null && tripInformation.getExtraInfo() != null) {
                data = tripInformation.getExtraInfo();
            }
        } catch (Exception e) {
        }

        mapAmountTabbySelection = new HashMap<>();
        initRecyclerViews();
        initClicks();
        initDateTimeLimit(data);

        // The values are set before the observers are attached. LiveData hands the latest value to
        // each new observer once the lifecycle is started, so the categories still reach the
        // adapter.
        hourlyViewModel = new HourlyViewModel();
        hourlyViewModel.setData(data);
        hourlyViewModel.setTimeSelectedData(null);
        hourlyViewModel.setSelectionTabbyMutableLiveData(false);

        // Fills the vehicle list from the "categories" array. If the array is missing or
        // malformed, the exception is swallowed and the list stays empty.
        hourlyViewModel.data.observe(this, jsonObject -> {
            if (jsonObject != null) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("categories");
                    setVehiclesRecyclerView(jsonArray);
                } catch (Exception e) {

                }
            }
        });

        // Runs every time a slot is chosen. It updates the price and km labels and records the
        // slot id that the Tabby lookups and the payment label use.
        hourlyViewModel.timeSelectedData.observe(this, jsonTimeSelected -> {
            if (jsonTimeSelected != null) {
                try {
                    // The raw amount is kept in a separate field, and the other copy is decorated
                    // for display.
                    selectedAmountMinBalanceKm = jsonTimeSelected.getString("amount");
                    selectedAmountMinBalance = jsonTimeSelected.getString("amount");
                    selectedItem = jsonTimeSelected.getString("id");

                    // The currency suffix is added only when it is absent, ignoring case. For
                    // example, "150" becomes "150 AED", while "150 aed" is left as it is.
                    if (!selectedAmountMinBalanceKm.toLowerCase().contains("aed")) {
                        selectedAmountMinBalanceKm = selectedAmountMinBalanceKm + " AED";
                    }
                    fragmentHourlyBinding.amtTxt.setText(selectedAmountMinBalanceKm);

                    // Only slots with a non-empty "per_hour_rate" show the km line. For example, a
                    // "km_included" of "40" becomes "40 kms included". For any other slot the km
                    // line is hidden.
                    if (jsonTimeSelected.has("per_hour_rate") && !jsonTimeSelected.getString("per_hour_rate").equals("")) {

                        selectedAmountMinBalanceKm = jsonTimeSelected.getString("km_included");
                        if (!selectedAmountMinBalanceKm.toLowerCase().contains("km")) {
                            selectedAmountMinBalanceKm = selectedAmountMinBalanceKm + " kms included";
                        }
                        fragmentHourlyBinding.hourRateTxt.setVisibility(View.VISIBLE);
                        fragmentHourlyBinding.hourRateTxt.setText(selectedAmountMinBalanceKm);
                    } else
                        fragmentHourlyBinding.hourRateTxt.setVisibility(View.GONE);

                    // "c_text" is read from the screen's setup JSON, not from the slot, so every
                    // slot shows the same note.
                    if (data.has("c_text") && !data.getString("c_text").equals("")) {
                        fragmentHourlyBinding.textView113.setVisibility(View.VISIBLE);
                        fragmentHourlyBinding.textView113.setText(data.getString("c_text"));
                    } else
                        fragmentHourlyBinding.textView113.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });

        hourlyViewModel.selectionTabbyMutableLiveData.observe(this, aBoolean -> aBoolean.booleanValue());
    }

    /**
     * Converts the minute offsets "s_before" and "s_upto" into absolute bounds, measured from the
     * current Dubai time. For example, "60" and "10080" allow a pickup from one hour to seven days
     * ahead. If a key is missing or not an integer, parseInt throws, the exception is logged, and
     * later fields are left unset.
     */
    private void initDateTimeLimit(JSONObject jsonObject) {
        try {
            String s_before = "";
            String s_upto = "";

            if (jsonObject.has("s_before")) {
                s_before = jsonObject.getString("s_before");
            }

            if (jsonObject.has("s_upto")) {
                s_upto = jsonObject.getString("s_upto");
            }

            calendarBefore = DateTimeUtils.getDubaiCalendarFromCurrentTimeZone();
            // The earliest allowed moment is current Dubai time plus s_before minutes.
            calendarBefore.add(Calendar.MINUTE, Integer.parseInt(s_before));
            // Stores the earliest allowed moment as a "yyyy-MM-dd HH:mm:ss" string.
            dateTimeSelected = DateTimeUtils.getStringTime("yyyy-MM-dd HH:mm:ss", calendarBefore);

            calendarUpto = DateTimeUtils.getDubaiCalendarFromCurrentTimeZone();
            calendarUpto.add(Calendar.MINUTE, Integer.parseInt(s_upto));

            // The date picker limits only restrict which days can be picked. The exact time is
            // checked against the same calendars when the time is confirmed.
            fragmentHourlyBinding.datePicker.setMinDate(calendarBefore.getTimeInMillis());
            fragmentHourlyBinding.datePicker.setMaxDate(calendarUpto.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the calendar that the submit handler formats and sends, and shows it in 12-hour form.
     */
    private void setDateTime(Calendar calendar) {
        dateTimeSelectedCalendar = calendar;
        fragmentHourlyBinding.dateTimeTxt.setText(DateTimeUtils.getStringTime("dd MMM yyyy, hh:mm aa ", calendar));
    }

    private void initClicks() {
        // Both the text and the button open the picker overlay at the date step.
        fragmentHourlyBinding.dateTimeTxt.setOnClickListener(view -> callCalenderView());
        fragmentHourlyBinding.button15.setOnClickListener(view -> callCalenderView());

        // Saves the picked date first, because the time step builds its calendar from it. Then it
        // swaps the date controls for the time controls.
        fragmentHourlyBinding.selectDate.setOnClickListener(view -> {
            date = getCurrentDate();
            fragmentHourlyBinding.datePicker.setVisibility(View.GONE);
            fragmentHourlyBinding.selectDate.setVisibility(View.GONE);
            fragmentHourlyBinding.timePicker.setVisibility(View.VISIBLE);
            fragmentHourlyBinding.selectTime.setVisibility(View.VISIBLE);
        });

        // Joins the saved date with the picker hour and minute, using
        // NumberUtil.get2NumberPlaceMin for each part and ":00" for seconds. The result is parsed
        // with the "yyyy-MM-dd HH:mm:ss" pattern.
        fragmentHourlyBinding.selectTime.setOnClickListener(view -> {
            int hour = fragmentHourlyBinding.timePicker.getHour();
            int minute = fragmentHourlyBinding.timePicker.getMinute();

            // The time is accepted only when the hour is 0 to 23 and the minute is 0 to 59.
            // Otherwise the same invalid-time toast is shown.
            if (hour >= 0 && hour <= 23) {
                if (minute >= 0 && minute <= 59) {
                    Calendar timeSelected = DateTimeUtils.getCalenderFromStringTime("yyyy-MM-dd HH:mm:ss", date + " " + NumberUtil.get2NumberPlaceMin(hour) + ":" + NumberUtil.get2NumberPlaceMin(minute) + ":00");

                    // Times exactly on either bound pass, because only before and after are
                    // rejected. On rejection, a toast shows the allowed window and the overlay
                    // stays open.
                    if (timeSelected.before(calendarBefore) || timeSelected.after(calendarUpto)) {
                        String timeBeforeStr = DateTimeUtils.getStringTime("dd-MM-yyyy hh:mm aa", calendarBefore);
                        String timeAfterStr = DateTimeUtils.getStringTime("dd-MM-yyyy hh:mm aa", calendarUpto);

                        activity.showToastShort(getString(R.string.schedule_is_possible_between) + timeBeforeStr + getString(R.string.and) + timeAfterStr);
                    } else {
                        // Marks the time field as selected and renames the button before saving
                        // the time and closing the overlay.
                        fragmentHourlyBinding.dateTimeTxt.setBackgroundResource(R.drawable.curved_item_hourly_time_bg_selected);
                        fragmentHourlyBinding.button15.setText(activity.getString(R.string.change));

                        setDateTime(timeSelected);
                        fragmentHourlyBinding.constraintCalendar.setVisibility(View.GONE);
                    }
                } else {
                    activity.showToastShort(getString(R.string.please_select_a_valid_time));
                }
            } else {
                activity.showToastShort(getString(R.string.please_select_a_valid_time));
            }
        });

        // Back from the time step returns to the date step. Back from the date step closes the
        // whole overlay.
        fragmentHourlyBinding.calendarBack.setOnClickListener(view -> {
            if (fragmentHourlyBinding.timePicker.getVisibility() == View.VISIBLE) {
                fragmentHourlyBinding.datePicker.setVisibility(View.VISIBLE);
                fragmentHourlyBinding.selectDate.setVisibility(View.VISIBLE);
                fragmentHourlyBinding.timePicker.setVisibility(View.GONE);
                fragmentHourlyBinding.selectTime.setVisibility(View.GONE);
            } else {
                fragmentHourlyBinding.constraintCalendar.setVisibility(View.GONE);
            }
        });

        // The back icon hands control to the activity's back handling.
        fragmentHourlyBinding.imageView43.setOnClickListener(view -> {
            activity.onBackPressed();
        });

        // Opens the payment sheet, offering only the methods that both the local payment database
        // and this screen's "p_types" allow, keyed by payment type identifier.
        fragmentHourlyBinding.payment.setOnClickListener(view -> {
            HashMap<String, SetupJsonModel.PaymentMethods> map = checkPaymentMethods();
            boolean hasWallet = map.containsKey("5"); //wallet
            boolean hasSamsungPay = map.containsKey("8");
            boolean hasTabby = map.containsKey("9"); //tabby

            // Tabby is offered only if the selected slot already has a positive Tabby answer. A
            // slot with no answer yet counts as not eligible.
            if (hasTabby) {
                if (mapAmountTabbySelection.containsKey(selectedItem)) {
                    hasTabby = mapAmountTabbySelection.get(selectedItem);
                } else {
                    hasTabby = false;
                }
            }
            // Opens the sheet with no card preselected, an empty minimum fare, Samsung Pay off,
            // and the Tabby section marked as showing. The previous wallet and Tabby choices are
            // passed back in.
            showPaymentSelectionFragment(false, "", hasWallet, walletSelectedForTrip,
                    "", false, hasTabby, tabbySelectedForTrip, true, tabbyDisabledMsg);
        });

        // Submits the booking. The checks run in order: wallet balance, payment reference, then
        // pickup time. Each failing check shows a toast and stops.
        fragmentHourlyBinding.button13.setOnClickListener(view -> {
            try {
                // With the wallet enabled, a parsed balance of zero or less blocks the booking. A
                // balance that cannot be parsed throws NumberFormatException, which is logged, and
                // submission continues.
                if (getTripInformation().isWalletEnabled()) {
                    if (Double.parseDouble(checkBalance(paymentSelectionFragment.walletBalance)) <= 0) {
                        activity.showToastLong(activity.getString(R.string.wallet_amount_insufficient_to_make_a_booking) + activity.getString(R.string.choose_alternate_payment_option));
                        return;
                    }
                }
            } catch (NumberFormatException e) {
                GeneralUtils.print1StackTrace(e);
            }

            // The loading skeleton over the submit button is created once and reused. Every early
            // exit below hides it again.
            if (skeletonScreenBtn == null) {
                skeletonScreenBtn = Skeleton.bind(fragmentHourlyBinding.button13)
                        .load(R.layout.item_skeleton_btn)
                        .show();
            } else {
                skeletonScreenBtn.show();
            }

            try {
                // Only showSelectedCard sets the payment reference, so the user must pick a
                // payment method in the sheet before booking.
                if (tripInformation.getPayment_reference_num() == null || tripInformation.getPayment_reference_num().equals("")) {
                    activity.showToastShort(getString(R.string.please_select_a_card_to_continue));
                    skeletonScreenBtn.hide();
                    return;
                }

                if (dateTimeSelectedCalendar == null) {
                    activity.showToastShort(getString(R.string.please_select_pickup_time));
                    skeletonScreenBtn.hide();
                } else {
                    // The pickup time goes to the server in "yyyy-MM-dd HH:mm:ss" form.
                    String selectedDateStr = DateTimeUtils.getStringTime("yyyy-MM-dd HH:mm:ss", dateTimeSelectedCalendar);
                    // The callback handles the server answer. The constructor also receives the
                    // selected slot's name and amount and the selected vehicle's
                    // "unique_category_id".
                    BookingApi bookingApi = new BookingApi(activity, new BookingApi.BookingCallBack() {
                        @Override
                        public void success(String response, String message) {
                            activity.firebaseAnalytics("submit_order", "confirm service request");
                            skeletonScreenBtn.hide();

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Chooses the next step from the response. A non-empty
                                // "redirectURL" goes to the key exchange and then a web view. A
                                // non-empty "url" opens a Tabby web view. Otherwise the booking is
                                // done, and the app goes home and opens trip history.
                                if (jsonObject.has("redirectURL") && !jsonObject.getString("redirectURL").equals("")) {
                                    activity.showToastShort(getString(R.string.booked_successfully));
                                    String redirectResponseAPI = "";
                                    if (jsonObject.has("redirectResponseAPI")) {
                                        redirectResponseAPI = jsonObject.getString("redirectResponseAPI");
                                    }

                                    // The redirect URL and "redirectResponseAPI" value are passed
                                    // on. The web view opens only after the key exchange succeeds.
                                    callPrivateKeyGenerationApi(jsonObject.getString("redirectURL"), redirectResponseAPI);
                                } else if (jsonObject.has("url") && !jsonObject.getString("url").equals("")) {
                                    // Started from the base activity with WEBVIEW_REQUEST_CODE, so
                                    // the activity, not this fragment, receives the result.
                                    Intent intent = new Intent(getBaseActivity(), WebviewActivity.class);
                                    intent.putExtra("url", jsonObject.getString("url"));
                                    intent.putExtra("driver_search", true);
                                    intent.putExtra("isSinglePage", true);
                                    intent.putExtra("heading", "Tabby");
                                    getBaseActivity().startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                                    activity.restartTripInformation(2000);
                                } else {
                                    activity.showToastShort(getString(R.string.booked_successfully));
                                    // Replaces this screen with the cover home fragment and then
                                    // opens trip history on top of it.
                                    activity.replaceToHomeFragment(CoverHomeFragment.newInstance(), null, true, true);
                                    startActivityForResult(new Intent(getBaseActivity(), TripHistoryTabActivity.class), 2000);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void failure(String error) {
                            // Shows the server's error text and removes the skeleton so the user
                            // can retry.
                            try {
                                activity.showToastShort(error);
                                skeletonScreenBtn.hide();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void pendingPayment(String response) {
                        }

                        @Override
                        public void returnToPrevioustPage() {
                        }
                    }, hourlyTimeNeededAdapter.getSelectedData().getString("name"), hourlyTimeNeededAdapter.getSelectedData().getString("amount"), hourlyChooseVehicleAdapter.getSelectedData().getString("unique_category_id"));

                    // These trip fields are written to the shared TripInformation before the call.
                    // They stay there, and callPrivateKeyGenerationApi later reads them for the
                    // redirect payload.
                    bookingApi.setEncryption_type(2);
                    tripInformation.setPreschedule(true);
                    tripInformation.setSkippedTripDestination(true);
                    tripInformation.setPre_scheduled_date(selectedDateStr);
                    tripInformation.setVehicle_category_unique_id(hourlyChooseVehicleAdapter.getSelectedData().getString("unique_category_id"));
                    bookingApi.setTripInformation(tripInformation);
                    // The device id defaults to an empty string and the coordinates to 0.0. If the
                    // preference read fails or no location is known, those defaults are sent.
                    String deviceId = "";
                    double mCurrentLat = 0.0, mCurrentLng = 0.0;

                    try {
                        PreferenceHandler handler = new PreferenceHandler(1);
                        deviceId = handler.readString(getBaseActivity(), "device_id", "");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    try {
                        Location mCurrentLocation = activity.getmCurrentLocation();

                        if (mCurrentLocation != null) {
                            mCurrentLng = mCurrentLocation.getLongitude();
                            mCurrentLat = mCurrentLocation.getLatitude();
                        }
                    } catch (Exception e) {}

                    // Passes the current position, the device id and the activity's selected map
                    // to the booking request.
                    bookingApi.setBookingApiParameters(null, 0, String.valueOf(mCurrentLat), String.valueOf(mCurrentLng), deviceId, "", activity.getMapSelected());
                    bookingApi.jsonParamterToPost("data");
                    bookingApi.setConnectionQualityListener(activity);
                    // The request is sent only after the trip, parameters and connection listener
                    // are set. Results come back through the callback above.
                    bookingApi.callApi();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        });
    }

    /**
     * Always reopens at the date step, whatever step was showing when the overlay closed.
     */
    private void callCalenderView() {
        fragmentHourlyBinding.constraintCalendar.setVisibility(View.VISIBLE);
        fragmentHourlyBinding.datePicker.setVisibility(View.VISIBLE);
        fragmentHourlyBinding.selectDate.setVisibility(View.VISIBLE);
        fragmentHourlyBinding.timePicker.setVisibility(View.GONE);
        fragmentHourlyBinding.selectTime.setVisibility(View.GONE);
    }

    /**
     * DatePicker months count from zero, so 1 is added. The pieces are joined with "-" so the
     * string fits the "yyyy-MM-dd" part of the pattern the time step parses.
     */
    public String getCurrentDate() {
        return fragmentHourlyBinding.datePicker.getYear() + "-" + NumberUtil.get2NumberPlaceMin(fragmentHourlyBinding.datePicker.getMonth() + 1) + "-" + NumberUtil.get2NumberPlaceMin(fragmentHourlyBinding.datePicker.getDayOfMonth());
    }

    /**
     * Appends every category and reports them as inserted from position 0. That matches the
     * adapter only when the list was empty before the call. Any parsing error is swallowed.
     */
    private void setVehiclesRecyclerView(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                chooseVehicleList.add(jsonArray.getJSONObject(i));
            }
            hourlyChooseVehicleAdapter.notifyItemRangeInserted(0, jsonArray.length());
        } catch (Exception e) {
        }
    }

    /**
     * Both adapters hold the same list objects as these fields. Callbacks change the lists
     * directly and then send precise notify calls.
     */
    private void initRecyclerViews() {
        hourlyTimeList = new ArrayList<>();
        chooseVehicleList = new ArrayList<>();

        // When a vehicle is picked, its "slots" replace the slot list. Removal is reported first
        // with the old size, then insertion with the new size.
        hourlyChooseVehicleAdapter = new HourlyChooseVehicleAdapter(chooseVehicleList, getBaseActivity(), new HourlyChooseVehicleAdapter.HourlyChooseVehicleListner() {
            @Override
            public void selected(JSONObject jsonObject) {
                try {
                    int preSize = hourlyTimeList.size();
                    hourlyTimeList.clear();
                    hourlyTimeNeededAdapter.notifyItemRangeRemoved(0, preSize);

                    // Keeps the slot choice across vehicles by name. For example, if "4 Hours" was
                    // selected and the new vehicle's slots are "2 Hours" and "4 Hours", index 1 is
                    // selected and only that slot is sent for a Tabby check.
                    JSONArray jsonArray = jsonObject.getJSONArray("slots");
                    boolean alreadyThereOrNot = false;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (hourlyTimeNeededAdapter.getPrevSelectedName().equals(jsonArray.getJSONObject(i).getString("name"))) {
                            alreadyThereOrNot = true;
                            hourlyTimeNeededAdapter.setSelected(i);
                            JSONObject hourJsonObj = jsonArray.getJSONObject(i);
                            String amt = hourJsonObj.getString("amount");
                            String id = hourJsonObj.getString("id");
                            callTabbyPaymentApi(amt, id);
                        }
                        hourlyTimeList.add(jsonArray.getJSONObject(i));
                    }

                    // With no slot of the same name, the first slot is selected and a Tabby check
                    // is sent for every slot, so the cache fills for the whole list.
                    if (!alreadyThereOrNot) {
                        hourlyTimeNeededAdapter.setSelected(0);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject hourJsonObj = jsonArray.getJSONObject(i);
                            String amt = hourJsonObj.getString("amount");
                            String id = hourJsonObj.getString("id");
                            callTabbyPaymentApi(amt, id);
                        }
                    }
                    hourlyTimeNeededAdapter.notifyItemRangeInserted(0, jsonArray.length());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updatedItem(int... index) {
                for (int i : index) {
                    hourlyChooseVehicleAdapter.notifyItemChanged(i);
                }
            }
        });

        // When a slot is picked, the view model updates the labels and selectedItem. If the Tabby
        // answer is cached, the payment label is redrawn at once. Otherwise a lookup starts, and
        // while the user has Tabby chosen, skeletons cover the button and the payment row until
        // the answer hides them.
        hourlyTimeNeededAdapter = new HourlyTimeNeededAdapter(hourlyTimeList, getBaseActivity(), new HourlyTimeNeededAdapter.HourlyTimeNeededListener() {
            @Override
            public void selected(JSONObject jsonObject) {
                try {
                    hourlyViewModel.setTimeSelectedData(jsonObject);
                    // Starts from the user's Tabby choice. It becomes the cached answer only when
                    // the user chose Tabby, so choosing another method never turns Tabby on.
                    boolean flagTabbySuccess = isTabbyPaySelectedByUser;

                    if (jsonObject.has("amount")) {
                        if (mapAmountTabbySelection.containsKey(jsonObject.getString("id"))) {
                            if (mapAmountTabbySelection.containsKey(jsonObject.getString("id")) && flagTabbySuccess) {
                                flagTabbySuccess = mapAmountTabbySelection.get(jsonObject.getString("id"));
                            }

                            showSelectedCard(paymentSelectCardListModelSelected,
                                    tripInformation.isWalletEnabled(),
                                    flagTabbySuccess, false);
                        } else {
                            try {
                                String amt = jsonObject.getString("amount");
                                String id = jsonObject.getString("id");
                                callTabbyPaymentApi(amt, id);

                                // Nothing else is shown until a card has been chosen, because
                                // showSelectedCard needs one.
                                if (paymentSelectCardListModelSelected != null) {
                                    if (mapAmountTabbySelection.containsKey(jsonObject.getString("id"))) {
                                        if (isTabbyPaySelectedByUser) {
                                            flagTabbySuccess = mapAmountTabbySelection.get(jsonObject.getString("id"));
                                        }
                                        showSelectedCard(paymentSelectCardListModelSelected, tripInformation.isWalletEnabled(), flagTabbySuccess, false);
                                    } else {
                                        if (isTabbyPaySelectedByUser) {
                                            if (skeletonScreenBtn == null) {
                                                skeletonScreenBtn = Skeleton.bind(fragmentHourlyBinding.button13)
                                                        .load(R.layout.item_skeleton_btn)
                                                        .show();
                                            } else {
                                                skeletonScreenBtn.show();
                                            }

                                            if (paymentSelectedSkeleton == null) {
                                                paymentSelectedSkeleton = Skeleton.bind(fragmentHourlyBinding.payment)
                                                        .load(R.layout.layout_default_item_skeleton)
                                                        .show();
                                            } else {
                                                paymentSelectedSkeleton.show();
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        // Both lists scroll horizontally. recyclerView8 shows the slots and recyclerView9 shows
        // the vehicles.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentHourlyBinding.recyclerView8.setLayoutManager(layoutManager);
        fragmentHourlyBinding.recyclerView8.setAdapter(hourlyTimeNeededAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentHourlyBinding.recyclerView9.setLayoutManager(layoutManager1);
        fragmentHourlyBinding.recyclerView9.setAdapter(hourlyChooseVehicleAdapter);
    }

    /**
     * Asks the Tabby endpoint about one amount. The slot id is captured by the callback, so each
     * answer is stored under its own slot even if replies arrive out of order.
     */
    private void callTabbyPaymentApi(String amount, String id) {
        TabbyPaymentApi tabbyPaymentApi = new TabbyPaymentApi(activity, new TabbyPaymentApi.TabbyPaymentListener() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("tabbyresponse")) {
                        JSONObject tabbyJsonObj = jsonObject.getJSONObject("tabbyresponse");

                        // Only a present "disable_msg" overwrites the stored message, so the last
                        // one received wins across all slots.
                        if (tabbyJsonObj.has("disable_msg")) {
                            tabbyDisabledMsg = tabbyJsonObj.getString("disable_msg");
                        }

                        // Stores true only when "payment_id" is present and not JSON null. For
                        // example, {"payment_id": null} caches false for that slot.
                        mapAmountTabbySelection.put(id, tabbyJsonObj.has("payment_id") && !tabbyJsonObj.isNull("payment_id"));

                        // When the user has Tabby chosen, the answer is applied to the payment
                        // label at once, and the loading skeletons are removed if they exist.
                        if (isTabbyPaySelectedByUser) {
                            boolean flagTabbySuccess = true;
                            if (!tabbyJsonObj.has("payment_id") || tabbyJsonObj.isNull("payment_id")) {
                                flagTabbySuccess = false;
                            }
                            showSelectedCard(paymentSelectCardListModelSelected, tripInformation.isWalletEnabled(), flagTabbySuccess, false);

                            if (skeletonScreenBtn != null) {
                                skeletonScreenBtn.hide();
                            }

                            if (paymentSelectedSkeleton != null) {
                                paymentSelectedSkeleton.hide();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // A failure leaves no cache entry, so the payment sheet keeps Tabby hidden for that
            // slot.
            @Override
            public void failure(String error) {

            }
        });

        tabbyPaymentApi.setEncryption_type(2);

        try {
            // The customer id comes from the PreferenceHandler(2) store. If reading it fails, the
            // parameter is simply not added.
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            tabbyPaymentApi.jsonParameterAdd("customer_id", preferenceHandler.readString(activity, "user_id", ""));
        } catch (Exception e) {
        }
        tabbyPaymentApi.jsonParameterAdd("amount", amount);
        tabbyPaymentApi.jsonParamterToPost("data");
        tabbyPaymentApi.callApi();
    }

    public void setActivity(BookingProcessActivity activity) {
        this.activity = activity;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Clears the second layer, builds a fresh PaymentSelectionFragment, wires its callbacks and
     * shows it in that layer.
     */
    public void showPaymentSelectionFragment(boolean hasCard, String tripCardIdSelected, boolean hasWallet,
                                             boolean enableWallet, String min_fare, boolean isSamsungPayMethodAvialble, boolean
                                                     hasTabby, boolean isTabbySelected, boolean isTabbyShowing, String tabbyDisabledMsg) {
        try {
            fragmentHourlyBinding.fragmentSecondLayer.removeAllViews();
        } catch (Exception e) {
        }

        // The eighth argument is true only when Tabby is not offered but the Tabby section is
        // showing. For example, hasTabby false with isTabbyShowing true gives true, and
        // tabbyDisabledMsg is passed with it.
        paymentSelectionFragment = PaymentSelectionFragment.newInstance(hasCard, tripCardIdSelected, hasWallet,
                enableWallet, min_fare, hasTabby, isTabbySelected, (!hasTabby && isTabbyShowing), tabbyDisabledMsg);
        paymentSelectionFragment.setClickedPaymentListener(new PaymentSelectionFragment.ClickedPaymentListener() {
            @Override
            public void clicked(SetupJsonModel.CardList paymentSelectCardListModel, boolean enableWallet, boolean
                    enableTabby, boolean enableSamsugnPay) {
                // The Tabby choice is recorded before showSelectedCard, so paymentViewSelection
                // and later slot changes see the new choice.
                isTabbyPaySelectedByUser = enableTabby;
                showSelectedCard(paymentSelectCardListModel, enableWallet, enableTabby, enableSamsugnPay);
                walletSelectedForTrip = enableWallet;
                tabbySelectedForTrip = enableTabby;
            }

            @Override
            public void backFromAddCard() {
                try {
                    fragmentHourlyBinding.payment.setVisibility(View.GONE);
                    fragmentHourlyBinding.fragmentSecondLayer.removeAllViews();
                } catch (Exception e) {
                }
            }

            @Override
            public void dismissPaymentFragment() {
                fragmentHourlyBinding.fragmentSecondLayer.setVisibility(View.GONE);
            }
        });

        try {
            replaceFragment(R.id.fragment_second_layer, paymentSelectionFragment, null, true, false);
            fragmentHourlyBinding.fragmentSecondLayer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Copies the chosen card into the trip. The payment reference it sets is what the submit check
     * needs. A null card throws inside the try, so nothing after the field assignment is updated
     * and the exception is swallowed.
     */
    private void showSelectedCard(SetupJsonModel.CardList paymentSelectCardListModelSelected, boolean enableWallet, boolean enableTabby, boolean enableSamsugnPay) {
        try {
            this.paymentSelectCardListModelSelected = paymentSelectCardListModelSelected;
            fragmentHourlyBinding.fragmentSecondLayer.setVisibility(View.GONE);
            SetupJsonModel.CardList paymentSelectCardListModel = paymentSelectCardListModelSelected;
            String cardId = paymentSelectCardListModel.get_id();

            tripInformation.setPayment_reference_num(paymentSelectCardListModel.getReference_num());
            tripInformation.setPayementCardIdToBeSelected(paymentSelectCardListModel.getReference_num());
            // The category id comes from the screen data's "_id", not from the selected vehicle.
            tripInformation.setId_category(data.getString("_id"));
            PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());

            String payment_type = "";
            try {
                // The payment type is the database id of the method with identifier "4". It stays
                // empty if that method is missing or the lookup throws.
                if (paymentDatabase.getPaymentMethod("4") != null) {
                    payment_type = paymentDatabase.getPaymentMethod("4").get_id();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            tripInformation.setPayment_type(payment_type);
            tripInformation.setCard_id(cardId);
            tripInformation.setPayment_type_identifier("4");
            tripInformation.setWalletEnabled(enableWallet);
            tripInformation.setTabbyEnabled(enableTabby);

            // Redraws the payment row, then clears the sheet's views after it was hidden above.
            paymentViewSelection(enableWallet, paymentSelectCardListModel.getCard_digits(), enableTabby, enableSamsugnPay);
            fragmentHourlyBinding.fragmentSecondLayer.removeAllViews();
        } catch (Exception e) {
        }

    }

    /**
     * Chooses the payment row's icon and text. Wallet wins, then Tabby, then Samsung Pay, then a
     * plain card.
     */
    private void paymentViewSelection(boolean enableWallet, String cardDigit, boolean enableTabby, boolean enableSamsungPay) {
        if (enableWallet) {
            fragmentHourlyBinding.imageView65.setImageResource(R.drawable.card_wallet);
            fragmentHourlyBinding.textView108.setText(activity.getString(R.string.wallet_) + cardDigit);
        } else {
            if (enableTabby) {
                // The Tabby icon needs only a cached answer for the selected slot, true or false.
                // With no answer yet the row looks like a plain card.
                if (mapAmountTabbySelection.containsKey(selectedItem)) {
                    fragmentHourlyBinding.imageView65.setImageResource(R.drawable.tabby_ico_og);
                    try {
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        String key = preferenceHandler.readString(activity, "tabby_type", "");
                        // The text is the stored "tabby_type" preference, then "+", then the card
                        // digits.
                        fragmentHourlyBinding.textView108.setText(key + "+" + cardDigit);
                    } catch (Exception e) {
                    }
                } else {
                    fragmentHourlyBinding.imageView65.setImageResource(R.drawable.credit_card_vehicle);
                    fragmentHourlyBinding.textView108.setText(cardDigit);
                }
            } else if (enableSamsungPay) {
                fragmentHourlyBinding.imageView65.setImageResource(R.drawable.sam_card);
                fragmentHourlyBinding.textView108.setText(activity.getString(R.string.spay_) + cardDigit);
            } else {
                fragmentHourlyBinding.imageView65.setImageResource(R.drawable.credit_card_vehicle);
                fragmentHourlyBinding.textView108.setText(cardDigit);
            }
        }
    }

    /**
     * Combines the local payment database with this screen's "p_types". For example, "p_types"
     * ["a"] with database entries a (identifier "5") and c gives a map holding only "5". Entries
     * sharing an identifier overwrite each other. A missing "p_types" gives an empty map.
     */
    public HashMap<String, SetupJsonModel.PaymentMethods> checkPaymentMethods() {
        PaymentDatabase paymentDatabase = new PaymentDatabase(getBaseActivity());
        HashMap<String, SetupJsonModel.PaymentMethods> getPaymentMethodSupportedMap = new HashMap<>();
        ArrayList<SetupJsonModel.PaymentMethods> paymentMethodsArray = paymentDatabase.getAll();

        try {
            JSONArray jsonArray = data.getJSONArray("p_types");
            for (int i = 0; i < paymentMethodsArray.size(); i++) {
                for (int j = 0; j < jsonArray.length(); j++) {
                    if (jsonArray.getString(j).equals(paymentMethodsArray.get(i).get_id())) {
                        getPaymentMethodSupportedMap.put(paymentMethodsArray.get(i).getPayment_type_identifier(), paymentMethodsArray.get(i));
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getPaymentMethodSupportedMap;
    }

    /**
     * Creates an RSA key pair, sends the public key as "token" together with a booking payload,
     * and keeps the private key on the request object. On success it builds a URL from the
     * redirect base, the user id and the payload encrypted with the returned web key and IV, and
     * opens it in a web view.
     */
    private void callPrivateKeyGenerationApi(final String redirectURL, final String redirectResponse) {
        PrivateKeyAfterLogin privateKeyAfterLogin = new PrivateKeyAfterLogin(getBaseActivity(), new PrivateKeyAfterLogin.PrivateKeyAfterLoginInterface() {
            @Override
            public void onsucess(JSONObject responseObjectKeyHolder, JSONObject bookingParametersSendToServer) {
                String heading = "";
                String redirectURL1 = redirectURL;

                try {
                    String web_key, web_iv;
                    // A missing "web_key", "web_iv" or "heading" becomes an empty string.
                    if (responseObjectKeyHolder.has("web_key")) {
                        web_key = responseObjectKeyHolder.getString("web_key");
                    } else {
                        web_key = "";
                    }

                    if (responseObjectKeyHolder.has("web_iv")) {
                        web_iv = responseObjectKeyHolder.getString("web_iv");
                    } else {
                        web_iv = "";
                    }

                    if (responseObjectKeyHolder.has("heading")) {
                        heading = responseObjectKeyHolder.getString("heading");
                    } else {
                        heading = "";
                    }

                    PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                    // For a base B and a user id u1, the URL becomes "B/u1/" followed by the
                    // URL-encoded ciphertext. If any step throws, the URL keeps whatever was
                    // appended so far, and the web view still opens.
                    redirectURL1 = redirectURL1 + "/" + URLEncoder.encode(preferenceHandler.readString(getBaseActivity(), "user_id", ""), "UTF-8") + "/";
                    redirectURL1 = redirectURL1 + URLEncoder.encode(AES_Encryption.aesEncryption(bookingParametersSendToServer.toString(), web_key, web_iv), "UTF-8");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                Intent intent = new Intent(getBaseActivity(), WebviewActivity.class);
                intent.putExtra("url", redirectURL1);
                intent.putExtra("driver_search", true);
                intent.putExtra("isSinglePage", true);

                try {
                    // The intent gets a heading only when the response supplied a non-empty one.
                    if (heading != null && !heading.isEmpty()) {
                        intent.putExtra("heading", heading);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // Starts through the base activity, like the Tabby flow, so both web views report
                // to the same request code.
                getBaseActivity().startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                activity.restartTripInformation(2000);
            }

            @Override
            public void failure(String errorMsg) {
                try {
                    ToastCustom.setTextLong(getBaseActivity(), errorMsg);
                } catch (Exception e) {

                }
            }

            @Override
            public void exceptionRetry() {
                // On a network exception, a dialog is shown. Its negativeClick repeats the whole
                // key exchange with the same redirect arguments, including a new key pair.
                DialogGeneral dialogGeneral = new DialogGeneral();
                dialogGeneral.setTexts(activity.getString(R.string.wake_up_your_connection), activity.getString(R.string.faceing_network_issue), activity.getString(R.string.cancel), activity.getString(R.string.retry), ContextCompat.getDrawable(getBaseActivity(), R.drawable.snail_internet));
                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void negativeClick() {
                        callPrivateKeyGenerationApi(redirectURL, redirectResponse);
                    }

                    @Override
                    public void positiveClick() {

                    }
                });
                dialogGeneral.showDialog(getBaseActivity());
            }
        });

        PrivateKey privateKey = null;
        String publicKeyBase64 = "";

        try {
            // If key generation fails, the token stays empty and the private key stays null, and
            // the request is still sent with those values.
            KeyPair keyPair = RES_Encryption.RSAKeyPairGenerator();

            if (keyPair != null) {
                PublicKey publicKey = keyPair.getPublic();
                privateKey = keyPair.getPrivate();
                byte[] publicKeyBytes = publicKey.getEncoded();
                // Android's Base64.DEFAULT inserts line breaks, so the token string may contain
                // newlines.
                publicKeyBase64 = new String(Base64.encode(publicKeyBytes, Base64.DEFAULT));
            }
        } catch (Exception e) {
            try {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception d) {
                GeneralUtils.print1StackTrace(d);
            }
        }

        privateKeyAfterLogin.setEncryption_type(2);
        privateKeyAfterLogin.jsonParameterAdd("token", publicKeyBase64);
        privateKeyAfterLogin.jsonParamterToPost("data");
        privateKeyAfterLogin.setPrivateKey(privateKey);

        try {
            String latForCurrentLoc = "";
            String longForCurrentLoc = "";

            // The user's position is optional. Without it, user_lat and user_long are empty
            // strings.
            Location location = ((BookingProcessActivity) getBaseActivity()).getmCurrentLocation();

            if (location != null) {
                latForCurrentLoc = String.valueOf(location.getLatitude());
                longForCurrentLoc = String.valueOf(location.getLongitude());
            }

            String deviceId = "";
            try {
                PreferenceHandler handler = new PreferenceHandler(1);
                deviceId = handler.readString(getBaseActivity(), "device_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // This local object hides the data field. It holds only trip values, most of which the
            // submit handler and showSelectedCard wrote earlier.
            JSONObject data = new JSONObject();
            data.put("pickup_location", tripInformation.getPickupName());
            data.put("drop_location", tripInformation.getDropName());
            data.put("pickup_lat", String.valueOf(tripInformation.getPickupLatLng().latitude));
            data.put("pickup_long", String.valueOf(tripInformation.getPickupLatLng().longitude));
            // With no drop point, the destination coordinates are sent as empty strings.
            data.put("destination_lat", tripInformation.getDropLatLng() == null ? "" : String.valueOf(tripInformation.getDropLatLng().latitude));
            data.put("destination_long", tripInformation.getDropLatLng() == null ? "" : String.valueOf(tripInformation.getDropLatLng().longitude));
            data.put("user_lat", latForCurrentLoc);
            data.put("user_long", longForCurrentLoc);
            // Booleans go out as "1" or "0", as strings.
            data.put("should_skip_destination", tripInformation.isSkippedTripDestination() ? "1" : "0");
            data.put("is_preschedule", tripInformation.isPreschedule() ? "1" : "0");
            data.put("pre_scheduled_date", tripInformation.getPre_scheduled_date());
            data.put("payment_type", tripInformation.getPayment_type());
            data.put("payment_type_identifier", tripInformation.getPayment_type_identifier());

            // With the wallet on, the main identifier becomes "5" and the card method moves to the
            // second slot, unless the trip already has a second identifier. For example, a card
            // with "4" sends "5" and "4".
            if (tripInformation.isWalletEnabled()) {
                data.put("payment_type_identifier", "5");
                if (tripInformation.getSecond_payment_type_identifier() != null && !tripInformation.getSecond_payment_type_identifier().isEmpty()) {
                    data.put("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
                } else {
                    data.put("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
                }
            }

            data.put("card_id", tripInformation.getCard_id());
            data.put("payment_reference_num", tripInformation.getPayment_reference_num());
            data.put("device_id", deviceId);
            data.put("id_category", tripInformation.getId_category());
            data.put("request_notes", tripInformation.getNotes());
            // The promo code is upper-cased, and it is empty when there is no promo model.
            data.put("promo_code", (tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code()).toUpperCase());
            data.put("estimated_fare", tripInformation.getEstimated_fare());
            data.put("request_generated_from", tripInformation.getRequest_generated_from());
            data.put("request_notes ", tripInformation.getRequest_notes());
            data.put("tariff_id", tripInformation.getTariff_id());

            // The single selected vehicle category is sent as a one-element array.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(tripInformation.getVehicle_category_unique_id());

            data.put("vehicle_category_unique_id", jsonArray);
            data.put("route", tripInformation.getRoute());
            data.put("min_estimated_fare", tripInformation.getMin_fare());
            data.put("max_estimated_fare", tripInformation.getMax_fare());
            data.put("eta", tripInformation.getEta());

            // "subscription_id" is sent only when a subscription is enabled and the vehicle has
            // subscription text. Otherwise it is an empty string.
            try {
                if (tripInformation.isSubscriptionEnabled() && tripInformation.getVehicleModel().getSubscriptionSubTextModel() != null) {
                    try {
                        data.put("subscription_id", tripInformation.getVehicleModel().getSubscriptionSubTextModel().getSubscription_id());
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } else {
                    data.put("subscription_id", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If a JSONException stops the payload part way, setJsonObject is skipped, but callApi
            // below still runs.
            privateKeyAfterLogin.setJsonObject(data);
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }

        privateKeyAfterLogin.callApi();
    }

    /**
     * Returns 0 while the payment sheet layer is visible and 1 otherwise.
     */
    public int secondLayerVisibility() {
        if (fragmentHourlyBinding.fragmentSecondLayer.getVisibility() == View.VISIBLE) {
            return 0;
        }
        return 1;
    }

    /**
     * Hides the payment sheet layer without removing its views.
     */
    public void hideSecondLayer() {
        fragmentHourlyBinding.fragmentSecondLayer.setVisibility(View.GONE);
    }

    /**
     * Adds ".00" to a whole-number balance. For example, "25" becomes "25.00" and "12.5" is
     * unchanged. A null balance throws inside the try and becomes "0.00", which the submit check
     * then reads as zero.
     */
    private String checkBalance(String walletBalance) {
        try {
            if (!walletBalance.contains(".")) {
                walletBalance = walletBalance + ".00";
            }
        } catch (Exception e) {
            e.printStackTrace();
            walletBalance = "0.00";
        }

        return walletBalance;
    }
}
