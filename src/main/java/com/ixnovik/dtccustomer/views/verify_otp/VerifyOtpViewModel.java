/*
 * Runs the OTP verification screen. The constructor reads server-supplied JSON from preferences
 * and uses it to decide which resend channels (SMS, WhatsApp, voice call, missed call) can appear
 * and how long their timers run. It then puts every enabled channel into its counting state,
 * starts two countdown timers and registers the click listeners. When the SMS timer ends,
 * timerOnTextHideSms and timerOnTextHideCall show the resend links again, and the onering timer
 * shows the missed-call option. Verify, resend and missed-call requests each read the login token
 * from preferences and send it. A session error goes to callServerTokenGeneration, which gets a
 * new token and then repeats the resend or the verify, depending on a flag.
 */
package com.ixnovik.dtccustomer.views.verify_otp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityVerifyOtpBinding;
import com.ixnovik.dtccustomer.models.VerifyOtpResponceModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.OneringInitiateApi;
import com.ixnovik.dtccustomer.server_api.ResendOtpApi;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.server_api.VerifyOtpApi;
import com.ixnovik.dtccustomer.server_api.WebOTPApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.MissedCallVerificationFragment;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.viewmodel.ServerRegistrationCalls;
import com.ixnovik.dtccustomer.views.add_social_profile.AddSocialProfileActivity;
import com.ixnovik.dtccustomer.views.update_profile.UpdateProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

import static com.ixnovik.dtccustomer.utils.GeneralUtils.print1StackTrace;

public class VerifyOtpViewModel implements ServerCommunicator.ConnectionQualityListener {
    /**
     * Resend countdown length in milliseconds, kept as a string and parsed in startTimerSms.
     * setResendOptions replaces it by adding "000" to a seconds value, so a timer of "30" becomes
     * "30000".
     */
    private String otpTimer = "10000";
    /**
     * Delay in milliseconds before the missed-call option appears, parsed in startTimerOnering.
     * setResendOptions fills it from the onering "start_time" the same way as otpTimer.
     */
    private String oneringTimer = "10000";
    /**
     * Voice resends left. resendOtp lowers it when voice is "1" and never takes it below 0. The
     * voice and WhatsApp listeners ignore taps at 0, and timerOnTextHideCall shows it as "(n/5)"
     * and greys the link at 0.
     */
    private int callRemainingCount = 5;
    /**
     * SMS resends left. resendOtp lowers it when voice is "0", the SMS listener ignores taps at 0,
     * and timerOnTextHideSms shows it as "(n/5)".
     */
    private int smsRemainingCount = 5;
    /**
     * Profile data comes from the constructor and is passed on to other screens. voiceType keeps
     * the channel of the last resendOtp call so that callServerTokenGeneration can repeat the same
     * resend.
     */
    private String phoneNo, phoneCode, imageFromServer, editPhoneEnable = "", socialToken = "", name = "", email = "", customerId = "", modeOfLogin = "", lastName = "", voiceType = "";
    private BaseActivity mActivity;
    private ActivityVerifyOtpBinding activityVerifyOtpBinding;
    /**
     * Holds the most recently started resend countdown. startTimerSms assigns a new timer on every
     * call.
     */
    private CountDownTimer countDownTimer;
    /**
     * dynamicData is the raw JSON read from the "device_dynamic_data" preference. It is passed
     * into timerOnTextHideSms so the WhatsApp "rep_count" is parsed again each time the links are
     * shown.
     */
    private String otp, dynamicData = "", social_call_type = "";
    private String verifyPageTitle = "", verifyPageSubTitle = "";
    /**
     * Set only by setResendOptions. Each visibility helper does nothing while its flag is false,
     * so a channel missing from the dynamic data keeps the visibility set by the layout.
     */
    private boolean isCallEnable = false, isSmsEnable = false, isWhatsappSms = false, isMissedCallEnable = false;
    /**
     * Texts for the missed-call dialog, taken from the "onering" block. The heartbeat interval is
     * stored in milliseconds after "000" is added.
     */
    private String missedCallButtonName = "", missedcallText = "", missedcallPhoneNumber = "", heartBeatMissedCallInterval = "";
    private CountDownTimer countDownTimerOnering;

    /**
     * Counts WhatsApp resend taps. timerOnTextHideSms hides the WhatsApp link once this equals the
     * server's "rep_count".
     */
    int resendWhatsAppOTPCount = 0;

    /**
     * Stores the caller's values and applies the dynamic data before the timers start, because the
     * timer lengths and enable flags come from it. It then hides the resend controls, starts both
     * timers and wires every listener on the binding.
     */
    public VerifyOtpViewModel(final BaseActivity activity, final ActivityVerifyOtpBinding activityVerifyOtpBinding,
            final String phoneNo, final String modeOfLogin, final String phoneCode,
            final String imageFromServer, String editPhoneEnable, final String socialToken,
            final String name, final String email, final String customerId,
            final String lastName, final String social_call_type) {
        this.activityVerifyOtpBinding = activityVerifyOtpBinding;
        this.mActivity = activity;
        this.phoneNo = phoneNo;
        this.phoneCode = phoneCode;
        this.imageFromServer = imageFromServer;
        this.editPhoneEnable = editPhoneEnable;
        this.name = name;
        this.socialToken = socialToken;
        this.email = email;
        this.customerId = customerId;
        this.modeOfLogin = modeOfLogin;
        this.lastName = lastName;
        this.social_call_type = social_call_type;
        activityVerifyOtpBinding.txtPinEntry.requestFocus();

        try {
            // Analytics failures are caught and logged so they can't stop the screen from being
            // set up.
            activity.firebaseAnalytics("Otp verified", "begin");
        } catch (Exception e) {
            print1StackTrace(e);
        }

        EventCallingServices.phoneNumberEnteredEvent(activity);
        // Tapping the PIN field turns focus-in-touch back on and asks for the soft keyboard
        // explicitly, so a field that lost focus still accepts input.
        activityVerifyOtpBinding.txtPinEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityVerifyOtpBinding.progressBar2.setVisibility(View.GONE);
                try {
                    activityVerifyOtpBinding.txtPinEntry.setFocusableInTouchMode(true);
                    activityVerifyOtpBinding.txtPinEntry.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(activityVerifyOtpBinding.txtPinEntry, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }
        });

        try {
            // An empty value skips both parsers, so the field defaults stay: 10-second timers and
            // every channel flag false.
            dynamicData = new PreferenceHandler(1).readString(activity, "device_dynamic_data", "");
            if (dynamicData != null && !dynamicData.isEmpty()) {
                // setResendOptions has to run before the timerOnTextHide calls and the timers
                // below, because it sets isSmsEnable, isCallEnable, isMissedCallEnable, otpTimer
                // and oneringTimer.
                setIntroTextsAndTimer(dynamicData);
                setResendOptions(dynamicData);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }

        // The edit-phone link is shown only for the exact string "true".
        if (editPhoneEnable.equals("true")) {
            activityVerifyOtpBinding.tvPhoneNoEditText.setVisibility(View.VISIBLE);
        }

        // Passing "0" puts each enabled channel into its counting state: the counter is shown and
        // the resend links are hidden. The missed-call link stays hidden until the onering timer
        // finishes.
        timerOnTextHideCall("0");
        timerOnTextHideSms("0", dynamicData, resendWhatsAppOTPCount);
        oneringCall("0");
        // Both timers read their lengths now. A later change to otpTimer takes effect only at the
        // next startTimerSms call.
        startTimerSms();
        startTimerOnering();
        showMessageFromServer();
        try {
            // With phoneCode "1" and phoneNo "5551234" the label reads "+1 5551234". If this
            // fails, the label is cleared.
            activityVerifyOtpBinding.tvPhoneNoText.setText("+" + phoneCode + " " + phoneNo);
        } catch (Exception e) {
            print1StackTrace(e);
            activityVerifyOtpBinding.tvPhoneNoText.setText("");
        }

        try {
            // A missing network only shows a toast here. The screen still sets up, and the Next
            // button checks the network again.
            if (phoneNo != null) {
                if (!activity.isNetworkAvailable()) {
                    ToastCustom.setTextLong(activity, activity.getResources().getString(R.string.network_error));
                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
        activityVerifyOtpBinding.btnBackOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        // An SMS resend restarts the countdown, hides the resend links again and sends voice "0".
        // Taps are ignored once no SMS resends are left.
        activityVerifyOtpBinding.tvResendBySms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smsRemainingCount != 0) {
                    startTimerSms();
                    timerOnTextHideSms("0", dynamicData, resendWhatsAppOTPCount);
                    timerOnTextHideCall("0");
                    resendOtp(phoneNo, phoneCode, "0");
                }
            }
        });
        // Same sequence as the SMS link, but sends voice "1" and checks the voice-call count.
        activityVerifyOtpBinding.tvVoiceCallLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callRemainingCount != 0) {
                    startTimerSms();
                    timerOnTextHideSms("0", dynamicData, resendWhatsAppOTPCount);
                    timerOnTextHideCall("0");
                    resendOtp(phoneNo, phoneCode, "1");
                }
            }
        });

        // The WhatsApp count goes up on every tap, before the guard. The guard reads the
        // voice-call count, and the request goes through callResendWhatsAppOtp, which changes
        // neither remaining count.
        activityVerifyOtpBinding.resendWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendWhatsAppOTPCount++;
                if (callRemainingCount != 0) {
                    startTimerSms();
                    timerOnTextHideSms("0", dynamicData, resendWhatsAppOTPCount);
                    timerOnTextHideCall("0");
                    callResendWhatsAppOtp(phoneNo, phoneCode);
                }
            }
        });
        // Verification starts only when exactly 4 characters are entered and the network is
        // available. A shorter or longer entry shows the invalid-OTP toast.
        activityVerifyOtpBinding.ivNextBtnOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityVerifyOtpBinding.progressBar2.setVisibility(View.GONE);

                // etext is read once and later used as the OTP value. The null and length checks
                // read the field again.
                Editable etext = activityVerifyOtpBinding.txtPinEntry.getText();
                if (activityVerifyOtpBinding.txtPinEntry.getText() != null) {
                    if (activityVerifyOtpBinding.txtPinEntry.getText().length() == 4) {
                        if (activity.isNetworkAvailable()) {
                            if (etext != null && phoneNo != null) {
                                verifyOtp(etext.toString(), phoneNo);
                            }
                        } else {
                            ToastCustom.setTextLong(activity, activity.getResources().getString(R.string.network_error));
                        }
                    } else {
                        ToastCustom.setTextLong(activity, activity.getResources().getString(R.string.enter_a_valid_otp));
                    }
                }
            }
        });

        activityVerifyOtpBinding.tvMissedCallVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shared by all the callbacks below, and each callback
                // dismisses it.
                LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
                OneringInitiateApi oneringApi = new OneringInitiateApi(activity, 46, new OneringInitiateApi.OneringInitiateApiListner() {

                            // On success the loading dialog closes. The missed-call dialog opens
                            // only when the dynamic data supplied a number to call.
                            @Override
                            public void success() {
                                try {
                                    loadingIndiFragment.dismiss();
                                } catch (Exception e) {
                                    print1StackTrace(e);
                                }
                                // The missed-call screen is only opened when the dynamic data
                                // supplied a number to call.
                                if (!missedcallPhoneNumber.isEmpty()) {
                                    try {
                                        MissedCallVerificationFragment missedCallVerificationFragment = new MissedCallVerificationFragment();
                                        missedCallVerificationFragment.showDialog(activity);
                                        missedCallVerificationFragment.setPhoneCodeNumber(phoneCode, phoneNo);
                                        // Sends the number to call, the message text, the button
                                        // label and the heartbeat interval in milliseconds from
                                        // the "onering" block.
                                        missedCallVerificationFragment.setTextInScreen(missedcallPhoneNumber, missedcallText, missedCallButtonName, heartBeatMissedCallInterval);
                                        missedCallVerificationFragment.setListnerForMissedCall(new MissedCallVerificationFragment.PassVerificationDataListner() {
                                            @Override
                                            public void passVerificationData(JSONObject jsonObject) {
                                                VerifyOtpResponceModel verifyOtpResponceModel = new VerifyOtpResponceModel(jsonObject, 200, "");
                                                verificationCheckFromMissedCall(verifyOtpResponceModel);
                                            }

                                            @Override
                                            public void sessionError() {
                                                missedCallVerificationFragment.dismiss();
                                                activity.showToastLong(activity.getString(R.string.server_error));
                                                callServerTokenGeneration(false);
                                            }
                                        });
                                    } catch (Exception e) {
                                        print1StackTrace(e);
                                    }
                                }

                            }

                            @Override
                            public void failure(String message) {
                                try {
                                    activity.showToastLong(message);
                                    loadingIndiFragment.dismiss();
                                } catch (Exception e) {
                                    print1StackTrace(e);
                                }
                            }

                            @Override
                            public void sessionError() {
                                try {
                                    activity.showToastLong(activity.getString(R.string.server_error));
                                    loadingIndiFragment.dismiss();
                                    callServerTokenGeneration( false);
                                } catch (Exception e) {
                                    print1StackTrace(e);
                                }
                            }
                        });

                String token;
                try {
                    // The token goes both into the request parameters and into the JSON body
                    // posted under "data". A read failure leaves it null.
                    token=new PreferenceHandler(1).readString(activity, "login_token_id", "");
                } catch (Exception e) {
                    print1StackTrace(e);
                    token = null;
                }
                oneringApi.addParameter("token_id", token);
                oneringApi.setEncryption_type(1);
                oneringApi.jsonParameterAdd("country_code", phoneCode);
                oneringApi.jsonParameterAdd("phone_number", phoneNo);
                oneringApi.jsonParameterAdd("token_id", token);
                oneringApi.jsonParamterToPost("data");

                // Without a stored token the request is not sent. The loading dialog below is
                // still shown.
                if (token != null && !token.isEmpty()) {
                    oneringApi.callApi();
                }
                try {
                    loadingIndiFragment.showDialog(activity);
                } catch (Exception e) {
                    print1StackTrace(e);
                }

            }
        });
        // Opens the profile-entry screen with the stored profile data and closes this one. The
        // "social_call_type" extra carries modeOfLogin, not the social_call_type field.
        activityVerifyOtpBinding.tvPhoneNoEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent gotoRegisterscreen = new Intent(activity, AddSocialProfileActivity.class);
                    gotoRegisterscreen.putExtra("name_signin", name);
                    gotoRegisterscreen.putExtra("email_signin", email);
                    gotoRegisterscreen.putExtra("social_token", socialToken);
                    gotoRegisterscreen.putExtra("image_from_server", imageFromServer);
                    gotoRegisterscreen.putExtra("social_call_type", modeOfLogin);
                    gotoRegisterscreen.putExtra("customer_id", customerId);
                    gotoRegisterscreen.putExtra("user_last_name", lastName);
                    activity.startActivity(gotoRegisterscreen);
                    activity.finish();
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }
        });

    }

    /**
     * Puts the given OTP into the PIN field and clicks Next. This instance sets none of its own
     * fields, so the click verifies only through a listener that the main constructor registered
     * on the same binding.
     */
    public VerifyOtpViewModel(String urlOtp, ActivityVerifyOtpBinding activityVerifyOtpBinding) {
        try {
            activityVerifyOtpBinding.txtPinEntry.setText(urlOtp);
            activityVerifyOtpBinding.ivNextBtnOtp.performClick();
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Sends a WhatsApp OTP request through WebOTPApi. The arguments are used only for the
     * emptiness check, and the request uses the fields. The callback has only success and failure,
     * so a session error does not start token regeneration here.
     */
    private void callResendWhatsAppOtp (String phoneNo, String phoneCode){
        LoadingIndiFragment loadingIndiFragmentResend = new LoadingIndiFragment();

                // If either value is empty, nothing is sent and no dialog is shown.
                if (!phoneNo.isEmpty() && !phoneCode.isEmpty()) {
                    if (!loadingIndiFragmentResend.isAdded()) {
                        loadingIndiFragmentResend.showDialog(mActivity);
                    }
                    WebOTPApi webOTPApi = new WebOTPApi(mActivity, new WebOTPApi.webOTPCallBack() {
                        @Override
                        public void success(String msg) {
                            try {
                                if (loadingIndiFragmentResend != null) {
                                    loadingIndiFragmentResend.dismiss();
                                }
                            } catch (Exception e) {
                                print1StackTrace(e);
                            }
                        }

                        @Override
                        public void failure(String msg) {
                            try {
                                if (loadingIndiFragmentResend != null) {
                                    loadingIndiFragmentResend.dismiss();
                                }
                            } catch (Exception e) {
                                print1StackTrace(e);
                            }
                            // The toast runs after the dialog is dismissed, even if dismissing
                            // threw.
                            mActivity.showToastMessage(msg);
                        }


                    });
                    String token;
                    try {
                        token = new PreferenceHandler(1).readString(mActivity, "login_token_id", "");
                    } catch (Exception e) {
                        token = null;
                        print1StackTrace(e);
                    }
                    webOTPApi.addParameter("token_id", token);
                    webOTPApi.setEncryption_type(1);
                    // Reads the instance fields, not the parameters of the same name.
                    webOTPApi.jsonParameterAdd("country_code", this.phoneCode);
                    webOTPApi.jsonParameterAdd("phone_number", this.phoneNo);
                    webOTPApi.jsonParameterAdd("token_id", token);
                    webOTPApi.jsonParamterToPost("data");
                    webOTPApi.callApi();
                }

    }

    /**
     * Shows the server-provided OTP page message. Nothing is shown unless both the message and the
     * email pass emptyNullCheckValidated.
     */
    private void showMessageFromServer() {
        if (mActivity != null && activityVerifyOtpBinding != null) {
            try {
                final String messageString = new PreferenceHandler(1).readString(mActivity, "otp_page_message", "");
                final String emailString = new PreferenceHandler(1).readString(mActivity, "otp_page_email", "");
                if (mActivity.emptyNullCheckValidated(messageString) && mActivity.emptyNullCheckValidated(emailString)) {
                    try {
                        if (messageString.contains("<email>")) {
                            activityVerifyOtpBinding.tvOtpMsg.setText(Html.fromHtml(messageString.replace("<email>", "<b><font color='#211c47'>" + emailString + "</font></b>")));
                        } else {
                            activityVerifyOtpBinding.tvOtpMsg.setText(messageString);
                            activityVerifyOtpBinding.tvOtpEmail.setText(emailString);
                        }
                    } catch (Exception e) {
                        // If HTML rendering fails, the plain message and email go into their two
                        // separate views instead.
                        activityVerifyOtpBinding.tvOtpMsg.setText(messageString);
                        activityVerifyOtpBinding.tvOtpEmail.setText(emailString);
                        print1StackTrace(e);
                    }


                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * Reads "resend_options" from the dynamic data. The sms, whatsapp and phone blocks each
     * overwrite otpTimer in that order, so the last block present decides it. For example, sms
     * timer "30" and phone timer "45" give "45000". A block without "timer" sets "20000", not the
     * 10000 field default. Any parse error is logged and stops the remaining parsing.
     */
    private void setResendOptions(String dynamicData) {
        try {

            JSONObject jsonObjectTemp = new JSONObject(dynamicData);
            if (jsonObjectTemp.has("resend_options")) {
                // The whatsapp block is read only inside this sms branch, so it is ignored when
                // "sms" is absent.
                if (jsonObjectTemp.getJSONObject("resend_options").has("sms")) {
                    JSONObject smsJsonObject = jsonObjectTemp.getJSONObject("resend_options").getJSONObject("sms");
                    if (smsJsonObject != null && smsJsonObject.has("timer")) {
                        // Seconds become milliseconds by adding "000" to the text, for example
                        // "30" gives "30000". The value must parse as an int later in
                        // startTimerSms.
                        otpTimer = smsJsonObject.getString("timer") + "000";
                    } else {
                        otpTimer = "20000";
                    }
                    if (smsJsonObject != null && smsJsonObject.has("is_enabled")) {
                        // Only the string "1" enables the channel. Any other value disables it.
                        if (smsJsonObject.getString("is_enabled").equals("1")) {
                            isSmsEnable = true;
                            if (smsJsonObject.has("title")) {
                                activityVerifyOtpBinding.tvResendBySms.setText(smsJsonObject.getString("title"));
                                // Shows the links in their ready state straight away. The
                                // constructor then calls the helper with "0" to hide them until
                                // the countdown ends.
                                timerOnTextHideSms("1", dynamicData, resendWhatsAppOTPCount);
                            }
                        } else {
                            isSmsEnable = false;
                        }
                    }

                    // Overwrites the timer the sms block just set.
                    if (jsonObjectTemp.getJSONObject("resend_options").has("whatsapp")) {
                        JSONObject whatsappJsonObject = jsonObjectTemp.getJSONObject("resend_options").getJSONObject("whatsapp");
                        if (whatsappJsonObject.has("timer")) {
                            otpTimer = whatsappJsonObject.getString("timer") + "000";
                        } else {
                            otpTimer = "20000";
                        }
                        if (whatsappJsonObject.has("is_enabled")) {
                            if (whatsappJsonObject.getString("is_enabled").equals("1")) {
                                isWhatsappSms = true;
                                if (whatsappJsonObject.has("title")) {
                                    activityVerifyOtpBinding.resendWhatsapp.setText(whatsappJsonObject.getString("title"));
                                    // The WhatsApp link's visibility is handled by the SMS helper,
                                    // and that helper acts only while isSmsEnable is true.
                                    timerOnTextHideSms("1", dynamicData, resendWhatsAppOTPCount);
                                }
                            } else {
                                isWhatsappSms = false;
                            }
                        }
                    }
                }

                if (jsonObjectTemp.getJSONObject("resend_options").has("phone")) {
                    JSONObject callJsonObject = jsonObjectTemp.getJSONObject("resend_options").getJSONObject("phone");
                    if (callJsonObject != null && callJsonObject.has("timer")) {
                        // When present, this block decides the final otpTimer because it is read
                        // last.
                        otpTimer = callJsonObject.getString("timer") + "000";
                    } else {
                        otpTimer = "20000";
                    }
                    if (callJsonObject != null && callJsonObject.has("is_enabled")) {
                        if (callJsonObject.getString("is_enabled").equals("1")) {
                            isCallEnable = true;
                            if (callJsonObject.has("title")) {
                                activityVerifyOtpBinding.tvVoiceCallLine.setText(callJsonObject.getString("title"));
                                // Fills and shows the voice link. The constructor's later "0" call
                                // hides it again.
                                timerOnTextHideCall("1");
                            }
                        } else {
                            isCallEnable = false;
                        }
                    }
                }
                // The onering block sets the separate missed-call delay and the texts used by the
                // missed-call dialog.
                if (jsonObjectTemp.getJSONObject("resend_options").has("onering")) {
                    JSONObject oneringJsonObject = jsonObjectTemp.getJSONObject("resend_options").getJSONObject("onering");
                    if (oneringJsonObject != null && oneringJsonObject.has("start_time")) {
                        // For example, "15" gives "15000", which startTimerOnering waits before
                        // showing the missed-call link.
                        oneringTimer = oneringJsonObject.getString("start_time") + "000";
                    } else {
                        oneringTimer = "20000";
                    }
                    if (oneringJsonObject != null && oneringJsonObject.has("is_enabled")) {
                        try {
                            if (oneringJsonObject.getString("is_enabled").equals("1")) {
                                isMissedCallEnable = true;
                                if (oneringJsonObject.has("title")) {
                                    activityVerifyOtpBinding.tvMissedCallVerification.setText(oneringJsonObject.getString("title"));
                                    // This calls the voice-call helper, not oneringCall, so it
                                    // changes the voice link and the counter rather than the
                                    // missed-call link.
                                    timerOnTextHideCall("1");
                                }
                                if (oneringJsonObject.has("text")) {
                                    missedcallText = oneringJsonObject.getString("text");
                                }

                                if (oneringJsonObject.has("btn")) {
                                    missedCallButtonName = oneringJsonObject.getString("btn");
                                }
                                if (oneringJsonObject.has("number")) {
                                    // The missed-call dialog opens only when this number is
                                    // present, because the success callback checks that it is not
                                    // empty.
                                    missedcallPhoneNumber = oneringJsonObject.getString("number");
                                }
                                if (oneringJsonObject.has("heartbeat_interval")) {
                                    // Converted to milliseconds the same way as the timers, for
                                    // example "5" gives "5000".
                                    heartBeatMissedCallInterval = oneringJsonObject.getString("heartbeat_interval") + "000";
                                }
                            } else {
                                isMissedCallEnable = false;
                            }
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }

                    }
                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Sets only the screen's title and subtitle from the dynamic data. Each key has its own try,
     * so a failure on the title doesn't skip the subtitle.
     */
    private void setIntroTextsAndTimer(String dynamicData) {
        try {
            JSONObject jsonObjectTemp = new JSONObject(dynamicData);
            String tempText;
            try {
                if (jsonObjectTemp.has("verify_page_title")) {
                    // toString() lets non-string JSON values, such as numbers, be shown as text.
                    tempText = jsonObjectTemp.get("verify_page_title").toString();
                    if (tempText != null) {
                        verifyPageTitle = tempText;
                        activityVerifyOtpBinding.tvIntroText.setText(verifyPageTitle);
                    }
                }
            } catch (JSONException e) {
                print1StackTrace(e);
            }
            try {
                if (jsonObjectTemp.has("verify_page_subtitle")) {
                    tempText = jsonObjectTemp.get("verify_page_subtitle").toString();
                    if (tempText != null) {
                        verifyPageSubTitle = tempText;
                        activityVerifyOtpBinding.tvDigitcodeText.setText(verifyPageSubTitle);
                    }
                }
            } catch (JSONException e) {
                print1StackTrace(e);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Sends the OTP to VerifyOtpApi. Success saves preferences and then requests a session token.
     * Only after that token succeeds does it call loadMap and close the screen. A temporary
     * account goes to the profile update screen. A session error gets a new token and repeats this
     * call.
     */
    private void verifyOtp(String otp, final String number) {
        final LoadingIndiFragment loadingIndiFragmentVerify = new LoadingIndiFragment();

        // An empty number or OTP sends nothing and shows no dialog.
        if (!number.isEmpty() && !otp.isEmpty()) {
            try {
                if (!loadingIndiFragmentVerify.isAdded()) {
                    loadingIndiFragmentVerify.showDialog(mActivity);
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }

            VerifyOtpApi verifyOtpApi = new VerifyOtpApi(mActivity, new VerifyOtpApi.VerifyOtpApiListner() {
                @Override
                public void success() {
                    try {
                        loadingIndiFragmentVerify.dismiss();
                        mActivity.firebaseAnalytics("Otp verified", "successs");
                        mActivity.firebaseAnalytics("Successful_Registeration", "after getting OTP successfully");
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    try {
                        // These go to preference handler 2. Each number chooses one of
                        // PreferenceHandler's preference sets, and the missed-call path writes
                        // some keys to both.
                        new PreferenceHandler(2).writeString(mActivity, "profile_image_server", imageFromServer);
                        new PreferenceHandler(2).writeString(mActivity, "phone_number", number);
                        EventCallingServices.segmentOtpVerificationDoneEvent(mActivity);
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    // The activity closes only inside this callback, so it stays open if the
                    // session token request never succeeds.
                    new SessionTokenGenerationApi(mActivity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            DtcCustomerUtils.loadMap(mActivity);
                            mActivity.finish();
                        }
                    }).callApi();
                }

                @Override
                public void failure(String message) {
                    try {
                        loadingIndiFragmentVerify.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    try {
                        // A failure records the failed-login events and shows the server message.
                        // The PIN stays in the field for another try.
                        EventCallingServices.otpVerificationFailedEvent(mActivity);
                        mActivity.firebaseAnalytics("Failed_login","Login failed");
                        mActivity.showToastMessage(message);
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }

                @Override
                public void isTemporary(String phoneNo) {
                    try {
                        loadingIndiFragmentVerify.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    try {
                        Intent intent = new Intent(mActivity, UpdateProfileActivity.class);
                        intent.putExtra("phone_no", phoneNo);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                }

                @Override
                public void sessionError() {
                    try {
                        loadingIndiFragmentVerify.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    // Passing false makes the token callback verify the typed PIN again.
                    callServerTokenGeneration(false);
                }

            });
            String token;
            try {
                token=new PreferenceHandler(1).readString(mActivity, "login_token_id", "");
            } catch (Exception e) {
                print1StackTrace(e);
                token = null;
            }
            verifyOtpApi.addParameter("token_id", token);
            verifyOtpApi.setEncryption_type(1);
            verifyOtpApi.jsonParameterAdd("otp", otp);
            verifyOtpApi.jsonParameterAdd("token_id", token);
            verifyOtpApi.jsonParameterAdd("country_code", phoneCode);
            verifyOtpApi.jsonParameterAdd("phone_number", number);
            // The same value from getUdid is sent as both device_token and device_id.
            verifyOtpApi.jsonParameterAdd("device_token", DtcCustomerUtils.getUdid(mActivity));
            try {
                verifyOtpApi.jsonParameterAdd("device_id", DtcCustomerUtils.getUdid(mActivity));
            } catch (Exception e) {
                print1StackTrace(e);
            }
            try {
                verifyOtpApi.jsonParameterAdd("token_id", token);
            } catch (Exception e) {
                print1StackTrace(e);
            }
            verifyOtpApi.jsonParamterToPost("data");
            // Both buttons of the retry prompt only close the loading dialog. Retrying itself is
            // handled inside ServerCommunicator.
            verifyOtpApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    try {
                        loadingIndiFragmentVerify.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        loadingIndiFragmentVerify.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            });

            verifyOtpApi.callApi();

        }
    }

    /**
     * Gets a new server token and then repeats the request that hit the session error. With true,
     * it resends on the voiceType channel of the last resendOtp call. With false, it verifies the
     * PIN field. retry() calls this method again with the same flag, and failure() does nothing.
     */
    private void callServerTokenGeneration(final boolean isResendOtp) {
        new ServerRegistrationCalls(mActivity, true, 0, new ServerRegistrationCalls.TokenGenerationListner() {
            @Override
            public void success() {
                try {
                    Editable etext = activityVerifyOtpBinding.txtPinEntry.getText();
                    if (isResendOtp) {
                        resendOtp(phoneNo, phoneCode, voiceType);
                    } else {
                        // A PIN that isn't exactly 4 characters, such as "123", is not sent after
                        // the new token.
                        if (etext.length() == 4) {
                            verifyOtp(etext.toString(), phoneNo);
                        }
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }

            @Override
            public void retry() {
                callServerTokenGeneration(isResendOtp);
            }

            @Override
            public void failure() {

            }
        });
    }

    /**
     * Requests a new OTP. voice "0" comes from the SMS link and "1" from the voice-call link. The
     * matching remaining count goes down right after the request starts, without waiting for the
     * result. For example, the first SMS resend takes smsRemainingCount from 5 to 4, and the label
     * then shows "(4/5)".
     */
    private void resendOtp(String number, String phoneCode, String voice) {
        final LoadingIndiFragment loadingIndiFragmentResend = new LoadingIndiFragment();

        if (!number.isEmpty() && !phoneCode.isEmpty()) {
            if (!loadingIndiFragmentResend.isAdded()) {
                loadingIndiFragmentResend.showDialog(mActivity);
            }

            // Stored before the request so that a session error can repeat the same channel
            // through callServerTokenGeneration(true).
            voiceType = voice;
            ResendOtpApi resendOtpApi = new ResendOtpApi(mActivity, 9, new ResendOtpApi.ResendOtpListner() {
                @Override
                public void success() {
                    try {
                        if (loadingIndiFragmentResend != null) {
                            loadingIndiFragmentResend.dismiss();
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String msg) {
                    try {
                        if (loadingIndiFragmentResend != null) {
                            loadingIndiFragmentResend.dismiss();
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    mActivity.showToastMessage(msg);
                }

                @Override
                public void sessionError() {
                    try {
                        if (loadingIndiFragmentResend != null) {
                            loadingIndiFragmentResend.dismiss();
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    // true makes the token callback repeat this resend with the stored voiceType.
                    callServerTokenGeneration(true);
                }
            });
            String token;
            try {
                token = new PreferenceHandler(1).readString(mActivity, "login_token_id", "");
            } catch (Exception e) {
                token = null;
                print1StackTrace(e);
            }
            resendOtpApi.addParameter("token_id", token);
            resendOtpApi.setEncryption_type(1);
            resendOtpApi.jsonParameterAdd("voice", voice);
            resendOtpApi.jsonParameterAdd("token_id", token);
            resendOtpApi.jsonParameterAdd("country_code", phoneCode);
            resendOtpApi.jsonParameterAdd("phone_number", number);
            try {
                AppSignatureHelper appSignatureHelper = new AppSignatureHelper(mActivity);
                resendOtpApi.jsonParameterAdd("device_type", "Android");
                // Sends the first entry from getAppSignatures as "hash_key". If this throws, both
                // "device_type" and "hash_key" are left out and the request still goes ahead.
                resendOtpApi.jsonParameterAdd("hash_key", appSignatureHelper.getAppSignatures().get(0));
            } catch (Exception e) {
                print1StackTrace(e);
            }
            resendOtpApi.jsonParamterToPost("data");
            resendOtpApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    try {
                        loadingIndiFragmentResend.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        loadingIndiFragmentResend.dismiss();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            });
            // Both callbacks of this listener are empty in this class.
            resendOtpApi.setConnectionQualityListener(this);
            resendOtpApi.callApi();

            try {
                if (voice.equals("0")) {
                    // The counts stop at 0. Any voice value other than "0" or "1" changes neither
                    // count.
                    if (smsRemainingCount > 0) {
                        smsRemainingCount = smsRemainingCount - 1;
                    }
                } else if (voice.equals("1")) {
                    if (callRemainingCount > 0) {
                        callRemainingCount = callRemainingCount - 1;
                    }
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * Starts the resend countdown: otpTimer milliseconds, ticking once a second. onFinish puts
     * both helpers into their ready state. If otpTimer doesn't parse as an int, the error is
     * logged and no timer starts.
     */
    private void startTimerSms() {
        try {
            countDownTimer = new CountDownTimer(Integer.parseInt(otpTimer), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long remianingTime = millisUntilFinished / 1000;
                    activityVerifyOtpBinding.tvCounterTime.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    activityVerifyOtpBinding.tvCounterTime.setTypeface(null, Typeface.NORMAL);
                    // Remaining seconds of 9 or less use the timeresend prefix, and larger values
                    // use timeresend_sub. A 30000 ms timer starts near 30 with the second prefix
                    // and switches at 9.
                    if (remianingTime <= 9) {
                        activityVerifyOtpBinding.tvCounterTime.setText(mActivity.getResources().getString(R.string.timeresend) + remianingTime);
                    } else {
                        activityVerifyOtpBinding.tvCounterTime.setText(mActivity.getResources().getString(R.string.timeresend_sub) + remianingTime);
                    }

                }

                @Override
                public void onFinish() {
                    timerOnTextHideSms("1", dynamicData, resendWhatsAppOTPCount);
                    timerOnTextHideCall("1");
                }
            }.start();
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Waits oneringTimer milliseconds and then shows the missed-call link. The ticks do nothing.
     */
    private void startTimerOnering() {
        try {
            countDownTimerOnering = new CountDownTimer(Integer.parseInt(oneringTimer), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    oneringCall("1");
                }
            }.start();

        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * typeIs "0" is the counting state: counter shown, SMS and WhatsApp links hidden. Any other
     * value is the ready state. It acts only while isSmsEnable is true. The two parameters shadow
     * the fields of the same names, and callers pass those fields.
     */
    public void timerOnTextHideSms(String typeIs, String dynamicData, int resendWhatsAppOTPCount) {
        try {
            if (isSmsEnable) {
                if (typeIs.equals("0")) {
                    activityVerifyOtpBinding.tvCounterTime.setVisibility(View.VISIBLE);
                    activityVerifyOtpBinding.tvResendBySms.setVisibility(View.GONE);
                    activityVerifyOtpBinding.tvRemainingChanceSms.setVisibility(View.GONE);
                    activityVerifyOtpBinding.resendWhatsapp.setVisibility(View.GONE);

                } else {
                    activityVerifyOtpBinding.tvResendBySms.setVisibility(View.VISIBLE);
                    // The counter view is shared with timerOnTextHideCall, so each ready state
                    // clears and hides it.
                    activityVerifyOtpBinding.tvCounterTime.setText("");
                    activityVerifyOtpBinding.tvCounterTime.setVisibility(View.GONE);
                    activityVerifyOtpBinding.tvRemainingChanceSms.setVisibility(View.GONE);
                    try {
                        if(!dynamicData.isEmpty()) {
                            JSONObject jsonObjectTemp = new JSONObject(dynamicData);
                            if (jsonObjectTemp.getJSONObject("resend_options").has("whatsapp")) {
                                JSONObject whatsappJsonObject = jsonObjectTemp.getJSONObject("resend_options").getJSONObject("whatsapp");
                                // rep_count 0 means the WhatsApp link always shows. Otherwise it
                                // hides only when the tap count equals rep_count exactly. With
                                // rep_count 2, the link is gone after the second tap.
                                if (whatsappJsonObject.has("rep_count")) {
                                    int resendCount = whatsappJsonObject.getInt("rep_count");
                                    if (resendCount == 0) {
                                        activityVerifyOtpBinding.resendWhatsapp.setVisibility(View.VISIBLE);
                                    } else {
                                        if (resendWhatsAppOTPCount == resendCount) {
                                            activityVerifyOtpBinding.resendWhatsapp.setVisibility(View.GONE);
                                        } else {
                                            activityVerifyOtpBinding.resendWhatsapp.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        print1StackTrace(e);
                    }
                    // At 0 the SMS link and its count turn grey. Taps are blocked in the click
                    // listener, not here.
                    if (smsRemainingCount == 0) {
                        activityVerifyOtpBinding.tvRemainingChanceSms.setTextColor(mActivity.getResources().getColor(R.color.gray_color));
                        activityVerifyOtpBinding.tvResendBySms.setTextColor(mActivity.getResources().getColor(R.color.gray_color));
                    }
                    // The count text is updated, but this branch keeps its view hidden.
                    activityVerifyOtpBinding.tvRemainingChanceSms.setText("(" + smsRemainingCount + "/5)");
                }
            }
        } catch (Resources.NotFoundException e) {
            print1StackTrace(e);
        }

    }

    /**
     * "0" hides the missed-call link and any other value shows it, but only when the onering block
     * enabled the option.
     */
    public void oneringCall(String typeIs) {
        try {
            if (isMissedCallEnable) {
                if (typeIs.equals("0")) {
                    activityVerifyOtpBinding.tvMissedCallVerification.setVisibility(View.GONE);

                } else {
                    activityVerifyOtpBinding.tvMissedCallVerification.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }

    }

    /**
     * Voice-call version of timerOnTextHideSms: "0" hides the voice link and shows the counter,
     * and any other value shows the link with its count. It acts only while isCallEnable is true.
     */
    public void timerOnTextHideCall(String typeIs) {
        try {
            if (isCallEnable) {
                if (typeIs.equals("0")) {
                    activityVerifyOtpBinding.tvCounterTime.setVisibility(View.VISIBLE);
                    activityVerifyOtpBinding.tvVoiceCallLine.setVisibility(View.GONE);
                    activityVerifyOtpBinding.tvRemainingChanceVoice.setVisibility(View.GONE);

                } else {
                    activityVerifyOtpBinding.tvCounterTime.setText("");
                    activityVerifyOtpBinding.tvCounterTime.setVisibility(View.GONE);
                    activityVerifyOtpBinding.tvVoiceCallLine.setVisibility(View.VISIBLE);
                    activityVerifyOtpBinding.tvRemainingChanceVoice.setVisibility(View.GONE);
                    // At 0 the voice link and its count turn grey. The click listener already
                    // ignores taps.
                    if (callRemainingCount == 0) {
                        activityVerifyOtpBinding.tvRemainingChanceVoice.setTextColor(mActivity.getResources().getColor(R.color.gray_color));
                        activityVerifyOtpBinding.tvVoiceCallLine.setTextColor(mActivity.getResources().getColor(R.color.gray_color));
                    }
                    activityVerifyOtpBinding.tvRemainingChanceVoice.setText("(" + callRemainingCount + "/5)");
                }
            }
        } catch (Resources.NotFoundException e) {
            print1StackTrace(e);
        }
    }

    /**
     * Required because resendOtp registers this object as the connection-quality listener. It has
     * no effect.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    /**
     * Handles a missed-call verification result. It saves the profile and login fields, then
     * routes on is_temporary: "1" opens the profile update screen and "0" finishes like an OTP
     * success. Any other value saves the data but leaves the screen open. Each group of steps has
     * its own try, so a failure in one does not skip the next.
     */
    private void verificationCheckFromMissedCall(VerifyOtpResponceModel verifyOtpResponceModel) {
        try {
            new PreferenceHandler(2).writeString(mActivity, "first_name", verifyOtpResponceModel.getData().getFirstname());
            // first_name is written to both preference sets, 2 and 1.
            new PreferenceHandler(1).writeString(mActivity, "first_name", verifyOtpResponceModel.getData().getFirstname());
            new PreferenceHandler(2).writeString(mActivity, "phone_number", verifyOtpResponceModel.getData().getPhone_number());
            new PreferenceHandler(2).writeString(mActivity, "email", verifyOtpResponceModel.getData().getEmail());
            new PreferenceHandler(2).writeString(mActivity, "profile_image", verifyOtpResponceModel.getData().getProfile_image_name());
            new PreferenceHandler(2).writeString(mActivity, "is_email_verified", verifyOtpResponceModel.getData().getIs_email_verified());
            new PreferenceHandler(2).writeBoolean(mActivity, "Branch_First_Login", true);
        } catch (Exception e) {
            print1StackTrace(e);
        }
        try {
            new PreferenceHandler(2).writeString(mActivity, "user_id", verifyOtpResponceModel.getData().get_id());
            String loginToken = verifyOtpResponceModel.getData().getLogin_token();
            // An empty login token or IV does not overwrite the stored value.
            if (loginToken != null && !TextUtils.isEmpty(loginToken)) {
                new PreferenceHandler(2).writeString(mActivity, "login_token", loginToken);
            }
            String login_iv = verifyOtpResponceModel.getData().getLogin_iv();
            if (login_iv != null && !TextUtils.isEmpty(login_iv)) {
                new PreferenceHandler(2).writeString(mActivity, "login_iv", login_iv);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }

        try {
            if (verifyOtpResponceModel.getData() != null && verifyOtpResponceModel.getData().getIs_temporary() != null) {
                // A temporary account goes to the profile update screen with the phone number from
                // the response.
                if (verifyOtpResponceModel.getData().getIs_temporary().equals("1")) {
                    try {
                        if (verifyOtpResponceModel.getData().get_id() != null && !TextUtils.isEmpty(verifyOtpResponceModel.getData().get_id())) {
                            new PreferenceHandler(2).writeString(mActivity, "user_id", verifyOtpResponceModel.getData().get_id());
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    try {
                        Intent intent = new Intent(mActivity, UpdateProfileActivity.class);
                        intent.putExtra("phone_no", verifyOtpResponceModel.getData().getPhone_number());
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                } else if (verifyOtpResponceModel.getData().getIs_temporary().equals("0")) {
                    try {
                        if (verifyOtpResponceModel.getData().get_id() != null && !TextUtils.isEmpty(verifyOtpResponceModel.getData().get_id())) {
                            new PreferenceHandler(2).writeString(mActivity, "user_id", verifyOtpResponceModel.getData().get_id());
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    try {
                        mActivity.firebaseAnalytics("Otp verified", "successs");
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    try {
                        new PreferenceHandler(2).writeString(mActivity, "profile_image_server", imageFromServer);
                        // Stores this screen's phone number field, which replaces the response
                        // value written earlier under the same key.
                        new PreferenceHandler(2).writeString(mActivity, "phone_number", phoneNo);
                        EventCallingServices.segmentOtpVerificationDoneEvent(mActivity);
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                    // As in verifyOtp, the map loads and the activity closes only after the
                    // session token request succeeds.
                    new SessionTokenGenerationApi(mActivity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            DtcCustomerUtils.loadMap(mActivity);
                            mActivity.finish();
                        }
                    }).callApi();
                }
            }
        }    catch (Exception e) {
            print1StackTrace(e);
        }
    }

}
