/*
 * Shows the screen the rider sees when a booking request times out. Before setup, the caller fills
 * the trip, optional retry data and the hourly and lost-return-trip strings through the setters.
 * setup resets the activity's time-out fields, registers this fragment as TIMEDOUT_PAGE and passes
 * those values to a TimedOutViewModel, which decides which buttons appear and what they do. When
 * the activity reports the map choice "selected_urbi_map", a map view is shown and centred on the
 * pickup point once it is ready, with pickup and drop both brought into view.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentTimedOutBinding;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

public class TimedOutFragment extends BaseFragment {
    FragmentTimedOutBinding fragmentTimedOutBinding;
    public TripInformation tripInformation;
    BookingProcessActivity activity;
    /**
     * Stays null unless setRetryData is called; when present, the view model changes the screen's
     * texts and button labels.
     */
    private ActiveTripJsonModel.RetryData retryData = null;
    /**
     * Both default to empty strings, so the view model's isEmpty checks have a value to test when
     * setHourlyData is never called.
     */
    String hourlyData ="", lostReturnTrip = "";
    UrbiMapHelper urbiMapHelper;
    String selectedMap = "selected_google_map";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_timed_out;
    }

    @Override
    protected void setup() {

        activity = (BookingProcessActivity) getActivity();
        activity.showTimeOutPage = false;
        activity.timeOutonResumeModel = null;
        activity.setSelectedFragment(Constants.TIMEDOUT_PAGE, this);
        // Replaced here by the activity's value, which is compared ignoring case. Any value other
        // than "selected_urbi_map" leaves the map view as the layout defines it.
        selectedMap = activity.getMapSelected();

        fragmentTimedOutBinding = (FragmentTimedOutBinding) viewDataBinding;
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            initUrbiMap();
        }
        // Built after the map is set up and not stored in a field; it stays reachable as the click
        // listener on the screen's buttons.
        new TimedOutViewModel(this, fragmentTimedOutBinding, tripInformation, retryData, hourlyData, lostReturnTrip);
    }
    private void initUrbiMap() {
        fragmentTimedOutBinding.urbiMap.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(activity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                // Runs only after the map reports ready, and reads the pickup and drop points from
                // tripInformation. The camera moves to the pickup point first, then the visible
                // area is widened to include both pickup and drop.
                CameraPosition pickupCameraPosition=urbiMapHelper.makeCustomCameraPosition(tripInformation.getPickupLatLng().latitude,tripInformation.getPickupLatLng().longitude);
                urbiMapHelper.changeCameraPosition(pickupCameraPosition.getPoint().getLatitude().getValue(), pickupCameraPosition.getPoint().getLongitude().getValue());
                urbiMapHelper.showObjectsInsideVisibleArea(urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude,tripInformation.getPickupLatLng().longitude),urbiMapHelper.geoPointCreation(tripInformation.getDropLatLng().latitude,tripInformation.getDropLatLng().longitude));

            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {
                    if (cameraState == CameraState.FREE) { }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {}

            @Override
            public void onPoiNameChange(String text) {}
        });
        // Started after the listener exists, because onMapReady reads urbiMapHelper from the field
        // assigned just above.
        urbiMapHelper.initializeUrbiMap(fragmentTimedOutBinding.urbiMap);
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }


    public void setRetryData(ActiveTripJsonModel.RetryData retryData) {
        this.retryData = retryData;
    }


    public void setHourlyData(String hourlyData,String lostReturnTrip ) {
        this.hourlyData = hourlyData;
        this.lostReturnTrip = lostReturnTrip;
    }


}
