/*
 * Mutable holder for four values set one by one through setters, since it has no constructor.
 * hourlyData and lostReturnTrip start as "", while retryData and tripInformation stay null until
 * set.
 */
package com.ixnovik.dtccustomer.models;

public class TimeOutOnResumeModel {
    String hourlyData="";
    String lostReturnTrip="";
    ActiveTripJsonModel.RetryData retryData;
    TripInformation tripInformation;

    public String getHourlyData() {
        return hourlyData;
    }

    public void setHourlyData(String hourlyData) {
        this.hourlyData = hourlyData;
    }

    public String getLostReturnTrip() {
        return lostReturnTrip;
    }

    public void setLostReturnTrip(String lostReturnTrip) {
        this.lostReturnTrip = lostReturnTrip;
    }

    public ActiveTripJsonModel.RetryData getRetryData() {
        return retryData;
    }

    public void setRetryData(ActiveTripJsonModel.RetryData retryData) {
        this.retryData = retryData;
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }
}
