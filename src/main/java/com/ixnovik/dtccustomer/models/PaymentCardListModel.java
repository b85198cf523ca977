package com.ixnovik.dtccustomer.models;

/**
 * A saved payment card, known by its id.
 */
public class PaymentCardListModel {

    String id;

    public String getId() {
        return id;
    }
}
