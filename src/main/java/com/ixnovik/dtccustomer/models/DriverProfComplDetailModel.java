package com.ixnovik.dtccustomer.models;

/**
 * One compliment shown on the driver profile: its key, title, icon URL and how often it was given.
 */
public class DriverProfComplDetailModel {

    String id;
    String name;
    String icon;
    String count;

    public DriverProfComplDetailModel() {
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
