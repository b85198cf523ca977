/*
 * Verifies a one-time password as request 6 and, on success, stores the user's profile and login
 * credentials before telling a VerifyOtpApiListner where the user stands. The payload is decrypted
 * with the pre-login variant into a JSONObject and wrapped in VerifyOtpResponceModel. If
 * decryption or parsing throws, the model stays null and the raw response message is reported as
 * failure. A 200 status writes preferences and then branches on is_temporary: "1" calls
 * isTemporary, and "0" calls success. A 401 calls sessionError, and other statuses report failure.
 */
package com.ixnovik.dtccustomer.server_api;

import android.text.TextUtils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.VerifyOtpResponceModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class VerifyOtpApi extends ServerCommunicator {
    /**
     * Suffix codes for failure messages: 100 for a 200 response without data or is_temporary, 101
     * for transport errors, 102 for server error messages, 103 for an unreadable response and 104
     * for any other status.
     */
    private int CALL_FROM_VERIFYOTP = 100;
    private int CALL_FROM_VERIFYOTP_1 = 101;
    private int CALL_FROM_VERIFYOTP_2 = 102;
    private int CALL_FROM_VERIFYOTP_4 = 103;
    private int CALL_FROM_VERIFYOTP_5 = 104;

    VerifyOtpApiListner verifyOtpApiListner;
    /**
     * Reassigned on every response and read only within the same handler call.
     */
    JSONObject jsonObject;
    BaseActivity mActivity;

    public VerifyOtpApi(BaseActivity baseActivity, VerifyOtpApiListner verifyOtpApiListner) {
        // The request id is fixed at 6.
        super(baseActivity, 6);
        this.verifyOtpApiListner = verifyOtpApiListner;
        this.mActivity = baseActivity;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        VerifyOtpResponceModel verifyOtpResponceModel = null;
        BaseSessionLoginModel verifyOtpModel = (BaseSessionLoginModel) response;
        try {
            // Uses the pre-login variant, unlike the session decryption in the other calls of this
            // package.
            String decryptData = decryptSessionTextBeforeLogin(verifyOtpModel.getData());
            // An empty payload still yields a model, built from an empty JSONObject, so its status
            // and message are handled below.
            if (decryptData.isEmpty()){
                jsonObject = new JSONObject();
                verifyOtpResponceModel = new VerifyOtpResponceModel(jsonObject, verifyOtpModel.getStatus(),verifyOtpModel.getMessage());
            } else {
                decryptData = decryptSessionTextBeforeLogin(verifyOtpModel.getData()).isEmpty() ? "" : decryptData;
                jsonObject = new JSONObject(decryptData);
                verifyOtpResponceModel = new VerifyOtpResponceModel(jsonObject, verifyOtpModel.getStatus(),verifyOtpModel.getMessage());
            }
        }catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (NoSuchPaddingException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (InvalidAlgorithmParameterException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (NoSuchAlgorithmException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (IllegalBlockSizeException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (BadPaddingException e) {
            GeneralUtils.print1StackTrace(e);
        } catch (InvalidKeyException e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (verifyOtpResponceModel != null) {
            if (verifyOtpResponceModel.getStatus() == 200) {
                try {
                    // Profile fields go to preference set 2, with first_name also copied to set 1.
                    // An exception stops the remaining writes here but not the credential handling
                    // below.
                    new PreferenceHandler(2).writeString(mActivity, "first_name", verifyOtpResponceModel.getData().getFirstname());
                    new PreferenceHandler(1).writeString(mActivity, "first_name", verifyOtpResponceModel.getData().getFirstname());
                    new PreferenceHandler(2).writeString(mActivity, "phone_number", verifyOtpResponceModel.getData().getPhone_number());
                    new PreferenceHandler(2).writeString(mActivity, "email", verifyOtpResponceModel.getData().getEmail());
                    new PreferenceHandler(2).writeString(mActivity, "profile_image", verifyOtpResponceModel.getData().getProfile_image_name());
                    new PreferenceHandler(2).writeString(mActivity, "is_email_verified", verifyOtpResponceModel.getData().getIs_email_verified());
                    // Set to true on every verified login.
                    new PreferenceHandler(2).writeBoolean(mActivity, "Branch_First_Login", true);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    try {
                        // user_id is written here without a check; the is_temporary branches below
                        // write it again only when it is non-empty.
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        preferenceHandler.writeString(activity, "user_id", verifyOtpResponceModel.getData().get_id());
                        final String login_token = verifyOtpResponceModel.getData().getLogin_token();
                        // Credentials are written only when non-empty, so an empty login_token or
                        // login_iv in the response leaves any previously stored value in place.
                        if (login_token != null && !TextUtils.isEmpty(login_token)) {
                            preferenceHandler.writeString(activity, "login_token", login_token);
                        }
                        String login_iv = verifyOtpResponceModel.getData().getLogin_iv();
                        if (login_iv != null && !TextUtils.isEmpty(login_iv)) {
                            preferenceHandler.writeString(activity, "login_iv", login_iv);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    // A null listener, null data or missing is_temporary skips both outcomes. With
                    // a listener present this becomes a failure tagged with code 100.
                    if (verifyOtpApiListner != null && verifyOtpResponceModel.getData() != null
                           && verifyOtpResponceModel.getData().getIs_temporary() != null){
                        // An is_temporary value other than "1" or "0", e.g. "2", produces no
                        // callback.
                        if (verifyOtpResponceModel.getData().getIs_temporary().equals("1")) {
                            try {
                                if ( verifyOtpResponceModel.getData().get_id()!=null&&
                                        !TextUtils.isEmpty( verifyOtpResponceModel.getData().get_id())) {
                                    new PreferenceHandler(2).writeString(mActivity, "user_id", verifyOtpResponceModel.getData().get_id());
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            // isTemporary receives the phone number taken from the response data.
                            verifyOtpApiListner.isTemporary(verifyOtpResponceModel.getData().getPhone_number());
                        } else if (verifyOtpResponceModel.getData().getIs_temporary().equals("0")) {
                            try {
                                if ( verifyOtpResponceModel.getData().get_id()!=null&&
                                        !TextUtils.isEmpty( verifyOtpResponceModel.getData().get_id())) {
                                    new PreferenceHandler(2).writeString(mActivity, "user_id", verifyOtpResponceModel.getData().get_id());
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            verifyOtpApiListner.success();
                        }
                    }else if (verifyOtpApiListner != null) {
                        try {
                            verifyOtpApiListner.failure(verifyOtpResponceModel.getMessage() + Constants.getConstantPageString(CALL_FROM_VERIFYOTP,2));
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (verifyOtpResponceModel.getStatus() == 401) {
                // No token refresh is attempted here, unlike the session-based calls; the listener
                // is left to handle the 401.
                verifyOtpApiListner.sessionError();
            } else {
                try {
                    // Any status other than 200 or 401 reports the decrypted model's message with
                    // code 104.
                    verifyOtpApiListner.failure(verifyOtpResponceModel.getMessage() + Constants.getConstantPageString(CALL_FROM_VERIFYOTP_5,2));
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }else {
            // Decryption or parsing failed; report the raw response message
            try {
                verifyOtpApiListner.failure(verifyOtpModel.getMessage() + Constants.getConstantPageString(CALL_FROM_VERIFYOTP_4,2));
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
 }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
        // Only non-positive error codes are reported; a positive code produces no callback.
        if(errorCode<=0){
            if(verifyOtpApiListner!=null){
                try {
                    verifyOtpApiListner.failure(error.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_VERIFYOTP_1,2));
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        if(verifyOtpApiListner!=null){
            try {
                // Server error text is tagged with code 102, and exceptions from the listener are
                // logged.
                verifyOtpApiListner.failure(error + Constants.getConstantPageString(CALL_FROM_VERIFYOTP_2,2));
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


    /**
     * Exactly one of these methods is called per handled response, except when a 200 response
     * carries an unrecognised is_temporary value or the listener is null, in which case none is
     * called.
     */
    public interface VerifyOtpApiListner {
        void success();

        void isTemporary(String phone);

        void failure(String message);

        void sessionError();
    }

}
