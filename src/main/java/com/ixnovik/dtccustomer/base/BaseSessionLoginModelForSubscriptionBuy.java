package com.ixnovik.dtccustomer.base;

/**
 * Envelope of subscription/buy: the usual fields plus the two lines shown after a purchase.
 */
public class BaseSessionLoginModelForSubscriptionBuy extends BaseSessionLoginModel {
    String sub_message;
    String sub_message1;

    public String getSub_message() {
        return sub_message;
    }

    public void setSub_message(String sub_message) {
        this.sub_message = sub_message;
    }

    public String getSub_message1() {
        return sub_message1;
    }

    public void setSub_message1(String sub_message1) {
        this.sub_message1 = sub_message1;
    }
}
