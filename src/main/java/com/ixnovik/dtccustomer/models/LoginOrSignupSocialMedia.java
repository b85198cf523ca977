package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the social media sign-up: the envelope status and message plus the customer id,
 * phone number and country code from the decrypted data. Missing keys leave "".
 */
public class LoginOrSignupSocialMedia {

    int status;
    String message;
    String customer_id = "";
    String phone_number = "";
    String country_code = "";

    public LoginOrSignupSocialMedia(int status, String message, JSONObject data) {
        this.status = status;
        this.message = message;
        try {
            customer_id = data.has("customer_id") ? data.getString("customer_id") : "";
            phone_number = data.has("phone_number") ? data.getString("phone_number") : "";
            country_code = data.has("country_code") ? data.getString("country_code") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getCountry_code() {
        return country_code;
    }
}
