/*
 * Builds one vehicle list entry from a server JSON object. The constructor copies text fields
 * through getStringFromJson, which gives empty text for absent keys, then reads an optional
 * integer default_category_id and a key_points array. Parse errors are caught and printed, not
 * thrown, so a failure leaves the fields read so far set and the rest at their defaults.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VehichleListV1Model {

    public String id = "";
    public String sdis = "";
    public String ldis = "";
    public String cimage = "";
    public String name = "";
    public String route_webview = "";
    public String banner_url = "";
    public ArrayList<KeyPointsVehichles> keyPoints = new ArrayList<>();
    public int default_category_id;

    /**
     * If dataobject is null, the first has call throws a NullPointerException. That is not a
     * JSONException, so it passes through getStringFromJson to the outer catch, and every field
     * keeps its default: "" for text and 0 for default_category_id.
     */
    public VehichleListV1Model(JSONObject dataobject) {

        try {
            id = getStringFromJson(dataobject, "id");
            sdis = getStringFromJson(dataobject, "sdis");
            ldis = getStringFromJson(dataobject, "ldis");
            cimage = getStringFromJson(dataobject, "cimage");
            name = getStringFromJson(dataobject, "name");
            route_webview = getStringFromJson(dataobject, "route_webview");
            // the banner key may come with a trailing space
            if (dataobject.has("banner_url "))
                banner_url = getStringFromJson(dataobject, "banner_url ");
            else
                banner_url = getStringFromJson(dataobject, "banner_url");

            // If the key is absent or not numeric, getInt throws and the empty catch leaves
            // default_category_id at 0.
            try {
                if (dataobject.has("default_category_id")) {
                    default_category_id = dataobject.getInt("default_category_id");
                }
            } catch (Exception e) {
            }

            try {
                if (dataobject.has("key_points")) {
                    // The array is looked up again on each pass. If one element fails to convert,
                    // the loop stops there, and the elements already added stay in keyPoints.
                    for (int i = 0; i < dataobject.getJSONArray("key_points").length(); i++) {
                        KeyPointsVehichles data = new KeyPointsVehichles(dataobject.getJSONArray("key_points").get(i).toString());
                        keyPoints.add(data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getRoute_webview() {
        return route_webview;
    }

    public void setRoute_webview(String route_webview) {
        this.route_webview = route_webview;
    }

    public String getSdis() {
        return sdis;
    }

    public void setSdis(String sdis) {
        this.sdis = sdis;
    }

    public String getLdis() {
        return ldis;
    }

    public void setLdis(String ldis) {
        this.ldis = ldis;
    }

    public String getCimage() {
        return cimage;
    }

    public void setCimage(String cimage) {
        this.cimage = cimage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<KeyPointsVehichles> getKeyPoints() {
        return keyPoints;
    }

    public void setKeyPoints(ArrayList<KeyPointsVehichles> keyPoints) {
        this.keyPoints = keyPoints;
    }

    public int getDefault_category_id() {
        return default_category_id;
    }

    public void setDefault_category_id(int default_category_id) {
        this.default_category_id = default_category_id;
    }

    /**
     * Returns "" when the key is absent or getString throws, so callers never receive null from
     * this method.
     */
    public String getStringFromJson(JSONObject jObject, String key) {
        String value = "";
        try {
            if (jObject.has(key))
                value = jObject.getString(key);
        } catch (JSONException ex) {
            GeneralUtils.print1StackTrace(ex);
        }

        return value;
    }

}
