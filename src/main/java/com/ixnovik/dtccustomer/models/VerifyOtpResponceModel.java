/*
 * Wraps the OTP verification reply: the constructor keeps the given status and message and hands
 * the JSON object to Data, which copies nine customer keys into string fields that default to "".
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the OTP verification: the envelope status and message, and the customer data from
 * the decrypted JSON. Keys missing from the JSON leave "".
 */
public class VerifyOtpResponceModel {

    int status;
    String message;
    Data data;

    /**
     * The parameter order differs from UpdateProfileResponceModel: here the JSON object comes
     * first and the status second.
     */
    public VerifyOtpResponceModel(JSONObject jsonObject, int status, String message) {
        this.status = status;
        this.message = message;
        // A null jsonObject makes Data throw NullPointerException, which the JSONException catch
        // there does not stop, so the whole construction fails.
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
        String _id = "";
        String firstname = "";
        String email = "";
        String phone_number = "";
        /**
         * is_temporary and is_email_verified are kept as text, so callers compare strings, not
         * booleans.
         */
        String is_temporary = "";
        String is_email_verified = "";
        String login_token = "";
        String login_iv = "";
        String profile_image_name = "";

        /**
         * The reads run top to bottom in one try, and a throw skips the rest. For example, a
         * failure on email leaves _id and firstname filled and the other seven fields as "".
         */
        Data(JSONObject object) {
            try {
                _id = object.has("_id") ? object.getString("_id") : "";
                firstname = object.has("firstname") ? object.getString("firstname") : "";
                email = object.has("email") ? object.getString("email") : "";
                phone_number = object.has("phone_number") ? object.getString("phone_number") : "";
                is_temporary = object.has("is_temporary") ? object.getString("is_temporary") : "";
                is_email_verified = object.has("is_email_verified") ? object.getString("is_email_verified") : "";
                // login_token and login_iv are read separately, so either can be "" while the
                // other is filled; a caller that needs both should check each one.
                login_token = object.has("login_token") ? object.getString("login_token") : "";
                login_iv = object.has("login_iv") ? object.getString("login_iv") : "";
                profile_image_name = object.has("profile_image_name") ? object.getString("profile_image_name") : "";
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        public String get_id() {
            return _id;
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

        public String getIs_temporary() {
            return is_temporary;
        }

        public String getIs_email_verified() {
            return is_email_verified;
        }

        public String getLogin_token() {
            return login_token;
        }

        public String getLogin_iv() {
            return login_iv;
        }

        public String getProfile_image_name() {
            return profile_image_name;
        }
    }
}
