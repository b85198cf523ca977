/*
 * Animates a map marker along a drawn route toward a destination over a given time.
 * changeAnimateThroughCoordinates stores the route, marker, destination, duration and activity.
 * moveThroughPoints then finds the route points nearest the marker and the destination, derives a
 * per-point delay, and starts an AsyncAnimateMarkerDriver over that index range. The
 * startingAnimation flag is raised when a move begins and lowered by the driver's finished
 * callback or by an exception, and isAnimating reports it; forceStopAnimation sets the termination
 * flag and cancels the driver.
 */
package com.ixnovik.dtccustomer.utils;

import android.app.Activity;
import android.location.Location;

import com.ixnovik.dtccustomer.async.AsyncAnimateMarkerDriver;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class AnimateThroughCoordinates {

    long timeInMilliseconds;
    Marker marker;
    LatLng destination;

    boolean startingAnimation = false, isTerminateAnimation = false;
    /**
     * Per-point delay handed to the driver. It starts at 1 and keeps its last value when the start
     * and end indices coincide.
     */
    long travelSpeed = 1;

    AsyncAnimateMarkerDriver asyncAnimateMarkerDriver;
    List<LatLng> googlePathDrawnList;
    Activity activity;

    /**
     * Distance in metres from the marker to the nearest route point found by the last search, or
     * -1 after changeAnimateThroughCoordinates resets it.
     */
    float shortestDistanceFromCurrentLocation = -1;

    public void changeAnimateThroughCoordinates(Activity activity, List<LatLng> googlePathDrawnListt, Marker marker, LatLng destination, long timeInMilliseconds) {
        googlePathDrawnList = googlePathDrawnListt;
        this.destination = destination;
        this.marker = marker;
        this.timeInMilliseconds = timeInMilliseconds;
        shortestDistanceFromCurrentLocation = -1;
        this.activity = activity;
    }

    /**
     * Find path starting and end point and move as per speed
     */
    public void moveThroughPoints() {
        startingAnimation = true;
        isTerminateAnimation = false;
        try {
            if (googlePathDrawnList != null && marker != null && destination != null) {
                //Find the starting location and destination location
                Location locationCurrent, driverLocation;
                locationCurrent = new Location("gps");
                locationCurrent.setLatitude(marker.getPosition().latitude);
                locationCurrent.setLongitude(marker.getPosition().longitude);
                driverLocation = new Location("gps");
                driverLocation.setLatitude(destination.latitude);
                driverLocation.setLongitude(destination.longitude);
                Location cordinateLocation = new Location("gps");
                // Points farther than 999999 metres never qualify. If every point is that far
                // away, or the route is empty, the index stays -1 and is still passed to the
                // driver.
                float smallestDistance = 999999, smallestDistFromDestination = 999999;
                int indexStart = -1, indexEnd = -1;
                GeneralUtils.log_e("animateLocation", "from " + marker.getPosition().latitude + "," + marker.getPosition().longitude + "  - " + destination.latitude + "," + destination.longitude);
                for (int index = 0; index < googlePathDrawnList.size(); index++) {
                    // A forceStopAnimation call sets this flag and ends the search early, but the
                    // driver below is still created with the indices found so far.
                    if (isTerminateAnimation) break;
                    cordinateLocation.setLatitude(googlePathDrawnList.get(index).latitude);
                    cordinateLocation.setLongitude(googlePathDrawnList.get(index).longitude);
                    if (cordinateLocation.distanceTo(locationCurrent) < smallestDistance) {
                        smallestDistance = cordinateLocation.distanceTo(locationCurrent);
                        shortestDistanceFromCurrentLocation = smallestDistance;
                        indexStart = index;
                    }
                    if (cordinateLocation.distanceTo(driverLocation) < smallestDistFromDestination) {
                        smallestDistFromDestination = cordinateLocation.distanceTo(driverLocation);
                        indexEnd = index;
                    }
                }

                //Speed calculation
                if (googlePathDrawnList != null) {
                    // This value is the number of route points between start and end, not a
                    // distance. For example, 3000 ms over indices 2 and 8 gives 3000 / 6 = 500 ms
                    // per point.
                    int distanceInKms = Math.abs(indexStart - indexEnd);
                    if (distanceInKms != 0)
                        travelSpeed = timeInMilliseconds / distanceInKms;
                }

                asyncAnimateMarkerDriver = new AsyncAnimateMarkerDriver(activity, googlePathDrawnList, indexStart, indexEnd, marker, travelSpeed, new AsyncAnimateMarkerDriver.AsyncAnimateMarkerDriverCallBack() {
                    @Override
                    public void finished() {
                        // Lets isAnimating report false once the driver signals it has finished.
                        startingAnimation = false;
                    }
                });
                asyncAnimateMarkerDriver.execute();

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            startingAnimation = false;
        }
    }

    /**
     * Check if the animation is running or not
     *
     * @return true if running or false
     */
    public boolean isAnimating() {
        return startingAnimation;
    }

    public void getPreviousAndCurrentLocation(List<LatLng> googlePathDrawnList, LatLng currentDriverLatLng, LatLng prevDriverLatlng) {

    }

    public void forceStopAnimation() {
        isTerminateAnimation = true;
        if (asyncAnimateMarkerDriver != null && asyncAnimateMarkerDriver.cancel(true))
            asyncAnimateMarkerDriver.cancel(true);
    }
}
