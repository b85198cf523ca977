/*
 * Pulls six display strings out of a "sub_text" entry whose value is itself read as a string and
 * parsed again as JSON. Each string comes through getStringFromJson, so an absent key gives "". If
 * "sub_text" is missing or its text is not a valid object, every field stays empty.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionSubTextModel {

    String sub_name = "";
    String main_text = "";
    String cat_text = "";
    String total_rides = "";
    String ride_taken = "";
    String subscription_id = "";
    /**
     * A null argument makes has() throw. The catch logs it and leaves every field empty.
     */
    public SubscriptionSubTextModel(JSONObject jsonObject) {
        try {
            if (jsonObject.has("sub_text")){
                // The value is read with getString and then parsed, so the nested object is
                // expected as JSON text, not used directly.
                JSONObject jsonObjectSubText=new JSONObject(jsonObject.getString("sub_text"));
                this.sub_name=getStringFromJson(jsonObjectSubText,"sub_name");
                this.main_text=getStringFromJson(jsonObjectSubText,"main_text");
                this.cat_text=getStringFromJson(jsonObjectSubText,"cat_text");
                this.total_rides=getStringFromJson(jsonObjectSubText,"total_rides");
                this.ride_taken=getStringFromJson(jsonObjectSubText,"ride_taken");
                // The field is named subscription_id, but it is filled from the key "sub_id".
                this.subscription_id =getStringFromJson(jsonObjectSubText,"sub_id");

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getMain_text() {
        return main_text;
    }

    public void setMain_text(String main_text) {
        this.main_text = main_text;
    }

    public String getCat_text() {
        return cat_text;
    }

    public void setCat_text(String cat_text) {
        this.cat_text = cat_text;
    }

    public String getTotal_rides() {
        return total_rides;
    }

    public void setTotal_rides(String total_rides) {
        this.total_rides = total_rides;
    }

    public String getRide_taken() {
        return ride_taken;
    }

    public void setRide_taken(String ride_taken) {
        this.ride_taken = ride_taken;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    /**
     * Returns "" when the key is absent or getString throws a JSONException, which is logged. A
     * null object is not caught here; it reaches the caller's catch instead.
     */
    public String getStringFromJson(JSONObject jsonObject, String key){
        String value="";
        try {
            if (jsonObject.has(key)){
                value=jsonObject.getString(key);
            }
        }catch (JSONException e){
            GeneralUtils.print1StackTrace(e);
        }

        return  value;
    }

}
