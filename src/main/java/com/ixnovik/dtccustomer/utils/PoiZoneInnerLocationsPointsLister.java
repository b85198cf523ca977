/*
 * Requests the sub-zone locations for a coordinate and hands them to a listener, filtered by
 * pickupDrop. The constructor starts the request at once when the activity is non-null. With a
 * null activity nothing is requested and the listener is never called. A loading dialog is shown
 * while the request runs and is dismissed in each callback. The listener receives this object's
 * own list, which is filled on success and stays empty on failure or no data.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.models.PoiZoneInnerLocations;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CustomerPoiZoneNewApi;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import java.util.ArrayList;

public class PoiZoneInnerLocationsPointsLister {
    BookingProcessActivity bookingProcessActivity;
    PoiZoneInnerLocationPointsListner poiZoneInnerLocationPointsListner;
    /**
     * Cleared at the start of each success callback and passed to the listener itself, not as a
     * copy.
     */
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocationsArray = new ArrayList<>();
    /**
     * "add_all_points" keeps every entry. Any other value keeps entries whose pickup_dropup
     * matches it, ignoring case, plus entries marked "2".
     */
    String pickupDrop = "";
    Double givenLatitude = 0.0 , givenLongitude = 0.0;

    public PoiZoneInnerLocationsPointsLister(String pickupDrop, BookingProcessActivity bookProcessActivity, Double latitude, Double longitude, PoiZoneInnerLocationPointsListner poiZoneInnerLocationPointsListner) {
        bookingProcessActivity = bookProcessActivity;
        this.pickupDrop = pickupDrop;
        givenLatitude = latitude;
        givenLongitude = longitude;
        this.poiZoneInnerLocationPointsListner = poiZoneInnerLocationPointsListner;
        if (bookingProcessActivity != null) {
            checkForPoiZone(latitude, longitude);
        }
    }

    private void checkForPoiZone(Double latitude, Double longitude) {
        final LoadingIndiFragment indiFragment = new LoadingIndiFragment();
        // Each callback below dismisses indiFragment and reports to the listener. The exception is
        // a NumberFormatException during success, which dismisses the dialog without reporting.
        CustomerPoiZoneNewApi customerPoiZoneApi = new CustomerPoiZoneNewApi(bookingProcessActivity, 119, new CustomerPoiZoneNewApi.CustomerPOIzoneListner() {
            @Override
            public void success(PoiModel poiModel) {
                try {
                    poiZoneInnerLocationsArray.clear();
                    for (int i = 0; i < poiModel.getCustomerSubZoneExitEntryData().size(); i++) {
                        // For example, with pickupDrop "1", entries marked "1" or "2" are kept and
                        // entries marked "0" are dropped.
                        if(!"add_all_points".equalsIgnoreCase(pickupDrop)) {
                            if (poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase(pickupDrop) || poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup().equalsIgnoreCase("2")) {
                                addToArrayList(poiModel, i);
                            }
                        }else{
                            addToArrayList( poiModel,i);
                        }
                    }
                    indiFragment.dismiss();
                    poiZoneInnerLocationPointsListner.locations(poiZoneInnerLocationsArray);

                }catch (NumberFormatException e){
                    indiFragment.dismiss();
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String failure) {
                poiZoneInnerLocationPointsListner.locations(poiZoneInnerLocationsArray);
                indiFragment.dismiss();
            }

            @Override
            public void noData() {
                poiZoneInnerLocationPointsListner.locations(poiZoneInnerLocationsArray);
                indiFragment.dismiss();

            }
        });
        try {
            // Both coordinates are sent as strings. Encryption type 2 and the connection-quality
            // listener are set before callApi, and the dialog is shown after the call is issued.
            if (!String.valueOf(latitude).isEmpty() && !String.valueOf(longitude).isEmpty()) {
                customerPoiZoneApi.setEncryption_type(2);
                customerPoiZoneApi.jsonParameterAdd("longitude", String.valueOf(longitude));
                customerPoiZoneApi.jsonParameterAdd("latitude", String.valueOf(latitude));
                customerPoiZoneApi.jsonParamterToPost("data");
                customerPoiZoneApi.setConnectionQualityListener(bookingProcessActivity);
                customerPoiZoneApi.callApi();
                indiFragment.showDialog(bookingProcessActivity);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Latitude and longitude are parsed from strings. An entry whose coordinate fails to parse is
     * logged and left out, while the other entries are still added.
     */
    private void addToArrayList(PoiModel poiModel, int i) {
        try {
            PoiZoneInnerLocations l = new PoiZoneInnerLocations();
            l.setName(poiModel.getCustomerSubZoneExitEntryData().get(i).getName());
            l.setSubName(poiModel.getCustomerSubZoneExitEntryData().get(i).getDescrition());
            l.setPickupDrop(poiModel.getCustomerSubZoneExitEntryData().get(i).getPickup_dropup());
            l.setLatitude(Double.parseDouble(poiModel.getCustomerSubZoneExitEntryData().get(i).getLatitude()));
            l.setLongitude(Double.parseDouble(poiModel.getCustomerSubZoneExitEntryData().get(i).getLongitude()));
            poiZoneInnerLocationsArray.add(l);
        }catch (NumberFormatException e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Called once per request: with the filtered list on success, and with an empty list on
     * failure or no data.
     */
    public interface PoiZoneInnerLocationPointsListner {
        void locations(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocationsArray);
    }
}
