package com.ixnovik.dtccustomer.models.version_checking;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJSON area of a country lock. For a Polygon the outer ring is kept; each point is
 * {lng, lat}. coordinates stays null when the key is missing or unreadable.
 */
public class Loc {

    private String type = "";
    private List<Double[]> coordinates;

    public Loc(JSONObject jsonObject) {
        try {
            type = jsonObject.has("type") ? jsonObject.getString("type") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            if (jsonObject.has("coordinates")) {
                JSONArray points = jsonObject.getJSONArray("coordinates");
                // A Polygon nests its rings one level deeper than a list of points.
                if (points.length() > 0 && points.getJSONArray(0).length() > 0
                        && points.getJSONArray(0).get(0) instanceof JSONArray) {
                    points = points.getJSONArray(0);
                }
                List<Double[]> list = new ArrayList<>();
                for (int i = 0; i < points.length(); i++) {
                    JSONArray point = points.getJSONArray(i);
                    list.add(new Double[]{point.getDouble(0), point.getDouble(1)});
                }
                coordinates = list;
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String getType() {
        return type;
    }

    public List<Double[]> getCoordinates() {
        return coordinates;
    }
}
