/*
 * Holds one selectable compliment, its key, heading and icon URL, plus a selected flag that a list
 * toggles with setSelected and reads with isSelected.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A compliment the customer can pick when rating: its key, heading and icon URL.
 */
public class RateingComplimentModel {

    String key;
    String heading;
    String iconUrl;
    /**
     * selected starts false, so a new compliment shows as unselected until set.
     */
    boolean selected;

    public RateingComplimentModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
