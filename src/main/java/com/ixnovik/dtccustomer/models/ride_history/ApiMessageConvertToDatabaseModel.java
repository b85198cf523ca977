/*
 * Holds a record id and its trips as one JSON text string, set separately or together through
 * setData, which overwrites both fields in one call; both start null.
 */
package com.ixnovik.dtccustomer.models.ride_history;

public class ApiMessageConvertToDatabaseModel {
    private String id;

    private String tripJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTripJson() {
        return tripJson;
    }

    public void setTripJson(String trips) {
        this.tripJson = trips;
    }

    public ApiMessageConvertToDatabaseModel(){

    }

    public void setData(String id, String trips){
        this.id = id;
        this.tripJson = trips;
    }
}
