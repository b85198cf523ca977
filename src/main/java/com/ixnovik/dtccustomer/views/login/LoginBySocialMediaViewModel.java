/*
 * Wires the Google and Facebook buttons on the login layout. Each click checks the network, then
 * whether a stored login_aes_key token exists; without one, generateToken requests it, rereads the
 * key and clicks the same button again so the click path reruns. Google sign-in is started with
 * request code 100, whose result LoginActivity receives, while a Facebook click is forwarded to
 * the loginFb button, whose callback passes the result to FacebookLogin. Both Facebook callbacks
 * are registered on the CallbackManager that LoginActivity feeds from onActivityResult.
 */
package com.ixnovik.dtccustomer.views.login;

import android.content.Intent;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityLoginBinding;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.viewmodel.ServerRegistrationCalls;
import com.ixnovik.dtccustomer.views.login.helpers.FacebookLogin;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;

public class LoginBySocialMediaViewModel implements View.OnClickListener {
    private final BaseActivity mActivity;
    private final ActivityLoginBinding activityLoginBinding;
    private final GoogleSignInClient mGoogleSignInClient;
    private final CallbackManager callbackManager;
    DialogGeneral dialogGeneral;
    /**
     * Must equal the request code LoginActivity.onActivityResult checks to route results to
     * GoogleLogin.
     */
    private static final int RC_SIGN_IN = 100;
    LoginActivity loginActivity;
    /**
     * Read once at construction and refreshed only by generateToken's success; empty means the key
     * has to be requested before sign-in.
     */
    String token = "";

    public LoginBySocialMediaViewModel(final BaseActivity activity, LoginActivity loginActivity, final ActivityLoginBinding activityBinding, GoogleSignInClient mGoogleSignInClient, CallbackManager callbackManager) {
        this.activityLoginBinding = activityBinding;
        this.mActivity = activity;
        this.mGoogleSignInClient = mGoogleSignInClient;
        this.callbackManager = callbackManager;
        this.loginActivity = loginActivity;

        try{
            token = new PreferenceHandler(1).readString(activity, "login_aes_key","");
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // The LoginManager callback has empty handlers; results are handled by the loginFb
        // callback below.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
        // Success hands the result to FacebookLogin with a listener that logs out of Facebook when
        // FacebookLogin asks for it, then records an analytics event.
        activityBinding.loginFb.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                FacebookLogin.setFacebookData(loginResult, activity, new FacebookLogin.FacebookSignoutListner() {
                    @Override
                    public void facebookSignout() {
                        LoginManager.getInstance().logOut();
                    }
                });
                try {
                    activity.firebaseAnalytics("Facebook Login", "Facebook Login");
                }
                catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onCancel() {
               // Cancellation and errors are only logged to Crashlytics; nothing is shown to the
               // user.
               FirebaseCrashlytics.getInstance().log("Cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                FirebaseCrashlytics.getInstance().log(exception.getMessage());
            }
        });

        activityBinding.btnGoogleLogin.setOnClickListener(this);
        activityBinding.btnFacebookLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_google_login:
                if (mActivity.isNetworkAvailable()) {
                    if(token.isEmpty()){
                        generateToken("google");
                    }
                    else {
                        // Its return value is discarded, so this call does not affect the flow.
                        GoogleSignIn.getLastSignedInAccount(mActivity);
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        mActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
                    }
                }
                else{
                    loginActivity.showToastLong(loginActivity.getString(R.string.internet_error));
                }
                break;
            case R.id.btn_facebook_login:
                if (mActivity.isNetworkAvailable()) {
                    if(token.isEmpty()){
                        generateToken("facebook");
                    }
                    else {
                        // Permissions are set on each click, before the click is forwarded to the
                        // Facebook login button.
                        activityLoginBinding.loginFb.setReadPermissions(Arrays.asList("email", "public_profile", "user_friends"));
                        activityLoginBinding.loginFb.performClick();
                    }
                }
                else{
                    loginActivity.showToastLong(loginActivity.getString(R.string.internet_error));
                }
                break;
        }
    }

    /**
     * Any mode other than "facebook" clicks the Google button again. If the rereading of the key
     * still gives an empty string, that click requests a token again.
     */
    public void generateToken(String mode){
        new ServerRegistrationCalls(loginActivity, true, 0, new ServerRegistrationCalls.TokenGenerationListner() {
            @Override
            public void success() {
                try {
                    token = new PreferenceHandler(1).readString(mActivity, "login_aes_key","");
                }
                catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                if(mode.equals("facebook")) {
                    activityLoginBinding.btnFacebookLogin.performClick();
                }
                else {
                    activityLoginBinding.btnGoogleLogin.performClick();
                }
            }

            @Override
            public void retry() {
                generateToken(mode);
            }

            // Failure does nothing here, so the user gets no message and no retry button from this
            // path.
            @Override
            public void failure() {

            }
        });

    }
}
