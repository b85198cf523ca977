/*
 * Wraps the profile completion reply: the constructor stores the status and message it is given
 * and builds Data from the JSON object. Data reads each customer key behind a has check, so absent
 * keys keep their "" default.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the profile completion: the envelope status and message, and the customer data from
 * the decrypted JSON. Keys missing from the JSON leave "".
 */
public class UpdateProfileResponceModel {

    int status;
    String message;
    Data data;

    public UpdateProfileResponceModel(int status, String message, JSONObject jsonObject) {
        this.status = status;
        this.message = message;
        // Data is built even when the JSON lacks every key; a null jsonObject would throw
        // NullPointerException inside Data, which its JSONException catch does not handle.
        this.data = new Data(jsonObject);
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        String firstname = "";
        String email = "";
        String phone_number = "";
        String login_token = "";
        String login_iv = "";

        /**
         * All reads sit in one try in this order; if one throws, the catch skips the rest, so that
         * field and every later one keep "".
         */
        Data(JSONObject object) {
            try {
                firstname = object.has("firstname") ? object.getString("firstname") : "";
                email = object.has("email") ? object.getString("email") : "";
                phone_number = object.has("phone_number") ? object.getString("phone_number") : "";
                login_token = object.has("login_token") ? object.getString("login_token") : "";
                login_iv = object.has("login_iv") ? object.getString("login_iv") : "";
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        public String getFirstname() {
            return firstname;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getLogin_token() {
            return login_token;
        }

        /**
         * The capital IV differs from VerifyOtpResponceModel.Data.getLogin_iv, so callers must use
         * this exact spelling.
         */
        public String getLogin_IV() {
            return login_iv;
        }
    }
}
