package com.ixnovik.dtccustomer.models.version_checking;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed payload of the version check: a list of country locks and an optional new version.
 */
public class Data {

    private ArrayList<Country_lock> country_lock = new ArrayList<>();
    private New_version new_version;

    /**
     * @param jsonObject
     * The object holding country_lock and new_version
     */
    public Data(JSONObject jsonObject) throws JSONException{

        // A missing or non-array "country_lock" is logged and leaves the list empty. A bad entry
        // ends the loop, and the entries already added are kept.
        try {
            JSONArray jArray = jsonObject.getJSONArray("country_lock");
            if (jArray != null) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject1 = jArray.getJSONObject(i);
                    Country_lock country_lock = new Country_lock(jsonObject1);
                    this.country_lock.add(country_lock);
                }
            }
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
        // new_version stays null when the key is absent or not an object, so getNew_version can
        // return null.
        try {
            if (jsonObject.has("new_version")) {
                JSONObject object1 = jsonObject.getJSONObject("new_version");
                this.new_version = new New_version(object1);
            }
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
    }

    /**
     * @return The country_lock
     */
    public ArrayList<Country_lock> getCountry_lock() {
        return country_lock;
    }

    /**
     * @param country_lock
     * The country_lock
     */
    public void setCountry_lock(ArrayList<Country_lock> country_lock) {
        this.country_lock = country_lock;
    }

    /**
     * @return The new_version
     */
    public New_version getNew_version() {
        return new_version;
    }

    /**
     * @param new_version
     * The new_version
     */
    public void setNew_version(New_version new_version) {
        this.new_version = new_version;
    }

    /**
     * Returns the string for the key, or an empty string if the key is missing.
     * @param jsonObject the json object.
     * @param key key to check in object
     * @return the value or an empty string
     */
    public static String getStringFromJson(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.has(key) ? jsonObject.getString(key) : "";
    }
}
