package com.ixnovik.dtccustomer.models;

import org.json.JSONObject;

/**
 * Answer of the OTP resend: the envelope status and message, with the decrypted data kept as is.
 */
public class LoginOrSignupWithPhoneModel {

    JSONObject data;
    int status;
    String message;

    public LoginOrSignupWithPhoneModel(JSONObject data, int status, String message) {
        this.data = data;
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
