/*
 * Drives the profile form. The constructor finds the name and email fields and sets focus
 * animations on their progress bars. It hides the email input when stored device data says so,
 * prefills the fields from stored values, and wires the terms text and the back and next buttons.
 * The next button trims and validates the input, then updateProfile sends customer id, token,
 * names, email, phone number and app signature through UpdateProfileApi. On success it restores
 * the user id, stores the first name, clears store 3, logs a registration event and requests a
 * session token; when that succeeds the map opens and the screen finishes.
 */
package com.ixnovik.dtccustomer.views.update_profile;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityProfileUpdateBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.server_api.UpdateProfileApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AppSignatureHelper;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.StringUtils;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public class UpdateProfileViewModel implements ServerCommunicator.ConnectionQualityListener {
    BaseActivity mActivity;
    String phone_no, customer_id;
    /**
     * One dialog instance is reused for each submit, and isAdded stops it being shown twice. The
     * success, failure and both retry callbacks dismiss it.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
    /**
     * Holds the JSON string read from device_dynamic_data; it stays empty when nothing is stored.
     */
    private String dynamicData = "";
    ActivityProfileUpdateBinding activityProfileUpdateBinding;
    TextInputLayout inputLayoutName, inputLayoutEmail;
    private final EditText inputName, inputEmail;
    /**
     * Shared by both focus listeners and replaced on each focus change; the earlier animator is
     * not cancelled first.
     */
    ObjectAnimator progressAnimator;


    public UpdateProfileViewModel(final BaseActivity mActivity, final ActivityProfileUpdateBinding
            activityProfileUpdateBinding, final String phone_no) {
        this.activityProfileUpdateBinding = activityProfileUpdateBinding;
        this.mActivity = mActivity;
        this.phone_no = phone_no;

        inputLayoutName = mActivity.findViewById(R.id.input_layout_name);
        inputLayoutEmail = mActivity.findViewById(R.id.input_layout_email);
        // These are the same views as the binding's etProfileNameUpdate and etProfileEmailUpdate,
        // found by id on the activity.
        inputName = mActivity.findViewById(R.id.et_profile_name_update);
        inputEmail = mActivity.findViewById(R.id.et_profile_email_update);


        inputName.setBackgroundResource(android.R.color.transparent);
        inputEmail.setBackgroundResource(android.R.color.transparent);


        inputName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus fills pb_loading from 0 to 100 in 500 ms; losing focus empties it
                // from 100 back to 0.
                if (hasFocus) {
                    ProgressBar progressBar = mActivity.findViewById(R.id.pb_loading);
                    progressAnimator = ObjectAnimator.ofInt(progressBar,
                            "progress", 0, 100);
                    progressAnimator.setDuration(500);
                    progressAnimator.setInterpolator(new LinearInterpolator());
                    progressAnimator.start();

                } else {
                    ProgressBar progressBar = mActivity.findViewById(R.id.pb_loading);
                    progressAnimator = ObjectAnimator.ofInt(progressBar,
                            "progress", 100, 0);
                    progressAnimator.setDuration(500);
                    progressAnimator.setInterpolator(new LinearInterpolator());
                    progressAnimator.start();
                }
            }
        });
        try {
            // If the JSON fails to parse, the error is logged and the email input stays visible.
            dynamicData = new PreferenceHandler(1).readString(mActivity, "device_dynamic_data", "");
            if (dynamicData != null && !dynamicData.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(dynamicData);
                    // Hides the email input when the key is present and its value is not the
                    // string "1". A numeric 1 fails this equals check too and also hides it; a
                    // missing key leaves the input shown.
                    if (jsonObject.has("is_email_field_visible") && !jsonObject.get("is_email_field_visible").equals("1")) {
                        activityProfileUpdateBinding.inputLayoutEmail.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        inputEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same fill and empty animation as the name field, applied to pb_loadingtwo.
                if (hasFocus) {
                    ProgressBar progressBartwo = mActivity.findViewById(R.id.pb_loadingtwo);
                    progressAnimator = ObjectAnimator.ofInt(progressBartwo,
                            "progress", 0, 100);
                    progressAnimator.setDuration(500);
                    progressAnimator.setInterpolator(new LinearInterpolator());
                    progressAnimator.start();

                } else {
                    ProgressBar progressBartwo = mActivity.findViewById(R.id.pb_loadingtwo);
                    progressAnimator = ObjectAnimator.ofInt(progressBartwo,
                            "progress", 100, 0);
                    progressAnimator.setDuration(500);
                    progressAnimator.setInterpolator(new LinearInterpolator());
                    progressAnimator.start();
                }
            }
        });


        try {
            // Reads the stored user id into customer_id, then writes null over it. The store holds
            // no user id until the success callback writes this value back.
            customer_id = new PreferenceHandler(2).readString(mActivity,
                    "user_id", null);
            new PreferenceHandler(2).writeString(mActivity,
                    "user_id", null);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // Prefills only when a first name is found in store 3; the email then defaults to an
            // empty string.
            String firstname = new PreferenceHandler(3).readString(mActivity,
                    "branch_first_name", null);
            if (firstname != null) {
                String email_id = new PreferenceHandler(3).readString(mActivity,
                        "branch_first_email", "");


                activityProfileUpdateBinding.etProfileNameUpdate.setText(firstname);
                activityProfileUpdateBinding.etProfileEmailUpdate.setText(email_id);

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // The two font spans render in the accent colour. The whole TextView is one click
            // target, so tapping either phrase, or any other part of the text, opens the same
            // link.
            activityProfileUpdateBinding.tvByclicking.setText(Html.fromHtml("By clicking you " +
                    "agree to our<font color=#ED164D> Terms of Service</font> and <font color=#ED164D> Privacy Policy" +
                    "</font>."));

            activityProfileUpdateBinding.tvByclicking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Handled by any app that accepts ACTION_VIEW; if none exists,
                        // startActivity throws and the catch logs it.
                        Uri uri = Uri.parse("https://rideapp.example/privacy/");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Another listener is set on this same button further down and replaces this one, so only
        // that later handler runs.
        activityProfileUpdateBinding.btnBackProfileUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLogin();
            }
        });

        activityProfileUpdateBinding.ivNextBtnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the trimmed text back before checking it, so validation and the request
                // see trimmed values. On the name field this setText also runs the activity's
                // letter filter.
                activityProfileUpdateBinding.etProfileNameUpdate.setText(activityProfileUpdateBinding.etProfileNameUpdate.getText().toString().trim());
                activityProfileUpdateBinding.etProfileEmailUpdate.setText(activityProfileUpdateBinding.etProfileEmailUpdate.getText().toString().trim());

                // A name is required. Email is optional, but when non-empty it must pass
                // StringUtils.isEmailValid.
                if (activityProfileUpdateBinding.etProfileNameUpdate.getText().toString().isEmpty()) {
                    ToastCustom.setTextLong(mActivity, mActivity.getResources().getString(R.string.enter_name_profile));

                } else if (activityProfileUpdateBinding.etProfileEmailUpdate.getText().toString().length() > 0 && !StringUtils
                        .isEmailValid(activityProfileUpdateBinding.etProfileEmailUpdate.getText().toString())) {
                    ToastCustom.setTextLong(mActivity, mActivity.getResources().getString(R.string.enter_valid_email));

                } else {
                    // With no network only a toast is shown; no dialog appears and no request is
                    // sent.
                    if (mActivity.isNetworkAvailable()) {
                        try {
                            if (!loadingIndiFragment.isAdded()) {
                                loadingIndiFragment.showDialog(mActivity);
                            }
                            // The Editables themselves are passed, with an empty last name. On
                            // success the stored first name is read from the field as it is then,
                            // not as it was when submitted.
                            updateProfile(customer_id, activityProfileUpdateBinding.etProfileNameUpdate.
                                    getText(), "", activityProfileUpdateBinding.etProfileEmailUpdate.getText());
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        ToastCustom.setTextLong(mActivity, mActivity.getResources().getString(R.string.network_error));
                    }
                }
            }
        });

        // Back opens LoginActivity on the current task without clearing it or any preference, and
        // finishes this screen.
        activityProfileUpdateBinding.btnBackProfileUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
                mActivity.finish();
            }
        });

    }

    private void loadLogin() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    private void updateProfile(final String customer_id, final Editable name, String lastname, final Editable
            email) {
        // The listener is built first; parameters are added afterwards, and callApi at the end
        // sends the request.
        UpdateProfileApi updateProfileApi = new UpdateProfileApi(mActivity, new UpdateProfileApi.UpdateProfileListner() {
            @Override
            public void success() {
                try {
                    loadingIndiFragment.dismiss();
                    // Restores the user id that the constructor cleared, using the value captured
                    // when the request was made.
                    new PreferenceHandler(2).writeString(mActivity,
                            "user_id", customer_id);
                    new PreferenceHandler(2).writeString(mActivity,
                            "first_name", name.toString());
                    new PreferenceHandler(3).removeSession(mActivity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // Sits outside the try, so a failure in the preference writes does not stop the
                // event or the token request.
                EventCallingServices.registrationEvent(customer_id,email,mActivity);

                // The map opens and this screen finishes only through this success callback; no
                // other outcome of the token call is handled here.
                SessionTokenGenerationApi tokenGenerationApi = new SessionTokenGenerationApi(mActivity, new
                        SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                DtcCustomerUtils.loadMap(mActivity);
                                mActivity.finish();
                            }
                        });
                tokenGenerationApi.callApi();

            }

            @Override
            public void failure(String message) {
                try {
                    loadingIndiFragment.dismiss();
                    mActivity.showToastMessage(message);
                    mActivity.firebaseAnalytics("Failed_Registeration", "wrong OTP - didn't receive OTP");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });
        // Stays null only if reading throws; a missing preference gives an empty string.
        String token_id = null;
        try {
            token_id = new PreferenceHandler(1).readString(mActivity,
                    "login_token_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // The token is sent both as a plain parameter and inside the JSON body.
        updateProfileApi.addParameter("token_id", token_id);
        updateProfileApi.setEncryption_type(1);
        updateProfileApi.jsonParameterAdd("customer_id", customer_id);
        updateProfileApi.jsonParameterAdd("token_id", token_id);
        updateProfileApi.jsonParameterAdd("firstname", name.toString());
        updateProfileApi.jsonParameterAdd("lastname", lastname);
        updateProfileApi.jsonParameterAdd("email", email.toString());
        updateProfileApi.jsonParameterAdd("phone_number", phone_no);
        try {
            AppSignatureHelper appSignatureHelper = new AppSignatureHelper(mActivity);
            // Uses the first app signature hash. If the list is empty, get(0) throws, and both
            // device_type and hash_key are left out because they are added after it.
            String hashkey = appSignatureHelper.getAppSignatures().get(0);
            updateProfileApi.jsonParameterAdd("device_type", "Android");
            updateProfileApi.jsonParameterAdd("hash_key", hashkey);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        updateProfileApi.jsonParamterToPost("data");
        // Either retry-dialog button only dismisses the loading dialog; neither one resends the
        // request.
        updateProfileApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
                loadingIndiFragment.dismiss();
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                loadingIndiFragment.dismiss();
            }
        });
        // Registers this object for connection-quality callbacks; both handlers below are empty,
        // so speed changes have no effect here.
        updateProfileApi.setConnectionQualityListener(this);
        updateProfileApi.callApi();

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
