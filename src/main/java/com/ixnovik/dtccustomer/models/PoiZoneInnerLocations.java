/*
 * Holds one pickup or drop point as a name, a sub-name, a mode code and boxed coordinates, all
 * filled through setters.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A pickup or drop point inside a POI zone. pickupDrop is "0" pickup, "1" drop, "2" both.
 */
public class PoiZoneInnerLocations {

    String name;
    String subName;
    String pickupDrop;
    /**
     * Coordinates are boxed Double, so they stay null until set; unboxing an unset value into a
     * double throws NullPointerException.
     */
    Double latitude;
    Double longitude;

    public PoiZoneInnerLocations() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setPickupDrop(String pickupDrop) {
        this.pickupDrop = pickupDrop;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
