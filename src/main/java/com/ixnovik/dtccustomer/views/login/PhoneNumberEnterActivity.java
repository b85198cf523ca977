/*
 * Collects the customer's phone number for login and hands it to the OTP verification screen.
 * onCreate fills screen texts from stored dynamic data and pre-fills the number, either from a
 * branch-login intent or from the platform phone-number hint picker, whose result goes through
 * identifyPhoneNumberCountry and possibly addPhoneNo to split dialling code from national digits.
 * The done button copies the picker code and number into fields, then calls callLoginApi directly
 * if a login token is stored, or callServerToken first, which calls callLoginApi after a token is
 * made. A successful login opens VerifyOtpActivity with those two fields and closes this screen.
 */
package com.ixnovik.dtccustomer.views.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityPhoneNumberEnterBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.LoginApi;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.viewmodel.ServerRegistrationCalls;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpActivity;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Activity that is also the connection-quality listener handed to the login request, so the two
 * empty speed callbacks at the end satisfy that interface.
 */
public class PhoneNumberEnterActivity extends BaseActivity implements ServerCommunicator.ConnectionQualityListener {


    private static final int PHONE_NUMBER_RC = 256;
    /**
     * Country code and number captured at button press; callLoginApi sends them and forwards them
     * to the OTP screen, so they must be set before either login path runs.
     */
    ActivityPhoneNumberEnterBinding activityPhoneNumberEnterBinding;
    String user_name = "";
    String phoneCodeNumber = "";
    String phoneNo = "";
    /**
     * Set only by a branch-login intent, and suppresses the phone-number hint picker so the
     * pre-filled number is not overwritten.
     */
    boolean branchLogin = false;
    String pageTitle =  "";
    String pageSubTitle =  "";
    String pageButtonText =  "";
    /**
     * Builds the screen, applies server-provided texts, pre-fills the number by one of two routes
     * and wires the done and back buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPhoneNumberEnterBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number_enter);


        // Focus and forced soft keyboard are requested so the user can type straight away without
        // tapping the field.
        activityPhoneNumberEnterBinding.etPhoneNo.setFocusableInTouchMode(true);
        activityPhoneNumberEnterBinding.etPhoneNo.requestFocus();
        activityPhoneNumberEnterBinding.etPhoneNo.setShowSoftInputOnFocus(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activityPhoneNumberEnterBinding.etPhoneNo, InputMethodManager.SHOW_FORCED);



        try {
            firebaseAnalytics("login phone try", "begin");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        activityPhoneNumberEnterBinding.ccPicker.setCcpDialogShowTitle(false);





        try {
            // Stored JSON may carry replacement title, subtitle and button text; each key is
            // applied only when present, and if the stored text is not a JSON object the parse
            // throws here and every layout default stays.
            String dynamic_json_data =  new PreferenceHandler(1).readString(this,"device_dynamic_data","");
            JSONObject dynamic_json_data_object = new JSONObject(dynamic_json_data);

            if (dynamic_json_data_object.has("number_page_title")) {
                pageTitle =  dynamic_json_data_object.get("number_page_title").toString();
                if (pageTitle!=null) {
                    activityPhoneNumberEnterBinding.tvTitlePhone.setText(pageTitle);
                }
            }

            if (dynamic_json_data_object.has("number_page_subtitle")) {
                pageSubTitle =  dynamic_json_data_object.get("number_page_subtitle").toString();
                if (pageSubTitle!=null) {
                    activityPhoneNumberEnterBinding.tvTitlePhoneSub.setText(pageSubTitle);
                }
            }

            if (dynamic_json_data_object.has("number_page_btn")) {
                pageButtonText =  dynamic_json_data_object.get("number_page_btn").toString();
                if (pageButtonText!=null) {
                    activityPhoneNumberEnterBinding.btnDonePhone.setText(pageButtonText);
                }
            }
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }


        try {
            Intent intent  =getIntent();
            // Only the exact value "auto_fill_details" triggers pre-fill; any other value or a
            // missing extra leaves branchLogin false and the hint picker runs instead.
            String branchLoginExtra = intent.getStringExtra("branch_login");

            if (branchLoginExtra != null &&  branchLoginExtra.equals("auto_fill_details")) {

                String number = intent.getStringExtra("phone_no");
                branchLogin = true;
                String ccode = intent.getStringExtra("country_code");
                if (ccode != null && !ccode.isEmpty()) {
                    try {

                        // A code that is not an integer is caught here alone, so the number below
                        // is still filled in with the picker left on its current country.
                        activityPhoneNumberEnterBinding.ccPicker.setCountryForPhoneCode(Integer.parseInt(ccode));
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                activityPhoneNumberEnterBinding.etPhoneNo.setText(number);
            }
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }


        try {
            // Branch login already supplied the number, so the hint picker is requested only in
            // the other case.
            if (branchLogin) {
            } else {
                requestPhoneNumber();
            }
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        activityPhoneNumberEnterBinding.ccPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
            }
        });

        activityPhoneNumberEnterBinding.btnDonePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only length is checked; the text is sent as typed, and an empty field yields the
                // enter-number message instead of a request.
                int phone_num_length = activityPhoneNumberEnterBinding.etPhoneNo.getText().length();


                if (phone_num_length > 0) {
                    try {
                        phoneCodeNumber = activityPhoneNumberEnterBinding.ccPicker.getSelectedCountryCode();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    phoneNo = String.valueOf(activityPhoneNumberEnterBinding.etPhoneNo.getText());


                    try {
                        // An empty stored token means none has been issued yet, so callServerToken
                        // is used, which runs callLoginApi itself once the token exists.
                        String token = new PreferenceHandler(1).readString(PhoneNumberEnterActivity.this, "login_token_id", "");
                        if (!token.isEmpty()) {
                            //token is already available
                            callLoginApi();
                        } else {
                            //call token API first
                            callServerToken();
                        }
                    } catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        firebaseAnalytics("Sign_Up", "click Sign Up button");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }else if (phone_num_length == 0) {
                    showToastMessage(getResources().getString(R.string.enter_mob_no));
                } else {
                    showToastMessage(getResources().getString(R.string.enter_valid_no));
                }

            }
        });


        activityPhoneNumberEnterBinding.btnBackPhoneNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed below already clears the session, opens LoginActivity and
                // finishes, so the back button follows the same path as the system back key.
                onBackPressed();
                finish();
            }
        });

        try {
            // Font loading failure is caught so the picker keeps its default typeface rather than
            // stopping onCreate.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat_Medium.ttf");
            activityPhoneNumberEnterBinding.ccPicker.setTypeFace(typeface);
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Registers a result launcher, asks the identity client for a hint intent and launches it when
     * ready; registration happens while onCreate runs, which matches the rule that launchers be
     * registered before the activity reaches the started state.
     */
    public void requestPhoneNumber() {
        try {
            GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
            ActivityResultLauncher<IntentSenderRequest> mResultsLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled or empty results are ignored, leaving the field as it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                String actualPhoneNumber = Identity.getSignInClient(PhoneNumberEnterActivity.this).getPhoneNumberFromIntent(result.getData());
                                identifyPhoneNumberCountry(actualPhoneNumber);


                            } catch (ApiException e) {
                                GeneralUtils.print1StackTrace(e);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                }
            });

            // The hint intent arrives asynchronously; on failure it is only logged and the user
            // types the number by hand.
            Identity.getSignInClient(this).getPhoneNumberHintIntent(request).addOnSuccessListener(pendingIntent -> {
                try {
                    mResultsLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }).addOnFailureListener(e -> GeneralUtils.print1StackTrace(e));

        }catch (Exception e){
            try {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception ee){

            }
        }
    }

    /**
     * Splits a hinted number into picker country and national digits using libphonenumber, with
     * "AE" as the region assumed when the text has no leading plus.
     */
    public void identifyPhoneNumberCountry(String phoneNumber) {



        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // For example "+44 7911 123456" parses to country code 44 and national number
            // 7911123456 regardless of the default region, while text without a plus is read as a
            // UAE number.
            Phonenumber.PhoneNumber numberProto = phoneNumberUtil.parse(phoneNumber, "AE");
            boolean isValid = phoneNumberUtil.isValidNumber(numberProto);

            if (isValid) {

                String regionCodeForNumber = phoneNumberUtil.getRegionCodeForNumber(numberProto);
                new Locale("", regionCodeForNumber).getDisplayCountry();

                activityPhoneNumberEnterBinding.ccPicker.setCountryForPhoneCode(numberProto.getCountryCode());
                // The national significant number keeps any leading zero of the national part.
                activityPhoneNumberEnterBinding.etPhoneNo.setText(phoneNumberUtil.getNationalSignificantNumber(numberProto));
            } else {
                // The full hint text is passed on, and addPhoneNo splits off the dialling code
                // by its own prefix match.
                addPhoneNo(phoneNumber);
            }

        } catch (Exception e) {
            // Text libphonenumber cannot parse falls back to dialling code 971 with the raw text
            // left in the field.
            activityPhoneNumberEnterBinding.ccPicker.setCountryForPhoneCode(971);
            activityPhoneNumberEnterBinding.etPhoneNo.setText(phoneNumber);
        }
    }
    /**
     * Clears the stored session and returns to LoginActivity instead of the previous stack entry,
     * so leaving this screen always restarts login.
     */
    @Override
    public void onBackPressed() {
        try {
            new PreferenceHandler(3).removeSession(this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        startActivity(new Intent(PhoneNumberEnterActivity.this, LoginActivity.class));
        finish();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Fallback splitter for numbers libphonenumber did not accept: strips every plus sign and
     * matches the start of the digits against each dialling code in the CountryCode array
     * resource.
     */
    public void addPhoneNo(String fullPhnNo) {
        try {

            String phoneDigits = fullPhnNo;
            phoneDigits = phoneDigits.replace("+", "");
            String[] array = this.getResources().getStringArray(R.array.CountryCode);
            // each entry starts with the dialling code, followed by the country name code
            boolean foundCountryCodeOfPhoneNo = false;
            try {

                for (String s : array) {

                    // The prefix is cut to the length of this entry's code, so "919876543210"
                    // against an entry "91,IN" gives "91", matches, and leaves "9876543210" in the
                    // field.
                    String countryCodeNew = phoneDigits.substring(0, s.split(",")[0].length());
                    if (s.split(",")[0].equals(countryCodeNew)) {
                        activityPhoneNumberEnterBinding.etPhoneNo.setText(phoneDigits.substring(s.split(",")[0].length()));
                        // Setting the country by name code after the dialling code picks the exact
                        // country when several share one code.
                        activityPhoneNumberEnterBinding.ccPicker.setCountryForPhoneCode(Integer.parseInt(s.split(",")[0]));
                        activityPhoneNumberEnterBinding.ccPicker.setCountryForNameCode(s.split(",")[1]);
                        // The loop does not stop at a match, so when several entries match, the
                        // last matching entry in the array decides the field and picker.
                        foundCountryCodeOfPhoneNo = true;
                    }

                }
                if (!foundCountryCodeOfPhoneNo) {
                    activityPhoneNumberEnterBinding.etPhoneNo.setText(fullPhnNo);
                }
            } catch (Exception e) {
                // An entry whose code is longer than the remaining digits makes substring throw,
                // which ends the loop here and puts the original full text, plus included, back in
                // the field.
                GeneralUtils.print1StackTrace(e);
                activityPhoneNumberEnterBinding.etPhoneNo.setText(fullPhnNo);
            }
        } catch (Exception e) {
            activityPhoneNumberEnterBinding.etPhoneNo.setText(fullPhnNo);
            GeneralUtils.print1StackTrace(e);
        }
    }




    /**
     * Shows a loading dialog, builds the login request from the captured fields, stored token,
     * branch offer and app signature hash, and reacts to success, failure, session error and retry
     * choices.
     */
    public void callLoginApi() {

        // Every callback that ends the request dismisses this same dialog instance, so it does not
        // stay on screen after any outcome.
        LoadingIndiFragment loadingIndiFragmentBtnClick = new LoadingIndiFragment();
        try{


            loadingIndiFragmentBtnClick.showDialog(PhoneNumberEnterActivity.this);



        } catch (Exception eee){
            GeneralUtils.print1StackTrace(eee);
        }



        LoginApi loginapiClick = new LoginApi(PhoneNumberEnterActivity.this, 2, new LoginApi.LoginApiListner() {
            @Override
            public void success() {

                try {
                    // The branch offer is cleared only after a successful login, so it is sent
                    // with every attempt until one succeeds.
                    new PreferenceHandler(4).writeString(PhoneNumberEnterActivity.this, "branch_dtc_extra_offer", "");
                    firebaseAnalytics("login phone try", "retryApi");
                } catch (Exception q) {
                    GeneralUtils.print1StackTrace(q);
                }
                try {
                    new PreferenceHandler(2).writeString(PhoneNumberEnterActivity.this, "mode_of_login", "Phone");
                } catch (Exception e){
                    try {
                        GeneralUtils.print1StackTrace(e);
                    } catch (Exception q){
                        GeneralUtils.print1StackTrace(q);
                        // This return skips the move to the OTP screen, and is reached only when
                        // logging the preference failure itself throws.
                        return;
                    }
                }
                try{
                    try {
                        loadingIndiFragmentBtnClick.dismiss();
                    }catch (Exception er){
                        GeneralUtils.print1StackTrace(er);
                    }
                    // The OTP screen receives the same code and number sent to the server, plus a
                    // flag value telling it not to allow editing the number.
                    Intent intent = new Intent(getApplicationContext(), VerifyOtpActivity.class);
                    intent.putExtra("country_code", phoneCodeNumber);
                    intent.putExtra("phone_no", phoneNo);
                    intent.putExtra("modeOfLogin", "loginOrSignUpPhone");
                    intent.putExtra("ENABLE_EDIT_PHONE_NO", "false");

                    startActivity(intent);
                    finish();
                }catch (Exception eee){
                    GeneralUtils.print1StackTrace(eee);
                }

            }

            @Override
            public void failure(String message) {
                try{

                    loadingIndiFragmentBtnClick.dismiss();

                    showToastMessage(message);



                } catch (Exception eee){
                    GeneralUtils.print1StackTrace(eee);
                }

            }

            @Override
            public void sessionError() {
                try{

                    loadingIndiFragmentBtnClick.dismiss();
                } catch (Exception eee){
                    GeneralUtils.print1StackTrace(eee);
                }
                // A session error means the stored token was refused, so a new one is requested
                // and callServerToken calls this method again on success.
                callServerToken();
            }
        });

        loginapiClick.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
                try{

                    loadingIndiFragmentBtnClick.dismiss();
                } catch (Exception eee){
                    GeneralUtils.print1StackTrace(eee);
                }
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                try{

                    loadingIndiFragmentBtnClick.dismiss();
                } catch (Exception eee){
                    GeneralUtils.print1StackTrace(eee);
                }
            }
        });




        String loginTokenId = "";
        try {
            // Read again here instead of passed in, because after callServerToken the new token is
            // only available from preferences.
            loginTokenId = new PreferenceHandler(1).readString(PhoneNumberEnterActivity.this, "login_token_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


        // The token goes both as a plain request parameter and inside the JSON data, and
        // encryption type 1 is set before the JSON fields are added.
        loginapiClick.addParameter("token_id", loginTokenId);
        loginapiClick.setEncryption_type(1);
        loginapiClick.jsonParameterAdd("country_code", phoneCodeNumber);
        loginapiClick.jsonParameterAdd("phone_number", phoneNo);

        try {
            String branch_data = new PreferenceHandler(4).readString(PhoneNumberEnterActivity.this, "branch_dtc_extra_offer", "");
            if (!branch_data.isEmpty())
                loginapiClick.jsonParameterAdd("branch_data", branch_data);
        } catch (Exception exp) {
            GeneralUtils.print1StackTrace(exp);
        }


        try {
            AppSignatureHelper hashHelper = new AppSignatureHelper(PhoneNumberEnterActivity.this);
            loginapiClick.jsonParameterAdd("device_type", "Android");
            // The first app signature is sent, presumably for SMS matching on the device; if no
            // signature is found the exception is caught and the login continues without device
            // type or hash.
            loginapiClick.jsonParameterAdd("hash_key", hashHelper.getAppSignatures().get(0));
        }
        catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }




        loginapiClick.jsonParameterAdd("token_id", loginTokenId);
        loginapiClick.jsonParameterAdd("device_token", DtcCustomerUtils.getUdid(PhoneNumberEnterActivity.this));
        // All JSON fields added above are posted under the "data" key, so every jsonParameterAdd
        // call must come before this line.
        loginapiClick.jsonParamterToPost("data");
        loginapiClick.setConnectionQualityListener(this);
        loginapiClick.callApi();
    }


    /**
     * Requests a login token and, on success, retries the login; failure and retry leave the user
     * on this screen with no further action.
     */
    private void callServerToken() {
       new ServerRegistrationCalls(PhoneNumberEnterActivity.this, true, 0, new ServerRegistrationCalls.TokenGenerationListner() {
            @Override
            public void success() {
                callLoginApi();
            }

            @Override
            public void failure() {

            }

            @Override
            public void retry() {

            }
       });
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
