/*
 * Holds one ride row's car name, ETA, pickup name, plate number and ride number as strings plus
 * two flags, all set through setters after the no-argument constructor. rideSelected can be read
 * back to tell which ride is chosen.
 */
package com.ixnovik.dtccustomer.models;

/**
 * One ride in the multiple trip lists.
 */
public class MtRideListModel {

    String carName;
    String eta;
    String pickupName;
    String plateNo;
    String rideNo;
    /**
     * Both flags start false, so a new row begins unselected with hideListItem off until a setter
     * changes them.
     */
    boolean rideSelected;
    boolean hideListItem;

    public MtRideListModel() {
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getPickupName() {
        return pickupName;
    }

    public void setPickupName(String pickupName) {
        this.pickupName = pickupName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getRideNo() {
        return rideNo;
    }

    public void setRideNo(String rideNo) {
        this.rideNo = rideNo;
    }

    public boolean isRideSelected() {
        return rideSelected;
    }

    public void setRideSelected(boolean rideSelected) {
        this.rideSelected = rideSelected;
    }

    public void setHideListItem(boolean hideListItem) {
        this.hideListItem = hideListItem;
    }
}
