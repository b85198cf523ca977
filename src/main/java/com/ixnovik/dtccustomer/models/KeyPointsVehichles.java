/*
 * Parses one key point of a vehicle category from a JSON string into fields that have getters
 * only; selected is the one value that can change afterwards, through setSelected. Parsing happens
 * once, in the constructor, and any JSONException, including one from malformed text, is printed
 * instead of thrown.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A key point of a vehicle category, built from its JSON text. Its own key_points array holds the
 * lines listed under it. Missing keys leave "".
 */
public class KeyPointsVehichles {

    String _id = "";
    String heading = "";
    String sub_heading = "";
    String image = "";
    String category_id = "";
    ArrayList<String> keyPoints = new ArrayList<>();
    boolean selected = false;

    public KeyPointsVehichles(String json) {
        try {
            // Invalid JSON text throws here, before any field is set, so every string keeps "" and
            // keyPoints stays empty.
            JSONObject object = new JSONObject(json);
            _id = object.has("_id") ? object.getString("_id") : "";
            heading = object.has("heading") ? object.getString("heading") : "";
            sub_heading = object.has("sub_heading") ? object.getString("sub_heading") : "";
            image = object.has("image") ? object.getString("image") : "";
            category_id = object.has("category_id") ? object.getString("category_id") : "";
            if (object.has("key_points")) {
                JSONArray jsonArray = object.getJSONArray("key_points");
                // Each element is turned into text with toString, so a number 3 becomes "3" and a
                // nested object becomes its JSON text, and the list keeps the array's order.
                for (int i = 0; i < jsonArray.length(); i++) {
                    keyPoints.add(jsonArray.get(i).toString());
                }
            }
        } catch (JSONException e) {
            // An error partway, such as key_points not being an array, keeps whatever was already
            // read, including any lines added before it.
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String get_id() {
        return _id;
    }

    public String getHeading() {
        return heading;
    }

    public String getSub_heading() {
        return sub_heading;
    }

    public String getImage() {
        return image;
    }

    public String getCategory_id() {
        return category_id;
    }

    /**
     * Returns the list itself, so changes by the caller alter this model.
     */
    public ArrayList<String> getKeyPoints() {
        return keyPoints;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
