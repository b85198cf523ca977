/*
 * Holds a referral code and a link, both null until their setters are called.
 */
package com.ixnovik.dtccustomer.models;

public class FreeRideApiModel {

    private String referal_code;
    private String link;


    public String getReferal_code() {
        return referal_code;
    }

    public void setReferal_code(String referal_code) {
        this.referal_code = referal_code;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
