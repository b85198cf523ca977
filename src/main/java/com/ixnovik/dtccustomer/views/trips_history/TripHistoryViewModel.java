/*
 * Drives the current-trips tab. It shows trips cached in a local database at once, then pages data
 * from the ride history API into a RecyclerView and lets the user cancel a trip. The constructor
 * wires swipe-to-refresh, the scroll-at-end pager and the adapter's cancel callbacks, draws the
 * cache through setTripFromDataBase and starts the first callRideHistoryApi. The first non-empty
 * page of each load replaces the database table and the list is rebuilt from it; later pages are
 * merged into ordersArrayList in memory only. Cancelling runs a chargeability check, a
 * confirmation dialog, the cancel call and then an optional reason screen, all reading the order
 * stored in orderId, tripStatus and orderId_unique.
 */
package com.ixnovik.dtccustomer.views.trips_history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.InAppPushNotificationDatabase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentCurrentTripHistoryBinding;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.models.InAppPushNotificationModel;
import com.ixnovik.dtccustomer.models.ride_history.ApiMessageConvertToDatabaseModel;
import com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CancelOrderApi;
import com.ixnovik.dtccustomer.server_api.RideHistoryApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AlarmReceiver;
import com.ixnovik.dtccustomer.utils.CancelCheckViewModel;
import com.ixnovik.dtccustomer.utils.CancelCustomerOrderViewModelV2;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.NotificationUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RecyclerOnScrollAtEndListener;
import com.ixnovik.dtccustomer.views.booking_process.fragments.CancelReasonFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.booked.CancelCheckDialog;
import com.ixnovik.dtccustomer.views.trips_history.adapter.RideHistoryAdapter;
import com.ixnovik.dtccustomer.views.trips_history.fragments.CurrentTripHistoryFragment;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Registers itself as the connection-quality listener of each API call it starts, through
 * setConnectionQualityListener(this).
 */
public class TripHistoryViewModel implements ServerCommunicator.ConnectionQualityListener {
    private final BaseActivity baseActivity;
    private final FragmentCurrentTripHistoryBinding activityRideHistoryBinding;
    private final Context contextTabCurrent;
    SkeletonScreen skeletonScreen;
    /**
     * Order chosen for cancelling. clickedCancel sets it, and it is read by the chargeability
     * check, by the dialog's yes handler and by both cancel requests.
     */
    private String orderId = "";
    /**
     * Unique order id of that same trip. cancelAlarmForSheduledTrip parses it to an int when a
     * scheduled trip's reminder is cancelled.
     */
    private String orderId_unique = "";

    RideHistoryAdapter rideCurrentHistoryAdapter;

    /**
     * Backing list handed to the adapter. setCurrentTripItems clears and refills this same
     * instance instead of swapping it, and the rating, tip and reason callbacks edit its items by
     * position.
     */
    ArrayList<RideHistoryModel.Orders> ordersArrayList = new ArrayList<>();
    TripHistoryDatabase tripHistoryDatabase;
    RideHistoryModel rideHistoryModelFinal = new RideHistoryModel();


    /**
     * Status of the trip picked for cancelling, replaced on each cancel tap. It selects the
     * cancelled-status label passed to the reason screen, and the value "scheduled_trip" makes a
     * cancel also remove the trip's reminder alarm.
     */
    private String tripStatus = "driver_accepted";
    /**
     * Order captured by clickeCancelSegmentEvent. It is passed to
     * EventCallingServices.cancelOrderEvent after a successful cancel and then set back to null.
     */
    RideHistoryModel.Orders orders = null;
    private RecyclerOnScrollAtEndListener recyclerOnScrollAtEndListener = null;
    /**
     * Raised once a cancel tap has started the chargeability check. Each check callback clears it,
     * and so do the dialog's yes and no buttons; while it is raised, another tap only overwrites
     * the selected order fields.
     */
    private boolean cancelButtonClicked = false;
    CurrentTripHistoryFragment currentTripHistoryFragment;
    TripHistoryTabActivity tripHistoryTabActivity;

    String customer_id = "";
    String devciceId = "";
    String sessionToken = "";

    /**
     * Page size of each history request; refreshApiCall sets it back to 10.
     */
    private int rideHistoryLimit = 10;
    /**
     * Size of the last page received. Starting it equal to the limit lets the first request
     * through. callRideHistoryApi sends another request only while the last page was full, so a
     * page of 4 with a limit of 10 stops paging until a refresh.
     */
    private int lastRecivedOrderCountFromApi = rideHistoryLimit;
    /**
     * Offset of the next request. It grows by the limit after each successful response: 0, then
     * 10, then 20.
     */
    private int rideHistoryOffset = 0;

    /**
     * True until a non-empty page has been handled since the last refresh. While it is true, a
     * response rewrites the database table instead of appending to the list.
     */
    private boolean firstApiCall = true;
    /**
     * True until the first success or emptyList response of this instance, and emptyList wipes the
     * cache only while it is true. refreshApiCall does not reset it, so later empty responses
     * leave the cache alone.
     */
    private boolean firstEmptyCall = true;

    /**
     * Set once a history request has been sent, and cleared in every callback. The scroll pager,
     * swipe refresh, the rating callback and the constructor check it before they request.
     */
    private boolean apiCallingOn = false;

    /**
     * The item-change receiver is registered first and preferences and the database are opened
     * next. The list UI is then wired, and cached trips are drawn before the network request so
     * rows appear while it runs.
     */
    public TripHistoryViewModel(final BaseActivity baseActivity, final FragmentCurrentTripHistoryBinding activityRideHistoryBinding, final Context contextTabCurrent, CurrentTripHistoryFragment currentTripHistoryFragment, TripHistoryTabActivity tripHistoryTabActivity) {
        this.baseActivity = baseActivity;
        this.activityRideHistoryBinding = activityRideHistoryBinding;
        this.contextTabCurrent = contextTabCurrent;
        this.currentTripHistoryFragment = currentTripHistoryFragment;
        this.tripHistoryTabActivity = tripHistoryTabActivity;
        intialiseItemChangeReciever();

        // The preference reads and the database creation share one try. If one throws, the fields
        // after it keep their defaults, and the database is later created on demand by
        // setTripFromDataBase or clearRideDBTable.
        try {
            sessionToken = new PreferenceHandler(2).readString(baseActivity.getApplicationContext(), "session_token", "SESSION_TOKEN_PLACEHOLDER");
            customer_id = new PreferenceHandler(2).readString(baseActivity.getApplicationContext(), "user_id", null);
            devciceId = new PreferenceHandler(1).readString(baseActivity.getApplicationContext(), "device_id", null);

            tripHistoryDatabase = new TripHistoryDatabase(this.baseActivity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Stays hidden until a load finds nothing to show.
        activityRideHistoryBinding.tvNoBookings.setVisibility(View.GONE);

        // The close button and the negative button each only hide the clCancelreasonStart panel;
        // neither clears the selected order fields.
        activityRideHistoryBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRideHistoryBinding.clCancelreasonStart.setVisibility(View.GONE);
            }
        });
        activityRideHistoryBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRideHistoryBinding.clCancelreasonStart.setVisibility(View.GONE);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this.baseActivity.getApplicationContext());


        activityRideHistoryBinding.recyclerViewRideHistory.setLayoutManager(manager);
        // onLoadMore asks for the next page only when no request is pending, and
        // callRideHistoryApi itself drops the call if the previous page was short.
        recyclerOnScrollAtEndListener = new RecyclerOnScrollAtEndListener(manager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount, int lastVisibleItem) {

                if (!apiCallingOn) {
                    callRideHistoryApi();
                }


            }
        };
        activityRideHistoryBinding.recyclerViewRideHistory.addOnScrollListener(recyclerOnScrollAtEndListener);


        // The adapter receives ordersArrayList itself, so in-place edits of that list followed by
        // notify calls are what change the rows.
        rideCurrentHistoryAdapter = new RideHistoryAdapter(this.baseActivity, ordersArrayList, contextTabCurrent, new RideHistoryAdapter.RideHistoryCancelListner() {
            @Override
            public void clickedCancel(String order_id, String status, String Id_unique, int position) {
                // The selected order fields are overwritten on every tap, even while a check is
                // still pending.
                orderId = order_id;
                tripStatus = status;
                orderId_unique = Id_unique;
                // The flag is raised after checkChargebleOnOrder returns, so later taps are held
                // back until one of the check's callbacks clears it.
                if (!cancelButtonClicked) {
                    checkChargebleOnOrder(position);
                    cancelButtonClicked = true;
                }

            }

            // Only stores the tapped order for the cancel event fired after a successful cancel.
            @Override
            public void clickeCancelSegmentEvent(RideHistoryModel.Orders orderClicked) {
                try {
                    orders = orderClicked;
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });

        activityRideHistoryBinding.recyclerViewRideHistory.setAdapter(rideCurrentHistoryAdapter);

        // A pull starts a first-page reload only when the app is idle and online. Otherwise the
        // spinner is turned off at once so it does not keep spinning.
        activityRideHistoryBinding.refreshViewRideHistory.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (!apiCallingOn && baseActivity != null && baseActivity.isNetworkAvailable()) {
                        //call api;
                        refreshApiCall();
                    } else {
                        activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        // Draws cached trips before the network answers; with an empty cache this shows the
        // no-bookings text.
        setTripFromDataBase();

        // Nothing has been sent at construction, so this check passes and the first page is
        // requested with offset 0 and limit 10.
        if (!apiCallingOn) {
            callRideHistoryApi();
        }

    }

    /**
     * Registers callbacks with the fragment through passInterface, so changes made elsewhere to a
     * trip's rating, tip or reasons update the matching row. Nothing is registered when the
     * fragment or the activity is null.
     */
    private void intialiseItemChangeReciever() {
        try {
            if (currentTripHistoryFragment != null && baseActivity != null) {
                //call backs
                currentTripHistoryFragment.passInterface(new CurrentTripHistoryFragment.ChangeInRateingOfAnItem() {
                    @Override
                    public void itemChanged(String position, String rating) {
                        // The position arrives as a string and is parsed by the change methods. A
                        // null or empty position or value is ignored here.
                        if (baseActivity.emptyNullCheckValidated(position) && baseActivity.emptyNullCheckValidated(rating)) {
                            changeTheTripListWithChangedRateing(rating, position);
                        }
                    }

                    @Override
                    public void tipAdded(String position, String amount) {
                        if (baseActivity.emptyNullCheckValidated(position) && baseActivity.emptyNullCheckValidated(amount)) {
                            changeTheTripListWithChangedTipAmount(amount, position);
                        }
                    }

                    // Only a non-empty reason list is applied. The position string is not checked
                    // here; a bad one ends in the catch of changeOrderReasons.
                    @Override
                    public void itemOrderReasonChange(String positiong, ArrayList<String> keyMapReason) {
                        if (keyMapReason != null && !keyMapReason.isEmpty()) {
                            changeOrderReasons(keyMapReason, positiong);
                        }
                    }

                    // Applies the rating, the tip and the reasons independently, each only when
                    // its own value is present, then reloads the first page so the list matches
                    // the server.
                    @Override
                    public void itemChangedForRating(String rateingPosition, ArrayList<String> keyMapReason, String tipAvailable, String rateingAvailable) {
                        if (baseActivity.emptyNullCheckValidated(rateingPosition) && baseActivity.emptyNullCheckValidated(rateingAvailable)) {
                            changeTheTripListWithChangedRateing(rateingAvailable, rateingPosition);
                        }
                        if (baseActivity.emptyNullCheckValidated(rateingPosition) && baseActivity.emptyNullCheckValidated(tipAvailable)) {
                            changeTheTripListWithChangedTipAmount(tipAvailable, rateingPosition);
                        }
                        if (keyMapReason != null && !keyMapReason.isEmpty()) {
                            changeOrderReasons(keyMapReason, rateingPosition);
                        }

                        //refreshApiCall
                        if (!apiCallingOn) {
                            refreshApiCall();
                        }
                    }
                });


            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Stores the reasons on the order as JSON array text. Two reasons, for example, become one
     * string holding a two-element array. The row at that position is then redrawn.
     */
    private void changeOrderReasons(ArrayList<String> keyMapReason, String positiong) {
        if (ordersArrayList != null && rideCurrentHistoryAdapter != null) {
            try {
                // Only the upper bound is checked. A negative or non-numeric position throws and
                // ends in the catch below, leaving the list unchanged.
                if (Integer.parseInt(positiong) < ordersArrayList.size()) {

                    if (keyMapReason != null && keyMapReason.size() > 0) {
                        Gson gson = new Gson();
                        ordersArrayList.get(Integer.parseInt(positiong)).setLaterAddedKeyMap(gson.toJson(keyMapReason));
                        rideCurrentHistoryAdapter.notifyItemChanged(Integer.parseInt(positiong));
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Replaces the tip of the order at the given position and redraws only that row; bounds are
     * handled as in changeOrderReasons.
     */
    private void changeTheTripListWithChangedTipAmount(String amount, String position) {
        if (ordersArrayList != null && rideCurrentHistoryAdapter != null) {
            try {
                if (Integer.parseInt(position) < ordersArrayList.size()) {
                    ordersArrayList.get(Integer.parseInt(position)).setTip_added(amount);

                    rideCurrentHistoryAdapter.notifyItemChanged(Integer.parseInt(position));
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Same as the tip update, but for the rating field.
     */
    private void changeTheTripListWithChangedRateing(String rating, String position) {
        if (ordersArrayList != null && rideCurrentHistoryAdapter != null) {
            try {
                if (Integer.parseInt(position) < ordersArrayList.size()) {
                    ordersArrayList.get(Integer.parseInt(position)).setRating(rating);

                    rideCurrentHistoryAdapter.notifyItemChanged(Integer.parseInt(position));
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Resets paging to the first page and raises firstApiCall, so the next non-empty page rewrites
     * the database table and the list is rebuilt rather than appended to. After three pages the
     * offset is 30; a refresh sends offset 0 again.
     */
    private void refreshApiCall() {
        rideHistoryLimit = 10;
        lastRecivedOrderCountFromApi = rideHistoryLimit;
        rideHistoryOffset = 0;
        firstApiCall = true;
        callRideHistoryApi();
    }

    /**
     * Shows CancelReasonFragment in the cancel_reason_framelayout container. It passes the
     * server's reason data and a cancelled-status label derived from tripStatus. The fragment's
     * listener either submits the chosen reason or just closes, and both paths hide the container
     * and pop the back stack.
     */
    private void callCancelSetup(String data) {

        try {
            activityRideHistoryBinding.clCancelreasonStart.setVisibility(View.GONE);
            CancelReasonFragment cancelReasonFragmentV2 = new CancelReasonFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cancel_reason_data", data);
            bundle.putString("trip_Status", DtcCustomerUtils.getCanceledStatusForKeyStatus(tripStatus));
            cancelReasonFragmentV2.setCancelReasonListner(new CancelReasonFragment.CancelReasonListner() {
                @Override
                public void initiateCancelationProccess(CancelRideReasonsV2Model.CancelReasonsV2 cancelReasonModel, String reasonComent) {
                    try {
                        // A null comment is sent as an empty string.
                        if (reasonComent != null) {
                            startCancationProcessNewV2(cancelReasonModel, reasonComent);
                        } else {
                            startCancationProcessNewV2(cancelReasonModel, "");
                        }
                        activityRideHistoryBinding.cancelReasonFramelayout.setVisibility(View.GONE);
                        baseActivity.getSupportFragmentManager().popBackStack();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void closedPage() {
                    try {
                        activityRideHistoryBinding.cancelReasonFramelayout.setVisibility(View.GONE);
                        baseActivity.getSupportFragmentManager().popBackStack();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            baseActivity.replaceFragment(R.id.cancel_reason_framelayout, cancelReasonFragmentV2, bundle, false, true);

            activityRideHistoryBinding.cancelReasonFramelayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Asks the server through CancelCheckViewModel whether cancelling this order costs anything. A
     * free cancel opens a plain confirmation and a chargeable one opens the dialog with the
     * server's message and data. A failure only clears cancelButtonClicked so the user can tap
     * again. Nothing is sent when orderId is empty.
     */
    private void checkChargebleOnOrder(final int position) {
        String customer_id = "";
        if (baseActivity != null) {
            try {

                customer_id = new PreferenceHandler(2).readString(baseActivity, "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if (orderId != null && !orderId.isEmpty()) {
                new CancelCheckViewModel(baseActivity, orderId, customer_id, new CancelCheckViewModel.CancelCheckViewModelListner() {
                    @Override
                    public void success() {


                        callCancelCheckDialog("Do you want to cancel", "", position);
                        cancelButtonClicked = false;
                    }

                    @Override
                    public void failure(String data) {

                        cancelButtonClicked = false;
                    }

                    @Override
                    public void chargeble(String message, String data) {
                        cancelButtonClicked = false;
                        callCancelCheckDialog(message, data, position);
                    }
                });


            }
        }
    }

    /**
     * Calls CancelCustomerOrderViewModelV2 for the stored order. On success the trip is treated as
     * cancelled locally: its row is removed from the cache, the list, any alarm and the
     * notification. The cancel event is then fired, and the reason screen opens if the response
     * carries at least one reason. A failure is ignored.
     */
    private void callCancelReasonsApi(final String orderId, final int position) {
        if (baseActivity != null && baseActivity.emptyNullCheckValidated(orderId)) {
            new CancelCustomerOrderViewModelV2(orderId, baseActivity, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {
                @Override
                public void success(String data) {
                    try {

                        // This runs before the event and the reason screen. If it throws, for
                        // example on a non-numeric unique id in the alarm step, the outer catch
                        // skips both.
                        refreshDatabase(orderId, position);
                        try {
                            EventCallingServices.cancelOrderEvent(baseActivity, orders);
                            orders = null;
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        // The reason screen appears only when the response parses into a non-empty
                        // reason list; otherwise the cancel ends here with no further UI.
                        if (data != null && !data.isEmpty()) {
                            CancelRideReasonsV2Model cancelRideReasonsModel = new CancelRideReasonsV2Model(data);

                            if (cancelRideReasonsModel.getCancelReasonsV2ArayList() != null
                                    && cancelRideReasonsModel.getCancelReasonsV2ArayList().size() > 0) {
                                callCancelSetup(data);
                            }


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

    /**
     * Deletes the order from the cache and asks the adapter to animate its row out. It then
     * reloads the whole list from the database, cancels the reminder of a scheduled trip and posts
     * a local notification.
     */
    private void refreshDatabase(String orderId, int position) {
        try {

            if (tripHistoryDatabase == null) {
                tripHistoryDatabase = new TripHistoryDatabase(baseActivity);
            }
            tripHistoryDatabase.deleteIdInDB(orderId);
            if (rideCurrentHistoryAdapter != null) {
                rideCurrentHistoryAdapter.notifyItemRemoved(position);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        setTripFromDataBase();
        // Uses the tripStatus and orderId_unique stored by the last cancel tap.
        if (tripStatus.equals("scheduled_trip")) {
            cancelAlarmForSheduledTrip(orderId_unique);
        }
        InAppPushNotificationDatabase db = new InAppPushNotificationDatabase(contextTabCurrent);
        ArrayList<InAppPushNotificationModel> list = new ArrayList<>();
        list.addAll(db.getAll());
        // Looks up the stored text for the customer_cancel key among the in-app notification
        // records; an empty result falls back to the fixed message below.
        String message = DtcCustomerUtils.getNotificationText("customer_cancel", list);
        NotificationUtils.showNotification(baseActivity,
                baseActivity.getString(R.string.application_name), message.isEmpty() ? "Your trip has been cancelled.If this action was not initiated by you, Please contact customer care" : message, false, baseActivity);

    }

    /**
     * Builds the confirmation dialog. Yes clears the guard and sends the cancel for the stored
     * orderId with the tapped row's position, no only clears the guard, and close only dismisses.
     * The message and data are applied after showDialog.
     */
    private void callCancelCheckDialog(String message, String data, final int position) {
        try {
            final CancelCheckDialog cancelCheckDialog = new CancelCheckDialog();

            cancelCheckDialog.listenCancelCheckDialog(new CancelCheckDialog.CancelCheckDialogListner() {
                @Override
                public void yes() {
                    cancelCheckDialog.dismiss();
                    cancelButtonClicked = false;
                    callCancelReasonsApi(orderId, position);

                }

                @Override
                public void no() {
                    try {
                        cancelCheckDialog.dismiss();
                        cancelButtonClicked = false;
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void close() {
                    try {
                        cancelCheckDialog.dismiss();

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            cancelCheckDialog.showDialog(baseActivity);
            cancelCheckDialog.setTextString(data, message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sends one history page request when the previous page was full and the network is up;
     * otherwise it only turns the refresh spinner off. On success the page count and the offset
     * advance. A first page replaces the cached table and the list is reloaded from it, while
     * later pages are merged into the list by unique order id.
     */
    private void callRideHistoryApi() {
        // With a limit of 10, a last page of 10 passes this check. A last page of 7 or 0 falls
        // through to the spinner reset at the end.
        if (lastRecivedOrderCountFromApi == rideHistoryLimit) {
            if (baseActivity != null && baseActivity.isNetworkAvailable()) {
                RideHistoryApi rideHistoryApi = new RideHistoryApi(baseActivity, new RideHistoryApi.RideHistoryListner() {
                    @Override
                    public void success(RideHistoryModel rideHistoryModel) {
                        // Holds each order as its id plus JSON text, the form the database stores.
                        ArrayList<ApiMessageConvertToDatabaseModel> listMessage = new ArrayList<>();
                        // Any success, even a zero-size page, keeps a later emptyList from wiping
                        // the cache.
                        firstEmptyCall = false;
                        try {
                            // A null orders list keeps the old count, so paging stays open, while
                            // the offset still moves forward.
                            if (rideHistoryModel.getOrders() != null) {
                                lastRecivedOrderCountFromApi = rideHistoryModel.getOrders().size();
                            }
                            rideHistoryOffset = rideHistoryOffset + rideHistoryLimit;
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        try {

                            if (rideHistoryModel.getOrders() != null) {
                                // A zero-size page shows the empty text. The reload from the
                                // database hides it again when cached trips exist.
                                // lastRecivedOrderCountFromApi is now 0, so paging stops.
                                if (rideHistoryModel.getOrders().size() == 0) {
                                    //case no rides found
                                    activityRideHistoryBinding.tvNoBookings.setVisibility(View.VISIBLE);
                                    setTripFromDataBase();

                                } else {
                                    activityRideHistoryBinding.tvNoBookings.setVisibility(View.GONE);
                                    rideHistoryModelFinal = rideHistoryModel;

                                    // add to database
                                    for (int i = 0; i < rideHistoryModel.getOrders().size(); i++) {
                                        // An order that fails to convert is skipped instead of
                                        // aborting the page.
                                        try {
                                            ApiMessageConvertToDatabaseModel apiMessageConvertToDatabaseModel = new ApiMessageConvertToDatabaseModel();
                                            apiMessageConvertToDatabaseModel.setData(rideHistoryModel.getOrders().get(i).get_id(), DtcCustomerUtils.convertModelToString(rideHistoryModel.getOrders().get(i)));
                                            listMessage.add(apiMessageConvertToDatabaseModel);
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }

                                    // The first page of a load rewrites the table: old rows are
                                    // cleared, this page is stored, and the list is rebuilt from
                                    // the database so it reflects the server's first page.
                                    if (firstApiCall) {
                                        //remove from database and add data from api
                                        clearRideDBTable();
                                        tripHistoryDatabase.processData(listMessage);

                                        activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);

                                        setTripFromDataBase();


                                    } else {

                                        // append the new orders that are not already listed and notify changes
                                        ArrayList<RideHistoryModel.Orders> finalList = new ArrayList<>();
                                        // Starts from the rows already shown, so new rows land
                                        // after them at the end.
                                        finalList.addAll(ordersArrayList);
                                        for (int i = 0; i < listMessage.size(); i++) {
                                            try {
                                                Gson gson = new Gson();
                                                // Each order is decoded back from its stored JSON to
                                                // get the copy that is appended.
                                                RideHistoryModel.Orders order = gson.fromJson(listMessage.get(i).getTripJson(), RideHistoryModel.Orders.class);

                                                // Orders whose unique order id is already listed are
                                                // dropped, so a page that overlaps the shown rows
                                                // adds only the new ones.
                                                if (!isListContainsElement(finalList, order)) {
                                                    finalList.add(order);
                                                }
                                                // The response model now carries the full merged
                                                // list, which setCurrentTripItems copies into
                                                // ordersArrayList.
                                                rideHistoryModel.setOrders(finalList);

                                            } catch (JsonSyntaxException e) {
                                                GeneralUtils.print1StackTrace(e);
                                            }

                                        }


                                        activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);
                                        // Passing true makes setCurrentTripItems announce only the
                                        // appended range. With 10 rows shown and 10 new ones, the
                                        // insert starts at 10 with a count of 10.
                                        setCurrentTripItems(rideHistoryModel, true);
                                    }

                                    // Only a non-empty page clears firstApiCall. After an empty
                                    // first page, the next response still rewrites the table.
                                    firstApiCall = false;
                                }
                            }

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        try {

                            activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        // Cleared at the end of handling so the pager and refresh can request
                        // again.
                        apiCallingOn = false;
                    }

                    // A failure changes neither the offset nor the page count, so the next request
                    // asks for the same page.
                    @Override
                    public void failure(String data) {
                        apiCallingOn = false;
                        activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);
                    }

                    // Handles the server reporting no trips. On the first such answer before any
                    // success, the cached trips are deleted and the empty state is drawn; the
                    // offset is not advanced.
                    @Override
                    public void emptyList() {
                        apiCallingOn = false;
                        activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);
                        if (firstEmptyCall) {
                            //after successfull first empty call. delete db
                            clearRideDBTable();
                            setTripFromDataBase();
                            firstEmptyCall = false;
                        }
                    }
                });
                // customer_id goes as a separate parameter, while the paging fields are packed
                // into the JSON posted under "data".
                rideHistoryApi.addParameter("customer_id", customer_id);
                rideHistoryApi.setEncryption_type(2);
                rideHistoryApi.jsonParameterAdd("offset", String.valueOf(rideHistoryOffset));
                rideHistoryApi.jsonParameterAdd("order_status", "");
                rideHistoryApi.jsonParameterAdd("sort_order", "desc");
                rideHistoryApi.jsonParameterAdd("limit", String.valueOf(rideHistoryLimit));
                rideHistoryApi.jsonParameterAdd("sort_column", "");
                rideHistoryApi.jsonParamterToPost("data");
                rideHistoryApi.setConnectionQualityListener(this);
                rideHistoryApi.callApi();
                // The flag and the spinner are set after callApi returns.
                apiCallingOn = true;
                activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(true);
                return;
            }
        }
        // Reached when paging is closed or the device is offline, so a pull-to-refresh spinner
        // does not stay on.
        try {
            activityRideHistoryBinding.refreshViewRideHistory.setRefreshing(false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Linear scan that compares unique order ids with equals. If an existing order's id is null,
     * the call throws and the catch returns whatever had been found before it.
     */
    private boolean isListContainsElement(ArrayList<RideHistoryModel.Orders> finalList, RideHistoryModel.Orders order) {
        boolean value = false;
        try {
            for (int i = 0; i < finalList.size(); i++) {
                if (finalList.get(i).getUnique_order_id().equals(order.getUnique_order_id())) {
                    value = true;
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return value;
    }

    /**
     * Rebuilds the whole list from every cached row by decoding each row's JSON into an order,
     * skipping rows that fail to decode. The no-bookings text is shown only when the table is
     * empty.
     */
    private void setTripFromDataBase() {
        if (tripHistoryDatabase == null) {
            tripHistoryDatabase = new TripHistoryDatabase(baseActivity);
        }
        Gson gson = new Gson();
        ArrayList<ApiMessageConvertToDatabaseModel> list = new ArrayList<>();
        RideHistoryModel rideHistoryLocal = new RideHistoryModel();
        ArrayList<RideHistoryModel.Orders> ordersListLocal = new ArrayList<>();
        try {

            list.addAll(tripHistoryDatabase.getAll());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            if (list.size() > 0) {
                activityRideHistoryBinding.tvNoBookings.setVisibility(View.GONE);
                for (int k = 0; k < list.size(); k++) {

                    try {
                        ordersListLocal.add(gson.fromJson(list.get(k).getTripJson(), RideHistoryModel.Orders.class));
                        // setOrders is called inside the loop, so if no row decodes, the model
                        // keeps its initial orders value; setCurrentTripItems ignores it when that
                        // value is null.
                        rideHistoryLocal.setOrders(ordersListLocal);
                    } catch (JsonSyntaxException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                setCurrentTripItems(rideHistoryLocal, false);

            } else {
                setCurrentTripItems(rideHistoryLocal, false);
                activityRideHistoryBinding.tvNoBookings.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Copies the model's orders into ordersArrayList in place and tells the adapter what changed.
     * A null model or a null orders list leaves the list untouched.
     */
    private void setCurrentTripItems(RideHistoryModel rideHistoryLocal, boolean isFromApi) {
        if (rideHistoryLocal != null && rideHistoryLocal.getOrders() != null) {
            try {
                // The size before the copy marks where appended API rows begin.
                int previousCount = ordersArrayList.size();
                ordersArrayList.clear();
                ordersArrayList.addAll(rideHistoryLocal.getOrders());
                try {
                    // Only API merges use a range insert, and only when the adapter reports items;
                    // database reloads redraw everything. With previousCount 10 and a new size of
                    // 15, this calls notifyItemRangeInserted(10, 5).
                    if (isFromApi && rideCurrentHistoryAdapter.getItemCount() > 0) {
                        rideCurrentHistoryAdapter.notifyItemRangeInserted(previousCount, ordersArrayList.size() - previousCount);
                    } else {
                        rideCurrentHistoryAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Sends the chosen reason's id and text and the comment for the stored orderId, together with
     * the customer id. The server's reply text is shown as a long toast and a failure is ignored.
     * Nothing is sent without a reason model or an order id.
     */
    private void startCancationProcessNewV2(CancelRideReasonsV2Model.CancelReasonsV2 cancelReasonModel, String reasonComent) {
        String customer_id = "";
        if (baseActivity != null && cancelReasonModel != null && orderId != null) {
            try {

                customer_id = new PreferenceHandler(2).readString(baseActivity, "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                new CancelCustomerOrderViewModelV2(orderId, baseActivity, customer_id, cancelReasonModel.get_id(), cancelReasonModel.getReason(), reasonComent, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {
                    @Override
                    public void success(String data) {
                        try {
                            baseActivity.showToastLong(data);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }


                    }

                    @Override
                    public void failure() {

                    }
                });
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


    /**
     * Cancels through CancelOrderApi with the order id, the reason id and the device id while a
     * loading dialog is shown. On success it deletes the cached row, fires the cancel event and
     * reloads the list; it also cancels a scheduled trip's alarm and posts a notification. On
     * failure it shows the error as a toast.
     */
    private void startCancationProcess(final CancelRideReasonsV2Model.CancelReasonsV2 cancelReasonModel) {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        String device_id = null;
        try {

            device_id = new PreferenceHandler(1).readString(contextTabCurrent, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        CancelOrderApi cancelOrderApi = new CancelOrderApi(baseActivity, new CancelOrderApi.CancelOrderCallBack() {
            @Override
            public void success() {
                loadingIndiFragment.dismiss();
                try {

                    if (tripHistoryDatabase == null) {
                        tripHistoryDatabase = new TripHistoryDatabase(baseActivity);
                    }
                    tripHistoryDatabase.deleteIdInDB(orderId);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                EventCallingServices.cancelOrderEvent(baseActivity, orders);
                orders = null;

                try {

                    setTripFromDataBase();
                    if (tripStatus.equals("scheduled_trip")) {

                        cancelAlarmForSheduledTrip(orderId_unique);
                    }
                    InAppPushNotificationDatabase db = new InAppPushNotificationDatabase(contextTabCurrent);
                    ArrayList<InAppPushNotificationModel> list = new ArrayList<>();
                    list.addAll(db.getAll());
                    String message = DtcCustomerUtils.getNotificationText("customer_cancel", list);
                    NotificationUtils.showNotification(baseActivity,
                            baseActivity.getString(R.string.application_name), message.isEmpty() ? "Your trip has been cancelled.If this action was not initiated by you, Please contact customer care" : message, false, baseActivity);

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String message) {
                baseActivity.showToastMessage("error: " + message);
                loadingIndiFragment.dismiss();
            }
        });

        // The request is sent and the loading dialog shown only when an order is selected; the
        // callbacks above dismiss that dialog.
        if (orderId != null && !orderId.isEmpty()) {

            cancelOrderApi.setEncryption_type(2);
            cancelOrderApi.jsonParameterAdd("order_id", orderId);
            cancelOrderApi.jsonParameterAdd("cancellation_reason_id", cancelReasonModel.get_id());
            cancelOrderApi.jsonParameterAdd("device_id", device_id);
            cancelOrderApi.jsonParamterToPost("data");
            cancelOrderApi.setConnectionQualityListener(this);
            cancelOrderApi.callApi();
            // Keeps the same dialog instance from being shown twice.
            if (!loadingIndiFragment.isAdded()) {
                loadingIndiFragment.showDialog(baseActivity);
            }
        }
    }

    /**
     * The unique order id is parsed to an int and passed to NotificationUtils.cancelReminder along
     * with AlarmReceiver. A value that is not a plain integer makes parseInt throw
     * NumberFormatException to the caller.
     */
    private void cancelAlarmForSheduledTrip(String orderId_unique) {
        NotificationUtils.cancelReminder(baseActivity, AlarmReceiver.class, Integer.parseInt(orderId_unique));
    }

    /**
     * Creates the database if the constructor did not, then empties the trip table; errors are
     * only logged.
     */
    private void clearRideDBTable() {
        if (tripHistoryDatabase == null) {
            tripHistoryDatabase = new TripHistoryDatabase(baseActivity);
        }
        try {
            tripHistoryDatabase.clearTripTable();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }


    /**
     * Both connection-quality callbacks are empty, so slow-network notices from the history and
     * cancel calls change nothing on screen.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

}
