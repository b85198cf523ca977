package com.ixnovik.dtccustomer.utils;

import com.google.android.gms.maps.model.LatLng;

public class GoogleMapUtils {

    private GoogleMapUtils() {
    }

    /**
     * "lat,lng" to a LatLng; null when the text is not of that form.
     */
    public static LatLng latLngFromString(String latLng) {
        try {
            String[] parts = latLng.split(",");
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return null;
        }
    }
}
