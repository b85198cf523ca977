/*
 * Builds one driver entry from a JSON object string, copying its id, device id, bearing and
 * coordinates as strings and keeping the first number of its t4 array. Parse errors are printed
 * through GeneralUtils instead of being thrown to the caller. Fields read before a failure keep
 * their values, and the rest stay empty.
 */
package com.ixnovik.dtccustomer.models.nearest_all_vehichles;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Driver {

    private String _id = "";
    private String device_id = "";
    private String bearing = "";
    private String latitude = "";
    private String longitude = "";
    /**
     * Holds at most one value, the first element of the JSON t4 array, and stays empty when t4 is
     * missing or unreadable.
     */
    private List<Integer> t4 = new ArrayList<>();

    public Driver(String drivers) {

        // Null or empty input leaves every field at its empty default, and no parsing is
        // attempted.
        if (drivers == null || drivers.isEmpty()) {
            return;
        }

        try {
            JSONObject json = new JSONObject(drivers);
            // A missing key falls back to an empty string. The keys are read in this order, so a
            // read that throws leaves the later fields empty.
            _id = json.has("_id") ? json.getString("_id") : "";
            device_id = json.has("device_id") ? json.getString("device_id") : "";
            bearing = json.has("bearing") ? json.getString("bearing") : "";
            longitude = json.has("longitude") ? json.getString("longitude") : "";
            latitude = json.has("latitude") ? json.getString("latitude") : "";

            if (json.has("t4")) {
                try {
                    // Only index 0 is read. An empty t4 array makes get(0) throw JSONException,
                    // which the catch below handles. A first element that is not an Integer throws
                    // ClassCastException, which only the outer catch handles.
                    t4.add((Integer) json.getJSONArray("t4").get(0));
                } catch (JSONException js) {
                    GeneralUtils.print1StackTrace(js);
                }

            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public List<Integer> getT4() {
        return t4;
    }

    public void setT4(List<Integer> t4) {
        this.t4 = t4;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
