/*
 * Handles the response to request selector 7. The data is decrypted with
 * decryptSessionTextBeforeLogin and wrapped, with the status and message, into an
 * UpdateProfileResponceModel whose status decides the outcome. On 200 the returned first name,
 * phone number and email are written to preferences, then the login token and IV when present, and
 * success is called. 204 and 201 map to fixed string resources, 401 refreshes the session token
 * and calls retry(), and other statuses report the server message. Failures carry a suffix from
 * Constants.getConstantPageString for page 4.
 */
package com.ixnovik.dtccustomer.server_api;

import android.text.TextUtils;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.UpdateProfileResponceModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONObject;

import retrofit2.Call;

public class UpdateProfileApi extends ServerCommunicator {
    BaseActivity mActivity;
    UpdateProfileListner updateProfileListner;

    private final int CALL_FROM_UPDATE_PROFILE = 100;
    private final int CALL_FROM_UPDATE_PROFILE_1   = 101;
    private final int CALL_FROM_UPDATE_PROFILE_2   = 102;
    private final int CALL_FROM_UPDATE_PROFILE_3  =  103;

    public UpdateProfileApi(BaseActivity mBaseActivity, UpdateProfileListner updateProfileListner) {
        // The superclass receives the application context, while mActivity keeps the activity for
        // preference writes and string resources.
        super(mBaseActivity.getApplicationContext(), 7);
        this.updateProfileListner = updateProfileListner;
        mActivity = mBaseActivity;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        UpdateProfileResponceModel responceModel = null;
        BaseSessionLoginModel baseLoginModel = (BaseSessionLoginModel) response;
        try {
            // An empty decrypted string gives an empty JSONObject rather than a parse error. A
            // null string or invalid JSON leaves responceModel null, so the "Error" branch below
            // runs.
            String s = decryptSessionTextBeforeLogin(baseLoginModel.getData());
            if(s.isEmpty()){
                JSONObject jsonObject = new JSONObject();
                responceModel = new UpdateProfileResponceModel(baseLoginModel.getStatus(),baseLoginModel.getMessage(),jsonObject);
            }
            else{
                JSONObject jsonObject = new JSONObject(s);
                responceModel = new UpdateProfileResponceModel(baseLoginModel.getStatus(),baseLoginModel.getMessage(),jsonObject);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if(responceModel !=null) {
            if (responceModel.getStatus() == 200) {
                try {
                    // Each field is written through its own PreferenceHandler(2). If one of these
                    // calls throws, the remaining fields are skipped, but the token step below
                    // still runs.
                    new PreferenceHandler(2).writeString(mActivity, "first_name", responceModel.getData().getFirstname());
                    new PreferenceHandler(2).writeString(mActivity, "phone_number", responceModel.getData().getPhone_number());
                    new PreferenceHandler(2).writeString(mActivity, "email", responceModel.getData().getEmail());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // With no login token, nothing is stored but success is still reported.
                    PreferenceHandler pref = null;
                    // pref stays null unless the token is non-empty, so a response without a token
                    // skips both writes and goes straight to success.
                    String loginToken = responceModel.getData().getLogin_token();
                    if (loginToken != null&& !TextUtils.isEmpty(loginToken)) {
                        pref = new PreferenceHandler(2);
                    }
                    // The token and IV are stored only when a login token came back
                    if (pref != null) {
                        pref.writeString(mActivity, "login_token", loginToken);
                        String loginIV = responceModel.getData().getLogin_IV();
                        // The IV is written only when it is non-empty, so a token without an IV is
                        // still stored on its own.
                        if (loginIV != null&& !TextUtils.isEmpty(loginIV)) {
                            pref = new PreferenceHandler(2);
                        }
                        if (loginIV != null&& !TextUtils.isEmpty(loginIV)) {
                            pref.writeString(mActivity, "login_iv", loginIV);
                        }
                    }
                    // If anything in this block throws, for example because getData() returned
                    // null, success is skipped and the exception is only logged, so the caller
                    // gets no callback.
                    updateProfileListner.success();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }else if(responceModel.getStatus()==204) {
                // Status 204 is reported with the email_already_exist string resource rather than
                // the server's message.
                updateProfileListner.failure(mActivity.getResources().getString(R.string.email_already_exist));
            }
            else if(responceModel.getStatus()==201) {
                // Status 201 is reported with the generic server_error_message resource.
                updateProfileListner.failure(mActivity.getResources().getString(R.string.server_error_message));
            }else if (responceModel.getStatus() == 401) {
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            }

            else {
                updateProfileListner.failure(responceModel.getMessage()+ Constants.getConstantPageString(CALL_FROM_UPDATE_PROFILE,4));
            }
        }
        
        else{
            // Reached when decryption or JSON parsing failed. The message is the literal "Error"
            // plus the page-4 suffix for code 100.
            updateProfileListner.failure("Error"+ Constants.getConstantPageString(CALL_FROM_UPDATE_PROFILE,4));
        }
    }

    @Override
    public void onServerCommunicationError(int requestCode, Call<Object> c, Throwable t) {
        // Only a request code of zero or less reaches failure. A positive code is dropped without
        // any callback.
        if(requestCode<=0){
            if (updateProfileListner != null) {
                updateProfileListner.failure(t.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_UPDATE_PROFILE_3,4));
            }
        }        
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        if (updateProfileListner != null) {
            // Error messages use code 102, transport errors use code 103, and status failures use
            // code 100.
            updateProfileListner.failure(message + Constants.getConstantPageString(CALL_FROM_UPDATE_PROFILE_2,4));
        }
    }

    public interface UpdateProfileListner {
        void success();

        void failure(String message);

    }
}
