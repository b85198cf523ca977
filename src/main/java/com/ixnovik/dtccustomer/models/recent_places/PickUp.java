package com.ixnovik.dtccustomer.models.recent_places;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A recent pickup or drop place: its address (location) and "lat,lng" (lat_long). Field names
 * are the JSON keys, since RecentPlaces is also read with Gson.
 */
public class PickUp {

    private String location;
    private String lat_long;

    public PickUp() {
    }

    public PickUp(JSONObject object) {
        try {
            location = object.has("location") ? object.getString("location") : "";
            lat_long = object.has("lat_long") ? object.getString("lat_long") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat_long() {
        return lat_long;
    }

    public void setLat_long(String lat_long) {
        this.lat_long = lat_long;
    }
}
