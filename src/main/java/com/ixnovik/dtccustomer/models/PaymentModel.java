package com.ixnovik.dtccustomer.models;

/**
 * A payment option of the spinner; type "1" is cash.
 */
public class PaymentModel {

    String id;
    String type;

    public PaymentModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
