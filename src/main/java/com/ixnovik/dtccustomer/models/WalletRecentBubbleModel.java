/*
 * Holds one quick-amount label and whether it is selected; selected starts false and changes only
 * through setSelected.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A quick amount button of the wallet screen.
 */
public class WalletRecentBubbleModel {

    String name;
    boolean selected;

    public WalletRecentBubbleModel() {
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
