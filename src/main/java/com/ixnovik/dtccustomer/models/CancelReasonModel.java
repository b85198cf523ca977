package com.ixnovik.dtccustomer.models;

/**
 * One row of the cancel reason list; only the selection state is kept.
 */
public class CancelReasonModel {

    boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
