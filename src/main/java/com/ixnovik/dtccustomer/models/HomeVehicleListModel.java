/*
 * Holds one vehicle type tab: an id, a display name and a selected flag, all written and read
 * through plain accessors; the flag starts false and the strings start null.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A vehicle type tab of the home screen.
 */
public class HomeVehicleListModel {

    String id;
    String name;
    boolean selected;

    public HomeVehicleListModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
