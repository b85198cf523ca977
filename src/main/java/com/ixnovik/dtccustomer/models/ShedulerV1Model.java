/*
 * Reads a scheduler entry from a JSON object into string id and date fields, an integer
 * unique_order_id and a JSONArray of vehicle category ids. The JSONObject constructor fills them
 * in order through getStringFromJson, which returns "" on absence or failure, and getIntFromJson,
 * which throws instead, so a failure partway leaves the later fields at their defaults.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShedulerV1Model {
    String _id = "", scheduler_start_date = "", schedule_before = "";
    JSONArray vehicle_category_ids = new JSONArray();

    public JSONArray getVehicle_category_ids() {
        return vehicle_category_ids;
    }

    public void setVehicle_category_ids(JSONArray vehicle_category_ids) {
        this.vehicle_category_ids = vehicle_category_ids;
    }

    public ShedulerV1Model(Object scheduler) {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getScheduler_start_date() {
        return scheduler_start_date;
    }

    public void setScheduler_start_date(String scheduler_start_date) {
        this.scheduler_start_date = scheduler_start_date;
    }

    public String getSchedule_before() {
        return schedule_before;
    }

    public void setSchedule_before(String schedule_before) {
        this.schedule_before = schedule_before;
    }

    public int getUnique_order_id() {
        return unique_order_id;
    }

    public void setUnique_order_id(int unique_order_id) {
        this.unique_order_id = unique_order_id;
    }

    int unique_order_id = 0;

    public ShedulerV1Model(JSONObject schedulerObj) {
        try {
            this._id = getStringFromJson(schedulerObj, "_id");
            this.scheduler_start_date = getStringFromJson(schedulerObj, "scheduler_start_date");
            this.schedule_before = getStringFromJson(schedulerObj, "schedule_before");
            // getIntFromJson lets a JSONException through: if unique_order_id is present but not
            // readable as an int, the outer catch runs, vehicle_category_ids is never read, and it
            // stays an empty array.
            this.unique_order_id = getIntFromJson(schedulerObj, "unique_order_id");
            try {
                // A missing or non-array vehicle_category_ids is caught here, keeping the empty
                // default array.
                this.setVehicle_category_ids(schedulerObj.getJSONArray("vehicle_category_ids"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null jsonObject throws NullPointerException, which this catch does not take, so it reaches
     * the caller; in the constructor the outer catch takes it.
     */
    public String getStringFromJson(JSONObject jsonObject, String name) {
        String current = "";
        try {
            if (jsonObject.has(name)) {
                current = jsonObject.getString(name);
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        return current;
    }

    /**
     * Returns 0 when the key is absent; a value getInt cannot turn into an int throws
     * JSONException to the caller.
     */
    public static int getIntFromJson(JSONObject jsonObject, String name) throws JSONException {
        int current = 0;
        if (jsonObject.has(name)) {
            current = jsonObject.getInt(name);
        }
        return current;
    }

}
