/*
 * Runs the login screen. On creation it writes preference flags, requests a server key through
 * ServerRegistrationCalls and, once that succeeds, fetches dynamic configuration whose flags
 * decide which of the Facebook, Google and phone-number entry controls are shown. Two helper
 * objects built in onCreate attach the click handling: LoginViewModel sends the phone-number tap
 * back to moveToPhoneNumberActivity, and LoginBySocialMediaViewModel starts Google or Facebook
 * sign-in. Sign-in results return through onActivityResult, which hands request code 100 to the
 * Google helper and every other code to the Facebook callback manager. When the key request or the
 * configuration call fails, a retry button appears that restarts the key request.
 */
package com.ixnovik.dtccustomer.views.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityLoginBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.DynamicDataApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.viewmodel.ServerRegistrationCalls;
import com.ixnovik.dtccustomer.views.login.helpers.GoogleLogin;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Assigned only at setContentView, after the key request in onCreate has already started; its
     * callbacks may run before that, which is why they check this field for null.
     */
    ActivityLoginBinding activityLoginBinding;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Shared with LoginBySocialMediaViewModel, whose Facebook callbacks are registered on it;
     * onActivityResult feeds it every result that is not the Google one.
     */
    private CallbackManager callbackManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in, 0);

        try {
            // Writes First_Login as Reg_Login on every creation; a failure is only logged, so the
            // screen still opens.
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            preferenceHandler.writeString(LoginActivity.this, "First_Login", "Reg_Login");

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


        try{
            // A caller that logs the user out can pass LOGOUT_MESSAGE in the intent to have it
            // shown as a toast here.
            if(getIntent().getStringExtra("LOGOUT_MESSAGE") != null) {
                showToastMessage(getIntent().getStringExtra("LOGOUT_MESSAGE"));
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        try{
            // Started before the layout is inflated; on success it leads to callDynamicData, and
            // on failure to showButtonRetry, which tolerates a null binding.
            generateServerPublicKey(false);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Initialize Facebook callback manager
        callbackManager = CallbackManager.Factory.create();

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // The same client is handed to LoginBySocialMediaViewModel, which launches its sign-in
        // intent, and is used by signOut.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        PreferenceHandler preferenceHandler = null;

        try {
            preferenceHandler = new PreferenceHandler(2);
            // Reset to false each time the login screen is created.
            preferenceHandler.writeBoolean(LoginActivity.this, "segment_login_identify", false);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try{
            firebaseAnalytics("First Page", "First Page");
            firebaseAnalytics("First_Open", "users start opening the app");
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // The retry button hides itself and repeats key generation, which on success reloads the
        // dynamic data.
        activityLoginBinding.btnRetryDynamicLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showButtonRetry(false);

                try{
                    generateServerPublicKey(false);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        // Both helpers are kept only through the listeners they register on the binding and on the
        // callback manager; the objects themselves are not stored.
        new LoginViewModel(this, this, activityLoginBinding);
        new LoginBySocialMediaViewModel(this, this, activityLoginBinding, mGoogleSignInClient, callbackManager);

        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Montserrat_Medium.ttf");
            activityLoginBinding.ccPicker.setTypeFace(typeface);
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // Sets the state shown until the dynamic data arrives: phone form visible, both social
        // buttons hidden, and default OTP support texts.
        showLoginNumberFormAndOtpMsgAndMail();

    }

    private void showLoginNumberFormAndOtpMsgAndMail() {

        try {
            // These defaults from string resources are overwritten by otp_msg and email when the
            // dynamic data response contains them.
            new PreferenceHandler(1).writeString(LoginActivity.this, "otp_page_message", getResources().getString(R.string.otp_support_message));
            new PreferenceHandler(1).writeString(LoginActivity.this, "otp_page_email", getResources().getString(R.string.otp_support_message_mail));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);
            activityLoginBinding.btnGoogleLogin.setVisibility(View.GONE);
            activityLoginBinding.viewLoginButtonsGap.setVisibility(View.GONE);
            activityLoginBinding.btnFacebookLogin.setVisibility(View.GONE);
            activityLoginBinding.viewLoginButtonsGap.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches RC_SIGN_IN, the request code LoginBySocialMediaViewModel uses to launch
        // Google sign-in.
        if (requestCode == 100) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // GoogleLogin calls this listener when it needs the Google client signed out again.
            GoogleLogin.performGoogleSignIn(task, LoginActivity.this, new GoogleLogin.GoogleSignOutListner() {
                @Override
                public void googleSignOut() {
                    signOut();
                }
            });

            try{
                firebaseAnalytics("Google Login", "Google Login");
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void signOut() {
        // The completion listener does nothing, so the sign-out result is ignored.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * The flag does not choose the branch; it is only forwarded to generateServerPublicKey, which
     * uses it just when retrying. On success that path calls callDynamicData, not the phone
     * screen.
     */
    public void moveToPhoneNumberActivity(boolean moveToPhoneNumberActivty) {

        try{
            String aesToken = new PreferenceHandler(1).readString(LoginActivity.this, "login_aes_key","");

            // Without a stored key the token is generated first
            if(!aesToken.isEmpty()){
                Intent intent = new Intent(LoginActivity.this, PhoneNumberEnterActivity.class);
                startActivity(intent);
                finish();
            }
            else{
                generateServerPublicKey(moveToPhoneNumberActivty);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of delegating to the superclass.
        finish();
    }

    /**
     * Success loads the dynamic data, failure shows the retry button, and retry calls this method
     * again with the same flag, so repeated retries recurse without a limit here.
     */
    public void generateServerPublicKey(boolean moveToPhoneActivty){

        new ServerRegistrationCalls(this, true, 0, new ServerRegistrationCalls.TokenGenerationListner() {
            @Override
            public void success() {
                callDynamicData();
            }

            @Override
            public void failure() {
                showButtonRetry(true);
            }

            @Override
            public void retry() {
                generateServerPublicKey(moveToPhoneActivty);
            }
        });
    }

    /**
     * Toggles the retry button between VISIBLE and GONE, doing nothing while the binding is not
     * yet set.
     */
    private void showButtonRetry(boolean value){
        if(activityLoginBinding != null) {
            if (value) {
                try {
                    activityLoginBinding.btnRetryDynamicLogin.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else {
                try {
                    activityLoginBinding.btnRetryDynamicLogin.setVisibility(View.GONE);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    /**
     * Reads login_token_id (empty if the read fails) and sends it both as a plain parameter and
     * inside the JSON posted as data, with device_type Android and encryption type 1. A loading
     * dialog stays up until one of the four listener methods dismisses it.
     */
    private void callDynamicData(){
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

        DynamicDataApi dynamicDataApi = new DynamicDataApi(getApplicationContext(), this, 48, new DynamicDataApi.DynamicDataApiListner() {
            @Override
            public void success(String response) {

                try{
                    showButtonRetry(false);

                    if(activityLoginBinding != null) {
                        JSONObject jsonObject = new JSONObject(response);

                        // Only the string "1" enables the Facebook button and a missing key also
                        // shows it; any other value hides the button and the gap view. Because get
                        // returns the raw value, a numeric 1 does not equal "1" and hides the
                        // button.
                        if (jsonObject.has("is_fb_login_enabled")) {
                            if (jsonObject.get("is_fb_login_enabled").equals("1"))
                                activityLoginBinding.btnFacebookLogin.setVisibility(View.VISIBLE);

                            else {
                                activityLoginBinding.btnFacebookLogin.setVisibility(View.GONE);
                                activityLoginBinding.viewLoginButtonsGap.setVisibility(View.GONE);
                            }

                        } else
                            activityLoginBinding.btnFacebookLogin.setVisibility(View.VISIBLE);

                        // Same rule as the Facebook flag: string "1" or a missing key shows the
                        // Google button, anything else hides it and the gap view.
                        if (jsonObject.has("is_google_login_enabled")) {
                            if (jsonObject.get("is_google_login_enabled").equals("1"))
                                activityLoginBinding.btnGoogleLogin.setVisibility(View.VISIBLE);
                            else {
                                activityLoginBinding.btnGoogleLogin.setVisibility(View.GONE);
                                activityLoginBinding.viewLoginButtonsGap.setVisibility(View.GONE);
                            }

                        } else
                            activityLoginBinding.btnGoogleLogin.setVisibility(View.VISIBLE);

                        // A disabled number login uses INVISIBLE, so the phone form keeps its
                        // layout space, unlike the social buttons, which use GONE.
                        if (jsonObject.has("is_number_login_enabled")) {
                            if (jsonObject.get("is_number_login_enabled").equals("1"))
                                activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);
                            else
                                activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.INVISIBLE);

                        } else
                            activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);


                        // Overwrites the resource defaults written in
                        // showLoginNumberFormAndOtpMsgAndMail only for the keys the response
                        // carries.
                        try{
                            if(jsonObject.has("otp_msg"))
                                new PreferenceHandler(1).writeString(LoginActivity.this, "otp_page_message", jsonObject.getString("otp_msg"));

                            if(jsonObject.has("email"))
                                new PreferenceHandler(1).writeString(LoginActivity.this, "otp_page_email", jsonObject.getString("email"));
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }

                    }


                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    loadingIndiFragment.dismiss();
                    if(activityLoginBinding != null) {
                        activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);
                    }

                    GeneralUtils.print1StackTrace(e);
                }

                // Reported as success even when parsing the response threw above.
                EventCallingServices.dynamicDataCalledEvent("success", LoginActivity.this);
            }

            @Override
            public void failure(String msg) {
                try{
                    loadingIndiFragment.dismiss();
                    // An empty message shows no toast; a null one throws, and the catch still
                    // shows the phone form.
                    if(!msg.isEmpty()) {
                        showToastLong(msg);
                    }
                    if(activityLoginBinding != null) {
                        activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);
                    }

                    showButtonRetry(true);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                    if(activityLoginBinding != null) {
                        activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);
                    }
                }

                EventCallingServices.dynamicDataCalledEvent("failure", LoginActivity.this);
            }

            @Override
            public void sessionError() {
                loadingIndiFragment.dismiss();
                // A session error requests a new server key, whose success runs callDynamicData
                // again.
                generateServerPublicKey(false);

                EventCallingServices.dynamicDataCalledEvent("failure", LoginActivity.this);
            }

            @Override
            public void retry() {
                try{
                    loadingIndiFragment.dismiss();

                    // Repeats the call after one second; the Handler posts to the looper of the
                    // thread running this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callDynamicData();
                        }
                    }, 1000);

                }catch (Exception e){
                    loadingIndiFragment.dismiss();
                    GeneralUtils.print1StackTrace(e);

                    if(activityLoginBinding != null) {
                        activityLoginBinding.rlPhoneNumberEnter.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        String loginToken = "";

        try {
            loginToken = new PreferenceHandler(1).readString(this, "login_token_id","");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        dynamicDataApi.addParameter("token_id", loginToken);
        dynamicDataApi.setEncryption_type(1);

        dynamicDataApi.jsonParameterAdd("device_type","Android");
        dynamicDataApi.jsonParameterAdd("token_id",loginToken);
        dynamicDataApi.jsonParamterToPost("data");

        dynamicDataApi.callApi();

        // Shown after the call has started, so a callback that arrives first dismisses a dialog
        // that is not yet showing.
        loadingIndiFragment.showDialog(LoginActivity.this);
    }

}
