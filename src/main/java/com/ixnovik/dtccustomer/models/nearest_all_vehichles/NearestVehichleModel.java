/*
 * Reads a nearby-vehicles response object into three arrival-estimate strings and a list of Driver
 * entries. Each driver array element is passed as text to Driver, which parses it. Errors are
 * printed through GeneralUtils rather than thrown, and anything they prevent from being read keeps
 * its empty default.
 */
package com.ixnovik.dtccustomer.models.nearest_all_vehichles;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearestVehichleModel {


    private List<Driver> drivers = new ArrayList<>();
    private String min_estimated_arrival = "";
    private String max_estimated_arrival = "";
    private String avg_estimated_arrival = "";

    /**
     * jsonString must be non-null, because only JSONException is caught.
     */
    public NearestVehichleModel(JSONObject jsonString) {

        // Estimates and drivers are parsed in separate try blocks, so a failure reading the
        // estimates still lets the driver list be built, and the reverse.
        try {
            // A missing key becomes an empty string. If one read throws, the estimates after it
            // stay empty.
            min_estimated_arrival = jsonString.has("min_estimated_arrival") ? jsonString.getString("min_estimated_arrival") : "";
            max_estimated_arrival = jsonString.has("max_estimated_arrival") ? jsonString.getString("max_estimated_arrival") : "";
            avg_estimated_arrival = jsonString.has("avg_estimated_arrival") ? jsonString.getString("avg_estimated_arrival") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // A missing drivers key throws here and leaves the list empty. The array is looked up
            // again on every pass of the loop.
            for (int i = 0; i < jsonString.getJSONArray("drivers").length(); i++) {
                // Driver catches its own errors, so an element that is not an object still adds a
                // Driver with empty fields instead of stopping the loop.
                Driver driver = new Driver(jsonString.getJSONArray("drivers").get(i).toString());
                drivers.add(driver);
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public List<Driver> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<Driver> drivers) {
        this.drivers = drivers;
    }

    public String getMin_estimated_arrival() {
        return min_estimated_arrival;
    }

    public void setMin_estimated_arrival(String min_estimated_arrival) {
        this.min_estimated_arrival = min_estimated_arrival;
    }

    public String getMax_estimated_arrival() {
        return max_estimated_arrival;
    }

    public void setMax_estimated_arrival(String max_estimated_arrival) {
        this.max_estimated_arrival = max_estimated_arrival;
    }

    public String getAvg_estimated_arrival() {
        return avg_estimated_arrival;
    }

    public void setAvg_estimated_arrival(String avg_estimated_arrival) {
        this.avg_estimated_arrival = avg_estimated_arrival;
    }
}
