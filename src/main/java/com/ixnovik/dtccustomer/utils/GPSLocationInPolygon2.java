/*
 * Returns false for a null point, a null polygon or fewer than three vertices. Otherwise it pairs
 * each vertex with the one before it (j starts at the last vertex, which closes the ring) and
 * flips the result at every edge crossed. Longitude serves as x and latitude as y, on a flat
 * plane.
 */
package com.ixnovik.dtccustomer.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Point-in-polygon test on latitude/longitude (ray casting; the polygon need not repeat its first
 * point at the end).
 */
public class GPSLocationInPolygon2 {

    private GPSLocationInPolygon2() {
    }

    public static boolean containsLocation(LatLng point, List<LatLng> polygon) {
        if (point == null || polygon == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        double x = point.longitude;
        double y = point.latitude;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double xi = polygon.get(i).longitude;
            double yi = polygon.get(i).latitude;
            double xj = polygon.get(j).longitude;
            double yj = polygon.get(j).latitude;
            // An edge counts only if it straddles the point's latitude, so yj never equals yi in
            // the division. The point must also lie west of the crossing.
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
