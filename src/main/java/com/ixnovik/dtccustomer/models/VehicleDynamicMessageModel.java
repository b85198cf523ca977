package com.ixnovik.dtccustomer.models;

/**
 * A message shown under a vehicle in the fare estimate.
 */
public class VehicleDynamicMessageModel {

    String message;

    public VehicleDynamicMessageModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
