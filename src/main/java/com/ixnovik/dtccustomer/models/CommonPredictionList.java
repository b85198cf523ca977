/*
 * Builds one place suggestion in a shared shape, either from a Google Places
 * AutocompletePrediction or from a JSON string. The Places path fills the id and the three texts
 * but leaves latLng null. The JSON path also reads coordinates from point, copies address_name
 * into both secondaryText and fullAddress, and may prefix the name with
 * search_attributes.suggested_text. Any JSON failure leaves the remaining fields null.
 */
package com.ixnovik.dtccustomer.models;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPredictionList {

    public String placeId;
    public String primaryText;
    public String secondaryText;

    public LatLng latLng;
    public String fullAddress;


    public CommonPredictionList(AutocompletePrediction gmsPredicationResult) {
        // The spans only style the returned CharSequences; toString drops the styling, so the
        // fields hold plain text.
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        StyleSpan normal = new StyleSpan(Typeface.NORMAL);
        this.placeId = gmsPredicationResult.getPlaceId();
        this.primaryText = gmsPredicationResult.getPrimaryText(style).toString();
        this.secondaryText = gmsPredicationResult.getSecondaryText(normal).toString();
        this.fullAddress = gmsPredicationResult.getFullText(normal).toString();
    }

    public CommonPredictionList(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);

            if (jsonObject.has("id"))
                this.placeId = jsonObject.getString("id");

            if (jsonObject.has("name")) {
                this.primaryText = jsonObject.getString("name");
            }

            if (jsonObject.has("address_name"))
                this.secondaryText = jsonObject.getString("address_name");

            if (jsonObject.has("point")) {
                // point is read as a string and re-parsed, and lat and lon are parsed from their
                // string form. A missing key or non-numeric value throws to the outer catch. That
                // leaves latLng null and skips fullAddress and the prefix step.
                JSONObject jsonObjectPoint = new JSONObject(jsonObject.getString("point").toString());
                this.latLng = new LatLng(Double.parseDouble(jsonObjectPoint.getString("lat")), Double.parseDouble(jsonObjectPoint.getString("lon")));
            }

            if (jsonObject.has("address_name"))
                this.fullAddress = jsonObject.getString("address_name");

            try {
                // Prefix the suggested text when the name does not already contain it
                if (!primaryText.contains(new JSONObject(jsonObject.get("search_attributes").toString()).get("suggested_text").toString())) {
                    this.primaryText = new JSONObject(jsonObject.get("search_attributes").toString()).get("suggested_text").toString() + ", " + primaryText;
                }


            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}
