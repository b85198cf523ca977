package com.ixnovik.dtccustomer.models.ride_history;

/**
 * A line of a past order's receipt: its label (key) and amount text (val).
 */
public class FareRecieptModel {

    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
