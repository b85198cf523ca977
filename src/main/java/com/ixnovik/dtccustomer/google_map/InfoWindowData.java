/*
 * Holds the address and time-to-reach strings that CustomInfoWindowGoogleMap reads from a marker's
 * tag; both stay null until set.
 */
package com.ixnovik.dtccustomer.google_map;

public class InfoWindowData {

    private String locationAddress;
    private String timeToReach;



    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getTimeToReach() {
        return timeToReach;
    }

    public void setTimeToReach(String timeToReach) {
        this.timeToReach = timeToReach;
    }
}
