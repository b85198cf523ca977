/*
 * Holds one map URL string, which stays null until setMap_url stores a value.
 */
package com.ixnovik.dtccustomer.models.ride_history;

public class MapImageApiModel {
    String map_url;

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }
}
