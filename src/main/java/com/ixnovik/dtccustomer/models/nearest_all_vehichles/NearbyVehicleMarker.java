/*
 * Tracks one map marker together with its latest and previous positions, so a heading can be
 * derived from the move between them. It also holds back animation until an absolute deadline has
 * passed. Each call to setCurrentLatLng shifts the old current position into previous, and
 * getBearing then measures that segment.
 */
package com.ixnovik.dtccustomer.models.nearest_all_vehichles;

import com.ixnovik.dtccustomer.utils.MarkerAnimation;
import com.ixnovik.dtccustomer.utils.NumberUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Calendar;

public class NearbyVehicleMarker {

    private Marker marker;
    private LatLng currentLatLng;
    private LatLng previousLatLng;
    private double bearing;
    /**
     * Absolute time in epoch milliseconds before which animation is held back; the default of 0
     * allows animation at once.
     */
    private long animationPeriod = 0;

    public NearbyVehicleMarker(Marker marker, LatLng currentLatLng, LatLng previousLatLng) {
        this.marker = marker;
        this.currentLatLng = currentLatLng;
        this.previousLatLng = previousLatLng;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        // Order matters: the old current value must move to previous before it is overwritten, or
        // there is no segment to measure a bearing from.
        this.previousLatLng = this.currentLatLng;
        this.currentLatLng = currentLatLng;
    }

    public LatLng getPreviousLatLng() {
        return previousLatLng;
    }

    public void setPreviousLatLng(LatLng previousLatLng) {
        this.previousLatLng = previousLatLng;
    }

    public double getBearing() {

        // This is a reference comparison, so two distinct LatLng objects at the same spot still
        // count as a move. With no previous point, or the same object in both fields, a random
        // bearing from 1 to 359 is chosen on every call.
        if (currentLatLng != previousLatLng && previousLatLng != null) {
            double newbearing = MarkerAnimation.bearingInDegrees(previousLatLng, currentLatLng);
            // A zero result keeps the last bearing.
            if (newbearing != 0) {
                this.bearing = newbearing;
            }
        } else {
            this.bearing = NumberUtil.getRandomNumberInRangeasInt(1, 359);
        }
        return this.bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public long getAnimationPeriod() {
        return animationPeriod;
    }

    public void setAnimationPeriod(long time) {
        // Stores a deadline, not a duration: setAnimationPeriod(2000) at clock 10,000 stores
        // 12,000, and allowAnimation returns false until the clock passes 12,000.
        this.animationPeriod = time + Calendar.getInstance().getTimeInMillis();
    }

    public boolean allowAnimation() {
        long time = Calendar.getInstance().getTimeInMillis();
        return animationPeriod < time;
    }

}
