/*
 * Turns a completed Facebook login into a backend social-login request and then the next screen.
 * setFacebookData asks the Graph API for name and email fields, takes the user id from the SDK's
 * current Profile, stores a picture URL in the static imageUrlServer and passes the details to
 * checkUpdationForSocialProfile. That method builds a SocialProfileLoginApi request carrying the
 * stored login token, device id and app signature. Its listener records the login mode and opens
 * either the profile-completion screen or the OTP screen, depending on the status code. The
 * caller's sign-out listener is kept in a static field and is called once the request has been
 * handed off.
 */
package com.ixnovik.dtccustomer.views.login.helpers;

import android.content.Intent;
import android.os.Bundle;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.LoginOrSignupSocialMedia;
import com.ixnovik.dtccustomer.server_api.SocialProfileLoginApi;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileActivity;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLogin {

    /**
     * Overwritten on every setFacebookData call, so only the most recent caller's listener is
     * notified.
     */
    private static FacebookSignoutListner facebookListner;
    static final String FACEBOOK = "facebook";
    /**
     * Written in the Graph callback before checkUpdationForSocialProfile runs, and read later by
     * that method's success listener to pass the picture on. Because it is static, a newer login
     * replaces the value.
     */
    private static String imageUrlServer;

    public static void setFacebookData(final LoginResult loginResult, final BaseActivity baseActivity, FacebookSignoutListner facebookSignoutListner) {
        facebookListner = facebookSignoutListner;
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> {
                    // The outer try catches whatever the inner one does not. Such an exception
                    // skips the facebookSignout call below, while a JSONException from the inner
                    // block still lets it run.
                    try {
                        String email = "";
                        String user_id_from_social = "";
                        String last_name_from_social = "";
                        String first_name_from_social = "";
                        try {
                            // Each field falls back to "" when its key is absent, because
                            // getString would otherwise throw JSONException for a missing key.
                            first_name_from_social = response.getJSONObject().has("first_name") ? (response.getJSONObject().getString("first_name") != null ? response.getJSONObject().getString("first_name") : "") : "";
                            last_name_from_social = response.getJSONObject().has("last_name") ? (response.getJSONObject().getString("last_name") != null ? response.getJSONObject().getString("last_name") : "") : "";
                            email = response.getJSONObject().has("email") ? (response.getJSONObject().getString("email") != null ? response.getJSONObject().getString("email") : "") : "";
                            // The id comes from the SDK's current Profile rather than from the
                            // Graph response body.
                            Profile profile = Profile.getCurrentProfile();
                            user_id_from_social = profile.getId();
                            String link = profile.getLinkUri().toString();
                            // Builds the large-size Graph picture URL from the profile id. It is
                            // stored statically so the login listener can read it after the
                            // request returns.
                            imageUrlServer = "https://graph.facebook.com/" + user_id_from_social + "/picture?type=large";
                            checkUpdationForSocialProfile(baseActivity, user_id_from_social, email, first_name_from_social, last_name_from_social, "");
                        } catch (JSONException e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        // Runs as soon as checkUpdationForSocialProfile returns, whatever that
                        // request's listener later reports.
                        facebookListner.facebookSignout();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
        );
        Bundle parameters = new Bundle();
        // Limits the Graph response to these fields, which are the keys read in the callback
        // above.
        parameters.putString("fields", "id,email,first_name,last_name,gender");
        request.setParameters(parameters);
        // The lambda above runs only after the Graph response arrives, so everything that depends
        // on it happens inside that callback.
        request.executeAsync();
    }

    /**
     * Callback that setFacebookData invokes after the social-login request has been started. The
     * implementing screen decides what signing out means.
     */
    public interface FacebookSignoutListner {
        void facebookSignout();
    }

    /**
     * Sends the Facebook identity to the backend and routes the user by the reply. The listener is
     * created first because its success branch captures id, email and names. The request
     * parameters are then added, and callApi runs last.
     */
    private static void checkUpdationForSocialProfile(final BaseActivity mActivity, final String id, final String email, final String firstname, final String lastname, String imageurl) {
        String token = null;
        SocialProfileLoginApi socialProfileLoginApi = new SocialProfileLoginApi(mActivity, new SocialProfileLoginApi.SocialProfileLoginListner() {
            @Override
            public void failure(String message) {
                // On failure the server message is shown as a long toast, and the user stays on
                // the current screen.
                mActivity.showToastLong(message);
            }

            @Override
            public void success(LoginOrSignupSocialMedia socialProfileLoginModel, int statusCode) {
                try {
                    // Records "Facebook" as mode_of_login. If the write throws, the error is only
                    // logged and navigation still happens.
                    PreferenceHandler devicePreferences = new PreferenceHandler(2);
                    devicePreferences.writeString(mActivity, "mode_of_login", "Facebook");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                Intent destIntent = null;
                // Status 200 or 202 leads to AddSocialProfileActivity with the social details and
                // the server's customer id. Status 203 leads to VerifyOtpActivity with the
                // server's phone number and country code, and with phone editing turned off.
                if (statusCode == 200 || statusCode == 202) {
                    destIntent = new Intent(mActivity, AddSocialProfileActivity.class);
                    // The two names are joined with a space, so "Ann" and "Lee" give "Ann Lee". An
                    // empty last name leaves a trailing space.
                    destIntent.putExtra("name_signin", firstname + " " + lastname);
                    destIntent.putExtra("email_signin", email);
                    // The social_token extra carries the Facebook profile id, the same value sent
                    // to the server as social_token.
                    destIntent.putExtra("social_token", id);
                    destIntent.putExtra("mode_type", "Facebook");
                    destIntent.putExtra("social_call_type", "Facebook");
                    destIntent.putExtra("image_from_server", imageUrlServer);
                    destIntent.putExtra("customer_id", socialProfileLoginModel.getCustomer_id());

                } else if (statusCode == 203) {
                    destIntent = new Intent(mActivity, VerifyOtpActivity.class);
                    destIntent.putExtra("phone_no", socialProfileLoginModel.getPhone_number());
                    destIntent.putExtra("image_from_server", imageUrlServer);
                    destIntent.putExtra("country_code", socialProfileLoginModel.getCountry_code());
                    destIntent.putExtra("modeOfLogin", "loginWithsocial");

                    destIntent.putExtra("ENABLE_EDIT_PHONE_NO", "false");
                }
                mActivity.startActivity(destIntent);
                // Closes the login activity, so pressing back from the next screen does not return
                // to it.
                mActivity.finish();
            }
        });
        try {
            PreferenceHandler deviceInfo = new PreferenceHandler(1);
            // The token defaults to "" when the key is absent. It stays null if reading the
            // preference throws.
            token = deviceInfo.readString(mActivity, "login_token_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        socialProfileLoginApi.addParameter("token_id", token);
        socialProfileLoginApi.addParameter("token_id", token);
        socialProfileLoginApi.setEncryption_type(1);
        socialProfileLoginApi.jsonParameterAdd("social_type", FACEBOOK);
        socialProfileLoginApi.jsonParameterAdd("token_id", token);
        socialProfileLoginApi.jsonParameterAdd("social_token", id);
        // The device identifier comes from DtcCustomerUtils.getUdid and is sent alongside the
        // social data.
        socialProfileLoginApi.jsonParameterAdd("device_token", DtcCustomerUtils.getUdid(mActivity));
        socialProfileLoginApi.jsonParameterAdd("email", email);
        socialProfileLoginApi.jsonParameterAdd("firstname", firstname);
        socialProfileLoginApi.jsonParameterAdd("lastname", lastname);
        try {
            AppSignatureHelper appSignatureHash = new AppSignatureHelper(mActivity);
            // Sends the first app signature. If the helper throws, hash_key is left out and the
            // request still goes ahead.
            socialProfileLoginApi.jsonParameterAdd("hash_key", appSignatureHash.getAppSignatures().get(0));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Called after every jsonParameterAdd and before callApi, so all the values above are
        // included in the post.
        socialProfileLoginApi.jsonParamterToPost("data");
        socialProfileLoginApi.callApi();
    }
}
