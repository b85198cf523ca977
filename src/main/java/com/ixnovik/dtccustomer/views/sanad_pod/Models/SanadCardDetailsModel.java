package com.ixnovik.dtccustomer.views.sanad_pod.Models;

/**
 * One row of the Sanad card details: a label and its value, stored as given.
 */
public class SanadCardDetailsModel {
    String key;
    String value;

    public SanadCardDetailsModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
