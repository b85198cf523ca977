/*
 * Shows the customer's canceled trips in a paged list backed by a local database cache. The
 * constructor wires the RecyclerView, an end-of-scroll listener and swipe-to-refresh, shows the
 * cached trips, then requests the first page. callRideHistoryApi fetches pages of customer_cancel
 * orders by offset and limit. The first page after start or refresh replaces the cache and reloads
 * the list from it, while later pages are merged in memory by unique order id and appended. The
 * paging fields and the apiCallingOn flag are shared by the constructor, scroll and refresh
 * triggers, which start a request only while none is marked as running.
 */
package com.ixnovik.dtccustomer.views.trips_history;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.databinding.FragmentCanceledTripHistoryBinding;
import com.ixnovik.dtccustomer.models.ride_history.ApiMessageConvertToDatabaseModel;
import com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel;
import com.ixnovik.dtccustomer.server_api.RideHistoryApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RecyclerOnScrollAtEndListener;
import com.ixnovik.dtccustomer.views.trips_history.adapter.RideHistoryAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class TripHistoryCancelViewModel implements ServerCommunicator.ConnectionQualityListener {
    BaseActivity activity;
    String customer_id = "";
    String devciceId = "";
    /**
     * Page size sent as "limit"; the offset advances by this amount after each successful
     * response.
     */
    private int rideHistoryLimit = 10;
    ArrayList<RideHistoryModel.Orders> canceldeOrdersArrayList = new ArrayList<>();
    RideHistoryAdapter rideCancelHistoryAdapter;
    CancelTripHistoryDataBase tripCancelHistoryDatabase;
    /**
     * Starts equal to rideHistoryLimit so the first call passes the full-page check in
     * callRideHistoryApi; a shorter page, e.g. 7 of 10, stops further paging until a refresh
     * resets it.
     */
    private int lastRecivedOrderCountFromApi = 10;
    /**
     * Offset of the next page to request, e.g. 0, then 10, then 20 with a limit of 10.
     */
    private int rideHistoryOffset = 0;
    /**
     * True until a non-empty page arrives; it decides whether a page replaces the database cache
     * or is appended to the shown list.
     */
    private boolean firstApiCall = true;
    /**
     * Set once a request is sent and cleared in each of the three API callbacks; the scroll,
     * refresh and constructor triggers skip calling while it is set.
     */
    private boolean apiCallingOn = false;
    FragmentCanceledTripHistoryBinding fragmentCanceledTripHistoryBinding;
    private RecyclerOnScrollAtEndListener recyclerOnScrollAtEndListener = null;

    public TripHistoryCancelViewModel(BaseActivity activity, FragmentCanceledTripHistoryBinding fragmentRideHistoryCanceledBinding) {
        this.activity = activity;
        this.fragmentCanceledTripHistoryBinding = fragmentRideHistoryCanceledBinding;
        try {
            // An exception here is only logged, so tripCancelHistoryDatabase may stay null;
            // callRideHistoryApi and setTripFromDataBase create it on demand for that reason.
            customer_id = new PreferenceHandler(2).readString(activity.getApplicationContext(), "user_id", null);
            devciceId = new PreferenceHandler(1).readString(activity.getApplicationContext(), "device_id", null);
            tripCancelHistoryDatabase = new CancelTripHistoryDataBase(activity);


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
        fragmentCanceledTripHistoryBinding.recyclerViewRideCanceledHistory.setLayoutManager(mLayoutManager);


        // Fires when the list is scrolled to its end; the next page is requested only if no
        // request is running, and callRideHistoryApi itself does nothing more than stop the
        // spinner once a short page has been received.
        recyclerOnScrollAtEndListener = new RecyclerOnScrollAtEndListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount, int lastVisibleItem) {

                if (!apiCallingOn) {
                    callRideHistoryApi();
                }

            }
        };
        fragmentCanceledTripHistoryBinding.recyclerViewRideCanceledHistory.addOnScrollListener(recyclerOnScrollAtEndListener);
        // The cancel callbacks do nothing on this screen.
        rideCancelHistoryAdapter = new RideHistoryAdapter(activity, canceldeOrdersArrayList, activity, new RideHistoryAdapter.RideHistoryCancelListner() {
            @Override
            public void clickeCancelSegmentEvent(RideHistoryModel.Orders orders) {
            }

            @Override
            public void clickedCancel(String value, String status, String orderIdUnique, int position) {

            }
        });

        try {
            fragmentCanceledTripHistoryBinding.recyclerViewRideCanceledHistory.setAdapter(rideCancelHistoryAdapter);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // When no refresh is sent, the spinner that the swipe started is stopped right
                    // away so it does not keep spinning.
                    if (!apiCallingOn && TripHistoryCancelViewModel.this.activity != null && activity.isNetworkAvailable()) {
                        refreshApiCall();
                    } else {
                        fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // Cached trips are shown before the network answers; the first non-empty API page then
        // replaces them.
        setTripFromDataBase();
        if (!apiCallingOn) {

            callRideHistoryApi();
        }
    }

    /**
     * Puts paging back to its start state: the received count equals the limit so the guard
     * passes, the offset is 0, and firstApiCall makes the next non-empty page clear and refill the
     * cache.
     */
    private void refreshApiCall() {
        rideHistoryLimit = 10;
        lastRecivedOrderCountFromApi = 10;
        rideHistoryOffset = 0;
        firstApiCall = true;
        callRideHistoryApi();
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    private void callRideHistoryApi() {

        // Only a full last page means more orders may exist: with a limit of 10, receiving 10
        // allows the next call, receiving 7 does not.
        if (lastRecivedOrderCountFromApi == rideHistoryLimit) {

            RideHistoryApi mRideHistoryApi = new RideHistoryApi(activity, new RideHistoryApi.RideHistoryListner() {
                @Override
                public void success(RideHistoryModel model) {
                    if (tripCancelHistoryDatabase == null)
                        tripCancelHistoryDatabase = new CancelTripHistoryDataBase(activity);
                    ArrayList<ApiMessageConvertToDatabaseModel> apiMessageConvertToDatabaseModelArrayList = new ArrayList<>();


                    try {

                        if (model.getOrders() != null)
                            lastRecivedOrderCountFromApi = model.getOrders().size();
                        // The offset moves by the limit rather than by the number received; when
                        // the response has no orders list, the received count keeps its old value
                        // but the offset still advances.
                        rideHistoryOffset = rideHistoryOffset + rideHistoryLimit;
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    try {
                        if (model.getOrders() != null) {


                            // An empty page shows the no-bookings text, then reloads from the
                            // cache, which hides the text again if cached rows exist; firstApiCall
                            // is left unchanged in this case.
                            if (model.getOrders().size() == 0) {
                                fragmentCanceledTripHistoryBinding.tvNoBookingsCanceled.setVisibility(View.VISIBLE);
                                setTripFromDataBase();

                            } else {
                                fragmentCanceledTripHistoryBinding.tvNoBookingsCanceled.setVisibility(View.GONE);

                                for (int l = 0; l < model.getOrders().size(); l++) {

                                    try {
                                        ApiMessageConvertToDatabaseModel apiMessageConvertToDatabaseModel = new ApiMessageConvertToDatabaseModel();
                                        // Each order is stored as its _id plus its JSON form; an
                                        // order that fails to convert is logged and skipped.
                                        apiMessageConvertToDatabaseModel.setData(model.getOrders().get(l).get_id(), DtcCustomerUtils.convertModelToString(model.getOrders().get(l)));
                                        apiMessageConvertToDatabaseModelArrayList.add(apiMessageConvertToDatabaseModel);
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                }
                                // The first page replaces the whole cached table and the list is
                                // rebuilt from the database, so cached trips that are not on this
                                // page are dropped.
                                if (firstApiCall) {
                                    try {
                                        tripCancelHistoryDatabase.clearTripTable();
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                    tripCancelHistoryDatabase.processData(apiMessageConvertToDatabaseModelArrayList);
                                    fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);

                                    setTripFromDataBase();

                                } else {
                                    // Later pages are merged into a copy of the shown list, and an
                                    // order whose unique_order_id is already present is not added
                                    // again: 10 shown plus a page of 10 with 2 repeats gives 18.
                                    ArrayList<RideHistoryModel.Orders> oldOrderList = new ArrayList<>();
                                    oldOrderList.addAll(canceldeOrdersArrayList);
                                    for (int l = 0; l < apiMessageConvertToDatabaseModelArrayList.size(); l++) {

                                        try {

                                            RideHistoryModel.Orders ordersObj = new Gson().fromJson(apiMessageConvertToDatabaseModelArrayList.get(l).getTripJson(), RideHistoryModel.Orders.class);

                                            if (!isListContainsElement(oldOrderList, ordersObj)) {
                                                oldOrderList.add(ordersObj);
                                            }
                                            // Each pass sets the same merged list on the model, so
                                            // after the loop it holds the old orders followed by
                                            // the new ones.
                                            model.setOrders(oldOrderList);

                                        } catch (JsonSyntaxException e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }
                                    fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);


                                    // Passing true lets setCurrentTripItems announce only the
                                    // appended range instead of redrawing the whole list.
                                    setCurrentTripItems(model, true);

                                }
                                firstApiCall = false;
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    try {
                        fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    // The earlier steps each sit in their own try block, so a failure while
                    // parsing or storing still reaches this line and clears the flag.
                    apiCallingOn = false;

                }

                @Override
                public void failure(String error) {
                    // Paging fields are left as they were, so the next scroll or refresh requests
                    // the same offset again.
                    apiCallingOn = false;
                    fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);
                }

                @Override
                public void emptyList() {
                    // Same handling as failure: the flag and spinner are cleared and paging state
                    // is kept.
                    apiCallingOn = false;
                    fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);
                }
            });

            mRideHistoryApi.addParameter("customer_id", customer_id);
            mRideHistoryApi.setEncryption_type(2);
            mRideHistoryApi.jsonParameterAdd("offset", String.valueOf(rideHistoryOffset));
            // Orders with status customer_cancel are requested newest first, rideHistoryLimit at a
            // time starting at rideHistoryOffset.
            mRideHistoryApi.jsonParameterAdd("order_status", "customer_cancel");
            mRideHistoryApi.jsonParameterAdd("sort_order", "desc");
            mRideHistoryApi.jsonParameterAdd("limit", String.valueOf(rideHistoryLimit));
            mRideHistoryApi.jsonParameterAdd("sort_column", "");
            mRideHistoryApi.jsonParamterToPost("data");
            mRideHistoryApi.setConnectionQualityListener(this);
            mRideHistoryApi.callApi();
            // The flag and spinner are set after the request is handed off; success, failure and
            // emptyList each clear both.
            apiCallingOn = true;
            fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(true);

        } else {
            try {
                fragmentCanceledTripHistoryBinding.refreshViewRideHistoryCanceled.setRefreshing(false);

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    /**
     * Linear scan comparing unique_order_id with equals, without stopping at the first match; if
     * an element on the list side throws, e.g. with a null id, the exception is logged and the
     * result found so far is returned.
     */
    private boolean isListContainsElement(ArrayList<RideHistoryModel.Orders> finalList, RideHistoryModel.Orders order) {
        boolean containsValue = false;

        try {
            for (int i = 0; i < finalList.size(); i++) {
                if (finalList.get(i).getUnique_order_id().equals(order.getUnique_order_id())) {
                    containsValue = true;
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return containsValue;
    }


    /**
     * Rebuilds the list from every cached row; rows whose JSON does not parse are logged and
     * skipped, and setCurrentTripItems is called with apicall false so the adapter is fully
     * refreshed.
     */
    private void setTripFromDataBase() {
        if (tripCancelHistoryDatabase == null)
            tripCancelHistoryDatabase = new CancelTripHistoryDataBase(activity);

        Gson gson = new Gson();
        ArrayList<ApiMessageConvertToDatabaseModel> apiMessageConvertToDatabaseModelArrayList = new ArrayList<>();
        ArrayList<RideHistoryModel.Orders> orders = new ArrayList<>();
        RideHistoryModel rideHistoryModel = new RideHistoryModel();

        apiMessageConvertToDatabaseModelArrayList.addAll(tripCancelHistoryDatabase.getAll());
        try {
            if (apiMessageConvertToDatabaseModelArrayList.size() > 0) {
                fragmentCanceledTripHistoryBinding.tvNoBookingsCanceled.setVisibility(View.GONE);

                for (int i = 0; i < apiMessageConvertToDatabaseModelArrayList.size(); i++) {
                    try {
                        RideHistoryModel.Orders tripInfoObject = gson.fromJson(apiMessageConvertToDatabaseModelArrayList.get(i).getTripJson(), RideHistoryModel.Orders.class);
                        orders.add(tripInfoObject);
                        rideHistoryModel.setOrders(orders);

                    } catch (JsonSyntaxException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                setCurrentTripItems(rideHistoryModel, false);
            } else {
                setCurrentTripItems(rideHistoryModel, false);
                fragmentCanceledTripHistoryBinding.tvNoBookingsCanceled.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Replaces the backing list's contents with the model's orders. For a later API page with
     * items already shown, the merged list begins with the old items, so only the tail is
     * announced: old size 10 and new size 18 notify 8 inserted at position 10. In every other case
     * the whole adapter is refreshed.
     */
    private void setCurrentTripItems(RideHistoryModel model, boolean apicall) {
        try {

            int oldSize = canceldeOrdersArrayList.size();
            canceldeOrdersArrayList.clear();
            canceldeOrdersArrayList.addAll(model.getOrders());

            try {
                if (apicall && oldSize > 0) {
                    rideCancelHistoryAdapter.notifyItemRangeInserted(oldSize, canceldeOrdersArrayList.size() - oldSize);
                } else {
                    rideCancelHistoryAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


}
