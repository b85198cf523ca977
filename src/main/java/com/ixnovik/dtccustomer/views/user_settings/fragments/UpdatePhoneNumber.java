package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentUpdatePhoneNumberBinding;
import com.ixnovik.dtccustomer.google_mobile_services.GoogleSmsRetriverClient;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.ChangeNumberWebOtpApi;
import com.ixnovik.dtccustomer.server_api.ResendOtpPhoneNumberUpdateApi;
import com.ixnovik.dtccustomer.server_api.UpdatePhoneNumberApi;
import com.ixnovik.dtccustomer.server_api.VerifyUpdatePhoneNumberApi;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

// Fragement binds layout file for update phone number feature
public class UpdatePhoneNumber extends BaseFragment {

    FragmentUpdatePhoneNumberBinding fragmentUpdatePhoneBinding;  //update number layout file binding
    GoogleSmsRetriverClient googleSmsRetriverClient; //library class for sms retrival
    String phoneNumber = "";  //entered phone number
    String country_code = "";  //country code
    private CountDownTimer countDownTimer;  //count down timer
    /**
     * Countdown length in milliseconds, kept as a string. It stays 10 s unless setOtpTimer finds
     * "resend_options" with "sms" in the dynamic data.
     */
    private String otpTimer = "10000";  //otp timer
    String dynamicData = "";   //dynamic data is saved in the preference
    String customerId=""; //customer id read from saved preferences

    String voiceType="";//saves voice type as resend sms,resend voice otp
    /**
     * Number of WhatsApp resend taps. It is never reset in this fragment and is compared with
     * "rep_count" from the dynamic data.
     */
    int resendWhatsAppOTPCount = 0;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_update_phone_number;   //sets layout id to mainlayout file
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Binds the views, reads the customer id once for the verify and resend calls, and wires the
     * SMS retriever and all buttons. A failed preference read leaves customerId empty, which
     * blocks verify and SMS/voice resend.
     */
    @Override
    protected void setup() {

         fragmentUpdatePhoneBinding =(FragmentUpdatePhoneNumberBinding)viewDataBinding; //assigns binding file
         hideSoftKeyboard(getActivity());
        try {
            // The update button reads this value again on its own; verify and resend rely on this
            // one.
            customerId =new PreferenceHandler(2).readString(getContext(),"user_id",""); //reads customerid from saved preferences and used in api calling
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        googleSmsRetriverClient =new GoogleSmsRetriverClient(getBaseActivity(), new GoogleSmsRetriverClient.SmsGserviceListner() { //gets susscess sms for retrived otp
            @Override
            public void success(String otp) {
                // The progress bar shown after the number update is hidden here, because an OTP
                // has arrived.
                try {
                    if(fragmentUpdatePhoneBinding.progressBar2UpdatePhone.isShown())
                        fragmentUpdatePhoneBinding.progressBar2UpdatePhone.setVisibility(View.GONE); //sets visibility for progressbar
                    setOtp(otp); //sets retrived otp to edittext
                }catch (Exception e){
                    try {
                        GeneralUtils.print1StackTrace(e);
                    }catch(Exception e2){
                        GeneralUtils.print1StackTrace(e2);
                    }
                }
            }

            @Override
            public void failure() {

            }
        });

        fragmentUpdatePhoneBinding.btnBackPhoneEdit.setOnClickListener(new View.OnClickListener() { //click listner for back button
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The verify button is also clicked from setOtp when the SMS retriever delivers a code.
        fragmentUpdatePhoneBinding.btnVerifyPhoneNumberOtp.setOnClickListener(new View.OnClickListener() { //click listner for verify button to enter otp
            @Override
            public void onClick(View v) {

                verifyOtp();
            }
        });

        fragmentUpdatePhoneBinding.btnResendOtpUpdateNumber.setOnClickListener(new View.OnClickListener() { //click listner for resend otp button
            @Override
            public void onClick(View v) {
                // The counter is hidden for the request and shown again when the resend response
                // restarts the timer.
                fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.GONE);
                // "0" asks for an SMS resend and "1" for a voice call; the value is sent as the
                // "voice" parameter.
                callResndOtpApi(phoneNumber,country_code,"0"); //api implemented for resend otp
            }
        });

        fragmentUpdatePhoneBinding.buttonVoiceCall.setOnClickListener(new View.OnClickListener() { //click listner for resend otp button
                @Override
                public void onClick(View v) {
                    fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.GONE);

                    callResndOtpApi(phoneNumber,country_code,"1"); //api implemented for resend voice otp
                }
            });

        fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setOnClickListener(new View.OnClickListener() { //click listner for resend whats app otp button
            @Override
            public void onClick(View view) {
                // The count goes up on every tap, before the request and whether or not it
                // succeeds. It is compared with rep_count when the timer ends.
                resendWhatsAppOTPCount = resendWhatsAppOTPCount + 1;

                fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.GONE);
                callResendWhatsAppOtp(phoneNumber, country_code, resendWhatsAppOTPCount);
            }
        });

        fragmentUpdatePhoneBinding.ccPickerEditNumber.setCcpDialogShowTitle(false);

//      phone number update button click action it validates for phone number entered and starts api call
        fragmentUpdatePhoneBinding.btnUpdatePhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This local shadows the customerId field. The field, read once in setup, is what
                // verifyOtp and the resend calls use.
                String customerId = "";
                final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment(); //loads progress loading dialog

                // phoneNumber and country_code are stored only here. Verify and SMS/voice resend
                // skip silently while they are empty, and later calls keep using these values even
                // if the text field changes.
                phoneNumber =fragmentUpdatePhoneBinding.etPhoneNoEditNumber.getText().toString();  //reads phone number entered in edittext
                country_code =fragmentUpdatePhoneBinding.ccPickerEditNumber.getSelectedCountryCode(); //gets country code from code picker

                if (phoneNumber.length() > 0 && !country_code.isEmpty()) { //if phone number entered and country code selected than runs the code
                    try {
                        customerId = new PreferenceHandler(2).readString(getContext(), "user_id", "");  //reading customerid from preference
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    if (!customerId.isEmpty()) { //if customer id found is not empty than execute code
                        UpdatePhoneNumberApi updatePhoneNumberApi = new UpdatePhoneNumberApi(getContext(), 50, new UpdatePhoneNumberApi.UpdatePhoneNuberListner() { //implements update phone number api
                            @Override
                            public void success(String message) {
//                                update phone number api success retrns message and changes layout > edittext visibility
                                showMessage(message);  //shows message
                                // After a successful request, the number entry is swapped for OTP
                                // entry. There is no path back to number entry except leaving the
                                // screen.
                                fragmentUpdatePhoneBinding.clEnterNumberEditPhone.setVisibility(View.GONE); //sets enter number as gone
                                fragmentUpdatePhoneBinding.clVerifyOtpPhone.setVisibility(View.VISIBLE); //sets verify otp layout as visible
                                fragmentUpdatePhoneBinding.textViewEditPhone.setText(R.string.enter_the_otp_sent_to_your_new_number);

                                activatePinEntry(); //focus on edittext to enter otp
                                fragmentUpdatePhoneBinding.progressBar2UpdatePhone.setVisibility(View.VISIBLE); //progress bar is visible
                                try {
                                    loadingIndiFragment.dismiss(); //dismiss the progress bar api is completed
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                // The timer length is read before the countdown starts, so
                                // startTimerSms uses the server value.
                                setOtpTimer(); //fetching and setting timer for geting otp
                                startTimerSms(); //otp timer started for user to take an action (resend otp,resend voiceotp on timer end)
                            }

                            @Override
                            public void failure(String message) {
                                showMessage(message); //shows the failure message
                                try {
                                    loadingIndiFragment.dismiss();//dismis progress bar
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }

                            }
                        });

                        updatePhoneNumberApi.addParameter("customer_id", customerId); //adds customerid as parameter
                        updatePhoneNumberApi.setEncryption_type(2); // encryption type is used in api
                        updatePhoneNumberApi.jsonParameterAdd("customer_id", customerId); //adding json paramter with key value
                        updatePhoneNumberApi.jsonParameterAdd("phone_number", fragmentUpdatePhoneBinding.etPhoneNoEditNumber.getText().toString()); //adding json parameter entered phone number
                        updatePhoneNumberApi.jsonParameterAdd("country_code", fragmentUpdatePhoneBinding.ccPickerEditNumber.getSelectedCountryCode()); // country_code added as json parameter
                        updatePhoneNumberApi.jsonParameterAdd("device_type","Android"); // device type of the client calling the api
                        try {
                            // Only the first app signature is sent. If getting it fails, hash_key
                            // is left out and the request is still sent.
                            updatePhoneNumberApi.jsonParameterAdd("hash_key", new AppSignatureHelper(getContext()).getAppSignatures().get(0)); // android appsignature is used to get otp automatically in mobile
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                        updatePhoneNumberApi.jsonParamterToPost("data"); //posts json parameters under the data key
                        updatePhoneNumberApi.callApi(); //calling api
                        try {
                            // The dialog is shown after callApi. Every dismiss is wrapped so a
                            // failed dismiss does not stop the rest of the callback.
                            loadingIndiFragment.showDialog(getBaseActivity()); //showing progress bar
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } else {
//                    asks the user to enter a mobile number
                    try {
                        showToastLong(getString(R.string.enter_mob_no), getBaseActivity());
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        });

    }

    ////bring pin entry code to focus
    private void activatePinEntry(){
        // Focuses the OTP field and asks for the soft keyboard once the OTP step is visible.
        // SHOW_IMPLICIT lets the system decline showing it.
        try {
            fragmentUpdatePhoneBinding.txtPinEntryUpdatePhone.setFocusableInTouchMode(true); // keybord in touch
            fragmentUpdatePhoneBinding.txtPinEntryUpdatePhone.requestFocus(); //edittext is focused
            InputMethodManager inputMethodManager = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE); //soft keybord view
            inputMethodManager.showSoftInput(fragmentUpdatePhoneBinding.txtPinEntryUpdatePhone, InputMethodManager.SHOW_IMPLICIT); //keybord shown
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setOtp(String otp){
        fragmentUpdatePhoneBinding.txtPinEntryUpdatePhone.setText(otp);  //setting the retrieved otp to edit text
        // Filling the field and clicking verify lets an auto-retrieved OTP go straight to
        // verifyOtp without user input.
        fragmentUpdatePhoneBinding.btnVerifyPhoneNumberOtp.performClick(); // automatically click on the button triggers the click action
    }

    //    verify otp entered in edittext
    private void verifyOtp(){
        // Sends the OTP with the stored customer id, number and country code. If any of them is
        // empty, nothing is sent and no message is shown.
        String otp ="";
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment(); //loading progress bar
        try {
             otp = fragmentUpdatePhoneBinding.txtPinEntryUpdatePhone.getText().toString();  //storing value of entered otp
        }
        catch (Exception e)
        { GeneralUtils.print1StackTrace(e); }

        if (!customerId.isEmpty() && !otp.isEmpty() && phoneNumber.length() > 0 && !country_code.isEmpty()) //proceeding if customerid is not empty and phone number is entered and otp is not empty and country code fetched
        {
            VerifyUpdatePhoneNumberApi verifyUpdatePhoneNumberApi = new VerifyUpdatePhoneNumberApi(getContext(), 51, new VerifyUpdatePhoneNumberApi.VerifyUpdatePhoneNumberListner() { //verify update phone number api called
                @Override
                public void success(final String message) {

                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    // A host other than UserSettingsActivity makes the cast throw. This is caught,
                    // and the screen still closes below.
                    try {
                        ((UserSettingsActivity)getActivity()).callSetupServiceApi(false); //updated setup api called to get updated dynamic data
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        fragmentUpdatePhoneBinding.progressBar2UpdatePhone.setVisibility(View.GONE); // progress bar visibility removed
                        showMessage(message);  //shows success message
                        // Leaving the screen only after success keeps the OTP entry open for
                        // another try on failure.
                        getActivity().onBackPressed(); //redirect to previous activity when the action is success
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {
                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    showMessage(message); //shows failure message
                    fragmentUpdatePhoneBinding.progressBar2UpdatePhone.setVisibility(View.GONE); //progress bar is dismissed
                }
            });

            verifyUpdatePhoneNumberApi.addParameter("customer_id",customerId);
            verifyUpdatePhoneNumberApi.setEncryption_type(2);
            verifyUpdatePhoneNumberApi.jsonParameterAdd("customer_id",customerId);
            verifyUpdatePhoneNumberApi.jsonParameterAdd("phone_number",phoneNumber);
            verifyUpdatePhoneNumberApi.jsonParameterAdd("country_code",country_code);
            verifyUpdatePhoneNumberApi.jsonParameterAdd("otp",otp);

            verifyUpdatePhoneNumberApi.jsonParamterToPost("data");

            verifyUpdatePhoneNumberApi.callApi();
            try {
                loadingIndiFragment.showDialog(getBaseActivity());
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }


        }
    }
//    to show message
    private void showMessage(String message){
        try {
            showToastLong(message,getBaseActivity());
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    //     otp timer starts (duration taken from otpTimer)
    private void startTimerSms() {
        // Shows the counter and starts a countdown of otpTimer ms. When it ends, SMS and voice
        // resend are offered, and WhatsApp resend is offered according to the dynamic data.
        // Nothing happens if the binding is null.
        try {
            if(fragmentUpdatePhoneBinding != null) { //timer starts if binding is not null
                fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.VISIBLE);
                // If otpTimer does not parse as an int, the exception is caught by the outer catch
                // and no timer starts. The resend and voice buttons then never become visible.
                countDownTimer = new CountDownTimer(Integer.parseInt(otpTimer), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Integer division truncates, so 9999 ms shows 9.
                        long sec = millisUntilFinished / 1000;
                        fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setTextColor(getBaseActivity().getResources().getColor(R.color.colorPrimary));
                        fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setTypeface(null, Typeface.NORMAL);
                        // One string is used for nine seconds or less and another above that. The
                        // seconds are appended as a bare number with no padding.
                        if (sec <= 9) {

                            fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setText(getBaseActivity().getResources().getString(R.string.timeresend) + sec);
                        } else {
                            fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setText(getBaseActivity().getResources().getString(R.string.timeresend_sub) + sec);
                        }
                    }

                    @Override
                    public void onFinish() {
//                    after timer ends resendbutton and voice call button visibility shown
                        fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.GONE);
                        // Resend options appear only after the countdown ends. They are hidden
                        // again when a resend response arrives.
                        fragmentUpdatePhoneBinding.btnResendOtpUpdateNumber.setVisibility(View.VISIBLE);
                        fragmentUpdatePhoneBinding.buttonVoiceCall.setVisibility(View.VISIBLE);

                        try {
                            dynamicData = new PreferenceHandler(1).readString(getBaseActivity(), "device_dynamic_data", ""); //dynamic data from saved preference
                        } catch (Exception e) {

                            GeneralUtils.print1StackTrace(e);
                        }

                        try {
                            // An empty preference skips WhatsApp handling, and the button keeps
                            // its layout visibility.
                            if (!dynamicData.isEmpty()) {
                                JSONObject jsonObject = new JSONObject(dynamicData);
                                // getJSONObject throws if "resend_options" is absent. The
                                // JSONException is caught, so the WhatsApp button keeps its
                                // previous visibility and text.
                                if (jsonObject.getJSONObject("resend_options").has("whatsapp")) { //resend options from dynamic data
                                    JSONObject optionsObject = jsonObject.getJSONObject("resend_options").getJSONObject("whatsapp");
                                    if (optionsObject.has("rep_count")) {
                                        int repCount = optionsObject.getInt("rep_count");

                                        // A rep_count of 0 means the WhatsApp resend is never
                                        // limited. Otherwise the button hides once the tap count
                                        // reaches rep_count. For example, with rep_count 2 it
                                        // hides after the second WhatsApp resend.
                                        if (repCount == 0) {
                                            fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setVisibility(View.VISIBLE);
                                        } else if (resendWhatsAppOTPCount >= repCount) {
                                            fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setVisibility(View.GONE);
                                        } else {
                                            fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setVisibility(View.VISIBLE);
                                        }

                                    }


                                    if (optionsObject.has("title")) {
                                        fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setText(optionsObject.getString("title"));
                                    }
                                }

                            }

                        } catch (JSONException e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }.start();
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * The SMS retriever registered in setup is released, and the OTP countdown stopped, when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            googleSmsRetriverClient.unregisterService();
            countDownTimer.cancel();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    //    to fetch timer from preference value is stored in timer variable
    private void setOtpTimer() {
        // Sets otpTimer from "resend_options" > "sms" > "timer" in the saved dynamic data. Bad
        // JSON or a failed read leaves the current value.
        try {
            dynamicData = new PreferenceHandler(1).readString(getBaseActivity(), "device_dynamic_data", "");
            if (dynamicData != null && !dynamicData.isEmpty()) {

                try {
                    JSONObject jsonObject = new JSONObject(dynamicData);
                    if (jsonObject.has("resend_options") && jsonObject.getJSONObject("resend_options").has("sms")) {
                        JSONObject optionsObject = jsonObject.getJSONObject("resend_options").getJSONObject("sms");
                        if (optionsObject != null && optionsObject.has("timer")) {
                            // The server timer is in seconds and becomes milliseconds by appending
                            // three zeros to the string, so "30" gives "30000", which is 30 s. A
                            // non-numeric value is only caught later, when startTimerSms parses
                            // it.
                            otpTimer = optionsObject.getString("timer") + "000";
                        } else {
                            // An "sms" block without "timer" gives 20 s. A missing "sms" block
                            // leaves the current value unchanged.
                            otpTimer = "20000";
                        }
                    }
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    //    to call resend otp api and resend voiceotp
    private void callResndOtpApi(String phoneNumber,String country_code,String voice){
        // Asks for a new OTP by SMS or voice call. Both outcomes hide the resend buttons and
        // restart the countdown, so the user can retry once it ends. Nothing is sent without a
        // customer id, number and country code.
        final LoadingIndiFragment loadingIndiFragment =new LoadingIndiFragment();
        voiceType =voice;
        try {
            if (!customerId.isEmpty() && phoneNumber.length() > 0 && !country_code.isEmpty()) {
                ResendOtpPhoneNumberUpdateApi resendOtpPhoneNumberUpdateApi =new ResendOtpPhoneNumberUpdateApi(getContext(), 52, new ResendOtpPhoneNumberUpdateApi.ResendOtpPhoneNumberUpdateListner() {
                    @Override
                    public void success(String message) {
                        try {
                            showMessage(message);
                            if (fragmentUpdatePhoneBinding != null) {
                                fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.VISIBLE);
                                fragmentUpdatePhoneBinding.btnResendOtpUpdateNumber.setVisibility(View.GONE);
                                fragmentUpdatePhoneBinding.buttonVoiceCall.setVisibility(View.GONE);
                                fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setVisibility(View.GONE);
                            }
                            startTimerSms();
                            loadingIndiFragment.dismiss();
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void failure(String message) {
                        try {
                            showMessage(message);
                            if (fragmentUpdatePhoneBinding != null) {
                                fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.VISIBLE);
                                fragmentUpdatePhoneBinding.btnResendOtpUpdateNumber.setVisibility(View.GONE);
                                fragmentUpdatePhoneBinding.buttonVoiceCall.setVisibility(View.GONE);
                                fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setVisibility(View.GONE);
                            }
                            // Failure also restarts the countdown, so the resend buttons come back
                            // when it ends.
                            startTimerSms();
                            loadingIndiFragment.dismiss();
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
                resendOtpPhoneNumberUpdateApi.addParameter("customer_id",customerId);
                resendOtpPhoneNumberUpdateApi.setEncryption_type(2);
                resendOtpPhoneNumberUpdateApi.jsonParameterAdd("customer_id",customerId);
                resendOtpPhoneNumberUpdateApi.jsonParameterAdd("device_type","Android");
                resendOtpPhoneNumberUpdateApi.jsonParameterAdd("voice",voice);
                resendOtpPhoneNumberUpdateApi.jsonParameterAdd("phone_number",phoneNumber);
                resendOtpPhoneNumberUpdateApi.jsonParameterAdd("country_code",country_code);
                try {
                    resendOtpPhoneNumberUpdateApi.jsonParameterAdd("hash_key", new AppSignatureHelper(getContext()).getAppSignatures().get(0));
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                resendOtpPhoneNumberUpdateApi.jsonParamterToPost("data");
                resendOtpPhoneNumberUpdateApi.callApi();
                try {
                    loadingIndiFragment.showDialog(getBaseActivity());
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Asks for the OTP over WhatsApp using only the number and country code. Only success restarts
     * the countdown. On failure only a toast is shown, so the counter stays hidden and the buttons
     * keep their state.
     */
    private void callResendWhatsAppOtp(final String phoneNo, final String phoneCode, int resendWhatsAppOTPCount) {
        final LoadingIndiFragment loadingIndiFragmentResend;
        loadingIndiFragmentResend = new LoadingIndiFragment();
        if (!phoneNo.isEmpty() && !phoneCode.isEmpty()) {
            if (!loadingIndiFragmentResend.isAdded())
                loadingIndiFragmentResend.showDialog(getBaseActivity());
            ChangeNumberWebOtpApi changeNumberWebOtpApi = new ChangeNumberWebOtpApi(getBaseActivity(), new ChangeNumberWebOtpApi.webOTPCallBack() {
                @Override
                public void success(String data) {
                    //                response code is success
                    try {
                        if (loadingIndiFragmentResend != null) {
                            loadingIndiFragmentResend.dismiss();
                        }
                        if (fragmentUpdatePhoneBinding != null) {
                            fragmentUpdatePhoneBinding.tvCounterTimeUpdateNumber.setVisibility(View.VISIBLE);
                            fragmentUpdatePhoneBinding.btnResendOtpUpdateNumber.setVisibility(View.GONE);
                            fragmentUpdatePhoneBinding.buttonVoiceCall.setVisibility(View.GONE);
                            fragmentUpdatePhoneBinding.buttonWhatsAppOtp.setVisibility(View.GONE);
                        }
                        startTimerSms();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {
                    try {
//                  response code is failure
                        if (loadingIndiFragmentResend != null) {
                            loadingIndiFragmentResend.dismiss();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    getBaseActivity().showToastMessage(message);
                }
            });

            // Unlike the other calls here, no customer_id, device_type or hash_key is added.
            changeNumberWebOtpApi.setEncryption_type(2);// api work in encryption mode
            changeNumberWebOtpApi.jsonParameterAdd("country_code", phoneCode);
            changeNumberWebOtpApi.jsonParameterAdd("phone_number", phoneNo);
            changeNumberWebOtpApi.jsonParamterToPost("data");
            changeNumberWebOtpApi.callApi();
        }
    }
}
