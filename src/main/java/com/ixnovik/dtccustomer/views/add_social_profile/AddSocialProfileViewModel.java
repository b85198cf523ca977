/*
 * View model for the social-profile screen. The constructor stores the sign-in values, fills the
 * name and email views and attaches the back, terms-text and next-button handlers. Next calls
 * updateProfileSocial, which reads the phone number and country code from the binding and builds a
 * SocialMediaUpdateApi request from the stored values and the saved login token. On success it
 * opens VerifyOtpActivity with the same values as extras. A JSON preference decides whether the
 * email views stay visible; the fields are set once here and read later by the click callbacks.
 */
package com.ixnovik.dtccustomer.views.add_social_profile;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityUpdateSocialProfileBinding;
import com.ixnovik.dtccustomer.server_api.SocialMediaUpdateApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.verify_otp.VerifyOtpActivity;

import org.json.JSONObject;

public class AddSocialProfileViewModel implements ServerCommunicator.ConnectionQualityListener
{
    private ActivityUpdateSocialProfileBinding activityUpdateSocialProfileBinding;
    String userName = "";
    String userEmail = "";
    String customerId  = "";
    String socialCallType  = "";
    String socialToken  = "";
    String imageFromServer  = "";
    /**
     * Raw JSON text from the "device_dynamic_data" preference; only its "is_email_field_visible"
     * key is used.
     */
    String dynamicData  = "";
    String lastName = "";
    String modeType = "";

    private BaseActivity mActivity;
    /**
     * Arguments are positional, so callers must keep this order. image_url is not stored in a
     * field; the next-button listener captures it instead.
     */
    public AddSocialProfileViewModel(final BaseActivity mActivity, final ActivityUpdateSocialProfileBinding activityUpdateSocialProfileBinding, final String userName, final String userEmail, final String customerid, final String socialCallType, final String socialTokenn, final String image_url,String imageFromServer,String lastName, String modeType)
    {
        this.activityUpdateSocialProfileBinding=activityUpdateSocialProfileBinding;
        this.mActivity=mActivity;
        this.userName = userName;
        this.userEmail = userEmail;
        this.customerId  = customerid;
        this.socialCallType  = socialCallType;
        this.socialToken  = socialTokenn;
        this.imageFromServer  = imageFromServer;
        this.lastName = lastName;
        this.modeType = modeType;

        // Name and email come straight from the intent extras, so they show as empty text when
        // those extras were missing.
        activityUpdateSocialProfileBinding.tvProfileNameUpdateSocial.setText(userName);
        activityUpdateSocialProfileBinding.tvProfileEmailUpdateSocial.setText(userEmail);

        activityUpdateSocialProfileBinding.btnBackProfileSocial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLogin();
            }
        });
        // hide the email field unless the device settings allow it
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(1);
            dynamicData = preferenceHandler.readString(mActivity, "device_dynamic_data", "");
            if (dynamicData != null && !dynamicData.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(dynamicData);
                    if (jsonObject.has("is_email_field_visible")) {
                        // The email label and field stay visible when the key is absent, the
                        // stored text is empty or parsing fails. They are hidden only when the key
                        // exists and its value does not equal the String "1". Because equals
                        // compares against a String, a numeric 1 in the JSON also hides them.
                        if (!jsonObject.get("is_email_field_visible").equals("1")) {
                            if (activityUpdateSocialProfileBinding != null) {
                                activityUpdateSocialProfileBinding.tvEnterEmail.setVisibility(View.GONE);
                                activityUpdateSocialProfileBinding.tvProfileEmailUpdateSocial.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // click event
        activityUpdateSocialProfileBinding.tvByclickingSocial.setText(Html.fromHtml("By clicking you agree to our<font color=#ED164D> Terms of Service</font> and <font color=#ED164D> Privacy Policy</font>."));
        // The HTML colours the two link phrases, but the whole text view is one click target, so a
        // tap anywhere on it opens the same fixed web page through ACTION_VIEW.
        activityUpdateSocialProfileBinding.tvByclickingSocial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://company.example/privacy/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mActivity.startActivity(intent);
            }
        });


        // Submits the stored sign-in values, an empty address and the image URL captured from the
        // constructor.
        activityUpdateSocialProfileBinding.ivNextBtnSocial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateProfileSocial(customerId,socialCallType,socialToken,userEmail,userName,lastName,"",image_url);
            }
        });
    }
    /*----- Go to login screen -------*/
    private void loadLogin()
    {
        // Finishing after starting LoginActivity keeps this screen out of the back stack.
        Intent in = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(in);
        mActivity.finish();
    }
    /*---- Social Profile Update -----*/
    private void updateProfileSocial(final String customerId, final String socialType, final String socialTokenn, final String email, final String fName, final String lastname, String address, final String image_url)
    {
        final String phonenumber = activityUpdateSocialProfileBinding.etPhoneNoSocial.getText().toString();
        final String country_code = activityUpdateSocialProfileBinding.ccPickerSocial.getSelectedCountryCode();
        // Only emptiness is checked here; a value such as "12" passes with no length or format
        // check.
        if(phonenumber.length()>0)
        {
            // On success an event is logged, then VerifyOtpActivity opens with every value the OTP
            // step receives. This activity is not finished here.
            SocialMediaUpdateApi.SocialMediaUpdateListner socialMediaUpdateListner = new SocialMediaUpdateApi.SocialMediaUpdateListner() {
                @Override
                public void goOtpPage() {

                    EventCallingServices.addSocialEvent(mActivity,customerId,userEmail,socialCallType);

                    Intent intent=null;
                    try{
                        intent = new Intent(mActivity, VerifyOtpActivity.class);
                        intent.putExtra("country_code",country_code);
                        intent.putExtra("phone_no",phonenumber);
                        intent.putExtra("customer_id",customerId);
                        intent.putExtra("modeOfLogin",socialType);
                        intent.putExtra("image_url",image_url);
                        intent.putExtra("social_call_type",socialCallType);
                        intent.putExtra("image_from_server",imageFromServer);
                        // ENABLE_EDIT_PHONE_NO is put as the String "true", not a boolean extra,
                        // so it has to be read as a string.
                        intent.putExtra("ENABLE_EDIT_PHONE_NO","true");
                        intent.putExtra("OTP_SOCIAL_TOKEN",socialTokenn);
                        intent.putExtra("OTP_SOCIAL_EMAIL",email);
                        intent.putExtra("OTP_SOCIAL_NAME",fName);
                        intent.putExtra("user_last_name",lastname);
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                    mActivity.facebookAnalytics("socialmedia", "social", socialType);
                    mActivity.startActivity(intent);
                }
                @Override
                public void failure(String message) {
                    mActivity.showToastMessage(message);
                }
            };
            SocialMediaUpdateApi socialMediaUpdateApi = new SocialMediaUpdateApi(mActivity,socialMediaUpdateListner);
            // Stays null if reading the preference throws; a missing key yields the default "".
            String userToken  = null;
            try{
                PreferenceHandler preferenceHandler = new PreferenceHandler(1);
                userToken = preferenceHandler.readString(mActivity,"login_token_id","");
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
            // The login token goes out twice: as a plain parameter and again inside the JSON body.
            socialMediaUpdateApi.addParameter("token_id",userToken);
            socialMediaUpdateApi.setEncryption_type(1);
            socialMediaUpdateApi.jsonParameterAdd("customer_id",customerId);
            socialMediaUpdateApi.jsonParameterAdd("token_id",userToken);
            socialMediaUpdateApi.jsonParameterAdd("country_code",country_code);
            socialMediaUpdateApi.jsonParameterAdd("lastname",lastname);
            socialMediaUpdateApi.jsonParameterAdd("phone_number",phonenumber);

            // device_type is added before the signature lookup, so if getAppSignatures throws only
            // hash_key is missing and the request still goes out.
            try {
                AppSignatureHelper signatureHelper   = new AppSignatureHelper(mActivity);
                socialMediaUpdateApi.jsonParameterAdd("device_type","Android");
                socialMediaUpdateApi.jsonParameterAdd("hash_key",signatureHelper.getAppSignatures().get(0));
            } catch (Exception e){ GeneralUtils.print1StackTrace(e);}

            socialMediaUpdateApi.jsonParameterAdd("firstname",fName);
            socialMediaUpdateApi.jsonParameterAdd("lastname",lastname);
            socialMediaUpdateApi.jsonParameterAdd("social_token",socialTokenn);
            socialMediaUpdateApi.jsonParameterAdd("email",email);
            socialMediaUpdateApi.jsonParameterAdd("profile_image_url",image_url);

            // Names "data" as the post key for the JSON fields added above.
            socialMediaUpdateApi.jsonParamterToPost("data");
            socialMediaUpdateApi.setConnectionQualityListener(this);
            socialMediaUpdateApi.callApi();
        }
        else {
            mActivity.showToastMessage(mActivity.getString(R.string.enter_mob_no));
        }
    }


    /**
     * Both connection-quality callbacks are empty, so speed reports change nothing on this screen.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
