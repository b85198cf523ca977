/*
 * Callback that hands back a place chosen from search: its address text, its coordinates and
 * whether it is the pickup point.
 */
package com.ixnovik.dtccustomer.views.booking_process.listener;

import com.google.android.gms.maps.model.LatLng;

public interface OnSearchPlaceSelectedListener {

    void onSearchPlaceSelected(String address, LatLng latLng,boolean isPickup);
}
