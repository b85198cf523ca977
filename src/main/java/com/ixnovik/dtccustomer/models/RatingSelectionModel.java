package com.ixnovik.dtccustomer.models;

/**
 * A reason the customer can pick for a star rating.
 */
public class RatingSelectionModel {

    String title;
    boolean selected;

    public RatingSelectionModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
