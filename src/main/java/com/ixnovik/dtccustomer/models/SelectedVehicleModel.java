/*
 * Pairs a time string with a HomeVehicleModel; the constructor stores both as given, with no
 * checks, so either may be null.
 */
package com.ixnovik.dtccustomer.models;

public class SelectedVehicleModel {
    String time;

    public SelectedVehicleModel(String time,HomeVehicleModel homeVehicleModel) {
        this.time = time;
        this.homeVehicleModel = homeVehicleModel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public HomeVehicleModel getHomeVehicleModel() {
        return homeVehicleModel;
    }

    public void setHomeVehicleModel(HomeVehicleModel homeVehicleModel) {
        this.homeVehicleModel = homeVehicleModel;
    }

    HomeVehicleModel homeVehicleModel;
}
