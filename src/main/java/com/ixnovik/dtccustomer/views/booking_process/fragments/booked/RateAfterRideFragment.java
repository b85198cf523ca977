/*
 * Runs the post-ride rating screen inside BookingProcessActivity. setActiveTripJsonModel, and
 * optionally initNotificationParams, must be called before setup, because setup reads the trip and
 * the notification IDs. setup registers the page with the activity and builds
 * RateAfterRideViewModel around the binding and trip. It then starts the pending-amount checks and
 * builds the notification list. Notifications are fetched one API request per ID, and each JSON
 * reply is parsed into a GeneralNotificationModel and passed to the adapter. A single MediaPlayer
 * is shared with the adapter and is released when the view is destroyed.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.booked;

import android.media.MediaPlayer;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.GeneralNotificationAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentRateAfterRideBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.GeneralNotificationModel;
import com.ixnovik.dtccustomer.server_api.GeneralNotificationApi;
import com.ixnovik.dtccustomer.server_api.RatingPageCalledApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class

RateAfterRideFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {
    FragmentRateAfterRideBinding fragmentRateAfterRideBinding;
    RateAfterRideViewModel rateAfterRideViewModel;
    ActiveTripJsonModel qrTripDetails;
    GeneralNotificationAdapter generalNotificationAdapter;
    /**
     * This list is given to the adapter's constructor in generalNotifications; entries arrive
     * through addOrUpdate.
     */
    private final ArrayList<GeneralNotificationModel> notificationArrayList = new ArrayList<>();

    /**
     * These two fields are set by initNotificationParams and read only during setup.
     */
    ArrayList<String> notificationIdsList;
    JSONArray array;

    /**
     * Must be set before setup runs; setup and callRatingPageCalled dereference it for the current
     * trip details.
     */
    private ActiveTripJsonModel processActiveorder;
    BookingProcessActivity activtity;

    @Override
    public void onResume() {
        super.onResume();
        // The page registers again on every resume, so the activity records the rating page as
        // selected after the user returns.
        activtity.setSelectedFragment(Constants.RATING_PAGE, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    MediaPlayer mplayer;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Any exception from stopping or releasing the player is logged, so view teardown
            // still completes.
            mplayer.stop();
            mplayer.release();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rate_after_ride;
    }

    @Override
    protected void setup() {

        try {
            // The activity reference is stored for onResume, which registers the page again each
            // time it resumes.
            activtity = ((BookingProcessActivity) getActivity());
            ((BookingProcessActivity) getActivity()).setSelectedFragment(Constants.RATING_PAGE, this);
            fragmentRateAfterRideBinding = (FragmentRateAfterRideBinding) viewDataBinding;
            // The view model needs the trip, so setActiveTripJsonModel must come first.
            rateAfterRideViewModel = new RateAfterRideViewModel((BookingProcessActivity) getActivity(), fragmentRateAfterRideBinding, processActiveorder, this);

            fragmentRateAfterRideBinding.contributeTxt.setText(HtmlCompat.fromHtml(getString(R.string.charity_1aed), 0));

            // On a first setup the adapter is still null here, so no removal happens and only the
            // requests are sent; generalNotifications creates the adapter next.
            if (notificationIdsList != null && notificationIdsList.size() > 0) {
                callGeneralNotifications(notificationIdsList, array);
            }

            generalNotifications();
            // Both pending-amount steps work from the same current trip details.
            rateAfterRideViewModel.fetchIfHasPendingAmount(processActiveorder.getCurrentTripDetails());
            rateAfterRideViewModel.showIfHasPendinAmountToPay(processActiveorder.getCurrentTripDetails());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void callRatingPageCalled() {
        try {
            RatingPageCalledApi ratingPageCalledApi = new RatingPageCalledApi(getBaseActivity());
            // Encryption type 2 is also used for the notification requests below.
            ratingPageCalledApi.setEncryption_type(2);
            // The server receives only the current trip's order_id.
            ratingPageCalledApi.jsonParameterAdd("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            ratingPageCalledApi.jsonParamterToPost("data");
            ratingPageCalledApi.callApi();
        }catch (Exception e){

        }
    }

    /**
     * Only stores the trip; it must be called before setup to reach the view model.
     */
    public void setActiveTripJsonModel(ActiveTripJsonModel processActiveorder) {
        this.processActiveorder = processActiveorder;
    }


    public void updateActiveTripJsonModel(ActiveTripJsonModel processActiveorder) {
        // Delegates to the view model, which exists only after setup has run.
        rateAfterRideViewModel.updatePayRateingPage(processActiveorder);
    }

    /**
     * Replaces the trip with a fixed sample parsed by Gson; if parsing fails the error is logged
     * and the field is left unchanged.
     */
    public void testDebug() {
        String orderModelResponseNew = "{\"currentTripDetails\":{\"additional_charges\":\"4.20\",\"avg_estimated_arrival\":\"\",\"base_fare_info\":\"\",\"booked_for_name\":\"\",\"booked_for_other\":\"\",\"booked_for_phone\":\"\",\"booked_for_phone_country_code\":\"\",\"customer_drop_lat_long\":\"10.00000000,20.00000000\",\"customer_pickup_lat_long\":\"10.00000000,20.00000000\",\"distanceTraveled\":\"\",\"distance_traveled_info\":\"0.00 Km\",\"driverId\":\"5c3c62d68a2389791a1e43e3\",\"driverLatLong\":\"\",\"driverName\":\"driver_001\",\"driverUrlImage\":\"/getimage/5c3c62d68a2389791a1e43e3\",\"driver_name\":\"driver_001\",\"driver_phone_no\":\"500000000\",\"drop_location\":\"1 Sample Street, Sample Town, Example Region 000000\",\"estimate\":\"11.00 - 28.00\",\"finalPrice\":\"12.0\",\"isDestinationSkipped\":false,\"last_4digit\":\"1111\",\"max_fare\":\"28\",\"min_fare\":\"11\",\"notes\":\"\",\"order_id\":\"5eccc1eb26ea962d3123ccc0\",\"order_info\":{\"nameValuePairs\":{\"Distance Travelled\":\"0.00 Km\",\"Base Fare\":\"7.50 AED\",\"Additional charges(toll/waiting/surge etc)\":\"4.20\",\"Total Price\":\"12.00 AED\",\"Paid with\":\"ONLINE CARD\"}},\"order_status\":\"completed\",\"payment_type\":\"4\",\"payment_type_identifier\":\"4\",\"payment_type_info\":\"ONLINE CARD\",\"phone_number\":\"500000000\",\"pickup_location\":\"1 Sample Street, Sample Town, Example Region 000000\",\"plateNumber\":\"00 0 00\",\"promo_code\":\"\",\"rating\":4,\"route_disabled\":\"\",\"t4\":\"6\",\"total_price_info\":\"12.00 AED\",\"upgrade_downgrade_message\":\"\",\"upgrade_downgrade_status\":0,\"vehichle_category_id\":\"5c5abff672a4572f2c29a0bc\",\"vehichle_model_name\":\"\",\"vehicleUrlImage\":\"image-1585562114680.png\",\"vehicle_category_type\":\"DTC Energy\",\"vehicle_id\":\"\",\"vehicle_type\":\"Tesla model S\"},\"hasRequest\":true,\"pending_rating_flag\":\"1\",\"rating_order_id\":\"5eccc1eb26ea962d3123ccc0\",\"recallapi\":\"60\"}";
        try {
            Gson gson = new Gson();
            processActiveorder = gson.fromJson(orderModelResponseNew, ActiveTripJsonModel.class);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Changes in connection quality do not affect this screen.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    private void generalNotifications() {
        // The same player is passed to the adapter and stopped and released in onDestroyView.
        mplayer = MediaPlayer.create(getActivity(), R.raw.general_notification);

        generalNotificationAdapter = new GeneralNotificationAdapter(getBaseActivity(), notificationArrayList, new GeneralNotificationAdapter.hideRecyclerViewListener() {
            @Override
            public void hide() {
                // The adapter's hide callback removes the whole list from the layout.
                fragmentRateAfterRideBinding.recyclerView6.setVisibility(View.GONE);
            }
        }, mplayer);

        // The list is vertical and not reversed, so items appear top to bottom in adapter order.
        fragmentRateAfterRideBinding.recyclerView6.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentRateAfterRideBinding.recyclerView6.setItemAnimator(new DefaultItemAnimator());
        fragmentRateAfterRideBinding.recyclerView6.setAdapter(generalNotificationAdapter);

    }

    /**
     * Values stored after setup has run are not used until setup runs again.
     */
    public void initNotificationParams(ArrayList<String> notificationIdsList, JSONArray array) {
        this.notificationIdsList = notificationIdsList;
        this.array = array;
    }


    public void callGeneralNotifications(ArrayList<String> notificationIdsList, JSONArray array) {


        // Entries named in array are removed first, so stale notifications go before the new ones
        // are requested.
        if (generalNotificationAdapter != null) {
            generalNotificationAdapter.removeNotification(array);
        }

        // With IDs ["a", "b"], two separate requests are sent, each carrying one notification_id.
        for (int i = 0; i < notificationIdsList.size(); i++) {
            GeneralNotificationApi generalNotificationApi = new GeneralNotificationApi(getBaseActivity(), new GeneralNotificationApi.MtNotificationListener() {
                @Override
                public void success(String jsonString) {
                    // Only successful replies are shown; failures are dropped without any retry.
                    processGeneralNotification(jsonString);
                }

                @Override
                public void failure(String data) {
                }
            });

            generalNotificationApi.setEncryption_type(2);

            generalNotificationApi.jsonParameterAdd("notification_id", notificationIdsList.get(i));
            generalNotificationApi.jsonParamterToPost("data");

            generalNotificationApi.callApi();
        }
    }

    public void processGeneralNotification(String jsonString) {
        // A null reply is ignored, and malformed JSON is logged without touching the list.
        if (jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                processData(jsonObject);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void processData(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // All six keys are required; if any is missing, getString throws, and that
                // notification is logged and dropped.
                String text = jsonObject.getString("text");
                String display_type = jsonObject.getString("display_type");
                String priority = jsonObject.getString("priority");
                String id = jsonObject.getString("_id");
                String sound = jsonObject.getString("sound");
                String img_url = jsonObject.getString("img_url");
                GeneralNotificationModel generalNotificationModel = new GeneralNotificationModel(text, display_type, priority, id, sound, img_url);
                generalNotificationModel.setId(generalNotificationModel.getId());
                // The parsed model goes to the adapter's addOrUpdate, the only path by which the
                // list gains items.
                generalNotificationAdapter.addOrUpdate(generalNotificationModel);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
