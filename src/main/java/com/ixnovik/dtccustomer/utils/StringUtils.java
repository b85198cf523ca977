/*
 * Null-tolerant readers for org.json objects, plus an email check; they return an empty string or
 * null instead of throwing when a field is missing.
 */
package com.ixnovik.dtccustomer.utils;

import android.text.TextUtils;
import android.util.Patterns;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    public static String getStringData(JSONObject jsonObject,String tag) throws JSONException {
        if(jsonObject != null && jsonObject.has(tag)){
            return jsonObject.getString(tag);
        }
        // A missing object or tag yields an empty string rather than null.
        return "";
    }

    public static String getCordinates(JSONObject jsonObject,String tag) throws JSONException {
        if(jsonObject!=null && jsonObject.has(tag)){
            try {
                // Reads a nested coordinates array in longitude-first order and returns it in the
                // same order: [55.3, 25.2] gives "55.3,25.2"; a missing or malformed value is
                // logged and null is returned.
                JSONArray jsonArray = jsonObject.getJSONObject(tag).getJSONArray("coordinates");
                double latitude = jsonArray.getDouble(1);
                double longitude = jsonArray.getDouble(0);
                return (longitude + "," + latitude);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        return null;
    }

    public static JSONObject getJsonData(JSONObject jsonObject, String jsonTag) {
        // jsonObject must not be null; a tag whose value is not an object is logged and yields
        // null.
        if(jsonObject.has(jsonTag)){
            try {
                return jsonObject.getJSONObject(jsonTag);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        return null;
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
