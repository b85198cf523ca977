package com.ixnovik.dtccustomer.models.poi_model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A POI zone the customer is in: its name and its pickup/drop points. Field names are the JSON
 * keys (read with Gson). poiZoneSelectedFromSavedPlaces is set by the screens, not by the server.
 */
public class PoiModel {

    String _id;
    String name;
    List<CustomerSubZoneExitEntryDatum> customerSubZoneExitEntryData = new ArrayList<>();
    transient LatLng poiZoneSelectedFromSavedPlaces;

    public PoiModel() {
    }

    public PoiModel(JSONObject object) {
        try {
            PoiModel parsed = new Gson().fromJson(object.toString(), PoiModel.class);
            this._id = parsed._id;
            this.name = parsed.name;
            if (parsed.customerSubZoneExitEntryData != null) {
                this.customerSubZoneExitEntryData = parsed.customerSubZoneExitEntryData;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String getName() {
        return name;
    }

    public List<CustomerSubZoneExitEntryDatum> getCustomerSubZoneExitEntryData() {
        return customerSubZoneExitEntryData;
    }

    public LatLng getPoiZoneSelectedFromSavedPlaces() {
        return poiZoneSelectedFromSavedPlaces;
    }

    public void setPoiZoneSelectedFromSavedPlaces(LatLng poiZoneSelectedFromSavedPlaces) {
        this.poiZoneSelectedFromSavedPlaces = poiZoneSelectedFromSavedPlaces;
    }
}
