/*
 * Callbacks a map host implements for map readiness, named POI points and reverse geocoding
 * requests.
 */
package com.ixnovik.dtccustomer.map;

import com.google.android.gms.maps.model.LatLng;

public interface MapInterface {
    void onMapReady();

    void onPlaceNameAddedOnPoi(String poiName, LatLng poiLatLng);

    void callReversePlaceGeocoder(double latitude, double longitude);
}
