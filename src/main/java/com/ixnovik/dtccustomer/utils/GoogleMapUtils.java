package com.ixnovik.dtccustomer.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Small Google-map conversions.
 */
public class GoogleMapUtils {

    /**
     * "25.2,55.3" gives LatLng(25.2, 55.3). Spaces around the parts are ignored. Null, a missing
     * comma or text that is not a number gives null, and the failure is logged.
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
