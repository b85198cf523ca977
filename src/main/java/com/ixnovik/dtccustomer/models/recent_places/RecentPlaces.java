/*
 * Splits a recent-places JSON object into its id and two lists, pickup and dropoff, and builds
 * every entry of both lists as a PickUp from one array element. Errors are printed through
 * GeneralUtils rather than thrown.
 */
package com.ixnovik.dtccustomer.models.recent_places;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentPlaces {

    /**
     * Has no default, so it stays null if the _id read fails.
     */
    private String _id;
    private ArrayList<PickUp> pickup = new ArrayList<>();
    private ArrayList<PickUp> dropoff = new ArrayList<>();

    public RecentPlaces(JSONObject json) {

        try {
            // _id is required: if it is missing, the exception jumps to the outer catch before
            // either array is read, so both lists stay empty.
            _id = json.getString("_id");

            // Pickup and dropoff each have their own try, so a missing or bad pickup array does
            // not stop the dropoff list. Entries added before an error are kept.
            try {
                JSONArray pickupArray = json.getJSONArray("pickup");

                for (int i = 0; i < pickupArray.length(); i++) {
                    // Each element is copied into a new JSONObject by reparsing its text. An
                    // element that is not an object throws JSONException and ends this loop.
                    JSONObject pickupInnerObject = new JSONObject(pickupArray.get(i).toString());
                    PickUp pickup1 = new PickUp(pickupInnerObject);
                    pickup.add(pickup1);


                }


            } catch (JSONException j) {
                GeneralUtils.print1StackTrace(j);
            }

            try {
                JSONArray dropArray = json.getJSONArray("dropoff");

                for (int i = 0; i < dropArray.length(); i++) {
                    JSONObject dropInnerObject = new JSONObject(dropArray.get(i).toString());
                    PickUp dropOff = new PickUp(dropInnerObject);
                    dropoff.add(dropOff);

                }


            } catch (JSONException j) {
                GeneralUtils.print1StackTrace(j);
            }


        } catch (JSONException e) {

            GeneralUtils.print1StackTrace(e);
        }

    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public ArrayList<PickUp> getPickup() {
        return pickup;
    }

    public void setPickup(ArrayList<PickUp> pickup) {
        this.pickup = pickup;
    }

    public ArrayList<PickUp> getDropoff() {
        return dropoff;
    }

    public void setDropoff(ArrayList<PickUp> dropoff) {
        this.dropoff = dropoff;
    }
}
