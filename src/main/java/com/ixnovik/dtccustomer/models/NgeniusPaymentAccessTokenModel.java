package com.ixnovik.dtccustomer.models;

/**
 * Answer of the payment gateway's access token request.
 */
public class NgeniusPaymentAccessTokenModel {

    String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
