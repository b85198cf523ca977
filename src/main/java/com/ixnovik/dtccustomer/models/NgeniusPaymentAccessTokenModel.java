/*
 * Keeps the access token reply as three package-visible fields named like its JSON keys;
 * expires_in stays 0 unless filled, and only the token has a setter.
 */
package com.ixnovik.dtccustomer.models;

/**
 * Reply of the payment gateway's identity/auth/access-token call.
 */
public class NgeniusPaymentAccessTokenModel {
    String access_token;
    String token_type;
    int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
