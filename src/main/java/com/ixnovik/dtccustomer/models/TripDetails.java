/*
 * Carries one trip's summary as eleven values fixed by the constructor. The fields are private and
 * there are no setters, so each getter returns exactly what was passed in.
 */
package com.ixnovik.dtccustomer.models;

public class TripDetails {
    private String transactionId;
    private String tripStatus;
    private String rideCategory;
    private String tripDate;
    private String pickupLocation;
    private String dropLocation;
    private String tripFare;
    private String totalFare;
    private String paymentType;
    private String amountPaidByCash;
    private DriverDetails driverDetails;
    /**
     * Every value is stored as given. Fares and amounts remain text with no parsing or formatting,
     * and null arguments are kept as null.
     */
    public TripDetails(String transactionId, String tripStatus, String rideCategory, String tripDate, String pickupLocation, String dropLocation, String tripFare, String totalFare, String paymentType, String amountPaidByCash, DriverDetails driverDetails) {
        this.transactionId = transactionId;
        this.tripStatus = tripStatus;
        this.rideCategory = rideCategory;
        this.tripDate = tripDate;
        this.pickupLocation = pickupLocation;
        this.dropLocation = dropLocation;
        this.tripFare = tripFare;
        this.totalFare = totalFare;
        this.paymentType = paymentType;
        this.amountPaidByCash = amountPaidByCash;
        this.driverDetails = driverDetails;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTripDate() {
        return tripDate;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getTripFare() {
        return tripFare;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public DriverDetails getDriverDetails() {
        return driverDetails;
    }

    public String getAmountPaidByCash() {
        return amountPaidByCash;
    }

    public String getRideCategory() {
        return rideCategory;
    }

    public String getTripStatus() {
        return tripStatus;
    }
}
