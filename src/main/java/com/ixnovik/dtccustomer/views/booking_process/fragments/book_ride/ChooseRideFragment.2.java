package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.popups.OffersDialogFragment;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.SlideProcessor;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import java.util.ArrayList;
import java.util.Calendar;

import pl.droidsonroids.gif.GifDrawable;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Screen for picking a vehicle model, payment, promo code and an optional pre-schedule before a
 * ride is booked. The latest instance is also kept in a static field and handed to the activity.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    String deviceId = "";
    BookingProcessActivity activity;
    CallSamsungPay callSamsungPay;
    String vehichleIdFromBranch = "";
    private TripInformation tripInformation;
    private static ChooseRideFragment instance;

    FragmentChooseRideBinding fragmentChooseRideBinding;
    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;
    SlideProcessor slideProcessor;
    /**
     * Placeholders used until the payment database loop below supplies the real ids.
     */
    private String cashId = "cash";
    private String card_Id = "card";
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();

    boolean tabbyPaySelected;
    boolean isWalletSelected = false;
    boolean samsungPaySelected = false;

    String selectedMap = "selected_google_map";

    MaterialShowcaseView materialShowcaseView;

    private boolean presheduleSetForVehichle = false;

    private boolean subscriptionLableAnimShown = false;
    View thumbView;

    String hourlyData;
    String lostReturnDta;
    String isIshTrip;

    @Override
    protected void setup() {
        try {
            // Assigned first so that setChooseRideInstance, further down, receives this fragment.
            instance = this;
            fragmentChooseRideBinding = (FragmentChooseRideBinding) viewDataBinding;
            activity = (BookingProcessActivity) getBaseActivity();
            activity.setCanCallBookNowEvent(true);
            activity.hideBackArrow();
            selectedMap = activity.getMapSelected();
            try {
                thumbView = LayoutInflater.from(activity).inflate(R.layout.item_subscription_thumb, null, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                initUrbiMap();
            }

            // Runs only when a trip was handed in before setup. Otherwise tripInformation is still
            // null here, and it is filled from the activity further down.
            if (tripInformation != null) {
                try {
                    if (tripInformation.isWalletEnabled()) {

                        // A wallet trip books with its second payment type identifier.
                        tripInformation.setPayment_type_identifier(tripInformation.getSecond_payment_type_identifier());
                    }
                    isWalletSelected = tripInformation.isWalletEnabled();

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            if (tripInformation != null) {
                try {
                    if (tripInformation.isSpayEnabled()) {
                        // Samsung Pay also switches to the second identifier. If wallet and
                        // Samsung Pay are both enabled, the identifier ends up the same either
                        // way.
                        tripInformation.setPayment_type_identifier(tripInformation.getSecond_payment_type_identifier());
                    }
                    samsungPaySelected = tripInformation.isSpayEnabled();

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            // Each value is copied only when the argument is present, so an absent key keeps the
            // earlier value of the field.
            try {
                if (getArguments() != null) {
                    if (getArguments().getString("hourly_data") != null) {
                        hourlyData = getArguments().getString("hourly_data");
                    }
                }
                if (getArguments() != null) {
                    if (getArguments().getString("lost_return_data") != null) {
                        lostReturnDta = getArguments().getString("lost_return_data");
                    }
                }
                if (getArguments() != null) {
                    if (getArguments().getString("ishTrip") != null) {
                        isIshTrip = getArguments().getString("ishTrip");
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                if (fragmentChooseRideBinding != null)
                    fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.GONE);
                String data = getArguments().getString("cancel_order_to_choose_ride");
                if (data != null && !data.isEmpty()) {
                    CancelRideReasonsV2Model cancelRideReasonsModel = new CancelRideReasonsV2Model(data);
                    if (fragmentChooseRideBinding != null && cancelRideReasonsModel.getCancelReasonsV2ArayList().size() > 0) {
                        fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.VISIBLE);
                        startCancellation(data);
                    }
                }
                // Removed after use so a later setup with the same arguments does not replay the
                // cancellation. If there are no arguments, the exception is caught, and the frame
                // stays hidden.
                getArguments().remove("cancel_order_to_choose_ride");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            if (activity != null) {
                // A trip set by the caller takes precedence over the activity's trip.
                if (tripInformation == null) setTripInformation(activity.getTripInformation());
                if (activity != null && instance != null) activity.setChooseRideInstance(instance);
            }
            if (tripInformation == null || tripInformation.getPickupLatLng() == null) {
                // Without a pickup location there is nothing to choose a ride for
                destroyAnyUrbiMapObjects();
                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
            } else {
                activity.setPickupLatLng(tripInformation.getPickupLatLng());
                if (!tripInformation.isSkippedTripDestination()) {
                    activity.setDropLatLng(tripInformation.getDropLatLng());
                }

                fragmentChooseRideBinding.btnBookRideNow.setOnClickListener(this);
                fragmentChooseRideBinding.btnPrescheduleRide.setOnClickListener(this);
                fragmentChooseRideBinding.btnPrescheduleRide1.setOnClickListener(this);
                fragmentChooseRideBinding.promocodeOption.setOnClickListener(this);
                fragmentChooseRideBinding.promocodeVehicle.setOnClickListener(this);
                fragmentChooseRideBinding.notesOption.setOnClickListener(this);
                fragmentChooseRideBinding.cashOption.setOnClickListener(this);
                fragmentChooseRideBinding.retryChoose.setOnClickListener(this);
                fragmentChooseRideBinding.deletePromo.setOnClickListener(this);
                fragmentChooseRideBinding.backButton.setOnClickListener(this);

                setVehicleModelArrayList();
                setPaymentModelArrayLIst();
                try {
                    deviceId = new PreferenceHandler(1).readString(getActivity(), "device_id", "");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // The adapter shares vehicleModelArrayListOriginal, so the range notifications in
                // the subscription switch listener refer to the same list.
                vehicleModelRecyclerAdapter = new VehicleModelRecyclerAdapter(vehicleModelArrayListOriginal, tripInformation, activity, new VehicleModelRecyclerAdapter.VehichleModelaAdapterListner() {
                    @Override
                    public void listLoadedCompletely() {

                        try {
                            // The vehicle id from the branch is applied only once the list is
                            // expanded. After that, a pre-schedule highlight, the subscription
                            // label and a fallback default selection follow in that order.
                            if (!vehichleIdFromBranch.isEmpty()) {
                                if (vehicleModelRecyclerAdapter.isExpanded()) {
                                    setSelectedVehichleIdSelected();
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        if (presheduleSetForVehichle && tripInformation != null) {
                            higliteSelectedVehichle();
                        }
                        showSubscriptionIfAvailable(getSelectedVehicleId());
                        selectVehichleIfNoDefaultSelection();
                    }

                    @Override
                    public void peakMsg(VehicleModel vehicleModel) {
                        scheduleMsg(vehicleModel);
                    }
                });
                fragmentChooseRideBinding.ivBackChooseRide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            try {
                                DtcCustomerUtils.oneShotVibration(activity);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            hideShowCase();
                            activity.onBackPressed();
                        }
                    }
                });
                setRecyclerView();
                // The promo model is assigned before the estimate call, so the first estimate can
                // use any promo already on the trip.
                assignPromoModel(tripInformation.getPromocodeModel(), false);
                callEstimateApi(deviceId, true);
                checkForPackagePromocode();
                checkForProgramPromocode();
                checkForPromocodeBalance();
                try {
                    activity.firebaseAnalytics("Choose Ride Page", "Choose Ride Page");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                ArrayList<SetupJsonModel.PaymentMethods> paymentMethods = new PaymentDatabase(getActivity()).getAll();
                for (int i = 0; i < paymentMethods.size(); i++) {
                    // Names are lower-cased and stripped of spaces, so "Cash" and "C ard" match
                    // "cash" and "card". Other types are ignored. If a type appears twice, the
                    // last id wins.
                    switch (paymentMethods.get(i).getPayment_type().toLowerCase().replace(" ", "")) {
                        case "cash": {
                            cashId = paymentMethods.get(i).get_id();
                            break;
                        }
                        case "card": {
                            card_Id = paymentMethods.get(i).get_id();
                            break;
                        }
                    }
                }
                try {
                    tripInformation.getNotes();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Replaces the wallet and Samsung Pay flags set near the top with the trip's
                // background flags.
                isWalletSelected = tripInformation.isWalletSetBackground();
                samsungPaySelected = tripInformation.isSpaySetBackground();
                tabbyPaySelected = tripInformation.isTabbyEnabled();
                defaultCardSelection();
                slideProcessor = new SlideProcessor(fragmentChooseRideBinding.dragView, slideListner);
            }

            // Runs whether or not a pickup exists, after any move to the home screen above.
            fragmentChooseRideBinding.recyclerVehicleModels.setView(fragmentChooseRideBinding.dragView);
            fragmentChooseRideBinding.recyclerVehicleModels.setSlideListner(slideListner);
            fragmentChooseRideBinding.chooseBackButton.setOnClickListener(this);
            fragmentChooseRideBinding.payementVehcile.setOnClickListener(this);
            fragmentChooseRideBinding.promocodeVehicle.setOnClickListener(this);
            fragmentChooseRideBinding.txtNote.setOnClickListener(this);

            try {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_arrow_up);
                // A loop count of 0 makes the arrow GIF repeat without end.
                gifFromResource.setLoopCount(0);
                fragmentChooseRideBinding.gifUparrow.setImageDrawable(gifFromResource);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // When a branch vehicle id is present, the sliding panel starts open.
            if (!vehichleIdFromBranch.isEmpty()) {
                changeSlideView(true);
            }


            try {
                // singleUse keys the guide to this string, so it is shown only once for that key.
                materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                        .setTarget(fragmentChooseRideBinding.notesOption)
                        .setDismissText("GOT IT")
                        .setContentText(getString(R.string.click_here_for_more_option))
                        .setShapePadding(25)
                        .setDismissOnTouch(true)
                        .singleUse(activity.getString(R.string.more_option_button_guide))
                        .show();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            fragmentChooseRideBinding.ivCloseSheduleNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removePreSheduleIfAny();
                }
            });

            fragmentChooseRideBinding.btnPrescheduleRideShedule1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callSheduleCalender(getSelectedVehicleId(), new PaymentDatabase(getActivity()));
                }
            });


            fragmentChooseRideBinding.clSheduleNowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tripInformation != null && tripInformation.getPre_scheduled_date() != null) {
                        try {
                            // The earliest allowed time is the current Dubai time plus the model's
                            // schedule_before minutes. For example, "30" means the chosen time
                            // must be at least 30 minutes from now.
                            Calendar currentCalendar = DateTimeUtils.getDubaiCalender(Integer.parseInt(tripInformation.getVehicleModel().getSchedule_before()));//add minutes
                            Calendar userPreScheduleCalender = null;
                            try {
                                // The 12-hour format with AM/PM is tried first and the 24-hour
                                // format second. If neither parses, the comparison below throws,
                                // and the outer catch ends the click with no message.
                                userPreScheduleCalender = DateTimeUtils.getCalenderFromStringTime("yyyy-MM-dd hh:mm:ss aa",
                                        tripInformation.getPre_scheduled_date());
                                if (userPreScheduleCalender == null)
                                    userPreScheduleCalender = DateTimeUtils.getCalenderFromStringTime("yyyy-MM-dd HH:mm:ss",
                                            tripInformation.getPre_scheduled_date());
                            } catch (Exception e) {
                            }
                            if (userPreScheduleCalender.before(currentCalendar)) {
                                activity.showToastMessage(getString(R.string.select_date_time_more_than) + tripInformation.getVehicleModel().getSchedule_before() + " mins from now.");
                            } else if (tripInformation != null && tripInformation.isSpayEnabled()) {
                                tripInformation.setsPayAmount(getSelectedVehicleId().getsPayAmount());
                                callSamsungPay = new CallSamsungPay(activity, tripInformation.getsPayAmount(), new CallSamsungPay.spayListener() {
                                    @Override
                                    public void spaySuccess() {
                                        callSamsungPayUniqueNumApi(callSamsungPay);
                                    }

                                    @Override
                                    public void spayNotSupported() {

                                    }
                                }, new CallSamsungPay.spayEncryptedDataListener() {
                                    @Override
                                    public void setEncryptedData(String encryptedData) {
                                        callSamsungPayPaymentApi(encryptedData, "", tripInformation);
                                    }
                                });
                                callSamsungPay.callSamsungPay();
                            }
                            else startSheduleBookingApiCall("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OffersDialogFragment offersDialogFragment = new OffersDialogFragment();
                    offersDialogFragment.showDialog(activity, new OffersDialogFragment.OffersDialogListner() {
                        @Override
                        public void promocode() {
                            subsciptionDeactivate();
                            offersDialogFragment.dismiss();
                            activity.showPromoCodeFragment(tripInformation);
                        }

                        @Override
                        public void dtcSubscription() {
                            try {
                                // An applied promo code is removed before switching to the
                                // subscription. Only when none is applied is the subscription
                                // shown straight away.
                                if (tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null && activity.emptyNullCheckValidated(tripInformation.getPromocodeModel().getData().getPromo_code())) {
                                    removePromoCode(true);
                                } else {
                                    showSubscriptionIfAvailable(getSelectedVehicleId());
                                }
                                offersDialogFragment.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });


            setPreSheduleIfAny();
            fragmentChooseRideBinding.peakMsg.setVisibility(View.GONE);

            fragmentChooseRideBinding.switchSubscription.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean switchStatus) {

                    try {
                        fragmentChooseRideBinding.switchSubscription.setThumbDrawable(getSubscriptionThumb());
                        tripInformation.setSubscriptionEnabled(switchStatus);
                        activity.subscriptionToogleFirstTimeEnabled = switchStatus;

                        // Every row is removed and then reinserted, so the adapter redraws each
                        // vehicle with the new subscription state.
                        vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                        // This runs 200 ms later, after the reinsert. Only switching off hides the
                        // labels. It also resets the animation flag, so the label animates again
                        // the next time it is shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!switchStatus) {
                                    fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
                                    subscriptionLableAnimShown = false;
                                }
                            }
                        }, 200);


                        vehicleModelRecyclerAdapter.notifyItemRangeInserted(0, vehicleModelArrayListOriginal.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fragmentChooseRideBinding.clSubscriptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The subscription screen opens only when emptyNullCheckValidated rejects
                        // the selected vehicle's subscription id.
                        if (!activity.emptyNullCheckValidated(getSelectedVehicleId().getSubscriptionSubTextModel().getSubscription_id())) {
                            Intent intent = new Intent(activity, SubscriptionActivity.class);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Only reached when the setup above completed without an exception
            try {
                hideSoftKeyboard(getActivity());
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the outer try, so it runs even if setup failed partway. The country
        // code must parse as an int.
        if (tripInformation != null && tripInformation.getBooked_for_phone() != null && !tripInformation.getBooked_for_phone().isEmpty()) {
            setContactFor(tripInformation.getBooked_for_name(), tripInformation.getBooked_for_phone(), Integer.parseInt(tripInformation.getBooked_for_phone_country_code()));
        }
    }

}
