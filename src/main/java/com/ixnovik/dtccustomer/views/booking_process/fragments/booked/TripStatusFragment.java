/*
 * Shows the state of one booked trip and keeps it current as new ActiveTripJsonModel snapshots
 * arrive through updateActiveOrder. Each snapshot updates the driver, fare, payment and promo
 * views, the route and car on the activity's map or on this fragment's own urbiMapHelper map, the
 * PIN card and the ETA. Which edit buttons appear (pickup, drop, promo, payment) depends on status
 * lists that DynamicOrderStatusApi stores in preferences. A countdown, a chat-count poll and
 * MyFirebaseMessagingService.liveData keep the status text and chat popups up to date.
 * setActiveTripJsonModel must run before setup for the view model and the first update to be
 * built; onDestroyView and onDestroy release the shared media player, chat handler and timers.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.booked;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.GeneralNotificationAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentTripStatusBinding;
import com.ixnovik.dtccustomer.fcm.MyFirebaseMessagingService;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.models.GeneralNotificationModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.popups.ChatIncomingMessagePopup;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndWithMessageFragment;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.server_api.CancelOrderApi;
import com.ixnovik.dtccustomer.server_api.ChatCountApi;
import com.ixnovik.dtccustomer.server_api.DynamicOrderStatusApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.DtcChatHandler;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.SetValuesForTheCurrentCountDown;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.TripStatusViewModel;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WherePickupMapFragment;
import com.ixnovik.dtccustomer.views.edit_on_trip.EditTripDetailsModel;
import com.ixnovik.dtccustomer.views.ratingReasons.FetchRatingReason;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Also serves as the ConnectionQualityListener for CancelOrderApi in initiateCancelAction; its two
 * callbacks have empty bodies.
 */
public class TripStatusFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {
    FragmentTripStatusBinding fragmentTripStatusBinding;
    ActiveTripJsonModel activeTripJsonModel;
    OrderStatuses orderStatuses;
    TripStatusViewModel tripStatusViewModel;
    BookingProcessActivity activity;
    SkeletonScreen skeletonScreenPayment;
    /**
     * Set once the driver and vehicle images have been requested, so later updateDetails calls
     * skip reloading them even if the image paths change.
     */
    boolean isImageLoadedOnce = false;
    /**
     * Order status at the time the route was last drawn; updateActiveOrder compares it with each
     * new status to decide whether to clear and redraw the map.
     */
    private String routeOrderStatus = "";
    /**
     * Key of the last drawn route, built as "pickLat,pickLng,dropLat,dropLng", with empty drop
     * parts when there is no drop point.
     */
    String PickupLatLngDropLatLngString = "";
    /**
     * Drag state for processTouchListner: max_height is measured on the first touch, and the other
     * three hold the drag start and the highest and lowest raw Y seen in the current gesture.
     */
    int max_height = 0;
    int drag_max_increase = 0;
    int drag_min_decrease = 0;
    int drag_init_position = 0;
    /**
     * Direction of the last drag that reversed by more than 25 px. It decides on release whether
     * the panel opens or collapses, and it carries over to the next gesture when that gesture
     * moves less.
     */
    boolean isToUP = true;
    public UrbiMapHelper urbiMapHelper;
    /**
     * Count of countdown ticks, passed to SetValuesForTheCurrentCountDown so the status text can
     * change over time; it goes up on every tick, even before orderStatuses exists.
     */
    int counter = 0;
    /**
     * Make the upgrade and downgrade banners appear at most once for each fragment instance,
     * however many updates repeat the same value.
     */
    private boolean shownUpgrade = false, shownDowngrade = false;
    /**
     * Guards the rating-reasons request so it is sent once, the first time the status is something
     * other than search_for_driver.
     */
    private boolean calledRatingReasonsApi = false;
    private boolean isPause = false;
    /**
     * Previous driver position on the urbi map, the starting point for the bearing that turns the
     * car.
     */
    Location prevUrbiDriverLocation = new Location("gps");
    /**
     * Last pickup and drop pins drawn on the urbi map; updateActiveOrder compares them with new
     * coordinates to decide on a full redraw.
     */
    LatLng dropLocationPinUrbi = null;
    LatLng pickupLocationPinUrbi = null;
    /**
     * Status-text countdown started in setup and cancelled in onDestroy or when it finishes.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Latest order status, handed to the countdown lookup on every tick.
     */
    private String status = "";
    /**
     * True only while the PIN card is shown; makeOtpBannerVisible checks it before changing the
     * banner.
     */
    private boolean OtpForRideAvailable = false;
    /**
     * True after the bottom panel was released in the open position; while it is true the OTP
     * banner stays hidden.
     */
    private boolean panelUp = false;
    /**
     * Once true, the PIN card and banner stay hidden; nothing in this class sets it back to false.
     */
    private boolean tripStarted = false;
    /**
     * Order id and status from the previous update; a change in either one triggers a fresh
     * DynamicOrderStatusApi call.
     */
    private String orderId = "";
    private String orderStatus = "";
    /**
     * Created at most once by showLoadingForPromoCode, so repeated promo successes do not stack
     * loading dialogs.
     */
    LoadingIndWithMessageFragment loadingIndWithMessageFragment = null;
    private boolean isPickUpEditable = false;
    private boolean isDropEditable = false;
    private boolean isPromoEditable = false;
    private boolean isPaymentEditable = false;
    private boolean fragmentHidden = false;
    /**
     * True from a successful payment edit until the next updateActiveOrder; while it is set,
     * callPaymentEdit does nothing and the payment text shows a shimmer.
     */
    private boolean makingPaymentApiChanges = false;
    /**
     * Backing list for generalNotificationAdapter, which adds to and updates it through
     * addOrUpdate.
     */
    private final ArrayList<GeneralNotificationModel> notificationArrayList = new ArrayList<>();
    GeneralNotificationAdapter generalNotificationAdapter;
    MediaPlayer mplayer;
    /**
     * Set in onDestroyView so processGeneralNotification ignores notifications that arrive
     * afterwards.
     */
    boolean isDestroyed = false;
    ChatIncomingMessagePopup chatIncomingMessagePopup;
    DtcChatHandler dtcChatHandler;
    /**
     * Chat-count polling task and its timer, replaced on each onResume and cancelled in onPause
     * and onDestroyView.
     */
    TimerTask timerTaskChatCount;
    Timer timerChatCount;
    /**
     * "1" marks a converted trip, which hides every edit button and the fare estimate in
     * setEditableEntries.
     */
    String convertedTrip = "";
    /**
     * Defaults to the google branch; setup overwrites it with the activity's choice before
     * anything reads it for drawing.
     */
    String selectedMap = "selected_google_map";
    /**
     * Keeps setup from calling updateActiveOrder again when the view is recreated on the same
     * fragment instance; updateDetails still runs every time.
     */
    private boolean updateCalledInSetup = false;
    /**
     * False until the first animateCarForUrbi call, which fits the camera to the driver and drop
     * points instead of animating the car.
     */
    private boolean urbiRouteDrawn = false;
    /**
     * Choose the success text in editLocationSuccess; if neither is set, the text is left as it
     * was.
     */
    boolean editPickupClicked = false, editDropClicked = false;
    /**
     * Last unread count shown by the chat poll; starting at -1 makes the first positive count
     * always show.
     */
    private int lastCount = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trip_status;
    }

    @Override
    protected void setup() {
        // Both casts come first because every later step reads the binding or the activity; the
        // block below runs only when both are non-null.
        fragmentTripStatusBinding = (FragmentTripStatusBinding) viewDataBinding;
        activity = (BookingProcessActivity) getActivity();
        if (activity != null) {
            if (fragmentTripStatusBinding != null) {
                try {

                    activity.setTripstatusConstrainLayoutHeight(fragmentTripStatusBinding.clStatusTrip.getMeasuredHeight());
                    fragmentTripStatusBinding.buttonCancel.cancelLayout.setVisibility(View.GONE);
                    fragmentTripStatusBinding.constraintLayout18.setVisibility(View.GONE);
                    fragmentTripStatusBinding.chatRedDot.setVisibility(View.GONE);
                    selectedMap = activity.getMapSelected();

                    // The theme buttons and the urbi map are set up only in urbi mode; in the
                    // other mode urbiMapHelper stays null and those buttons stay hidden.
                    if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                        initUrbiMap();
                        fragmentTripStatusBinding.imageSatelite.setVisibility(View.VISIBLE);
                        fragmentTripStatusBinding.imageLayer.setVisibility(View.VISIBLE);
                    }
                    // Forwards every touch to the drag logic and returns false, so the view's
                    // normal touch handling still runs.
                    fragmentTripStatusBinding.clStatusTrip.setOnTouchListener((view, event) -> {
                        processTouchListner(event);
                        return false;
                    });
                    // Started before the model check, so the countdown runs even without a trip;
                    // its ticks do nothing until orderStatuses is loaded.
                    startTimer();
                    setCorporateText();
                    checkForOtpToDriver();
                    generalNotifications();
                    fragmentTripStatusBinding.constraintLayout5.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            processTouchListner(event);
                            return false;
                        }
                    });
                    // These theme switches call urbiMapHelper directly, which is safe to reach
                    // only because the buttons are made visible in urbi mode alone.
                    fragmentTripStatusBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            urbiMapHelper.changeMapTheme("night");
                        }
                    });
                    fragmentTripStatusBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            urbiMapHelper.changeMapTheme("day");
                        }
                    });
                    // Registers this fragment with the activity under Constants.ACTIVE_TRIP, so
                    // the activity can route trip updates to it.
                    activity.setSelectedFragment(Constants.ACTIVE_TRIP, this);
                    // With no model set before setup, the view model is not created and the trip
                    // views keep their layout defaults until a later updateActiveOrder.
                    if (activeTripJsonModel != null) {
                        tripStatusViewModel = new TripStatusViewModel(activity, fragmentTripStatusBinding, activeTripJsonModel, mplayer);

                        BookingProcessActivity.getTypeOfRouteDrawn(activeTripJsonModel.getCurrentTripDetails().getOrder_status());

                        // Runs the full update only on the first setup of this instance;
                        // updateDetails below refreshes the text views on every view creation.
                        if (!updateCalledInSetup) {
                            updateCalledInSetup = true;
                            updateActiveOrder(activeTripJsonModel, false);

                        }
                        updateDetails();
                    }
                    // Waits one second so the status box has been laid out before its height is
                    // passed to the activity; the task runs on a Timer thread.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                activity.setHeightOfWhiteBox(fragmentTripStatusBinding.clStatusTrip.getHeight());
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }, 1000);

                    clickListeners();
                    showLoadingForEditTripApi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs on each setup, outside the try block, so the permission dialog is requested
                // even if the steps above threw.
                askForNotificationPermission();
            }
        }

        // Runs after the edit-status checks above, so it hides clEditPickupDrop even if they just
        // showed it; a later updateActiveOrder shows it again when the edit status is 1.
        hideViews();
        // show notification from outside this fragment.
        MyFirebaseMessagingService.liveData.observe(this, s -> {
            // Shows a pushed message only while this fragment is visible and the chat view is
            // closed, then clears the LiveData so the same message is not shown twice.
            if (s != null && isVisible() && !activity.isChatViewVisible()) {
                showNotification(s);
                MyFirebaseMessagingService.liveData.setValue(null);
            } else if (activity.isChatViewVisible()) {
                // don't show at all since its visible.
                if (
                        dtcChatHandler != null
                                && dtcChatHandler.getChatFragment() != null
                                && dtcChatHandler.getChatFragment().isVisible()
                ) {
                    // While the chat fragment is open, the message is dropped without a popup; if
                    // the chat view is reported visible but its fragment is not, the value is kept
                    // for a later observer.
                    MyFirebaseMessagingService.liveData.setValue(null);
                }
            }
        });
    }

    /**
     * Polls the chat count every 5 seconds, starting 1 ms after scheduling, but only when no
     * "firebase_token" preference exists; with a token, pushes deliver counts through liveData
     * instead.
     */
    private void checkIfFirebaseRegisteredElseStartCheckingCountChecking() {
        try {
            // The previous task and timer are cancelled first, so calling this on every onResume
            // never leaves two polls running.
            if (timerTaskChatCount != null) {
                timerTaskChatCount.cancel();
            }
            if (timerChatCount != null) {
                timerChatCount.cancel();
            }
        } catch (Exception ignore) {
        }

        try {
            // Any exception while scheduling is swallowed, so in that case no poll is set up.
            if (!new PreferenceHandler(2).containsKey(getActivity(), "firebase_token")) {
                timerTaskChatCount = new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            if (
                                    activeTripJsonModel != null
                                            && activeTripJsonModel.getCurrentTripDetails() != null
                            ) {
                                // Once the trip has started, the task cancels itself; cancelling a
                                // TimerTask stops only this task, not the timer thread.
                                if (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equals("trip_started")) {
                                    cancel();
                                } else {
                                    ChatCountApi api = new ChatCountApi(getContext(), new ChatCountApi.ChatCountInterfaceListener() {
                                        @Override
                                        public void success(String responseString) {
                                            try {
                                                JSONObject finalJson = new JSONObject(responseString);
                                                // Acts only on a positive count that differs from
                                                // the last one shown: with lastCount -1, a count of
                                                // 3 shows the popup and stores 3, another 3 does
                                                // nothing, and 4 updates it.
                                                if (finalJson.has("count")) {
                                                    if (finalJson.getInt("count") > 0) {
                                                        if (lastCount != finalJson.getInt("count")) {
                                                            if (lastCount != finalJson.getInt("count")) {
                                                                // Copies count into "badge" because showNotification
                                                                // reads only the "badge" key.
                                                                finalJson.put("badge", finalJson.get("count"));
                                                                showNotification(finalJson.toString());
                                                                lastCount = finalJson.getInt("count");
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                GeneralUtils.print1StackTrace(e);
                                            }
                                        }

                                        @Override
                                        public void failure(String responseString) {

                                        }
                                    });
                                    // The request carries the order and driver ids, with empty
                                    // message and master ids, under the "data" key.
                                    api.setEncryption_type(2);
                                    api.jsonParameterAdd("order_id", activeTripJsonModel.getCurrentTripDetails().getOrder_id());
                                    api.jsonParameterAdd("driver_id", activeTripJsonModel.getCurrentTripDetails().getDriverId());
                                    api.jsonParameterAdd("message_id", "");
                                    api.jsonParameterAdd("master_id", "");
                                    api.jsonParamterToPost("data");
                                    api.callApi();
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                };
                timerChatCount = new Timer();
                // The first run comes after 1 ms, then one run every 5000 ms until it is
                // cancelled.
                timerChatCount.schedule(timerTaskChatCount, 1, 5000);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Handles only JSON that has a "badge" key; anything else, including "{}", changes nothing.
     */
    private void showNotification(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("badge")) {
                // If the popup is already open, only its unread count changes, so repeated badges
                // do not open a second popup.
                if (chatIncomingMessagePopup != null && chatIncomingMessagePopup.isVisible()) {
                    chatIncomingMessagePopup.setUnReadMessageCount(
                            Integer.parseInt(jsonObject.get("badge").toString())
                    );
                } else {
                    // With no open popup, the red dot and chat button are revealed and a new popup
                    // is shown; tapping chat in it opens the chat through initChat.
                    fragmentTripStatusBinding.chatRedDot.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.imageButtonStartDriverChat.setVisibility(View.VISIBLE);
                    chatIncomingMessagePopup = new ChatIncomingMessagePopup();
                    chatIncomingMessagePopup.setActiveTripJsonModel(activeTripJsonModel);
                    chatIncomingMessagePopup.setUnReadMessageCount(
                            Integer.parseInt(jsonObject.get("badge").toString())
                    );
                    chatIncomingMessagePopup.showDialog(activity, new ChatIncomingMessagePopup.ClickEvents() {
                        @Override
                        public void chatClicked() {
                            initChat();
                        }

                        @Override
                        public void closeCLicked() {

                        }
                    });
                }
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Clears the red dot and the stored "new_notification" so onResume does not re-show it. The
     * chat handler is then built on a Timer thread and the chat layer is swapped in on the UI
     * thread.
     */
    private void initChat() {
        try {
            hideChatNotificationWindow();
            PreferenceHandler preferenceHandler2 = new PreferenceHandler(2);
            // Deleting the key here is what stops onResume from replaying a message the user is
            // about to read.
            if (preferenceHandler2.containsKey(getActivity(), "new_notification")) {
                preferenceHandler2.delete(getBaseActivity(), "new_notification");
            }
            // Builds the handler 1 ms later on the timer thread; only replaceChatLayerFragment is
            // posted back to the UI thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    String[] none;
                    none = new String[0];
                    dtcChatHandler = new DtcChatHandler(getBaseActivity(),
                            "me",
                            activeTripJsonModel.getCurrentTripDetails().getDriver_name(),
                            "",
                            activeTripJsonModel.getCurrentTripDetails().getOrder_id(),
                            activeTripJsonModel.getCurrentTripDetails().getDriverId(), none
                    );
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.replaceChatLayerFragment(dtcChatHandler.getChatFragment(), null, false, false);
                        }
                    });
                }
            }, 1);
        } catch (Exception ignore) {

        }
    }

    private void hideViews() {
        fragmentTripStatusBinding.clEditPickupDrop.setVisibility(View.GONE);
    }

    /**
     * Shows the urbi map view and creates its helper; onMapReady does the first drawing once the
     * map is available.
     */
    private void initUrbiMap() {
        fragmentTripStatusBinding.urbiMap.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(activity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                // Coordinates arrive as "lat,lng" strings, so "25.2,55.3" splits into latitude
                // 25.2 and longitude 55.3.
                try {
                    if (activeTripJsonModel != null) {
                        // The camera is centred on the drop point first, then markers and the
                        // route are added.
                        String drops[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");
                        String pickups[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long().split(",");
                        urbiMapHelper.changeCameraPosition(Double.parseDouble(drops[0]), Double.parseDouble(drops[1]));

                        CameraPosition droppos = urbiMapHelper.makeCustomCameraPosition(Double.parseDouble(drops[0]), Double.parseDouble(drops[1]));
                        CameraPosition pickup = urbiMapHelper.makeCustomCameraPosition(Double.parseDouble(pickups[0]), Double.parseDouble(pickups[1]));
                        activeTripJsonModel.getCurrentTripDetails().getDriverLatLong().split(",");
                        String[] driverlatlong = activeTripJsonModel.getCurrentTripDetails().getDriverLatLong().split(",");
                        String[] droplatlong = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");
                        LatLng driverloc = new LatLng(Double.parseDouble(driverlatlong[0]), Double.parseDouble(driverlatlong[1]));
                        dropLocationPinUrbi = new LatLng(Double.parseDouble(droplatlong[0]), Double.parseDouble(droplatlong[1]));
                        pickupLocationPinUrbi = new LatLng(Double.parseDouble(pickups[0]), Double.parseDouble(pickups[1]));
                        // The drop gets destination_pin and the pickup gets map_pin.
                        urbiMapHelper.setMarker(droppos, R.drawable.destination_pin);
                        urbiMapHelper.setMarker(pickup, R.drawable.map_pin);
                        // Draws the route from pickup to drop, passing the driver's point as the
                        // extra geo point.
                        urbiMapHelper.drawRoute(
                                urbiMapHelper.makeCustomCameraPosition(pickupLocationPinUrbi.latitude, pickupLocationPinUrbi.longitude),
                                urbiMapHelper.makeCustomCameraPosition(dropLocationPinUrbi.latitude, dropLocationPinUrbi.longitude),
                                true,
                                urbiMapHelper.geoPointCreation(driverloc.latitude, driverloc.longitude), true
                        );
                        // On this first call, urbiRouteDrawn is false, so animateCarForUrbi fits
                        // the camera and stores the driver position.
                        animateCarForUrbi(driverloc, dropLocationPinUrbi);
                    }
                } catch (Exception e) {
                    // Fallback when the first attempt throws, for example on a bad driver
                    // coordinate: it draws the same markers and route using the pickup point in
                    // place of the driver, and skips the car.
                    try {
                        String drops[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");
                        String pickups[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long().split(",");
                        CameraPosition droppos = urbiMapHelper.makeCustomCameraPosition(Double.parseDouble(drops[0]), Double.parseDouble(drops[1]));
                        CameraPosition pickup = urbiMapHelper.makeCustomCameraPosition(Double.parseDouble(pickups[0]), Double.parseDouble(pickups[1]));
                        String[] pickuplatlong = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long().split(",");
                        LatLng pickuploc = new LatLng(Double.parseDouble(pickuplatlong[0]), Double.parseDouble(pickuplatlong[1]));
                        String[] droplatlong = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");
                        LatLng droploc = new LatLng(Double.parseDouble(droplatlong[0]), Double.parseDouble(droplatlong[1]));
                        urbiMapHelper.setMarker(droppos, R.drawable.destination_pin);
                        urbiMapHelper.setMarker(pickup, R.drawable.map_pin);
                        urbiMapHelper.drawRoute(
                                urbiMapHelper.makeCustomCameraPosition(pickuploc.latitude, pickuploc.longitude),
                                urbiMapHelper.makeCustomCameraPosition(droploc.latitude, droploc.longitude),
                                true,
                                urbiMapHelper.geoPointCreation(pickuploc.latitude, pickuploc.longitude), true
                        );
                    } catch (Exception ex) {
                        // If the fallback also fails, the error is rethrown as a RuntimeException
                        // from inside the map callback.
                        throw new RuntimeException(ex);
                    }
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onPoiNameChange(String zero) {
            }

            @Override
            public void onCameraPositionChange(CameraPosition zero) {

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

        });
        // The helper is initialised on the map view only after the interface is in place, and the
        // user's own location dot is turned off.
        urbiMapHelper.initializeUrbiMap(fragmentTripStatusBinding.urbiMap);
        urbiMapHelper.deactivateBlueDot(true);
    }

    /**
     * The first call fits driver and drop into view and records the driver position; each later
     * call turns and moves the car from the recorded position to the new one.
     */
    private void animateCarForUrbi(LatLng currentLatlng, LatLng dropLatLng) {
        try {
            // The camera fit happens once; later calls only animate, so the camera does not jump
            // on every update.
            if (urbiRouteDrawn) {
                Location curentdriverpos = new Location("gps");
                curentdriverpos.setLatitude(currentLatlng.latitude);
                curentdriverpos.setLongitude(currentLatlng.longitude);
                // Location.bearingTo gives degrees east of true north: a move from (0,0) to (1,0)
                // gives 0 and a move due east gives 90.
                double initialAngle = prevUrbiDriverLocation.bearingTo(curentdriverpos);
                urbiMapHelper.startRouteAnimation(initialAngle, urbiMapHelper.geoPointCreation(currentLatlng.latitude, currentLatlng.longitude));
                prevUrbiDriverLocation = curentdriverpos;
            } else {
                // Frames the current driver point and the drop point together on the first draw.
                urbiMapHelper.showObjectsInsideVisibleArea(
                        urbiMapHelper.geoPointCreation(currentLatlng.latitude, currentLatlng.longitude),
                        urbiMapHelper.geoPointCreation(dropLatLng.latitude, dropLatLng.longitude)
                );
                urbiRouteDrawn = true;
                prevUrbiDriverLocation = new Location("gps");
                prevUrbiDriverLocation.setLatitude(currentLatlng.latitude);
                prevUrbiDriverLocation.setLongitude(currentLatlng.longitude);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void generalNotifications() {
        // The same MediaPlayer is shared with the adapter and the view model. It is stopped and
        // released in onDestroyView.
        mplayer = MediaPlayer.create(getActivity(), R.raw.general_notification);
        // The hide callback collapses the notification list when the adapter reports it should be
        // hidden.
        generalNotificationAdapter = new GeneralNotificationAdapter(getBaseActivity(), notificationArrayList, new GeneralNotificationAdapter.hideRecyclerViewListener() {
            @Override
            public void hide() {
                fragmentTripStatusBinding.recyclerView5.setVisibility(View.GONE);
            }
        }, mplayer);
        fragmentTripStatusBinding.recyclerView5.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentTripStatusBinding.recyclerView5.setItemAnimator(new DefaultItemAnimator());
        fragmentTripStatusBinding.recyclerView5.setAdapter(generalNotificationAdapter);
    }

    private void clickListeners() {
        // When the server sent a pickup warning, it is shown first; otherwise, or when
        // orderStatuses is not loaded yet, the pickup edit opens straight away.
        fragmentTripStatusBinding.ivEditPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message getters are read only when orderStatuses exists, so until the
                // dynamic status call returns, edits open without a warning.
                if (orderStatuses != null && !orderStatuses.getPickupMessage().isEmpty()) {
                    DialogGeneral dialogGeneral = new DialogGeneral();
                    dialogGeneral.setTexts(getString(R.string.confirm),
                            orderStatuses.getPickupMessage(),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            null);
                    dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                        @Override
                        public void positiveClick() {
                        }

                        // The edit flow starts from negativeClick; positiveClick has an empty
                        // body.
                        @Override
                        public void negativeClick() {
                            if (activity != null) {
                                activity.callEditPickup(WherePickupMapFragment.TRIP_EDIT_PICKUP, orderStatuses, activeTripJsonModel);
                            }
                        }
                    });
                    dialogGeneral.showDialog(getBaseActivity());
                } else {
                    if (activity != null)
                        activity.callEditPickup(WherePickupMapFragment.TRIP_EDIT_PICKUP, orderStatuses, activeTripJsonModel);
                }
            }
        });
        fragmentTripStatusBinding.ivEditDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderStatuses != null && !orderStatuses.getDropEditMessage().isEmpty()) {
                    DialogGeneral dialogGeneral = new DialogGeneral();
                    dialogGeneral.setTexts(getString(R.string.confirm),
                            orderStatuses.getDropEditMessage(),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            null);
                    dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                        @Override
                        public void positiveClick() {
                        }

                        @Override
                        public void negativeClick() {
                            if (activity != null)
                                activity.callEditDrop(Constants.SELECT_EDIT_DROP, activeTripJsonModel);
                        }
                    });
                    dialogGeneral.showDialog(getBaseActivity());
                } else {
                    if (activity != null)
                        activity.callEditDrop(Constants.SELECT_EDIT_DROP, activeTripJsonModel);
                }
            }
        });
        // Closes the inline promo box opened by showPromoEditBox and clears what was typed.
        fragmentTripStatusBinding.ivClosePromoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentTripStatusBinding.etEnterPromo.setText("");
                fragmentTripStatusBinding.clPromoEdit.setVisibility(View.GONE);
            }
        });
        // Same warning-then-act pattern as the pickup and drop edits, but it ends in
        // callPromoEditBox.
        fragmentTripStatusBinding.ivEditPromocode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderStatuses != null && !orderStatuses.getPromoEditMessage().isEmpty()) {
                    DialogGeneral dialogGeneral = new DialogGeneral();
                    dialogGeneral.setTexts(getString(R.string.confirm),
                            orderStatuses.getPromoEditMessage(),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            null);
                    dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                        @Override
                        public void positiveClick() {
                        }

                        @Override
                        public void negativeClick() {
                            callPromoEditBox();
                        }


                    });
                    dialogGeneral.showDialog(getBaseActivity());
                } else {
                    callPromoEditBox();
                }
            }
        });
        fragmentTripStatusBinding.ibCloseUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    fragmentTripStatusBinding.clUpgradeLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // ibIamOkey and ivDowngradeClose both only hide the downgrade banner.
        fragmentTripStatusBinding.ibIamOkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    fragmentTripStatusBinding.clDowngradeLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        fragmentTripStatusBinding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openDrawer();
            }
        });

        fragmentTripStatusBinding.ivDowngradeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    fragmentTripStatusBinding.clDowngradeLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // Vibrates, hides the downgrade banner and hands cancellation to the view model, which
        // exists only when setup had a trip model.
        fragmentTripStatusBinding.ibCancelRide.setOnClickListener((view) -> {
            try {
                DtcCustomerUtils.oneShotVibration(activity);
                fragmentTripStatusBinding.clDowngradeLayout.setVisibility(View.GONE);
                tripStatusViewModel.callCancelRide();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        });
        fragmentTripStatusBinding.imageButtonStartDriverChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initChat();
            }
        });
        // The edit label and the payment text both open the same payment edit flow.
        fragmentTripStatusBinding.paymentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPaymentEdit();
            }
        });

        fragmentTripStatusBinding.textView33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPaymentEdit();
            }
        });
        // Opens the driver profile using the current trip model.
        fragmentTripStatusBinding.viewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.showDriverProfileFragment(activeTripJsonModel);
            }
        });
    }

    /**
     * Requests POST_NOTIFICATIONS through the shared permission dialog; of the four callbacks,
     * only the one that opens app settings does anything.
     */
    private void askForNotificationPermission() {
        PermissionDialogFragment1 permissionDialogFragment = PermissionDialogFragment1.newInstance(
                "android.permission.POST_NOTIFICATIONS",
                new PermissionDialogFragment1.PermissionListener() {
                    @Override
                    public void rationaleToBeShown() {

                    }

                    @Override
                    public void granted() {

                    }

                    @Override
                    public void rejected() {

                    }

                    @Override
                    public void showSettings() {
                        PermissionDialogFragment1.showAppPermissionSettings(activity);
                    }
                });
        permissionDialogFragment.showDialog(activity);
    }

    /**
     * Opens a text dialog for a promo code and sends it as a "promo_code" trip edit; an empty
     * entry shows a toast and opens a fresh dialog.
     */
    public void callPromoEditBox() {
        try {
            if (activity != null) {
                // A new EditText is built for each dialog, so reopening after an invalid entry
                // starts blank.
                final EditText inputEditTextField = new EditText(activity);
                AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                        .setTitle(R.string.enter_promocode)
                        .setView(inputEditTextField)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String promoText = inputEditTextField.getText().toString().trim();
                                // Calling itself again builds a new dialog rather than reusing
                                // this one.
                                if (promoText.isEmpty()) {
                                    Toast.makeText(activity, R.string.invalid_promocode, Toast.LENGTH_SHORT).show();
                                    callPromoEditBox();
                                } else {
                                    // The code is trimmed and upper-cased before sending, so "
                                    // save10 " is sent as "SAVE10". On success with a non-empty
                                    // message, a toast and the loading indicator appear; an empty
                                    // message shows nothing.
                                    new EditTripDetailsModel(activity, "promo_code", promoText.toUpperCase(), activeTripJsonModel, new EditTripDetailsModel.EditTripListner() {
                                        @Override
                                        public void success(String message) {
                                            if (message != null && !message.isEmpty()) {
                                                activity.showToastLong(message);
                                                showLoadingForPromoCode();
                                            }
                                        }

                                        @Override
                                        public void failure(String message) {
                                            if (message != null && !message.isEmpty()) {
                                                activity.showToastLong(message);
                                            }
                                        }
                                    });
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .create();
                dialog.show();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Passes through to the activity's offers screen.
     */
    private void callOffersActivity() {
        activity.openOffersActivity();
    }

    /**
     * Confirms, lets the user pick a new payment option, sends it as a trip edit and shows the new
     * choice at once with a shimmer until the next order update confirms it.
     */
    private void callPaymentEdit() {
        try {
            // Does nothing unless payment edits are allowed and no earlier payment change is
            // waiting for an update.
            if (isPaymentEditable && activity != null && !makingPaymentApiChanges) {
                DialogGeneral dialogGeneral = new DialogGeneral();
                String alertMessage = getString(R.string.are_you_sure_you_want_to_edit_the_payment_mode);
                try {
                    // A server-provided payment message replaces the default question only when it
                    // passes emptyNullCheckValidated.
                    if (orderStatuses != null && activity.emptyNullCheckValidated(orderStatuses.getPaymentMessage())) {
                        alertMessage = orderStatuses.getPaymentMessage();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                dialogGeneral.setTexts(getString(R.string.alert),
                        alertMessage,
                        activity.getString(R.string.no),
                        activity.getString(R.string.yes),
                        null);
                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void positiveClick() {
                        dialogGeneral.dismiss();
                    }

                    @Override
                    public void negativeClick() {
                        // The options dialog is filled from the current trip through
                        // activity.setPaymentModelOption.
                        PaymentFullOptionsFragment paymentFullOptionsFragment = new PaymentFullOptionsFragment();
                        paymentFullOptionsFragment.showDialog(activity, activity.setPaymentModelOption(activeTripJsonModel), new PaymentFullOptionsFragment.PaymentFullOptionListner() {
                            @Override
                            public void passPaymentModel(PaymentFullOptionsModel model) {
                                // Sets payment_type_id from the trip's available methods before
                                // the model is sent.
                                makePaymentMethodEdits(model);
                                paymentFullOptionsFragment.dismiss();
                                // The loader is created here and shown after the request object is
                                // built; both callbacks dismiss it.
                                LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
                                new EditTripDetailsModel(activity, model, activeTripJsonModel, new EditTripDetailsModel.EditTripListner() {
                                    @Override
                                    public void success(String message) {
                                        try {
                                            showMessage(message);
                                            loadingIndiFragment.dismiss();
                                            // Setting the flag here blocks further payment edits;
                                            // the next updateActiveOrder clears it and hides the
                                            // shimmer.
                                            makingPaymentApiChanges = true;
                                            if (skeletonScreenPayment == null) {
                                                skeletonScreenPayment = Skeleton.bind(fragmentTripStatusBinding.textView33)
                                                        .load(R.layout.item_skeleton_text_view)
                                                        .shimmer(true)
                                                        .color(R.color.shimmer_color)
                                                        .duration(800)
                                                        .angle(28)
                                                        .show();
                                            } else {
                                                skeletonScreenPayment.show();
                                            }
                                            // Updates the icon and label right away from the
                                            // chosen identifiers, before the server sends a new
                                            // snapshot.
                                            changePaymentDisplay(model.getPayment_type_identifier(), model.getSecond_payment_type_identifier());
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }

                                    // On failure, the flag is cleared so the user can try again,
                                    // and no shimmer is shown.
                                    @Override
                                    public void failure(String message) {
                                        try {
                                            showMessage(message);
                                            loadingIndiFragment.dismiss();
                                            makingPaymentApiChanges = false;
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }

                                    }
                                });
                                loadingIndiFragment.showDialog(activity);
                            }
                        });
                    }

                });
                dialogGeneral.showDialog(activity);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Shows the message as a long toast only when it passes emptyNullCheckValidated.
     */
    private void showMessage(String message) {
        try {
            if (activity.emptyNullCheckValidated(message)) {
                activity.showToastLong(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Fills payment_type_id on the chosen model by matching one of its two identifiers against the
     * trip's available methods.
     */
    private void makePaymentMethodEdits(PaymentFullOptionsModel paymentFullOptionsModel) {
        if (paymentFullOptionsModel != null) {
            try {
                // "4" is checked before "1", so a pair ("1","4") resolves to the method with
                // identifier "4"; a pair with neither leaves the model unchanged.
                if (
                        paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("4") ||
                                paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("4")
                ) {
                    setPaymentTypeId(paymentFullOptionsModel, "4");
                } else if (
                        paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("1") ||
                                paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("1")
                ) {
                    setPaymentTypeId(paymentFullOptionsModel, "1");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Copies the id of the available method whose identifier equals paymentName; with no match,
     * the id stays as it was.
     */
    private void setPaymentTypeId(PaymentFullOptionsModel paymentFullOptionsModel, String paymentName) {
        try {
            // The loop has no break, so with two matching methods the id of the later one wins.
            for (int i = 0; i < activeTripJsonModel.getAvailablePmethodsList().size(); i++) {
                if (activeTripJsonModel.getAvailablePmethodsList().get(i).getPayment_type_identifier().equalsIgnoreCase(paymentName)) {
                    paymentFullOptionsModel.setPayment_type_id(activeTripJsonModel.getAvailablePmethodsList().get(i).getId());
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Runs the ongoing-edit check only when both the activity and the model exist.
     */
    private void showLoadingForEditTripApi() {
        if (activity != null && activeTripJsonModel != null) {
            try {
                checkForOngoingEdit();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * A non-empty PIN shows the PIN card; an empty one goes through the hide branch, which also
     * marks the trip as started.
     */
    private void setOtpForDriver() {
        if (activeTripJsonModel != null && activity != null && fragmentTripStatusBinding != null) {
            try {
                // Because the hide branch sets tripStarted, a trip first reported with an empty
                // PIN never shows a PIN later.
                if (!activeTripJsonModel.getCurrentTripDetails().getPin().isEmpty()) {
                    makeOtpForDriverVisible(true, activeTripJsonModel.getCurrentTripDetails().getPin());
                } else {
                    makeOtpForDriverVisible(false, "");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Shows or hides the PIN card and banner; the order of the flag changes matters because
     * makeOtpBannerVisible reads OtpForRideAvailable.
     */
    private void makeOtpForDriverVisible(boolean value, String pinNumber) {
        try {
            if (fragmentTripStatusBinding != null && activity != null) {
                // The card shows only when a PIN is requested, the PIN passes
                // emptyNullCheckValidated and the trip has not started.
                if (value && activity.emptyNullCheckValidated(pinNumber) && !tripStarted) {
                    OtpForRideAvailable = true;
                    makeOtpBannerVisible(value);
                    fragmentTripStatusBinding.clOtpPinCard.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.tvPinCardOtp.setText(pinNumber);
                } else {
                    // The banner is hidden before OtpForRideAvailable is cleared and before
                    // tripStarted is set; reversed, makeOtpBannerVisible would see those flags and
                    // skip hiding it.
                    makeOtpBannerVisible(false);
                    OtpForRideAvailable = false;
                    fragmentTripStatusBinding.clOtpPinCard.setVisibility(View.GONE);
                    fragmentTripStatusBinding.tvPinCardOtp.setText("");
                    tripStarted = true;
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Changes the OTP banner only while the panel is collapsed, a PIN is on offer and the trip has
     * not started; otherwise the call leaves the banner as it is.
     */
    private void makeOtpBannerVisible(boolean value) {
        try {
            // With the panel pulled up, the banner stays as it was, so opening the panel (which
            // passes false) can hide it only while the PIN is still on offer.
            if (!panelUp && OtpForRideAvailable) {
                if (fragmentTripStatusBinding != null && activity != null && !tripStarted) {
                    if (value) {
                        fragmentTripStatusBinding.clOtpShown.setVisibility(View.VISIBLE);
                    } else {
                        fragmentTripStatusBinding.clOtpShown.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A program id takes precedence over a package id; with neither, the corporate text stays
     * hidden.
     */
    private void setCorporateText() {
        if (activeTripJsonModel != null && activity != null) {
            try {
                // Only one of the two messages can show, because the package check is an else
                // branch.
                if (activity.emptyNullCheckValidated(activeTripJsonModel.getCurrentTripDetails().getProgram_id())) {
                    setTextForCorporate(getString(R.string.your_program_plan_is_activated));
                } else if (activity.emptyNullCheckValidated(activeTripJsonModel.getCurrentTripDetails().getPackage_id())) {
                    setTextForCorporate(getString(R.string.your_package_plan_is_activated));
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void setTextForCorporate(String msg) {
        if (fragmentTripStatusBinding != null && activity.emptyNullCheckValidated(msg)) {
            fragmentTripStatusBinding.tvCorporateText.setVisibility(View.VISIBLE);
            fragmentTripStatusBinding.tvCorporateText.setText(msg);
        }
    }


    /**
     * Records hidden state changes from the fragment manager.
     */
    @Override
    public void onHiddenChanged(boolean notVisible) {
        super.onHiddenChanged(notVisible);
        fragmentHidden = notVisible;
    }

    /**
     * Releases resources shared with the chat, the adapter and the view model when the view goes
     * away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (chatIncomingMessagePopup != null) {
                chatIncomingMessagePopup.dismiss();
            }
        } catch (Exception ignore) {

        }
        // Set before the rest of the teardown, so processGeneralNotification stops accepting input
        // right away.
        isDestroyed = true;
        try {
            if (dtcChatHandler != null) {
                dtcChatHandler.close();
            }
        } catch (Exception ignore) {
        }
        // The player is shared with generalNotificationAdapter and the view model; after release
        // it is nulled here, but those holders keep their own references.
        try {
            if (mplayer != null) {
                if (mplayer.isPlaying()) {
                    mplayer.stop();
                }
                mplayer.release();
                mplayer = null;
            }
        } catch (Exception ignore) {
        }

        // Cancelling both the task and the Timer stops the poll and ends the timer thread.
        try {
            if (timerTaskChatCount != null) {
                timerTaskChatCount.cancel();
            }
            if (timerChatCount != null) {
                timerChatCount.cancel();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled here rather than in onDestroyView, so it keeps ticking
        // between view teardown and fragment destruction.
        super.onDestroy();
        removeTimer();
    }

    /**
     * Updates the driver status text once per second for up to 1,200,000 ms (20 minutes, about
     * 1200 ticks).
     */
    private void startTimer() {
        // On each tick, the text is looked up from the tick count, the status list and the current
        // status; only non-empty results replace what is shown.
        countDownTimer = new CountDownTimer(1200000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    if (orderStatuses != null) {
                        // Until the dynamic status call has loaded orderStatuses, ticks change no
                        // text but still advance counter.
                        String statusOfTrip = SetValuesForTheCurrentCountDown.getValuesForTheCurrentCountDownDynamic(counter,
                                orderStatuses.getOrderStatusesArrayList(), status);
                        try {
                            if (statusOfTrip != null && !statusOfTrip.isEmpty()) {
                                setStatusofDriver(statusOfTrip);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Increments outside the try, so a failing lookup still moves to the next step.
                counter++;
            }

            public void onFinish() {
                removeTimer();
            }
        }.start();
    }

    /**
     * Safe to call more than once; onFinish and onDestroy both call it.
     */
    private void removeTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Public entry that reveals the inline promo box; ivClosePromoEdit hides it again.
     */
    public void showPromoEditBox() {
        if (activity != null && fragmentTripStatusBinding != null) {
            fragmentTripStatusBinding.clPromoEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    /**
     * Sends an externally chosen promo code as a trip edit; unlike callPromoEditBox, it does not
     * trim, upper-case or reject an empty code.
     */
    public void checkForOfferPromo(String promo_code) {
        try {
            if (activity != null) {
                // On success with a message, a toast and the loading indicator appear; on failure,
                // only a toast.
                new EditTripDetailsModel(activity, "promo_code", promo_code, activeTripJsonModel, new EditTripDetailsModel.EditTripListner() {
                    @Override
                    public void success(String message) {
                        if (message != null && !message.isEmpty()) {
                            activity.showToastLong(message);
                            showLoadingForPromoCode();
                        }
                    }

                    @Override
                    public void failure(String message) {
                        if (message != null && !message.isEmpty()) {
                            activity.showToastLong(message);
                        }
                    }
                });
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Fetches the status lists that drive edit permissions and status text, then applies them;
     * every failure path retries after one second.
     */
    private void callDynamicDataStatusApi(final String order_id, boolean isConvertedTrip) {
        // A null or empty order id makes no request and schedules no retry.
        if (order_id != null && !order_id.isEmpty()) {
            // The leading 2 and 62 are passed through to DynamicOrderStatusApi unchanged.
            final DynamicOrderStatusApi dynamicOrderStatusApi = new DynamicOrderStatusApi(2, activity, getContext(), 62, new DynamicOrderStatusApi.DynamicDataForStatusMessagesListner() {
                @Override
                public void success() {
                    String customerChanges = "";
                    try {
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        // The result is read from the "order_statuses_after_driver_assigned"
                        // preference, not from the callback; an empty value counts as a failure
                        // and retries.
                        customerChanges = preferenceHandler.readString(activity, "order_statuses_after_driver_assigned", "");
                        if (customerChanges != null && !customerChanges.isEmpty()) {
                            orderStatuses = new OrderStatuses(customerChanges);
                            setTripStatusTextInitial();
                            setEditableEntries(isConvertedTrip);
                        } else {
                            // There is no retry limit; each empty result, parse error or failed
                            // call schedules another attempt one second later.
                            recallCallDynamicDataStatusApi(order_id);
                        }
                    } catch (Exception e) {
                        recallCallDynamicDataStatusApi(order_id);
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                // Network failure takes the same one-second retry path.
                @Override
                public void failure() {
                    recallCallDynamicDataStatusApi(order_id);
                }
            });
            // The request carries order, customer and device ids under "data"; without an
            // activity, nothing is sent and no retry is scheduled.
            try {
                if (activity != null) {
                    String user_id = new PreferenceHandler(2).readString(activity, "user_id", null);
                    String device_id = new PreferenceHandler(1).readString(activity, "device_id", null);
                    dynamicOrderStatusApi.setEncryption_type(2);
                    dynamicOrderStatusApi.jsonParameterAdd("order_id", order_id);
                    dynamicOrderStatusApi.jsonParameterAdd("customer_id", user_id);
                    dynamicOrderStatusApi.jsonParameterAdd("device_id", device_id);
                    dynamicOrderStatusApi.jsonParamterToPost("data");
                    dynamicOrderStatusApi.callApi();
                }
            } catch (Exception e) {
                recallCallDynamicDataStatusApi(order_id);
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    /**
     * Works out the four edit permissions from the loaded lists for the current status, then shows
     * or hides the buttons.
     */
    private void setEditableEntries(boolean isConvertedTrip) {
        if (orderStatuses != null) {
            try {
                // Pickup and drop are editable only when the current status appears in their
                // server lists; promo and payment use flags equal to "1".
                isPickUpEditable = isEditableChecker(orderStatuses.getPickEditArray(), activeTripJsonModel.getCurrentTripDetails().getOrder_status());
                isDropEditable = isEditableChecker(orderStatuses.getDropEditArray(), activeTripJsonModel.getCurrentTripDetails().getOrder_status());
                isPromoEditable = orderStatuses.getPromoEdit().equalsIgnoreCase("1");
                isPaymentEditable = orderStatuses.getPaymentEdit().equalsIgnoreCase("1");
                // A converted trip hides every edit button and the estimate, whether it is flagged
                // by the argument or by convertedTrip; retries pass false, so on a retry only
                // convertedTrip counts.
                if (isConvertedTrip || convertedTrip.equals("1")) {
                    showEditTripButtons(false, false, false, false);
                    hideEstimateFare();
                } else {
                    showEditTripButtons(isPickUpEditable, isDropEditable, isPromoEditable, isPaymentEditable);

                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Hides both the fare label and its value.
     */
    private void hideEstimateFare() {
        fragmentTripStatusBinding.tvEstimate.setVisibility(View.GONE);
        fragmentTripStatusBinding.tvEstimatefare.setVisibility(View.GONE);
    }

    /**
     * Checks, ignoring case, whether currentStatus is listed in the array; a null or empty array
     * gives false.
     */
    public boolean isEditableChecker(JSONArray pickArray, String currentStatus) {
        boolean isEditable = false;
        if (pickArray != null && pickArray.length() > 0) {
            for (int i = 0; i < pickArray.length(); i++) {
                try {
                    String status = pickArray.getString(i);
                    // For example, ["accepted_by_driver","driver_arrived"] with "DRIVER_ARRIVED"
                    // returns true at the second entry.
                    if (status.equalsIgnoreCase(currentStatus)) {
                        isEditable = true;
                        return true;
                    }
                } catch (JSONException ignore) {
                }
            }
        }
        return isEditable;
    }

    /**
     * Sets the status text from the loaded list and the current order status, without the tick
     * count that the countdown uses.
     */
    private void setTripStatusTextInitial() {
        if (orderStatuses != null && orderStatuses.getOrderStatusesArrayList() != null) {
            try {
                String statusOfTrip = SetValuesForTheCurrentCountDown.getValuesForTheCurrentCountDownInitial(orderStatuses.getOrderStatusesArrayList(),
                        activeTripJsonModel.getCurrentTripDetails().getOrder_status());
                if (statusOfTrip != null && !statusOfTrip.isEmpty()) {
                    setStatusofDriver(statusOfTrip);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    /**
     * Writes the status text; a scheduled-trip alert hides the status row instead, and a driver q
     * message keeps it hidden.
     */
    private void setStatusofDriver(String status) {
        try {
            // A non-empty schedule alert takes priority, so the new text is not written at all.
            if (activeTripJsonModel.getCurrentTripDetails().getScheduleTripAlert() != null && !activeTripJsonModel.getCurrentTripDetails().getScheduleTripAlert().isEmpty()) {
                fragmentTripStatusBinding.driverStatus.setVisibility(View.GONE);
                fragmentTripStatusBinding.imageView16.setVisibility(View.GONE);
            } else {
                fragmentTripStatusBinding.driverStatus.setText(status);
                // The text is written, but the row becomes visible only when there is no q
                // message.
                if (activeTripJsonModel.getCurrentTripDetails().getqMessage().isEmpty()) {
                    fragmentTripStatusBinding.driverStatus.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.imageView16.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Schedules callDynamicDataStatusApi one second later on the current thread's looper; the
     * argument received is the order id, and the retry passes false for isConvertedTrip.
     */
    private void recallCallDynamicDataStatusApi(final String vehicle_category_unique_id) {
        try {
            final Handler handlerPeak = new Handler();
            handlerPeak.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callDynamicDataStatusApi(vehicle_category_unique_id, false);
                }
            }, 1000);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Lets the user resize constraintLayout5 by dragging: its height follows the finger, and on
     * release it snaps open to wrap-content or collapses to 1 dp.
     */
    private void processTouchListner(MotionEvent event) {
        // Measured only on the first touch and kept for the rest of the fragment's life.
        if (max_height == 0) {
            fragmentTripStatusBinding.constraintLayout5.measure(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            max_height = fragmentTripStatusBinding.constraintLayout5.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = fragmentTripStatusBinding.constraintLayout5.getLayoutParams();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Starts a drag and resets the highest and lowest Y to the touch point.
            case MotionEvent.ACTION_DOWN:
                drag_init_position = (int) event.getRawY();
                if (fragmentTripStatusBinding.constraintLayout5.getVisibility() == View.VISIBLE) {
                    // Adding the current height means height = start - currentY equals the panel
                    // height at the touch point: a 300 px panel touched at Y=1000 gives 1300, so
                    // moving to 900 gives 400 px.
                    drag_init_position = fragmentTripStatusBinding.constraintLayout5.getHeight()
                            + drag_init_position;
                }
                drag_max_increase = (int) event.getRawY();
                drag_min_decrease = (int) event.getRawY();
                break;
            // Grows or shrinks the panel with the finger and tracks the direction of travel.
            case MotionEvent.ACTION_MOVE:
                if ((int) event.getRawY() < drag_max_increase) {
                    drag_max_increase = (int) event.getRawY();
                    // The direction flips only after more than 25 px of reversal: down at 1000,
                    // moving to 970 sets up; moving back to 1000 then sets down.
                    if (drag_min_decrease - drag_max_increase > 25) {
                        drag_min_decrease = (int) event.getRawY();
                        isToUP = true;
                    }
                } else if ((int) event.getRawY() > drag_min_decrease) {
                    drag_min_decrease = (int) event.getRawY();
                    if (drag_min_decrease - drag_max_increase > 25) {
                        drag_max_increase = (int) event.getRawY();
                        isToUP = false;
                    }
                }
                // Height is start minus current raw Y, clamped to at least 1 px so the layout
                // never gets zero or negative height.
                float v = drag_init_position - event.getRawY();
                if (v < 1) v = 1;

                layoutParams.height = (int) v;
                fragmentTripStatusBinding.constraintLayout5.setLayoutParams(layoutParams);

                // At the 1 px minimum the panel is hidden; any larger height makes it visible
                // again.
                if (v == 1) fragmentTripStatusBinding.constraintLayout5.setVisibility(View.GONE);
                else fragmentTripStatusBinding.constraintLayout5.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:

                // Snaps according to the last direction: up opens to wrap-content and hides the
                // OTP banner.
                if (isToUP) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    makeOtpBannerVisible(false);
                    panelUp = true;
                } else {
                    // Down collapses to 1 dp, scaled by display density, and shows the OTP banner
                    // again if the trip has not started.
                    layoutParams.height = (int) (activity.getResources().getDisplayMetrics().density * 1);
                    panelUp = false;
                    if (!tripStarted) {
                        makeOtpBannerVisible(true);
                    }
                }
                fragmentTripStatusBinding.constraintLayout5.setLayoutParams(layoutParams);
                break;
        }
    }

    /**
     * Clears the activity map and draws the route for the given model; a bad driver coordinate
     * leaves the driver point null, and a skipped destination leaves the drop null.
     */
    private void drawOnMainActivity(int type_of_map_drawn, ActiveTripJsonModel activeTripJsonModel) {
        activity.clearMap();
        // Passes true for trip_started, which decides how activity.drawRoute draws, and records
        // the status in routeOrderStatus.
        boolean status = "trip_started".equals(activeTripJsonModel.getCurrentTripDetails().getOrder_status());
        routeOrderStatus = activeTripJsonModel.getCurrentTripDetails().getOrder_status();
        LatLng driverLatLng = null;
        LatLng dropLatLng = null;
        LatLng pickUpLatLng = null;
        try {
            String driverLatLong = activeTripJsonModel.getCurrentTripDetails().getDriverLatLong();
            String latlongs[] = driverLatLong.split(",");
            driverLatLng = new LatLng(Double.parseDouble(latlongs[0]), Double.parseDouble(latlongs[1]));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // A skipped destination keeps the drop null and skips parsing; the pickup below is parsed
        // outside any try.
        if (!activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped()) {
            String dropLatLongs = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long();
            String latlongs[] = dropLatLongs.split(",");
            dropLatLng = new LatLng(Double.parseDouble(latlongs[0]), Double.parseDouble(latlongs[1]));
        }
        String pickupLatLong = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long();
        String latlongs[] = pickupLatLong.split(",");
        pickUpLatLng = new LatLng(Double.parseDouble(latlongs[0]), Double.parseDouble(latlongs[1]));
        // Failures in drawRoute are caught and ignored.
        try {
            // depending on status draw route or line between 2 points.
            activity.drawRoute(
                    status,
                    driverLatLng,
                    pickUpLatLng,
                    dropLatLng,
                    activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped(),
                    type_of_map_drawn
            );
        } catch (Exception e) {

        }
    }

    /**
     * Hides only the chat red dot.
     */
    public void hideChatNotificationWindow() {
        fragmentTripStatusBinding.chatRedDot.setVisibility(View.GONE);
    }

    /**
     * Sends a cancellation with the chosen reason; on success it records the cancel event, tears
     * down the urbi objects and goes back to the home cover.
     */
    private void initiateCancelAction(CancelRideReasonsV2Model.CancelReasonsV2 cancelReasonModel) {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        String device_id = null;
        try {
            PreferenceHandler preferenceHandler2 = new PreferenceHandler(1);
            device_id = preferenceHandler2.readString(getActivity(), "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Success dismisses the loader, reports the cancelled order through EventCallingServices
        // and replaces this fragment with CoverHomeFragment.
        CancelOrderApi cancelOrderApi = new CancelOrderApi(getBaseActivity(), new CancelOrderApi.CancelOrderCallBack() {
            @Override
            public void success() {
                try {
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                EventCallingServices.cancelledEventOrder(activity, activeTripJsonModel);
                destroyAnyUrbiMapObjects();
                ((BookingProcessActivity) getActivity()).replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
            }

            @Override
            public void failure(String reason) {
                try {
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                showToastLong(reason, getBaseActivity());
            }
        });
        cancelOrderApi.setEncryption_type(2);
        cancelOrderApi.jsonParameterAdd("order_id", activeTripJsonModel.getCurrentTripDetails().getOrder_id());
        cancelOrderApi.jsonParameterAdd("cancellation_reason_id", cancelReasonModel.get_id());
        cancelOrderApi.jsonParameterAdd("device_id", device_id);
        cancelOrderApi.jsonParamterToPost("data");
        // Either retry dialog button only dismisses the loader.
        cancelOrderApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
                try {
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                try {
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // Registered as the quality listener, whose callbacks here do nothing.
        cancelOrderApi.setConnectionQualityListener(this);
        cancelOrderApi.callApi();
        try {
            // The loader is shown after callApi has been called.
            loadingIndiFragment.showDialog(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Fills every detail view from the current model; later steps in this method can override
     * visibility set by earlier ones, so their order matters.
     */
    private void updateDetails() {
        setTripStatusTextInitial();
        fragmentTripStatusBinding.tvPickup.setText(activeTripJsonModel.getCurrentTripDetails().getPickup_location());
        fragmentTripStatusBinding.tvDrop.setText(activeTripJsonModel.getCurrentTripDetails().getDrop_location());

        try {
            // Any estimate containing the text "-1" hides both fare views.
            if (activeTripJsonModel.getCurrentTripDetails().getEstimate().contains("-1")) {
                fragmentTripStatusBinding.tvEstimatefare.setVisibility(View.GONE);
                fragmentTripStatusBinding.tvEstimate.setVisibility(View.GONE);
            } else if (!activeTripJsonModel.getCurrentTripDetails().getHourlyDuration().isEmpty() && !activeTripJsonModel.getCurrentTripDetails().getHourlyFare().isEmpty()) {
                // Hourly trips show fare, currency and duration, such as "150" plus the aed
                // string, then " ( 2" plus the hour string and ")", and they hide textView16.
                fragmentTripStatusBinding.tvEstimatefare.setText(activeTripJsonModel.getCurrentTripDetails().getHourlyFare() + activity.getString(R.string.aed) + " ( " + activeTripJsonModel.getCurrentTripDetails().getHourlyDuration() + activity.getString(R.string.hour) + ")");
                fragmentTripStatusBinding.textView16.setVisibility(View.GONE);
            } else {
                fragmentTripStatusBinding.tvEstimatefare.setText(activeTripJsonModel.getCurrentTripDetails().getEstimate() + activity.getString(R.string.aed));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        fragmentTripStatusBinding.tvName.setText(activeTripJsonModel.getCurrentTripDetails().getDriverName());
        fragmentTripStatusBinding.tvPlatenumber3.setText(activeTripJsonModel.getCurrentTripDetails().getPlateNumber());
        fragmentTripStatusBinding.tvPlatenumber.setText(
                activeTripJsonModel.getCurrentTripDetails().getVehicle_category_type()
        );
        fragmentTripStatusBinding.tvVehicleModel.setText(activeTripJsonModel.getCurrentTripDetails().getVehicle_type());
        try {
            String promo_code = activeTripJsonModel.getCurrentTripDetails().getPromo_code();
            fragmentTripStatusBinding.imageView19.setVisibility((promo_code.equals("") ? View.GONE : View.VISIBLE));
            fragmentTripStatusBinding.textView43.setText((promo_code.equals("") ? " " : promo_code));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        callOptionToDriver();
        // The cancel button is hidden once the trip has started or completed, and shown for every
        // other status.
        if ((activeTripJsonModel.getCurrentTripDetails().getOrder_status().equals("trip_started"))
                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equals("completed"))
        ) {
            fragmentTripStatusBinding.buttonCancel.cancelLayout.setVisibility(View.GONE);
        } else {
            fragmentTripStatusBinding.buttonCancel.cancelLayout.setVisibility(View.VISIBLE);
        }
        try {
            // The rating is reformatted with getFloatRateing only when it passes
            // emptyNullCheckValidated; otherwise the raw string is shown.
            String rating = String.valueOf(activeTripJsonModel.getCurrentTripDetails().getRating());
            if (activity != null && activity.emptyNullCheckValidated(rating)) {
                rating = DtcCustomerUtils.getFloatRateing(rating);
            }
            fragmentTripStatusBinding.tvRating.setText(rating);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Images are requested once per fragment instance; the flag is set only if no exception
        // occurs before it.
        if (!isImageLoadedOnce) {
            String HTTPS = null;
            String vehicleimage = null;
            try {
                // Each URL is the image host plus "/api", the returned path and the profile suffix
                // from getProfileDetailsForURL.
                HTTPS = ServerCommunicator.imageHost() + "/api" + activeTripJsonModel.getCurrentTripDetails().getDriverUrlImage();
                HTTPS = HTTPS + ServerCommunicator.getProfileDetailsForURL(getBaseActivity());
                vehicleimage = activeTripJsonModel.getCurrentTripDetails().getVehichle_image();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // With a vehicle image, the driver and vehicle pictures show side by side and the
                // combined driverImage is hidden; without one, only driverImage shows.
                if (vehicleimage != null && !vehicleimage.isEmpty()) {
                    String vehicleimageurl = ServerCommunicator.imageHost() + "/api" + vehicleimage;
                    String HTTPSV = vehicleimageurl + ServerCommunicator.getProfileDetailsForURL(getBaseActivity());
                    fragmentTripStatusBinding.driverImage.setVisibility(View.GONE);
                    fragmentTripStatusBinding.driverImageSingle.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.driverVehicleImage.setVisibility(View.VISIBLE);
                    PicassoHttps.getInstanceOfPicasoHttps(getContext()).load(HTTPS).placeholder((getContext().getResources().getDrawable(R.drawable.profile))).error(getContext().getResources().getDrawable(R.drawable.profile)).into(fragmentTripStatusBinding.driverImageSingle, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                    PicassoHttps.getInstanceOfPicasoHttps(getContext()).load(HTTPSV).placeholder((getContext().getResources().getDrawable(R.drawable.profile))).error(getContext().getResources().getDrawable(R.drawable.profile)).into(fragmentTripStatusBinding.driverVehicleImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }


                        @Override
                        public void onError(Exception e) {

                        }
                    });

                } else {
                    // With no vehicle image, only the driver photo loads, into driverImage.
                    fragmentTripStatusBinding.driverImage.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.driverImageSingle.setVisibility(View.GONE);
                    fragmentTripStatusBinding.driverVehicleImage.setVisibility(View.GONE);

                    PicassoHttps.getInstanceOfPicasoHttps(getContext()).load(HTTPS).placeholder((getContext().getResources().getDrawable(R.drawable.profile))).error(getContext().getResources().getDrawable(R.drawable.profile)).into(fragmentTripStatusBinding.driverImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }


                        @Override
                        public void onError(Exception e) {

                        }
                    });

                }
                // Marked loaded after the requests are queued, not after they finish, so a failed
                // download is not retried.
                isImageLoadedOnce = true;
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        // Then the payment display, schedule alert, subscription label, q message and the promo
        // hiding for trips with an ish id are applied in that order; the later calls override
        // promo and status visibility set earlier.
        changePaymentDisplay(activeTripJsonModel.getCurrentTripDetails().getPayment_type_identifier(), activeTripJsonModel.getCurrentTripDetails().getSecond_payment_type_identifier());
        scheduleAlert();
        setSubscriptionApplied();
        showQmessageFromDriver();
        hidepromoForISHTrips();
        try {
            // Gives the activity a trip-information copy for use if the driver cancels.
            activity.setDriverCanceledTripInformation(tripStatusViewModel.changeActiveTripToTripINformation(activeTripJsonModel));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A driver q message takes over the status area and hides the chat and call controls; without
     * one, status and controls are restored.
     */
    private void showQmessageFromDriver() {
        if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
            try {
                // While a q message is present, the status row, chat button, red dot and
                // imageView26 are all hidden.
                if (!activeTripJsonModel.getCurrentTripDetails().getqMessage().isEmpty()) {
                    fragmentTripStatusBinding.clQMessageDriver.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.tvQMessageDriver.setText(activeTripJsonModel.getCurrentTripDetails().getqMessage());
                    fragmentTripStatusBinding.driverStatus.setVisibility(View.GONE);
                    fragmentTripStatusBinding.imageView16.setVisibility(View.GONE);
                    fragmentTripStatusBinding.imageButtonStartDriverChat.setVisibility(View.GONE);
                    fragmentTripStatusBinding.chatRedDot.setVisibility(View.GONE);
                    fragmentTripStatusBinding.imageView26.setVisibility(View.GONE);
                } else {
                    // Without a q message, imageView26 is revealed and the status row follows the
                    // schedule-alert rule, then chat and call visibility are worked out again.
                    fragmentTripStatusBinding.clQMessageDriver.setVisibility(View.GONE);
                    fragmentTripStatusBinding.tvQMessageDriver.setText("");
                    fragmentTripStatusBinding.imageView26.setVisibility(View.VISIBLE);
                    if (activeTripJsonModel.getCurrentTripDetails().getScheduleTripAlert().isEmpty()) {
                        fragmentTripStatusBinding.driverStatus.setVisibility(View.VISIBLE);
                        fragmentTripStatusBinding.imageView16.setVisibility(View.VISIBLE);
                    } else {
                        fragmentTripStatusBinding.driverStatus.setVisibility(View.GONE);
                        fragmentTripStatusBinding.imageView16.setVisibility(View.GONE);
                    }
                    chatOptionToDriver();
                    callOptionToDriver();
                    // Overwrites the status text with the fixed text for the order status; the
                    // next countdown tick can replace it.
                    fragmentTripStatusBinding.driverStatus.setText(ActiveTripJsonModel.getStringStatusForTripStatus(activeTripJsonModel.getCurrentTripDetails().getOrder_status()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * When a subscription name is set, the promo area becomes an "offer applied" label showing the
     * dtc string plus the name, and promo editing is hidden.
     */
    private void setSubscriptionApplied() {
        try {
            String subscriptionName = activeTripJsonModel.getCurrentTripDetails().getSubscriptionName();
            // An empty or null name leaves the promo views as updateDetails set them.
            if (activity.emptyNullCheckValidated(subscriptionName)) {
                setVisibilityPromocode(false);
                fragmentTripStatusBinding.imageView19.setVisibility(View.GONE);
                fragmentTripStatusBinding.ivEditPromocode.setVisibility(View.GONE);
                fragmentTripStatusBinding.textView16.setText(R.string.offer_applied);
                fragmentTripStatusBinding.textView43.setText(activity.getString(R.string.dtc) + subscriptionName);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Sets the payment icon and label from the primary and secondary identifiers; an empty primary
     * leaves both unchanged.
     */
    private void changePaymentDisplay(String identifier, String secondary) {
        try {
            // "1" gives the cash icon and text; "5", "8" and "9" choose their variant from whether
            // the secondary is "4".
            if (activity.emptyNullCheckValidated(identifier)) {
                if (identifier.equals("1")) {
                    fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.payment_cash);
                    fragmentTripStatusBinding.textView33.setText(getString(R.string.cash));
                } else if (identifier.equals("5")) {
                    // For "5", a secondary of "4" shows the card_wallet icon with wallet_card
                    // text; any other secondary shows cash_wallet with wallet_cash text.
                    if (secondary.equals("4")) {
                        fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.card_wallet);
                        fragmentTripStatusBinding.textView33.setText(activity.getString(R.string.wallet_card));
                    } else {
                        fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.cash_wallet);
                        fragmentTripStatusBinding.textView33.setText(activity.getString(R.string.wallet_cash));
                    }
                } else if (identifier.equals("8")) {
                    if (secondary.equals("4")) {
                        fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.sam_card);
                        fragmentTripStatusBinding.textView33.setText(activity.getString(R.string.spay_card));
                    } else {
                        fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.sam_cash);
                        fragmentTripStatusBinding.textView33.setText(activity.getString(R.string.spay_cash));
                    }

                } else if (identifier.equals("9")) {
                    if (secondary.equals("4")) {
                        fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.tabby_ico_og);
                        fragmentTripStatusBinding.textView33.setText(activeTripJsonModel.getCurrentTripDetails().getPayment_by() + "+XXXX-" + activeTripJsonModel.getCurrentTripDetails().getLast_4digit());
                    } else {
                        fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.tabby_ico_og);
                        fragmentTripStatusBinding.textView33.setText(activeTripJsonModel.getCurrentTripDetails().getPayment_by());
                    }

                } else {
                    // Any other identifier shows the card icon with masked digits, such as
                    // "XXXX-1234" for last digits 1234.
                    fragmentTripStatusBinding.imageView21.setImageResource(R.drawable.payment_card);
                    fragmentTripStatusBinding.textView33.setText("XXXX" + "-" + activeTripJsonModel.getCurrentTripDetails().getLast_4digit());
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows a star only when the rating reaches its position: rating 3 shows stars set at 1 to 3
     * and hides the one at 4.
     */
    private void ratingSetVisibility(ImageView starView, int rating, int ratingSet) {
        if (rating >= ratingSet) {
            starView.setVisibility(View.VISIBLE);
        } else {
            starView.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before setup for the view model and the first update to be built there.
     */
    public void setActiveTripJsonModel(ActiveTripJsonModel activeTripJsonModel) {
        this.activeTripJsonModel = activeTripJsonModel;
    }

    /**
     * Applies a new trip snapshot: it moves the driver on the map, reloads status rules when the
     * order or status changes, refreshes all views and redraws the route only when its status or
     * points change.
     */
    public void updateActiveOrder(ActiveTripJsonModel processActiveorder, boolean fromBookingProcess) {
        if (activity != null) {
            try {
                // The stored model is replaced first, since every step below reads the field
                // rather than the argument.
                activeTripJsonModel = processActiveorder;
                // Shows the user's location dot before the trip starts and hides it once the
                // status is trip_started.
                handleBlueDotOnMapPerStatus(activeTripJsonModel);
                LatLng driverloc = null, droploc = null, pickuploc = null;
                try {
                    // Parses driver, drop and pickup; a parse failure ends this block in its catch
                    // while the rest of the update still runs.
                    if (activeTripJsonModel.getCurrentTripDetails().getDriverLatLong() != null) {
                        String driverlat[] = activeTripJsonModel.getCurrentTripDetails().getDriverLatLong().split(",");
                        Log.d("yearr", "updateActiveOrder: " + driverlat[0] + "," + driverlat[1]);
                        String dropLatLngString[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");
                        String pickupLatLngString[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long().split(",");
                        driverloc = new LatLng(Double.parseDouble(driverlat[0]), Double.parseDouble(driverlat[1]));
                        if (!activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped()) {
                            droploc = new LatLng(Double.parseDouble(dropLatLngString[0]), Double.parseDouble(dropLatLngString[1]));
                        }

                        // In google mode, only the activity's marker moves; in urbi mode, the pins
                        // are compared and the route redrawn only when this update comes from the
                        // booking process.
                        if (selectedMap.equalsIgnoreCase("selected_google_map")) {
                            activity.animateDriverMarker(driverloc, activeTripJsonModel);
                        } else if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
                            if (urbiMapHelper != null) {
                                // Without fromBookingProcess, urbi mode only moves the camera; the
                                // pins and car stay as they were.
                                if (fromBookingProcess) {
                                    Location oldPickupLocation = new Location("gps");
                                    Location oldDropLocation = new Location("gps");
                                    oldPickupLocation.setLatitude(pickupLocationPinUrbi.latitude);
                                    oldPickupLocation.setLongitude(pickupLocationPinUrbi.longitude);
                                    oldDropLocation.setLatitude(dropLocationPinUrbi.latitude);
                                    oldDropLocation.setLongitude(dropLocationPinUrbi.longitude);
                                    Location newPickupLocation = new Location("gps");
                                    Location newDropLocation = new Location("gps");
                                    newPickupLocation.setLatitude(Double.parseDouble(pickupLatLngString[0]));
                                    newPickupLocation.setLongitude(Double.parseDouble(pickupLatLngString[1]));
                                    newDropLocation.setLatitude(droploc.latitude);
                                    newDropLocation.setLongitude(droploc.longitude);
                                    urbiMapHelper.redrawIfRouteChanged(
                                            urbiMapHelper.geoPointCreation(driverloc.latitude, driverloc.longitude),
                                            urbiMapHelper.geoPointCreation(newDropLocation.getLatitude(), newDropLocation.getLongitude())
                                    );
                                    // Any non-zero distance in either pin clears the urbi map and
                                    // redraws markers and route at the new points.
                                    if (oldPickupLocation.distanceTo(newPickupLocation) > 0 || oldDropLocation.distanceTo(newDropLocation) > 0) {
                                        urbiMapHelper.clearMap();
                                        urbiMapHelper.setMarker(urbiMapHelper.makeCustomCameraPosition(newPickupLocation.getLatitude(), newPickupLocation.getLongitude()), R.drawable.map_pin);
                                        urbiMapHelper.setMarker(urbiMapHelper.makeCustomCameraPosition(newDropLocation.getLatitude(), newDropLocation.getLongitude()), R.drawable.destination_pin);
                                        urbiMapHelper.drawRoute(
                                                urbiMapHelper.makeCustomCameraPosition(newPickupLocation.getLatitude(), newPickupLocation.getLongitude()),
                                                urbiMapHelper.makeCustomCameraPosition(newDropLocation.getLatitude(), newDropLocation.getLongitude()),
                                                true,
                                                urbiMapHelper.geoPointCreation(driverloc.latitude, driverloc.longitude), true
                                        );
                                    }
                                    // The new points are stored before animating, so the next
                                    // comparison starts from them.
                                    pickupLocationPinUrbi = new LatLng(newPickupLocation.getLatitude(), newPickupLocation.getLongitude());
                                    dropLocationPinUrbi = new LatLng(newDropLocation.getLatitude(), newDropLocation.getLongitude());
                                    animateCarForUrbi(driverloc, droploc);
                                }
                                // Runs in urbi mode whenever the helper exists, whether or not the
                                // route was redrawn.
                                activity.moveCameraForPipLatLng();
                            }
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // check for trip changes.
                // if there's a change in status, then reset and call dynamic api.

                if (orderId.equals(activeTripJsonModel.getCurrentTripDetails().getOrder_id())) {
                    // The first update always reloads, because orderId starts as ""; after that,
                    // only a change of order id or status reloads, such as accepted_by_driver to
                    // driver_arrived on the same order.
                    if (orderStatus.equals(activeTripJsonModel.getCurrentTripDetails().getOrder_status())) {
                        // no changes
                    } else {
                        resetAndCallDynamicApiForEditingActiveTrip(activeTripJsonModel.getCurrentTripDetails().getOrder_id());
                    }
                } else {
                    resetAndCallDynamicApiForEditingActiveTrip(activeTripJsonModel.getCurrentTripDetails().getOrder_id());
                }

                try {
                    // Stored only after the comparison above, so the next update compares against
                    // this one.
                    orderId = activeTripJsonModel.getCurrentTripDetails().getOrder_id();
                    if (!isPause) {
                        activeTripJsonModel.getCurrentTripDetails().getDriverName();
                        ArrayList<String> orderDetails = new ArrayList<>();
                        orderDetails.add(orderId);
                        orderDetails.add(activeTripJsonModel.getCurrentTripDetails().getDriverId());
                    }
                    orderStatus = activeTripJsonModel.getCurrentTripDetails().getOrder_status();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);

                }
                // Shows the upgrade or downgrade banner if this snapshot calls for one that has
                // not been shown yet.
                showUpgradeDowngrade(processActiveorder);
                try {
                    updateDetails();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // The countdown reads status from here on, so its next tick uses the new
                    // status.
                    status = activeTripJsonModel.getCurrentTripDetails().getOrder_status();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);

                }

                // The drop is rebuilt here so a skipped destination or unparseable coordinates
                // give null instead of an exception.
                boolean isDestinationSkipped = activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped();
                if (isDestinationSkipped) {
                    droploc = null;
                } else {
                    try {
                        String dropLatLng[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");
                        droploc = new LatLng(Double.parseDouble(dropLatLng[0]), Double.parseDouble(dropLatLng[1]));
                    } catch (NumberFormatException e) {
                        droploc = null;
                    }
                }
                String pickupLatLngString[] = activeTripJsonModel.getCurrentTripDetails().getCustomer_pickup_lat_long().split(",");
                pickuploc = new LatLng(Double.parseDouble(pickupLatLngString[0]), Double.parseDouble(pickupLatLngString[1]));
                // Builds the route key: pickup (25.1,55.2) with drop (25.3,55.4) gives
                // "25.1,55.2,25.3,55.4", and with no drop gives "25.1,55.2,,".
                String pickuparr = pickuploc.latitude + "," + pickuploc.longitude + ",";
                if (droploc == null) {
                    pickuparr += "" + ",";
                } else {
                    pickuparr += droploc.latitude + ",";
                }
                if (droploc == null) {
                    pickuparr += "";
                } else {
                    pickuparr += droploc.longitude;
                }
                // redraw only when the status or the pickup/drop points changed.
                if (!routeOrderStatus.equals(processActiveorder.getCurrentTripDetails().getOrder_status()) || !pickuparr.equals(PickupLatLngDropLatLngString)) {
                    // The key and status are stored before drawing, so a failure while drawing is
                    // not retried until one of them changes again.
                    PickupLatLngDropLatLngString = pickuparr;
                    activity.clearMap();
                    routeOrderStatus = processActiveorder.getCurrentTripDetails().getOrder_status();
                    activity.setDropLatLng(droploc);
                    activity.setPickupLatLng(pickuploc);
                    // route_disabled "1" uses disabledRoute instead of a routed drawRoute.
                    if (activeTripJsonModel.getCurrentTripDetails().getRoute_disabled().equals("1")) {
                        activity.disabledRoute(driverloc, pickuploc, droploc, activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped());
                    } else {
                        // depending on status draw route or line between 2 points.
                        activity.drawRoute(routeOrderStatus.equals("trip_started"), driverloc, pickuploc, droploc, activeTripJsonModel.getCurrentTripDetails().isDestinationSkipped(), BookingProcessActivity.getTypeOfRouteDrawn(processActiveorder.getCurrentTripDetails().getOrder_status()));
                    }
                    // The driver marker is placed again because clearMap above removed it.
                    try {
                        String driverLatLong = activeTripJsonModel.getCurrentTripDetails().getDriverLatLong();
                        String latlongs[] = driverLatLong.split(",");
                        driverloc = new LatLng(Double.parseDouble(latlongs[0]), Double.parseDouble(latlongs[1]));
                        activity.animateDriverMarker(driverloc, processActiveorder);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                try {
                    // Fetched once per fragment, as soon as a status other than search_for_driver
                    // arrives; its callbacks do nothing.
                    if (!calledRatingReasonsApi && activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null
                            && activeTripJsonModel.getCurrentTripDetails().getOrder_status() != null
                            && !activeTripJsonModel.getCurrentTripDetails().getOrder_status().equals("search_for_driver")) {
                        calledRatingReasonsApi = true;
                        if (activeTripJsonModel.getCurrentTripDetails() != null
                                && activeTripJsonModel.getCurrentTripDetails().getOrder_id() != null
                        ) {
                            FetchRatingReason.callRatingReasonsApi(activity, activeTripJsonModel.getCurrentTripDetails().getOrder_id(), new FetchRatingReason.FetchRatingReasonsListner() {
                                @Override
                                public void success() {
                                }

                                @Override
                                public void failure(String errMsg) {
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // ETA, OTP, edit buttons and the ongoing-edit panel are refreshed after the
                // details, so they override visibility set in updateDetails.
                showETA(processActiveorder);
                checkForOtpToDriver();
                // A QR-converted trip hides all edits and the estimate; otherwise the cached
                // permissions from the last status load apply.
                if (processActiveorder.getCurrentTripDetails().getQrConvertedTrip().equals("1")) {
                    showEditTripButtons(false, false, false, false);
                    hideEstimateFare();
                } else {
                    showEditTripButtons(isPickUpEditable, isDropEditable, isPromoEditable, isPaymentEditable);

                }
                // Runs on every update, so the edit panel follows the server's edit status.
                checkForOngoingEdit();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                // Any update after a successful payment edit ends the shimmer and allows payment
                // edits again.
                if (makingPaymentApiChanges) {
                    makingPaymentApiChanges = false;
                    if (skeletonScreenPayment != null) {
                        skeletonScreenPayment.hide();
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * The two flags passed to showLocationEnabledBlueDot are both true before the trip starts and
     * both false once it has.
     */
    private void handleBlueDotOnMapPerStatus(ActiveTripJsonModel activeTripJsonModel) {
        try {
            if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null && activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("trip_started")) {
                activity.showLocationEnabledBlueDot(false, false);
            } else {
                activity.showLocationEnabledBlueDot(true, true);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Edit status 1 shows the waiting animation and message; any other value sets the success
     * visuals.
     */
    private void checkForOngoingEdit() {

        if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
            try {
                int status = activeTripJsonModel.getCurrentTripDetails().getEditStatus();
                // Only the waiting branch makes clEditPickupDrop visible; the success branch
                // changes its images and text but not its visibility.
                if (status == 1) {
                    if (activity != null) {
                        waitingForDriverConfirmation();
                    }
                } else {
                    // Runs on every update whose edit status is not 1, so the success look is seen
                    // only if the panel was already showing.
                    editLocationSuccess();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


    /**
     * Shows the loading indicator once; later calls do nothing while the field is set.
     */
    private void showLoadingForPromoCode() {
        if (loadingIndWithMessageFragment == null) {
            loadingIndWithMessageFragment = new LoadingIndWithMessageFragment();
            loadingIndWithMessageFragment.showDialog(activity);
        }
    }

    /**
     * Reveals the edit panel with a looping waiting GIF and the stored "edit_trip_message" text.
     */
    private void waitingForDriverConfirmation() {
        try {
            fragmentTripStatusBinding.clEditPickupDrop.setVisibility(View.VISIBLE);
            // .. waiting
            GifDrawable waitinggif = new GifDrawable(getResources(), R.drawable.pckwait);
            // A loop count of 0 makes the GIF repeat without end.
            waitinggif.setLoopCount(0);
            fragmentTripStatusBinding.imgWaiting.setImageDrawable(waitinggif);
            // editTrip
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            // With no stored message, the default null leaves the text empty.
            String message = preferenceHandler.readString(getBaseActivity(), "edit_trip_message", null);
            fragmentTripStatusBinding.txtEditPickupDrop.setText(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Swaps in the success line and a done GIF that plays once, then picks the pickup or drop
     * accepted message.
     */
    private void editLocationSuccess() {
        try {
            Drawable success_line = ContextCompat.getDrawable(activity, R.drawable.l_line_success);
            fragmentTripStatusBinding.imgWaitingLine.setImageDrawable(success_line);
            // .... success tick.
            GifDrawable message = new GifDrawable(getResources(), R.drawable.pckdone);
            // A loop count of 1 plays the tick animation once and stops on its last frame.
            message.setLoopCount(1);
            fragmentTripStatusBinding.imgWaiting.setImageDrawable(message);
            // Pickup wins if both flags are set; with neither, the text is left unchanged.
            if (editPickupClicked) {
                fragmentTripStatusBinding.txtEditPickupDrop.setText(R.string.accpted_edittrip_pickup_location);
            } else if (editDropClicked) {
                fragmentTripStatusBinding.txtEditPickupDrop.setText(R.string.accpted_edittrip_drop_location);

            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Shows buttons from the cached permissions, then reloads the status lists, passing true for
     * QR-converted trips so the reload keeps every edit hidden.
     */
    private void resetAndCallDynamicApiForEditingActiveTrip(String order_id) {

        // The cached permissions shown here are from the previous load; setEditableEntries
        // replaces them once the new lists arrive.
        if (activeTripJsonModel.getCurrentTripDetails().getQrConvertedTrip().equals("1")) {
            showEditTripButtons(false, false, false, false);
            callDynamicDataStatusApi(order_id, true);
        } else {
            showEditTripButtons(isPickUpEditable, isDropEditable, isPromoEditable, isPaymentEditable);
            callDynamicDataStatusApi(order_id, false);
        }
    }

    /**
     * The promo edit shows only when it is allowed and the trip has no promo code yet. Pickup and
     * drop edits need a trip model. Passing false for payment hides the payment edit view.
     */
    private void showEditTripButtons(boolean isPickUpEditable, boolean isDropEditable, boolean isPromoEditable, boolean isPaymentEditable) {

        // Promo editing needs both permission and an empty promo code, so a trip that already has
        // a code hides the button.
        try {
            if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
                isPromoEditable = isPromoEditable ? activeTripJsonModel.getCurrentTripDetails().getPromo_code().isEmpty() : isPromoEditable;
                setVisibilityPromocode(isPromoEditable);
            } else {
                setVisibilityPromocode(false);
            }
            if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
                setVisibilityEditDrop(isDropEditable);
                setVisibilityEditPickup(isPickUpEditable);

            }
            setPaymentEditableVisible(isPaymentEditable);
            // The stored payment permission can only narrow here: a false argument makes it false
            // until setEditableEntries recomputes it, and callPaymentEdit then does nothing.
            this.isPaymentEditable = this.isPaymentEditable && isPaymentEditable;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Shows or hides the edit-payment link; the plain payment label is INVISIBLE in both branches,
     * so it still takes up space.
     */
    private void setPaymentEditableVisible(boolean isPaymentEditable) {
        try {
            if (isPaymentEditable) {
                fragmentTripStatusBinding.paymentEdit.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the label's space in the layout under the edit link.
                fragmentTripStatusBinding.payment.setVisibility(View.INVISIBLE);
                fragmentTripStatusBinding.paymentEdit.setText(R.string.edit_payment);
            } else {
                fragmentTripStatusBinding.paymentEdit.setVisibility(View.GONE);
                fragmentTripStatusBinding.payment.setVisibility(View.INVISIBLE);
                fragmentTripStatusBinding.payment.setText(R.string.payment_text);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Hidden as INVISIBLE rather than GONE, so the drop row keeps its layout when editing is off.
     */
    private void setVisibilityEditDrop(boolean isDropEditable) {
        int visibility = isDropEditable ? View.VISIBLE : View.INVISIBLE;
        // Visibility is set only when it differs, which avoids redundant view updates on every
        // snapshot.
        if (fragmentTripStatusBinding.ivEditDrop.getVisibility() != visibility) {
            fragmentTripStatusBinding.ivEditDrop.setVisibility(visibility);
        }
    }

    private void setVisibilityEditPickup(boolean isPickUpEditable) {
        int visibility = isPickUpEditable ? View.VISIBLE : View.INVISIBLE;
        if (fragmentTripStatusBinding.ivEditPickup.getVisibility() != visibility) {
            fragmentTripStatusBinding.ivEditPickup.setVisibility(visibility);
        }
    }


    /**
     * The promo edit icon uses GONE when hidden, and it is not changed while a subscription is
     * applied.
     */
    private void setVisibilityPromocode(boolean promoEditable) {
        int visibility = promoEditable ? View.VISIBLE : View.GONE;
        if (fragmentTripStatusBinding.ivEditPromocode.getVisibility() != visibility) {
            // With a subscription name set, the icon stays as setSubscriptionApplied left it,
            // which is hidden.
            if (!activity.emptyNullCheckValidated(activeTripJsonModel.getCurrentTripDetails().getSubscriptionName())) {
                fragmentTripStatusBinding.ivEditPromocode.setVisibility(visibility);
            }
        }
    }

    /**
     * Shows the PIN during the three pre-pickup statuses and marks the trip started for the five
     * later ones; any other status leaves the OTP views alone.
     */
    private void checkForOtpToDriver() {
        try {
            if (
                    activeTripJsonModel != null
                            && activeTripJsonModel.getCurrentTripDetails() != null
                            && activeTripJsonModel.getCurrentTripDetails().getOrder_status() != null
            ) {
                // accepted_by_driver, driver_arrived and waiting_for_customer show the PIN when
                // one exists.
                if (
                        (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("accepted_by_driver"))
                                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("driver_arrived"))
                                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("waiting_for_customer"))
                ) {
                    setOtpForDriver();
                } else if (
                        (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("trip_started"))
                                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("selecting_payment"))
                                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("confirming_rate"))
                                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("rating"))
                                || (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equalsIgnoreCase("completed"))
                ) {
                    // From trip_started through completed, the PIN card and banner are hidden, and
                    // tripStarted keeps them hidden from then on.
                    tripStarted = true;
                    fragmentTripStatusBinding.clOtpPinCard.setVisibility(View.GONE);
                    fragmentTripStatusBinding.clOtpShown.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Shows the upgrade banner for type 1 and the downgrade banner for type -1, each at most once;
     * other types show nothing.
     */
    private void showUpgradeDowngrade(ActiveTripJsonModel activeTripJsonModel) {

        try {
            int type = activeTripJsonModel.getCurrentTripDetails().getUpgrade_downgrade_status();
            // Any type other than -1 and 1 falls through with no banner.
            if (type != -1) {
                if (type == 1 && !shownUpgrade) {
                    try {
                        shownUpgrade = true;
                        fragmentTripStatusBinding.clUpgradeLayout.setVisibility(View.VISIBLE);
                        fragmentTripStatusBinding.tvUpgradeMessage.setText(activeTripJsonModel.getCurrentTripDetails().getUpgrade_downgrade_message());

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            } else if (!shownDowngrade) {
                try {
                    // The flag is set before the views, so a failing view call still counts the
                    // banner as shown.
                    shownDowngrade = true;
                    fragmentTripStatusBinding.clDowngradeLayout.setVisibility(View.VISIBLE);
                    fragmentTripStatusBinding.tvDowngradeMessage.setText(activeTripJsonModel.getCurrentTripDetails().getUpgrade_downgrade_message());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows the ETA in minutes with a title that depends on the trip phase, or hides it.
     */
    private void showETA(ActiveTripJsonModel activeTripJsonModel) {

        try {
            // If either field is null, the ETA view is left unchanged.
            if ((activeTripJsonModel.getCurrentTripDetails().getAvg_estimated_arrival() != null
                    && activeTripJsonModel.getCurrentTripDetails().getOrder_status() != null)) {


                String status = activeTripJsonModel.getCurrentTripDetails().getOrder_status();
                String avg_estimated_arrival = activeTripJsonModel.getCurrentTripDetails().getAvg_estimated_arrival();
                // A zero or negative ETA hides the view; a non-numeric value throws and leaves it
                // unchanged.
                if (Integer.parseInt(avg_estimated_arrival) > 0) {

                    // A non-empty lost-return value uses the "will reach by" title whatever the
                    // status.
                    if (!activeTripJsonModel.getCurrentTripDetails().getLostReturnTrip().isEmpty()) {

                        fragmentTripStatusBinding.clEtaTripStatus.setVisibility(View.VISIBLE);
                        fragmentTripStatusBinding.clEtaTripStatus.setBackgroundResource(R.drawable.eta_bg);
                        fragmentTripStatusBinding.tvTitleEtaTripStatus.setText(getString(R.string.will_reach_by));
                        fragmentTripStatusBinding.tvEtaTripStatus.setText(avg_estimated_arrival + " min");

                    } else if (status.equals("accepted_by_driver")) {

                        // accepted_by_driver shows the pickup title, so "7" reads "7 min".
                        fragmentTripStatusBinding.clEtaTripStatus.setVisibility(View.VISIBLE);
                        fragmentTripStatusBinding.clEtaTripStatus.setBackgroundResource(R.drawable.eta_bg);
                        fragmentTripStatusBinding.tvTitleEtaTripStatus.setText(getString(R.string.pickup_trip_status));
                        fragmentTripStatusBinding.tvEtaTripStatus.setText(avg_estimated_arrival + " min");

                    } else if (status.equals("driver_arrived") || status.equals("waiting_for_customer") || status.equals("trip_started")) {

                        fragmentTripStatusBinding.clEtaTripStatus.setVisibility(View.VISIBLE);
                        fragmentTripStatusBinding.clEtaTripStatus.setBackgroundResource(R.drawable.eta_bg);
                        fragmentTripStatusBinding.tvTitleEtaTripStatus.setText(getString(R.string.dropoff_trip_status));
                        fragmentTripStatusBinding.tvEtaTripStatus.setText(avg_estimated_arrival + " min");

                    } else {
                        hideEta();
                    }
                } else {
                    hideEta();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Clears background, title and value as well as hiding the view, so showETA rebuilds all of
     * them next time.
     */
    public void hideEta() {
        try {
            fragmentTripStatusBinding.clEtaTripStatus.setBackgroundResource(0);
            fragmentTripStatusBinding.tvTitleEtaTripStatus.setText("");
            fragmentTripStatusBinding.tvEtaTripStatus.setText("");
            fragmentTripStatusBinding.clEtaTripStatus.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Restarts the chat poll, clears the paused flag and replays a stored chat notification if the
     * chat is not open.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Cancels any earlier poll first, so a resume never leaves two running.
        checkIfFirebaseRegisteredElseStartCheckingCountChecking();

        isPause = false;
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            // The default "{}" has no "badge", so a stored value that cannot be read shows
            // nothing.
            if (preferenceHandler.containsKey(getBaseActivity(), "new_notification")) {
                if (activity != null && !activity.isChatViewVisible()) {
                    String notification = preferenceHandler.readString(getBaseActivity(), "new_notification", "{}");
                    showNotification(notification);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Marks the fragment paused and stops the poll task; the Timer itself is cancelled on the next
     * resume or in onDestroyView.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;

        if (timerTaskChatCount != null) {
            timerTaskChatCount.cancel();
        }
    }

    /**
     * Adds a general notification to the list unless the view is destroyed; null input is ignored.
     */
    public void processGeneralNotification(String notification) {
        if (!isDestroyed) {
            try {
                if (notification != null) {
                    JSONObject data = new JSONObject(notification);
                    processData(data);
                }
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Needs all six keys: text, display_type, priority, _id, sound and img_url; if any is missing,
     * the catch skips the notification.
     */
    private void processData(JSONObject data) {
        if (data != null) {
            try {
                String message = data.getString("text");
                String display_type = data.getString("display_type");
                String priority = data.getString("priority");
                String id = data.getString("_id");
                String sound = data.getString("sound");
                String iconUrl = data.getString("img_url");
                GeneralNotificationModel generalNotificationModel = new GeneralNotificationModel(message, display_type, priority, id, sound, iconUrl);
                generalNotificationModel.setId(generalNotificationModel.getId());
                // addOrUpdate lets the adapter replace an entry it already holds rather than add a
                // duplicate.
                generalNotificationAdapter.addOrUpdate(generalNotificationModel);

            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Shows the scheduled-trip alert banner when its text is non-empty, hides it otherwise, then
     * works out chat visibility again.
     */
    public void scheduleAlert() {
        try {
            if (!activeTripJsonModel.getCurrentTripDetails().getScheduleTripAlert().isEmpty()) {
                fragmentTripStatusBinding.constraintLayout18.setVisibility(View.VISIBLE);
                fragmentTripStatusBinding.alertMsg.setText(activeTripJsonModel.getCurrentTripDetails().getScheduleTripAlert());
            } else {
                fragmentTripStatusBinding.constraintLayout18.setVisibility(View.GONE);
            }
            // Chat visibility is rechecked here because the schedule settings also decide whether
            // chat is offered.
            chatOptionToDriver();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Shows the chat button for scheduled lite orders with chat enabled, hides it for other
     * values, and leaves it alone when the flag is empty.
     */
    private void chatOptionToDriver() {
        try {

            // An empty flag leaves the chat button as other code set it, for example as shown by
            // showNotification.
            if (!activeTripJsonModel.getCurrentTripDetails().getChatEnabledScheduleTrip().isEmpty()) {
                // Both flags must be "1"; the button is made clickable and visible only if it is
                // not visible already.
                if (activeTripJsonModel.getCurrentTripDetails().getChatEnabledScheduleTrip().equals("1") && activeTripJsonModel.getCurrentTripDetails().getLiteOrder().equals("1")) {
                    if (!(fragmentTripStatusBinding.imageButtonStartDriverChat.getVisibility() == View.VISIBLE)) {
                        fragmentTripStatusBinding.imageButtonStartDriverChat.setClickable(true);
                        fragmentTripStatusBinding.imageButtonStartDriverChat.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragmentTripStatusBinding.imageButtonStartDriverChat.setClickable(false);
                    fragmentTripStatusBinding.imageButtonStartDriverChat.setVisibility(View.GONE);
                    fragmentTripStatusBinding.chatRedDot.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once the trip has started, removes chat and call controls and the stored chat notification;
     * other statuses leave them alone.
     */
    private void callOptionToDriver() {

        try {
            // Only trip_started triggers this cleanup.
            if (activeTripJsonModel.getCurrentTripDetails().getOrder_status().equals("trip_started")) {
                if ((fragmentTripStatusBinding.imageView26.getVisibility() != View.GONE)
                        || (fragmentTripStatusBinding.imageButtonStartDriverChat.getVisibility() != View.GONE)) {
                    fragmentTripStatusBinding.imageButtonStartDriverChat.setVisibility(View.GONE);
                    fragmentTripStatusBinding.chatRedDot.setVisibility(View.GONE);
                    fragmentTripStatusBinding.imageView26.setVisibility(View.GONE);
                    PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                    // The stored notification is deleted so onResume does not bring chat back
                    // during the trip.
                    if (preferenceHandler.containsKey(getBaseActivity(), "new_notification")) {
                        preferenceHandler.delete(getBaseActivity(), "new_notification");
                    }
                    hideChatNotificationWindow();
                }
                // If the notification window is still visible, only the red dot is hidden, since
                // hideChatNotificationWindow changes nothing else.
                if ((fragmentTripStatusBinding.lvChatNotificationWindow.getVisibility() != View.GONE)) {
                    hideChatNotificationWindow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty ish id hides all promo views; it runs after setSubscriptionApplied, so it
     * overrides the subscription label too.
     */
    private void hidepromoForISHTrips() {
        try {
            if (activeTripJsonModel != null && activeTripJsonModel.getCurrentTripDetails() != null) {
                // An empty ish id leaves the promo views as earlier steps set them.
                if (!activeTripJsonModel.getCurrentTripDetails().getIsh_id().equals("")) {
                    fragmentTripStatusBinding.imageView19.setVisibility(View.GONE);
                    fragmentTripStatusBinding.ivEditPromocode.setVisibility(View.GONE);
                    fragmentTripStatusBinding.textView16.setVisibility(View.GONE);
                    fragmentTripStatusBinding.textView43.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set "1" before the status lists load to hide every edit button and the estimate.
     */
    public void setConvertedTrip(String convertedTrip) {
        this.convertedTrip = convertedTrip;
    }

    /**
     * Tears down the urbi map helper in urbi mode only; with the google map, nothing happens.
     */
    public void destroyAnyUrbiMapObjects() {
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) {
                urbiMapHelper.destroy();
            }
        }
    }
}
