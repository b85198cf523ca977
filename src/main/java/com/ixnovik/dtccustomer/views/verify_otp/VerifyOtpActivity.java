/*
 * Verifies the user's phone number by one-time code. onCreate reads the login and social sign-in
 * extras from the launching intent and passes them, with the data binding, to a
 * VerifyOtpViewModel. It then builds an SMS listener and creates a GoogleSmsRetriverClient with
 * it; a code that arrives goes through setOtp into a second VerifyOtpViewModel. The client created
 * in onCreate is unregistered in onDestroy. Pressing back clears the session and returns to
 * LoginActivity.
 */
package com.ixnovik.dtccustomer.views.verify_otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityVerifyOtpBinding;
import com.ixnovik.dtccustomer.google_mobile_services.GoogleSmsRetriverClient;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.login.LoginActivity;

public class VerifyOtpActivity extends BaseActivity {
    private ActivityVerifyOtpBinding activityVerifyOtpBinding;
    /**
     * Assigned in onCreate before smsReaderClient runs, so the retriever client is built with this
     * listener rather than null.
     */
    GoogleSmsRetriverClient.SmsGserviceListner smsGserviceListner;
    GoogleSmsRetriverClient googleSmsRetriverClient;
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityVerifyOtpBinding = DataBindingUtil.setContentView(VerifyOtpActivity.this, R.layout.activity_verify_otp);
        // These defaults only survive if reading the intent throws first: getStringExtra returns
        // null for an absent extra, so a missing social extra becomes null, not "".
        Intent intent;
        String user_mobile_no = null;
        String country_code = null;
        String modeOfLogin = null;
        String socialToken = "";
        String socialName = "";
        String socialEmail = "";
        String userId = "";
        String userLastName = "";
        String imageStringForSuccessReturn = null;
        String enableEdit = "";
        String socialCallType = "";
// Any exception while reading extras is only logged, and the view model still gets built with
// whatever values were read so far.
try {
    intent = getIntent();

    user_mobile_no = intent.getStringExtra("phone_no");
    country_code = intent.getStringExtra("country_code");
    modeOfLogin = intent.getStringExtra("modeOfLogin");
    imageStringForSuccessReturn =  intent.getStringExtra("image_from_server");
    enableEdit = intent.getStringExtra("ENABLE_EDIT_PHONE_NO");
    socialToken = intent.getStringExtra("OTP_SOCIAL_TOKEN");
    socialName = intent.getStringExtra("OTP_SOCIAL_NAME");
    socialEmail = intent.getStringExtra("OTP_SOCIAL_EMAIL");
    userId = intent.getStringExtra("customer_id");
    userLastName = intent.getStringExtra("user_last_name");
    socialCallType = intent.getStringExtra("social_call_type");
} catch (Exception e) {
    GeneralUtils.print1StackTrace(e);
}

        progressBar = findViewById(R.id.progressBar2);
        // The instance is not kept in a field; it receives the binding and every extra read above.
        new VerifyOtpViewModel(VerifyOtpActivity.this,activityVerifyOtpBinding, user_mobile_no, modeOfLogin,country_code,imageStringForSuccessReturn,enableEdit,socialToken,socialName,socialEmail,userId,userLastName,socialCallType);




        // On success the code goes to setOtp, then the progress bar and textView49 are hidden, but
        // only if the bar is currently shown. failure is empty, so the progress indicator stays as
        // it is.
        smsGserviceListner = new GoogleSmsRetriverClient.SmsGserviceListner() {
            @Override
            public void success(String otp) {
                try {
                    setOtp(otp);
                        try {

                    if(activityVerifyOtpBinding.progressBar2.isShown()) {
                        activityVerifyOtpBinding.progressBar2.setVisibility(View.GONE);
                        activityVerifyOtpBinding.textView49.setVisibility(View.GONE);
                    }

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure() {
            }
        };
        // Must run after smsGserviceListner is assigned, because the client receives the listener
        // at construction.
        smsReaderClient();



    }

    private void smsReaderClient() {
        googleSmsRetriverClient = new GoogleSmsRetriverClient(VerifyOtpActivity.this, smsGserviceListner);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Failure to unregister is only logged, so destruction still completes.
            googleSmsRetriverClient.unregisterService();
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }


    }


    @Override
    public void onResume () {

        super.onResume();

    }

    /**
     * Replaces the default back behaviour: the session is removed through PreferenceHandler(3),
     * LoginActivity is started, and this screen finishes. A failure while clearing the session is
     * logged and navigation still happens.
     */
    @Override
    public void onBackPressed() {
        try {
            PreferenceHandler sessionCleanpreferenceHandler = new PreferenceHandler(3);
            sessionCleanpreferenceHandler.removeSession(this);
        }
        catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        Intent intentLogin = new Intent(this, LoginActivity.class);
        startActivity(intentLogin);
        finish();
    }
        @Override
        public void onPause () {
            super.onPause();
        }

        @Override
        public void onStart () {
            super.onStart();
        }

        @Override
        public void onStop () {
            super.onStop();
        }

        @Override
        public void onRequestPermissionsResult ( int requestCode, String[] permissions, int[] grantResults){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        protected void onActivityResult (int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
        }

        /**
         * Writes null under "one_time_otp" through PreferenceHandler(2), then hands the received
         * code and binding to a new VerifyOtpViewModel. A failed preference write is logged and
         * does not stop the view model step.
         */
        public void setOtp (String Otp){
            try {
                PreferenceHandler otpHandler = new PreferenceHandler(2);
                otpHandler.writeString(this, "one_time_otp", null);
            }
            catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            new VerifyOtpViewModel(Otp,activityVerifyOtpBinding);

        }



}
