/*
 * Turns a finished Google sign-in task into a backend social-login request and then the next
 * screen. performGoogleSignIn unwraps the account, keeps its photo URL in the static image_url,
 * passes the account to checkUpdationForSocialProfile and then calls the caller's sign-out
 * listener. That method sends the Google id, email, split name, device id, stored login token and
 * app signature through SocialProfileLoginApi. Its listener records the login mode and opens the
 * profile-completion screen or the OTP screen, depending on the status code. getFirstNameAlone
 * derives the first name by removing the family name from the display name.
 */
package com.ixnovik.dtccustomer.views.login.helpers;

import android.content.Intent;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.LoginOrSignupSocialMedia;
import com.ixnovik.dtccustomer.server_api.SocialProfileLoginApi;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileActivity;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleLogin {

    private static final String GOOGLE = "google";
    /**
     * Overwritten on each sign-in. The sign-out itself is invoked through the method parameter,
     * which holds the same object.
     */
    static GoogleSignOutListner googleListner;
    /**
     * Holds "" when the account has no photo. The success listener reads it to pass the picture to
     * the next screen.
     */
    static String image_url;

    public static void performGoogleSignIn(Task<GoogleSignInAccount> completedTask, BaseActivity baseActivity, GoogleSignOutListner googleSignOutListner) {
        googleListner = googleSignOutListner;
        try{
            // getResult throws ApiException when the sign-in failed. In that case only the stack
            // trace is logged, and neither the backend request nor the sign-out happens.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account.getPhotoUrl() == null) {
                image_url = "";
            }else{
                image_url = account.getPhotoUrl().toString();
            }
            checkUpdationForSocialProfile(baseActivity, account);
            googleSignOutListner.googleSignOut();
        }catch (ApiException e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface GoogleSignOutListner {
        void googleSignOut();
    }

    private static void checkUpdationForSocialProfile(final BaseActivity mActivity, final GoogleSignInAccount account) {
        String token = null;
        SocialProfileLoginApi socialProfileLoginApi = new SocialProfileLoginApi(mActivity, new SocialProfileLoginApi.SocialProfileLoginListner() {
            @Override
            public void failure(String message) {
                // Shows the server message as a short toast, and the user stays on the current
                // screen.
                mActivity.showToastMessage(message);
            }

            @Override
            public void success(LoginOrSignupSocialMedia socialProfileLoginModel, int statusCode) {
                try {
                    PreferenceHandler devicePreferences = new PreferenceHandler(2);
                    devicePreferences.writeString(mActivity, "mode_of_login", "Google");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                Intent destIntent = null;
                // The status mapping matches the Facebook flow. In addition, the family name is
                // passed separately as user_last_name.
                if (statusCode == 200 || statusCode==202) {
                    destIntent = new Intent(mActivity, AddSocialProfileActivity.class);
                    // name_signin holds only the first-name part. The family name travels in
                    // user_last_name.
                    destIntent.putExtra("name_signin",getFirstNameAlone(account.getDisplayName(),account.getFamilyName()));
                    destIntent.putExtra("email_signin", account.getEmail());
                    destIntent.putExtra("social_token", account.getId());
                    destIntent.putExtra("image_from_server", image_url);
                    destIntent.putExtra("mode_type", "Google");
                    destIntent.putExtra("social_call_type", "Google");
                    destIntent.putExtra("user_last_name", account.getFamilyName());
                    destIntent.putExtra("customer_id", socialProfileLoginModel.getCustomer_id());
                } else if (statusCode == 203) {
                    destIntent = new Intent(mActivity, VerifyOtpActivity.class);
                    destIntent.putExtra("phone_no", socialProfileLoginModel.getPhone_number());
                    destIntent.putExtra("country_code", socialProfileLoginModel.getCountry_code());
                    destIntent.putExtra("image_from_server", image_url);
                    destIntent.putExtra("modeOfLogin", "loginWithsocial");
                    destIntent.putExtra("ENABLE_EDIT_PHONE_NO", "false");
                }
                // The current activity is not finished here, so it stays on the back stack behind
                // the next screen.
                mActivity.startActivity(destIntent);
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
        socialProfileLoginApi.setEncryption_type(1);
        socialProfileLoginApi.jsonParameterAdd("social_type", GOOGLE);
        socialProfileLoginApi.jsonParameterAdd("token_id", token);
        socialProfileLoginApi.jsonParameterAdd("social_token", account.getId());
        socialProfileLoginApi.jsonParameterAdd("device_token", DtcCustomerUtils.getUdid(mActivity));
        socialProfileLoginApi.jsonParameterAdd("email", account.getEmail());
        // First and last name are sent separately. For example, display name "Ann Lee" with family
        // name "Lee" sends firstname "Ann " and lastname "Lee".
        socialProfileLoginApi.jsonParameterAdd("firstname", getFirstNameAlone(account.getDisplayName(),account.getFamilyName()));
        socialProfileLoginApi.jsonParameterAdd("lastname", account.getFamilyName());
        try {
            AppSignatureHelper appSignatureHash = new AppSignatureHelper(mActivity);
            // Sends the first app signature. A failure here is logged and leaves hash_key out of
            // the request.
            socialProfileLoginApi.jsonParameterAdd("hash_key", appSignatureHash.getAppSignatures().get(0));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        socialProfileLoginApi.jsonParamterToPost("data");
        socialProfileLoginApi.callApi();
    }

    /**
     * Returns "" when either argument is null or the display name is empty. Otherwise it returns
     * the display name with the last name removed. Any exception is logged, and whatever value was
     * reached is returned.
     */
    public static String getFirstNameAlone(String displayName, String lastName) {
        String firstNameNeeded = "";
        try {
            if (displayName != null && lastName != null) {
                if (!displayName.isEmpty()) {
                    // String.replace removes every occurrence, wherever it appears, and keeps
                    // surrounding spaces. "Ann Lee" minus "Lee" gives "Ann ". An empty lastName
                    // leaves the display name unchanged.
                    firstNameNeeded = displayName.replace(lastName, "");
                }
            }
        }catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return firstNameNeeded;
    }
}
