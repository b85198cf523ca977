/*
 * Runs the screen shown while a confirmed ride request waits for a driver. setup starts a
 * twenty-minute status countdown, sends the booking request unless nooNeedToCallApi cleared
 * isFirstTime, loads status texts for the vehicle category, and queues a one-shot camera move to
 * the pickup. A booking reply either stores the order id and reveals the cancel button, or, when
 * it carries a redirect URL, runs a key exchange and opens an encrypted trip URL in a web view.
 * The cancel button goes through a chargeability check and a confirmation dialog to the cancel
 * request, whose reply moves the page to ride choice or home. The setters for trip information,
 * retry data, order id, notification ids and payment transaction id are read by setup and by the
 * booking call, so they have to be applied before setup runs. orderId, orderStatuses, counter and
 * cancelButtonClicked carry state between these callbacks, and status retries pass through one
 * main-looper handler that onDestroyView clears.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.InAppPushNotificationDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentLocationFetchWaitingBinding;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.InAppPushNotificationModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.BookingApi;
import com.ixnovik.dtccustomer.server_api.DynamicOrderStatusApi;
import com.ixnovik.dtccustomer.server_api.GeneralNotificationApi;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.CancelCheckViewModel;
import com.ixnovik.dtccustomer.utils.CancelCustomerOrderViewModelV2;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NotificationUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.utils.SetValuesForTheCurrentCountDown;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.CancelCheckDialog;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.skyfishjy.library.RippleBackground;

import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Teardown is split across the lifecycle. onPause destroys the map helper, cancels the one-shot
 * camera task and dismisses the cancel dialog. onDestroyView drops pending status retries, and
 * onDestroy stops the countdown. The countdown therefore keeps ticking while only the view is
 * gone, until the fragment itself is destroyed.
 */
public class DriverWaitingFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {

    /**
     * Assigned in setup after the booking request has been started. The countdown, the status
     * callbacks and the booking callbacks all reach the status row and the cancel layout through
     * it.
     */
    FragmentLocationFetchWaitingBinding fragmentLocationFetchWaitingBinding;
    private static final boolean sound_notification = false;
    BookingProcessActivity activity;
    TripInformation tripInformation;
    /**
     * Null until a booking reply without a redirect supplies order_id, or until setOrderId is
     * called. While it is null or empty, checkChargebleOnOrder sends no check, and the tap only
     * sets cancelButtonClicked.
     */
    String orderId = null;
    /**
     * Cleared only by nooNeedToCallApi. When it is false, setup skips startBookingApiCall but
     * still sets the pickup, the map, the cancel button and the status request.
     */
    boolean isFirstTime = true;
    /**
     * Set true by any parsed booking reply or by showCancelRideButton. setup always hides the
     * cancel layout, so onResume reads this flag to show it again.
     */
    boolean showCancelButton = false;
    String hourlyDuration;
    CancelCheckDialog cancelCheckDialog;
    /**
     * Number of countdown ticks so far, one per 1000 ms. It is passed as the elapsed count to the
     * dynamic status lookup. onTick increments it outside its try block, so ticks with no
     * statuses, or ticks that threw, still advance it.
     */
    int counter = 0;
    /**
     * Starts as the built-in defaults from setDefaultStatuses and is replaced when the status
     * request yields a non-empty stored response. Because of the defaults, the countdown can show
     * a text before the server answers.
     */
    OrderStatuses orderStatuses = null;
    CountDownTimer countDownTimer = null;

    Timer timer;
    /**
     * One-shot camera move to the pickup at zoom 12. setup schedules it for 1000 ms later, and
     * onPause cancels it. It runs on the Timer's own thread, and a null activity or trip
     * information ends in the catch. A TimerTask can be scheduled only once, so scheduling this
     * instance again, or after onPause cancelled it, throws IllegalStateException, which the empty
     * catch in setup absorbs.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            try {
                activity.animateMapToLocation(tripInformation.getPickupLatLng(), 12);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    };
    /**
     * Set by setRetryData. When it is non-null, startBookingApiCall uses the three-argument
     * BookingApi constructor and sends this data with retryValue in the booking parameters.
     */
    private ActiveTripJsonModel.RetryData retryData;
    private boolean cancelButtonClicked = false;
    int retryValue;
    /**
     * Ids passed in through setNotification. Each id is fetched as a general notification, by
     * setup or at once while the fragment is visible.
     */
    ArrayList<String> notificationIdsList;
    /**
     * Null until the first status response is stored. getPushNotificationtoDB assigns an empty
     * list before parsing, so the push table is rewritten at most once per fragment instance, even
     * when that first parse fails.
     */
    ArrayList<InAppPushNotificationModel> inAppPushNotificationModelList;
    /**
     * Empty unless setSpayTransactionId is called. It is sent as-is with the booking parameters.
     */
    private String sPaytransactionId = "";
    /**
     * Bound to the main looper, so queued status retries call callDynamicDataStatusApi on the main
     * thread, and one removeCallbacksAndMessages call can drop all of them.
     */
    private final Handler statusRetryHandler = new Handler(Looper.getMainLooper());

    //URBI MAP DECLARATION
    String selectedMap="selected_google_map";
    /**
     * Created in initUrbiMap only when selectedMap is selected_urbi_map and stays null for the
     * other map. For this reason every destroy path checks both the map choice and null.
     */
    UrbiMapHelper urbiMapHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_location_fetch_waiting;
    }

    @Override
    protected void setup() {
        // The defaults are loaded before startTimer, so the first ticks already have
        // search_for_driver texts to show.
        setDefaultStatuses();
        startTimer();
        try {

            // The host must be a BookingProcessActivity. The map choice, the fragment registration
            // and every later activity call depend on this cast.
            activity = (BookingProcessActivity) getBaseActivity();
            //-------------Selected URBI Map or Google Map-----------------
            selectedMap = activity.getMapSelected();
            //-------------Selected URBI Map or Google Map-----------------------


            activity.setSelectedFragment(Constants.DRIVER_SEARCHING, this);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((RippleBackground) findViewById(R.id.content)).startRippleAnimation();
                }
            });

            // Without trip information, no booking is sent and no pickup is set. The status
            // request further down is skipped too, because it needs the trip's category id.
            if (tripInformation != null) {
                if (isFirstTime) {
                    startBookingApiCall();
                }

                // The pickup is set even when the booking call was skipped by nooNeedToCallApi.
                activity.setPickup(tripInformation.getPickupName(), tripInformation.getPickupLatLng());
            }

            fragmentLocationFetchWaitingBinding = (FragmentLocationFetchWaitingBinding) viewDataBinding;


            //------------Init URBI MAP------------------
            if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                // The map view is shown and initialised only for selected_urbi_map, compared
                // without regard to case. Any other value leaves the view as laid out.
                initUrbiMap();
            }

            //------------Init URBI MAP-------------------

            fragmentLocationFetchWaitingBinding.cancelBtn.cancelLayout.setVisibility(View.GONE);
            // The cancel layout stays hidden until a booking reply with an order id arrives or
            // onResume sees showCancelButton. Taps are ignored while cancelButtonClicked is true.
            // The flag is reset by each check outcome (success, chargeable, failure), by
            // closeCancelCheck and by onPause.
            fragmentLocationFetchWaitingBinding.cancelBtn.cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!cancelButtonClicked) {
                        cancelButtonClicked = true;
                        DtcCustomerUtils.oneShotVibration(activity);
                        checkChargebleOnOrder();
                    }
                }
            });

            try {
                if (tripInformation != null && tripInformation.getVehicle_category_unique_id() != null) {
                    // Status texts depend on the vehicle category, so the request is made only
                    // when the trip has a category id. A request that fails to start falls back to
                    // the one-second retry.
                    callDynamicDataStatusApi(tripInformation.getVehicle_category_unique_id());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } catch (NumberFormatException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // A new Timer is made on each setup. Its single task moves the camera one second in.
            timer = new Timer();
            timer.schedule(timerTask, 1000);
        } catch (Exception e) {
        }
        // Handles notification ids passed through setNotification before the view existed. Ids set
        // later while the fragment is visible are handled by setNotification itself.
        checkNotification();
    }


    //------------------INIT URBI MAP-------------------
    private void initUrbiMap() {
        fragmentLocationFetchWaitingBinding.urbiMap.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(activity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                // Needs tripInformation with a pickup. The pin is drawn at the pickup, and the
                // camera moves to the same point, read back from the camera position just built.
                CameraPosition cameraPosition = urbiMapHelper.makeCustomCameraPosition(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude);
                urbiMapHelper.setMarker(cameraPosition, R.drawable.map_pin);
                urbiMapHelper.changeCameraPosition(cameraPosition.getPoint().getLatitude().getValue(), cameraPosition.getPoint().getLongitude().getValue());
            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {
                    if (cameraState == CameraState.FREE) {
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onPoiNameChange(String name) {

            }
        });
        // Initialisation starts only after the listener exists, so onMapReady can place the pin
        // once the map arrives.
        urbiMapHelper.initializeUrbiMap(fragmentLocationFetchWaitingBinding.urbiMap);
    }

    //--------------------INIT URBI MAP--------------------------

    private void checkNotification() {
        try {
            if (notificationIdsList != null && notificationIdsList.size() > 0) {
                callGeneralNotifications(notificationIdsList);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void callGeneralNotifications(ArrayList<String> notificationIdsList) {
        // Sends one GeneralNotificationApi request per id, in list order. Each success is
        // processed on its own and may post its own notification, and failures are ignored.
        for (int i = 0; i < notificationIdsList.size(); i++) {
            GeneralNotificationApi generalNotificationApi = new GeneralNotificationApi(getBaseActivity(), new GeneralNotificationApi.MtNotificationListener() {
                @Override
                public void success(String response) {
                    processGeneralNotification(response);
                }

                @Override
                public void failure(String msg) {

                }
            });
            generalNotificationApi.setEncryption_type(2);
            generalNotificationApi.jsonParameterAdd("notification_id", notificationIdsList.get(i));
            generalNotificationApi.jsonParamterToPost("data");
            generalNotificationApi.callApi();
        }
    }

    public void processGeneralNotification(String json) {
        if (json != null) {
            try {
                // A null reply is ignored. Malformed JSON is logged, and nothing is shown.
                JSONObject jsonObject = new JSONObject(json);
                processData(jsonObject);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Posts a system notification with the payment text when the reply has a payment entry. Every
     * getString below throws JSONException when its key is missing, which jumps to the catch and
     * skips the notification. A reply therefore needs text, display_type, priority, _id, sound and
     * img_url to reach that step.
     */
    private void processData(JSONObject data) {
        String display_type;
        JSONObject payment = null;
        if (data != null) {
            try {

                if (data.has("display_type")) {
                    display_type = data.get("display_type").toString();
                    // When display_type is payment, in any case, and a payment entry exists, that
                    // entry must itself hold text, or the same catch ends processing.
                    if (display_type.equalsIgnoreCase("payment")) {
                        if (data.has("payment")) {
                            payment = new JSONObject(data.get("payment").toString());
                            payment.getString("text");
                        }
                    }
                }
                data.getString("text");
                data.getString("display_type");
                data.getString("priority");
                data.getString("_id");
                data.getString("sound");
                data.getString("img_url");


                // The payment entry is read with toString and parsed again, so it may arrive as a
                // nested object or as a string holding JSON. Example: with all six keys present
                // and payment given as a string whose object has text Paid, Paid is posted under
                // the application name. display_type does not have to be payment for this step.
                if (data.has("payment")) {
                    String paymentCode = data.get("payment").toString();
                    payment = new JSONObject(paymentCode);
                    NotificationUtils.showNotification(activity, activity.getString(R.string.application_name), payment.get("text").toString(), true, activity);
                }
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }


    /**
     * Reads the user id from preference store 2, or uses an empty id if that read fails, and asks
     * the server whether cancelling is chargeable. A plain success shows the generic question with
     * an empty status. A chargeable reply shows the server's message and status. A failure only
     * re-enables the button.
     */
    private void checkChargebleOnOrder() {
        String userId = "";
        try {
            userId = new PreferenceHandler(2).readString(activity, "user_id", "");

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (orderId != null && !orderId.isEmpty()) {
            new CancelCheckViewModel(getBaseActivity(), orderId, userId, new CancelCheckViewModel.CancelCheckViewModelListner() {
                @Override
                public void success() {
                    callCancelCheckDialog("Do you want to cancel", "");
                    cancelButtonClicked = false;
                }

                @Override
                public void failure(String msg) {
                    cancelButtonClicked = false;
                }

                @Override
                public void chargeble(String msg, String status) {
                    cancelButtonClicked = false;
                    callCancelCheckDialog(msg, status);
                }
            });
        }
    }

    private void callCancelCheckDialog(String msg, String status) {
        try {
            // A previous dialog is dismissed before the field is replaced. This keeps one
            // confirmation on screen and keeps cancelCheckDialog pointing at the shown one, which
            // closeCancelCheck and onPause dismiss.
            if (cancelCheckDialog != null) {
                cancelCheckDialog.dismiss();
            }
            cancelCheckDialog = new CancelCheckDialog();
            cancelCheckDialog.listenCancelCheckDialog(new CancelCheckDialog.CancelCheckDialogListner() {
                @Override
                public void yes() {
                    // Yes closes the dialog before sending the cancel request with the current
                    // orderId. No and close only close it.
                    closeCancelCheck();
                    callCancelReasonsApi(orderId);
                }

                @Override
                public void no() {
                    closeCancelCheck();
                }

                @Override
                public void close() {
                    closeCancelCheck();
                }
            });
            cancelCheckDialog.showDialog(activity);
            cancelCheckDialog.setTextString(status, msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    private void closeCancelCheck() {
        try {
            cancelCheckDialog.dismiss();
            cancelButtonClicked = false;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callCancelReasonsApi(String orderId) {
        // The request is sent only with a live activity and an order id that passes the activity's
        // empty-null check. Its failure callback does nothing, so the page stays as it was.
        if (activity != null && activity.emptyNullCheckValidated(orderId)) {
            new CancelCustomerOrderViewModelV2(orderId, activity, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {
                @Override
                public void success(String response) {
                    try {
                        //----------------Call Cancel Order Event------------------------
                        try {


                            // The cancel event has its own try, so an error there still lets the
                            // page move on.
                            EventCallingServices.cancelOrderEvent(tripInformation, activity);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        //----------------Call Cancel Order Event------------------------
                        if (tripInformation != null && response != null && !response.isEmpty()) {
                            // A non-empty cancel reply returns to ride choice with the same trip.
                            // The reply goes under cancel_order_to_choose_ride and any hourly
                            // duration under hourly_data. An empty reply or missing trip goes to
                            // the home cover page. Map objects are destroyed before either
                            // replace.
                            ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                            chooseRideFragment.setTripInformation(tripInformation);
                            Bundle bundle = new Bundle();
                            if (hourlyDuration != null && !hourlyDuration.isEmpty()) {
                                bundle.putString("hourly_data", hourlyDuration);
                            }
                            bundle.putString("cancel_order_to_choose_ride", response);
                            destroyAnyUrbiMapObjects();
                            ((BookingProcessActivity) getBaseActivity()).replaceFragment(chooseRideFragment, bundle, true, true);

                        } else {
                            destroyAnyUrbiMapObjects();
                            ((BookingProcessActivity) getBaseActivity()).replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure() {

                }
            });
        }

    }


    @Override
    public void onDestroyView() {
        // The status retry stops with the view; setup starts the request again when the view is
        // made anew.
        super.onDestroyView();
        statusRetryHandler.removeCallbacksAndMessages(null);
    }

    //-----------------------Timer Starts---------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is stopped here rather than in onDestroyView, so it keeps ticking until
        // the fragment itself is destroyed.
        removeTimer();
    }

    private void startTimer() {
        // Runs for 1,200,000 ms (20 minutes) at a 1000 ms interval, about 1200 ticks. Each tick
        // shows the status text chosen for the elapsed count.
        countDownTimer = new CountDownTimer(1200000, 1000) {

            public void onTick(long millisUntilFinished) {
                try {
                    if (orderStatuses != null) {
                        // The text is looked up from counter and the search_for_driver entries. A
                        // null or empty result leaves the current text in place.
                        String time = SetValuesForTheCurrentCountDown.getValuesForTheCurrentCountDownDynamic(counter, orderStatuses.getOrderStatusesArrayList(), "search_for_driver");
                        if (time != null) {
                            try {
                                if (!time.isEmpty()) {
                                    // The status row is made visible only when it is hidden, and
                                    // then it receives the text.
                                    if (fragmentLocationFetchWaitingBinding.constraint2.getVisibility() == View.INVISIBLE || fragmentLocationFetchWaitingBinding.constraint2.getVisibility() == View.GONE) {
                                        fragmentLocationFetchWaitingBinding.constraint2.setVisibility(View.VISIBLE);
                                    }
                                    fragmentLocationFetchWaitingBinding.textView48.setText(time);
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        }

                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                counter++;
            }

            public void onFinish() {
                // Cancels itself when the twenty minutes are up. The last text stays on screen.
                removeTimer();
            }

        }.start();

    }

    private void removeTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callDynamicDataStatusApi(final String popularCategoryId) {
        if (popularCategoryId != null && !popularCategoryId.isEmpty()) {
            if (activity != null) {
                // success carries no body. The handler reads the response back from preference
                // store 2 under order_statuses, the key that setDefaultStatuses also writes, so
                // the value used is whatever was last stored there.
                DynamicOrderStatusApi dynamicOrderStatusApi = new DynamicOrderStatusApi(1, activity, getContext(), 62, new DynamicOrderStatusApi.DynamicDataForStatusMessagesListner() {
                    @Override
                    public void success() {
                        try {
                            String response = new PreferenceHandler(2).readString(activity, "order_statuses", "");
                            if (response != null && !response.isEmpty()) {
                                orderStatuses = new OrderStatuses(response);
                                // Push texts in the same response are saved to the database only
                                // on the first success for this fragment.
                                getPushNotificationtoDB(response);
                                try {
                                    // The initial search_for_driver text is shown at once instead
                                    // of waiting for the next countdown tick.
                                    String time = SetValuesForTheCurrentCountDown.getValuesForTheCurrentCountDownInitial(orderStatuses.getOrderStatusesArrayList(), "search_for_driver");

                                    if (time != null && !time.isEmpty()) {
                                        fragmentLocationFetchWaitingBinding.constraint2.setVisibility(View.VISIBLE);
                                        fragmentLocationFetchWaitingBinding.textView48.setText(time);
                                    }
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            } else {
                                // Retries go through recallCallDynamicDataStatusApi one second
                                // apart with no attempt limit. They stop when a non-empty
                                // response is parsed, the trip has no category id, or the page
                                // is left.
                                recallCallDynamicDataStatusApi(popularCategoryId);
                            }
                        } catch (Exception e) {
                            // A parse or view error also queues a retry, so a stored value that
                            // keeps failing to parse is requested again each second until the page
                            // is left.
                            recallCallDynamicDataStatusApi(popularCategoryId);
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void failure() {
                        // On failure, a retry is queued and the generic Searching for drivers text
                        // is shown in the meantime. If showing it throws, the status row is hidden
                        // instead.
                        recallCallDynamicDataStatusApi(popularCategoryId);
                        try {

                            fragmentLocationFetchWaitingBinding.constraint2.setVisibility(View.VISIBLE);
                            fragmentLocationFetchWaitingBinding.textView48.setText("Searching for drivers");
                        } catch (Exception e) {
                            fragmentLocationFetchWaitingBinding.constraint2.setVisibility(View.GONE);
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
                try {
                    if (activity != null) {
                        // customer_id comes from preference store 2 and device_id from store 1,
                        // each null when absent. Both are posted with the category id under data.
                        String customerId = new PreferenceHandler(2).readString(activity, "user_id", null);
                        String deviceId = new PreferenceHandler(1).readString(activity, "device_id", null);
                        dynamicOrderStatusApi.setEncryption_type(2);
                        dynamicOrderStatusApi.jsonParameterAdd("unique_category_id", popularCategoryId);
                        dynamicOrderStatusApi.jsonParameterAdd("customer_id", customerId);
                        dynamicOrderStatusApi.jsonParameterAdd("device_id", deviceId);
                        dynamicOrderStatusApi.jsonParamterToPost("data");
                        dynamicOrderStatusApi.callApi();
                    }
                } catch (Exception e) {
                    // If building or sending the request throws, the same one-second retry
                    // applies.
                    recallCallDynamicDataStatusApi(popularCategoryId);
                    GeneralUtils.print1StackTrace(e);
                }

            }
        }
    }

    /**
     * Parses the push_data array into models and replaces the table's contents in a fixed order:
     * deleteTable, then processData with the full list, then close. A response without push_data
     * still clears the table and writes an empty list.
     */
    private void getPushNotificationtoDB(String json) {

        if (inAppPushNotificationModelList == null) {
            inAppPushNotificationModelList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("push_data")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("push_data");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            InAppPushNotificationModel inAppPushNotificationModel = new InAppPushNotificationModel(object);
                            inAppPushNotificationModelList.add(inAppPushNotificationModel);
                        }
                    }
                }
                try {
                    InAppPushNotificationDatabase inAppPushNotificationDatabase = new InAppPushNotificationDatabase(activity);

                    // The table is cleared before the new list is written, so the stored push
                    // texts match the latest parsed response.
                    inAppPushNotificationDatabase.deleteTable();
                    inAppPushNotificationDatabase.processData(inAppPushNotificationModelList);
                    inAppPushNotificationDatabase.close();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }


    /**
     * Leaving the page destroys the map helper, drops the camera move if it has not run yet, and
     * dismisses any cancel dialog while re-enabling the cancel button. onResume only shows the
     * cancel layout again.
     */
    @Override
    public void onPause() {
        super.onPause();

        //---------------Destroy URBI MAP----------------
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) {
                urbiMapHelper.destroy();
            }
        }

        //----------------Destroy URBI MAP----------------------
        try {
            timerTask.cancel();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            if (cancelCheckDialog != null) {
                cancelButtonClicked = false;
                cancelCheckDialog.dismiss();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setDefaultStatuses() {
        try {
            // Seeds the built-in status and push texts. The JSON is parsed into orderStatuses, and
            // the same text is written to preference store 2 under order_statuses and
            // order_statuses_after_driver_assigned. Its search_for_driver entries with timer 1
            // carry starts_from values, which reach the countdown lookup as part of the list. A
            // parse or write error is logged and leaves earlier values in place.
            orderStatuses = new OrderStatuses("{\"order_statuses\":[{\"status\":\"search_for_driver\",\"text\":\"Searching for drivers\",\"timer\":0},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers\",\"timer\":1,\"starts_from\":30},{\"status\":\"order_timed_out\",\"text\":\"Sorry we were not able to find any nearby vehicles. Please try another vehicle\",\"timer\":0},{\"status\":\"accepted_by_driver\",\"text\":\"Your driver is on the way\",\"timer\":0},{\"status\":\"driver_arrived\",\"text\":\"Your driver has arrived at your location\",\"timer\":0},{\"status\":\"waiting_for_customer\",\"text\":\"Driver has arrived\",\"timer\":0},{\"status\":\"customer_cancel\",\"text\":\"Trip cancelled\",\"timer\":0},{\"status\":\"trip_started\",\"text\":\"Trip started\",\"timer\":0},{\"status\":\"dispatcher_cancel\",\"text\":\"Your trip has been cancelled by dispatcher\",\"timer\":0},{\"status\":\"driver_cancel\",\"text\":\"Your trip has been cancelled by driver\",\"timer\":0},{\"status\":\"completed\",\"text\":\"Your trip has completed\",\"timer\":0},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 5 sec\",\"timer\":1,\"starts_from\":5},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 10 sec\",\"timer\":1,\"starts_from\":10},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 15 sec\",\"timer\":1,\"starts_from\":15}],\"tasks\":\"0\",\"push_data\":[{\"device_type\":\"\",\"content\":\"Please stand by while we find a driver close to your location\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5cfa0c086f9b7d2e7111c1ed\",\"push_type\":\"search_for_driver\"},{\"device_type\":\"\",\"content\":\"Your driver <name> is on the way. Your <category> <num> will arrive soon\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d2310fa6f9b7d2e7189e766\",\"push_type\":\"accepted_by_driver\"},{\"device_type\":\"\",\"content\":\"Your driver has arrived at your location. <name> is waiting for you in <black> <model> - <num>\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d2311ad6f9b7d2e7189fa31\",\"push_type\":\"driver_arrived\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled.If this action was not initiated by you, Please contact customer care\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52568d6f9b7d2e71b6c2e1\",\"push_type\":\"customer_cancel\"},{\"device_type\":\"\",\"content\":\"Your driver has arrived at your location. <name> is waiting for\u00a0you in black <model> - <num>\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b86547\",\"push_type\":\"waiting_for_custome\"},{\"device_type\":\"\",\"content\":\"Enjoy your ride.Your trip has begun\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654a\",\"push_type\":\"trip_started\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled by admin.Please contact customer care for more details\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654c\",\"push_type\":\"cancelled_by_admin\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled by dispatcher.If you made no such request, Please contact customer care\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654e\",\"push_type\":\"dispatcher_cancel\"},{\"device_type\":\"\",\"content\":\"Your trip has been rejected by driver.We will find you a new driver\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86553\",\"push_type\":\"rejected_by_driver\"},{\"device_type\":\"\",\"content\":\"Driver has cancelled the trip after not being able to contact the customer , Please give a new booking\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86555\",\"push_type\":\"rejected_by_driver_reached\"},{\"device_type\":\"\",\"content\":\"<option> payment option selected\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86557\",\"push_type\":\"selecting_payment\"},{\"device_type\":\"\",\"content\":\"Your last ride fare is <rate> AED\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86559\",\"push_type\":\"confirming_rate\"},{\"device_type\":\"\",\"content\":\"We hope you enjoyed riding with us.Please rate your driver\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655b\",\"push_type\":\"rating\"},{\"device_type\":\"\",\"content\":\"Your trip has been completed.We hope to see you again soon\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655d\",\"push_type\":\"completed\"},{\"device_type\":\"\",\"content\":\"Sorry we were not able to find any nearby vehicles. Please try another vehicle\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655f\",\"push_type\":\"order_timed_out\"}]}");
            new PreferenceHandler(2).writeString(activity, "order_statuses", "{\"order_statuses\":[{\"status\":\"search_for_driver\",\"text\":\"Searching for drivers\",\"timer\":0},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers\",\"timer\":1,\"starts_from\":30},{\"status\":\"order_timed_out\",\"text\":\"Sorry we were not able to find any nearby vehicles. Please try another vehicle\",\"timer\":0},{\"status\":\"accepted_by_driver\",\"text\":\"Your driver is on the way\",\"timer\":0},{\"status\":\"driver_arrived\",\"text\":\"Your driver has arrived at your location\",\"timer\":0},{\"status\":\"waiting_for_customer\",\"text\":\"Driver has arrived\",\"timer\":0},{\"status\":\"customer_cancel\",\"text\":\"Trip cancelled\",\"timer\":0},{\"status\":\"trip_started\",\"text\":\"Trip started\",\"timer\":0},{\"status\":\"dispatcher_cancel\",\"text\":\"Your trip has been cancelled by dispatcher\",\"timer\":0},{\"status\":\"driver_cancel\",\"text\":\"Your trip has been cancelled by driver\",\"timer\":0},{\"status\":\"completed\",\"text\":\"Your trip has completed\",\"timer\":0},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 5 sec\",\"timer\":1,\"starts_from\":5},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 10 sec\",\"timer\":1,\"starts_from\":10},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 15 sec\",\"timer\":1,\"starts_from\":15}],\"tasks\":\"0\",\"push_data\":[{\"device_type\":\"\",\"content\":\"Please stand by while we find a driver close to your location\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5cfa0c086f9b7d2e7111c1ed\",\"push_type\":\"search_for_driver\"},{\"device_type\":\"\",\"content\":\"Your driver <name> is on the way. Your <category> <num> will arrive soon\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d2310fa6f9b7d2e7189e766\",\"push_type\":\"accepted_by_driver\"},{\"device_type\":\"\",\"content\":\"Your driver has arrived at your location. <name> is waiting for you in <black> <model> - <num>\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d2311ad6f9b7d2e7189fa31\",\"push_type\":\"driver_arrived\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled.If this action was not initiated by you, Please contact customer care\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52568d6f9b7d2e71b6c2e1\",\"push_type\":\"customer_cancel\"},{\"device_type\":\"\",\"content\":\"Your driver has arrived at your location. <name> is waiting for\u00a0you in black <model> - <num>\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b86547\",\"push_type\":\"waiting_for_custome\"},{\"device_type\":\"\",\"content\":\"Enjoy your ride.Your trip has begun\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654a\",\"push_type\":\"trip_started\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled by admin.Please contact customer care for more details\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654c\",\"push_type\":\"cancelled_by_admin\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled by dispatcher.If you made no such request, Please contact customer care\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654e\",\"push_type\":\"dispatcher_cancel\"},{\"device_type\":\"\",\"content\":\"Your trip has been rejected by driver.We will find you a new driver\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86553\",\"push_type\":\"rejected_by_driver\"},{\"device_type\":\"\",\"content\":\"Driver has cancelled the trip after not being able to contact the customer , Please give a new booking\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86555\",\"push_type\":\"rejected_by_driver_reached\"},{\"device_type\":\"\",\"content\":\"<option> payment option selected\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86557\",\"push_type\":\"selecting_payment\"},{\"device_type\":\"\",\"content\":\"Your last ride fare is <rate> AED\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86559\",\"push_type\":\"confirming_rate\"},{\"device_type\":\"\",\"content\":\"We hope you enjoyed riding with us.Please rate your driver\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655b\",\"push_type\":\"rating\"},{\"device_type\":\"\",\"content\":\"Your trip has been completed.We hope to see you again soon\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655d\",\"push_type\":\"completed\"},{\"device_type\":\"\",\"content\":\"Sorry we were not able to find any nearby vehicles. Please try another vehicle\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655f\",\"push_type\":\"order_timed_out\"}]}");
            new PreferenceHandler(2).writeString(activity, "order_statuses_after_driver_assigned", "{\"order_statuses\":[{\"status\":\"search_for_driver\",\"text\":\"Searching for drivers\",\"timer\":0},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers\",\"timer\":1,\"starts_from\":30},{\"status\":\"order_timed_out\",\"text\":\"Sorry we were not able to find any nearby vehicles. Please try another vehicle\",\"timer\":0},{\"status\":\"accepted_by_driver\",\"text\":\"Your driver is on the way\",\"timer\":0},{\"status\":\"driver_arrived\",\"text\":\"Your driver has arrived at your location\",\"timer\":0},{\"status\":\"waiting_for_customer\",\"text\":\"Driver has arrived\",\"timer\":0},{\"status\":\"customer_cancel\",\"text\":\"Trip cancelled\",\"timer\":0},{\"status\":\"trip_started\",\"text\":\"Trip started\",\"timer\":0},{\"status\":\"dispatcher_cancel\",\"text\":\"Your trip has been cancelled by dispatcher\",\"timer\":0},{\"status\":\"driver_cancel\",\"text\":\"Your trip has been cancelled by driver\",\"timer\":0},{\"status\":\"completed\",\"text\":\"Your trip has completed\",\"timer\":0},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 5 sec\",\"timer\":1,\"starts_from\":5},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 10 sec\",\"timer\":1,\"starts_from\":10},{\"status\":\"search_for_driver\",\"text\":\"It is taking longer than usual please wait while we send the request to more drivers after 15 sec\",\"timer\":1,\"starts_from\":15}],\"tasks\":\"0\",\"push_data\":[{\"device_type\":\"\",\"content\":\"Please stand by while we find a driver close to your location\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5cfa0c086f9b7d2e7111c1ed\",\"push_type\":\"search_for_driver\"},{\"device_type\":\"\",\"content\":\"Your driver <name> is on the way. Your <category> <num> will arrive soon\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d2310fa6f9b7d2e7189e766\",\"push_type\":\"accepted_by_driver\"},{\"device_type\":\"\",\"content\":\"Your driver has arrived at your location. <name> is waiting for you in <black> <model> - <num>\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d2311ad6f9b7d2e7189fa31\",\"push_type\":\"driver_arrived\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled.If this action was not initiated by you, Please contact customer care\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52568d6f9b7d2e71b6c2e1\",\"push_type\":\"customer_cancel\"},{\"device_type\":\"\",\"content\":\"Your driver has arrived at your location. <name> is waiting for\u00a0you in black <model> - <num>\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b86547\",\"push_type\":\"waiting_for_custome\"},{\"device_type\":\"\",\"content\":\"Enjoy your ride.Your trip has begun\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654a\",\"push_type\":\"trip_started\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled by admin.Please contact customer care for more details\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654c\",\"push_type\":\"cancelled_by_admin\"},{\"device_type\":\"\",\"content\":\"Your trip has been cancelled by dispatcher.If you made no such request, Please contact customer care\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681c6f9b7d2e71b8654e\",\"push_type\":\"dispatcher_cancel\"},{\"device_type\":\"\",\"content\":\"Your trip has been rejected by driver.We will find you a new driver\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86553\",\"push_type\":\"rejected_by_driver\"},{\"device_type\":\"\",\"content\":\"Driver has cancelled the trip after not being able to contact the customer , Please give a new booking\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86555\",\"push_type\":\"rejected_by_driver_reached\"},{\"device_type\":\"\",\"content\":\"<option> payment option selected\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86557\",\"push_type\":\"selecting_payment\"},{\"device_type\":\"\",\"content\":\"Your last ride fare is <rate> AED\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b86559\",\"push_type\":\"confirming_rate\"},{\"device_type\":\"\",\"content\":\"We hope you enjoyed riding with us.Please rate your driver\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655b\",\"push_type\":\"rating\"},{\"device_type\":\"\",\"content\":\"Your trip has been completed.We hope to see you again soon\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655d\",\"push_type\":\"completed\"},{\"device_type\":\"\",\"content\":\"Sorry we were not able to find any nearby vehicles. Please try another vehicle\",\"title\":\"\",\"status\":\"1\",\"services\":\"trip\",\"created_at\":\"2020-05-29T17:39:00.000Z\",\"_id\":\"5d52681d6f9b7d2e71b8655f\",\"push_type\":\"order_timed_out\"}]}");

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setup hides the cancel layout every time, so a resumed page with the flag set shows it
        // again here.
        if (showCancelButton) {
            try {
                fragmentLocationFetchWaitingBinding.cancelBtn.cancelLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Queues one call of callDynamicDataStatusApi 1000 ms later. The category id check matches the
     * condition setup uses for the first request.
     */
    private void recallCallDynamicDataStatusApi(final String popularCategoryId) {
        // A fragment no longer added (its page left or destroyed) posts no further retry.
        if (isAdded() && tripInformation != null && tripInformation.getVehicle_category_unique_id() != null) {
            try {
                // Retries go through one handler on the main looper, so onDestroyView can drop
                // the pending one.
                statusRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callDynamicDataStatusApi(popularCategoryId);
                    }
                }, 1000);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


    /**
     * Sends the booking request with the current location (empty strings when unknown), the device
     * id from preference store 1, the retry data and value, the payment transaction id and the map
     * choice. The reply picks the next page. Success keeps this page. Failure and
     * returnToPrevioustPage go back to ride choice with the same trip, or home when there is no
     * trip information.
     */
    private void startBookingApiCall() {
        String lat = "";
        String lon = "";

        Location location = ((BookingProcessActivity) getBaseActivity()).getmCurrentLocation();
        if (location != null) {
            lat = location.getLatitude() + "";
            lon = location.getLongitude() + "";
        }
        String deviceId = "";
        try {
            deviceId = new PreferenceHandler(1).readString(getBaseActivity(), "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        BookingApi.BookingCallBack bookingCallBack = new BookingApi.BookingCallBack() {
                                                         @Override
                                                         public void success(String response, String headerResponse) {
                                                             try {
                                                                 //----------------------Order Submit Analytics-----------
                                                                 activity.firebaseAnalytics("submit_order", "confirm service request");
                                                                 //----------------------Order Submit Analytics-----------
                                                                 activity.restartTripInformation();
                                                                 // The reply is parsed after the analytics call and
                                                                 // restartTripInformation, so those run even when the
                                                                 // reply is not valid JSON.
                                                                 JSONObject jsonObject = new JSONObject(response);
                                                                 // showCancelButton is set before either branch, so
                                                                 // onResume shows the cancel layout after both
                                                                 // branches.
                                                                 showCancelButton = true;
                                                                 // A present, non-empty redirectURL takes the
                                                                 // key-exchange path with redirectResponseAPI, or an
                                                                 // empty string when that is absent. Otherwise
                                                                 // order_id is required, and if it is missing,
                                                                 // getString throws into the catch before the cancel
                                                                 // layout appears.
                                                                 if (jsonObject.has("redirectURL") && !jsonObject.getString("redirectURL").equals("")) {

                                                                     String redirectUrl = jsonObject.getString("redirectURL");
                                                                     String redirectResponse = "";
                                                                     if (jsonObject.has("redirectResponseAPI")) {

                                                                         redirectResponse = jsonObject.getString("redirectResponseAPI");
                                                                     }
                                                                     callPrivateKeyGenerationApi(redirectUrl, redirectResponse);
                                                                 } else {
                                                                     // The order id is kept both here and on the
                                                                     // activity, and from now on the cancel check can be
                                                                     // sent.
                                                                     orderId = jsonObject.getString("order_id");

                                                                     ((BookingProcessActivity) getBaseActivity()).setNewOrder_id(orderId);
                                                                     fragmentLocationFetchWaitingBinding.cancelBtn.cancelLayout.setVisibility(View.VISIBLE);
                                                                     //----------OrderCanceled Facebook Activity-----------
                                                                     activity.facebookAnalytics("ordercanceled", "order", orderId);
                                                                     //----------OrderCanceled Facebook Activity-----------

                                                                     //----------------Set Promo code Event-------------------------
                                                                     if (tripInformation.getPromocodeModel() != null) {
                                                                         // The promo event is fired only when the trip
                                                                         // carries a promo model.
                                                                         EventCallingServices.setPromoCodeEvent(orderId, tripInformation, activity);
                                                                     }
                                                                     //----------------Set Promo code Event-------------------------
                                                                 }
                                                             } catch (Exception e) {

                                                                 GeneralUtils.print1StackTrace(e);
                                                             }


                                                         }

                                                         @Override
                                                         public void failure(String msg) {

                                                             try {
                                                                 // The failure message is shown before leaving the
                                                                 // page. The map helper is destroyed first only on
                                                                 // the ride-choice path.
                                                                 getBaseActivity().showToastMessage(msg);
                                                                 if (tripInformation != null) {
                                                                     ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                                                                     chooseRideFragment.setTripInformation(tripInformation);
                                                                     destroyAnyUrbiMapObjects();
                                                                     ((BookingProcessActivity) getBaseActivity()).replaceFragment(chooseRideFragment, null, true, true);
                                                                 } else {
                                                                     ((BookingProcessActivity) getBaseActivity()).changeToHomeScreen();
                                                                 }
                                                             } catch (Exception e) {
                                                                 GeneralUtils.print1StackTrace(e);
                                                             }
                                                         }

                                                         @Override
                                                         public void returnToPrevioustPage() {
                                                             // Same navigation as failure, without a message.
                                                             if (tripInformation != null) {
                                                                 ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
                                                                 chooseRideFragment.setTripInformation(tripInformation);
                                                                 destroyAnyUrbiMapObjects();
                                                                 ((BookingProcessActivity) getBaseActivity()).replaceFragment(chooseRideFragment, null, true, true);
                                                             } else {
                                                                 ((BookingProcessActivity) getBaseActivity()).changeToHomeScreen();
                                                             }
                                                         }

                                                         @Override
                                                         public void pendingPayment(String msg) {

                                                         }
                                                     };
        BookingApi bookingApi;
        // Retry data selects the three-argument BookingApi constructor with true. A first booking
        // uses the two-argument one.
        if (retryData != null) {
            bookingApi = new BookingApi(getBaseActivity(), bookingCallBack, true);
        } else {

            bookingApi = new BookingApi(getBaseActivity(), bookingCallBack);
        }

        bookingApi.setTripInformation(tripInformation);

        bookingApi.setEncryption_type(2);

        // retryValue is 0 for a normal booking, or the retry data's dflag as set in setRetryData.
        bookingApi.setBookingApiParameters(retryData, retryValue, lat, lon, deviceId, sPaytransactionId, activity.getMapSelected());

        bookingApi.jsonParamterToPost("data");

        // The activity, not this fragment, receives connection-quality updates for this request.
        bookingApi.setConnectionQualityListener(activity);

        bookingApi.callApi();
    }

    // Sends the trip details encrypted to the redirect URL and opens it in a web view
    private void callPrivateKeyGenerationApi(String redirectUrl, String redirectResponse) {
        // onsucess builds the web view URL from redirectUrl, the URL-encoded user id and the
        // URL-encoded AES cipher of the request JSON, using web_key and web_iv from the reply.
        // Example: redirectUrl R and user id 42 give R/42/ followed by the encoded cipher text. If
        // encoding or encryption throws, the URL keeps whatever was built so far, and the web view
        // still opens.
        PrivateKeyAfterLogin privateKeyAfterLogin = new PrivateKeyAfterLogin(getBaseActivity(), new PrivateKeyAfterLogin.PrivateKeyAfterLoginInterface() {
            @Override
            public void onsucess(JSONObject response, JSONObject request) {

                String entireUrl = redirectUrl;
                String heading = "";
                try {
                    String skey = "";
                    String siv = "";
                    // The key and IV are each read only when present. A missing one stays "".
                    if (response.has("web_key")) {
                        skey = response.getString("web_key");
                    }
                    if (response.has("web_iv")) {
                        siv = response.getString("web_iv");
                    }
                    if (response.has("heading")) {
                        heading = response.getString("heading");
                    }
                    entireUrl = entireUrl + "/" + URLEncoder.encode(new PreferenceHandler(2).readString(getBaseActivity(), "user_id", ""), "UTF-8") + "/";
                    entireUrl = entireUrl + URLEncoder.encode(AES_Encryption.aesEncryption(request.toString(), skey, siv), "UTF-8");

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                Intent intent = new Intent(getBaseActivity(), WebviewActivity.class);
                intent.putExtra("url", entireUrl);
                // driver_search and isSinglePage are always true here. heading is added only when
                // the reply gave a non-empty one.
                intent.putExtra("driver_search", true);
                intent.putExtra("isSinglePage", true);
                if (heading != null) {
                    try {
                        if (!heading.isEmpty()) {
                            intent.putExtra("heading", heading);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                getBaseActivity().startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                activity.restartTripInformation(2000);
            }

            @Override
            public void failure(String msg) {
                // A failure only shows the message as a long toast, and no navigation follows.
                ToastCustom.setTextLong(getBaseActivity(), msg);
            }

            @Override
            public void exceptionRetry() {
                DialogGeneral dialogGeneral = new DialogGeneral();
                dialogGeneral.setTexts(activity.getString(R.string.wake_up_your_connection), activity.getString(R.string.faceing_network_issue), activity.getString(R.string.cancel), activity.getString(R.string.retry), ContextCompat.getDrawable(getBaseActivity(), R.drawable.snail_internet));
                // negativeClick runs the whole key exchange again with the same arguments, which
                // generates a new key pair. positiveClick does nothing.
                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void negativeClick() {
                        callPrivateKeyGenerationApi(redirectUrl, redirectResponse);
                    }

                    @Override
                    public void positiveClick() {

                    }
                });
                dialogGeneral.showDialog(getBaseActivity());
            }
        });
        String publicKey = "";
        PrivateKey privateKey = null;
        try {

            // Each call makes a new RSA key pair. The public key goes to the server as token,
            // Base64-encoded with DEFAULT flags, which wrap the text with line breaks. The private
            // key is handed to the request object. If generation fails, token is empty, the
            // private key is null, and the request is still sent.
            KeyPair keyPair = RES_Encryption.RSAKeyPairGenerator();
            if (keyPair != null) {
                PublicKey pub = keyPair.getPublic();
                privateKey = keyPair.getPrivate();
                publicKey = new String(Base64.encode(pub.getEncoded(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            try {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e1) {
                GeneralUtils.print1StackTrace(e1);
            }
        }

        privateKeyAfterLogin.setEncryption_type(2);
        privateKeyAfterLogin.jsonParameterAdd("token", publicKey);
        privateKeyAfterLogin.jsonParamterToPost("data");
        privateKeyAfterLogin.setPrivateKey(privateKey);
        try {
            Location location = ((BookingProcessActivity) getBaseActivity()).getmCurrentLocation();
            String userLat = "";
            String userLong = "";
            if (location != null) {
                userLat = location.getLatitude() + "";
                userLong = location.getLongitude() + "";
            }
            String deviceId = "";
            try {
                deviceId = new PreferenceHandler(1).readString(getBaseActivity(), "device_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            // Booking details sent through the key exchange. Destination coordinates are empty
            // strings when the trip has no drop point, and the two flags are sent as the strings 1
            // or 0.
            JSONObject bookingJsonObject = new JSONObject();
            bookingJsonObject.put("pickup_location", tripInformation.getPickupName());
            bookingJsonObject.put("drop_location", tripInformation.getDropName());
            bookingJsonObject.put("pickup_lat", tripInformation.getPickupLatLng().latitude + "");
            bookingJsonObject.put("pickup_long", tripInformation.getPickupLatLng().longitude + "");
            bookingJsonObject.put("destination_lat", tripInformation.getDropLatLng() == null ? "" : tripInformation.getDropLatLng().latitude + "");
            bookingJsonObject.put("destination_long", tripInformation.getDropLatLng() == null ? "" : tripInformation.getDropLatLng().longitude + "");
            // user_lat and user_long are the device's current location, separate from the pickup
            // point, and empty when unknown.
            bookingJsonObject.put("user_lat", userLat);
            bookingJsonObject.put("user_long", userLong);
            bookingJsonObject.put("should_skip_destination", tripInformation.isSkippedTripDestination() ? "1" : "0");
            bookingJsonObject.put("is_preschedule", tripInformation.isPreschedule() ? "1" : "0");
            bookingJsonObject.put("pre_scheduled_date", tripInformation.getPre_scheduled_date());
            bookingJsonObject.put("payment_type", tripInformation.getPayment_type());
            bookingJsonObject.put("payment_type_identifier", tripInformation.getPayment_type_identifier());

            // With the wallet enabled, the main payment identifier becomes 5. The trip's own
            // method moves to second_payment_type_identifier unless the trip already has a second
            // one. Example: identifier 2 and no second identifier give payment_type_identifier 5
            // and second_payment_type_identifier 2.
            if (tripInformation.isWalletEnabled()) {

                bookingJsonObject.put("payment_type_identifier", "5");

                if (tripInformation.getSecond_payment_type_identifier() != null && !tripInformation.getSecond_payment_type_identifier().isEmpty()) {
                    bookingJsonObject.put("second_payment_type_identifier", tripInformation.getSecond_payment_type_identifier());
                } else {
                    bookingJsonObject.put("second_payment_type_identifier", tripInformation.getPayment_type_identifier());
                }
            }

            bookingJsonObject.put("card_id", tripInformation.getCard_id());
            bookingJsonObject.put("payment_reference_num", tripInformation.getPayment_reference_num());
            bookingJsonObject.put("device_id", deviceId);
            bookingJsonObject.put("id_category", tripInformation.getId_category());
            bookingJsonObject.put("request_notes", tripInformation.getNotes());
            // The promo code is upper-cased, or empty when the trip has no promo model.
            bookingJsonObject.put("promo_code", (tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code()).toUpperCase());
            bookingJsonObject.put("estimated_fare", tripInformation.getEstimated_fare());
            bookingJsonObject.put("request_generated_from", tripInformation.getRequest_generated_from());
            bookingJsonObject.put("request_notes ", tripInformation.getRequest_notes());
            bookingJsonObject.put("tariff_id", tripInformation.getTariff_id());

            // The category id is sent as a one-element array.
            JSONArray vechiletArray = new JSONArray();
            vechiletArray.put(tripInformation.getVehicle_category_unique_id());

            bookingJsonObject.put("vehicle_category_unique_id", vechiletArray);
            bookingJsonObject.put("route", tripInformation.getRoute());
            bookingJsonObject.put("min_estimated_fare", tripInformation.getMin_fare());
            bookingJsonObject.put("max_estimated_fare", tripInformation.getMax_fare());
            bookingJsonObject.put("eta", tripInformation.getEta());

            // subscription enabled Key
            try {
                // subscription_id is the vehicle's subscription id only when subscriptions are
                // enabled and the vehicle has subscription text. Otherwise it is empty.
                if (tripInformation.isSubscriptionEnabled() && tripInformation.getVehicleModel().getSubscriptionSubTextModel() != null) {
                    try {
                        bookingJsonObject.put("subscription_id", tripInformation.getVehicleModel().getSubscriptionSubTextModel().getSubscription_id());
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } else {
                    bookingJsonObject.put("subscription_id", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If any put above throws JSONException, setJsonObject is skipped, and callApi below
            // still runs.
            privateKeyAfterLogin.setJsonObject(bookingJsonObject);

        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        privateKeyAfterLogin.callApi();

    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Must be called before setup to skip the booking request.
     */
    public void nooNeedToCallApi() {
        isFirstTime = false;
    }

    public void setOrderId(String order_id) {
        this.orderId = order_id;
    }

    public void showCancelRideButton(boolean showCancelRideButton) {
        this.showCancelButton = showCancelRideButton;
    }

    /**
     * retryValue takes the retry data's dflag only when data is present and isFromNormalOrderRetry
     * is false. Otherwise it is 0. Example: data with dflag 3 and false gives 3, and the same data
     * with true gives 0.
     */
    public void setRetryData(ActiveTripJsonModel.RetryData retryData, boolean isFromNormalOrderRetry) {
        this.retryData = retryData;
        this.retryValue = (retryData == null || isFromNormalOrderRetry) ? 0 : retryData.getDflag();
    }

    public void setHourlyTripData(String hourlyData) {
        this.hourlyDuration = hourlyData;
    }

    /**
     * Stores the ids and fetches them at once when the fragment is visible. Otherwise setup
     * fetches them through checkNotification.
     */
    public void setNotification(ArrayList<String> notificationIdList) {
        this.notificationIdsList = notificationIdList;
        if (isVisible()) {
            checkNotification();
        }
    }

    public void setSpayTransactionId(String transactionId) {
        this.sPaytransactionId = transactionId;
    }


    //-----------------Destroy Urbi Map Objects------------------------
    public void destroyAnyUrbiMapObjects() {
        // Destroys the map helper only for selected_urbi_map. It is called before each
        // replaceFragment in this fragment, and onPause runs the same check on its own.
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) {
                urbiMapHelper.destroy();
            }
        }
    }
    //-----------------Destroy Urbi Map Objects------------------------


    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    /**
     * Both connection-quality callbacks are empty. The booking request reports to the activity
     * instead.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
