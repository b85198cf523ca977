/*
 * Fetches the user's profile settings as request 19, decrypts the session-encrypted payload and
 * caches the profile fields in preferences before notifying a UserSettingsListner. A 200 status
 * leads to decryption, a JSON parse and five preference writes. A 401 first obtains a new session
 * token through SessionTokenGenerationApi and then retries the same call. Any other status reports
 * the server's status message. Each failure message carries a suffix from getConstantPageString,
 * built from a code that differs per path: 100 for response handling, 101 for transport errors and
 * 102 for server error messages.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.SetUpServicesModel;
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

public class UserSettingsApi extends ServerCommunicator {
    /**
     * Code for failures while handling a received response; the next two fields mark transport
     * errors and server error messages.
     */
    private int CALL_FROM_USER_SETTINGS = 100;
    private int CALL_FROM_USER_SETTINGS_1 = 101;
    private int CALL_FROM__USER_SETTINGS_2 = 102;
    UserSettingsListner userSettingsListner;
    BaseActivity activity;

    public UserSettingsApi(BaseActivity mActivity,UserSettingsListner userSettingsListner) {
        // The request id is fixed at 19; callers cannot choose another.
        super(mActivity, 19);
        this.userSettingsListner=userSettingsListner;
        this.activity = mActivity;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The cast sits outside every try block here, so it relies on the base class delivering a
        // SetUpServicesModel for this request id.
        SetUpServicesModel setUpServicesModel = (SetUpServicesModel) response;
        if (setUpServicesModel.getStatus() == 200) {
            try {
                // Decrypted with the session variant, unlike VerifyOtpApi, which uses the
                // pre-login variant.
                String decryptData = decryptSessionText(setUpServicesModel.getData());
                try {
                    JSONObject jsonObject = new JSONObject(decryptData);
                    // Missing keys become empty strings, so every stored field is replaced on each
                    // success. For example, a response without dob stores "" for dob.
                    String first_name = jsonObject.has("firstname") ? jsonObject.getString("firstname") : "";
                    String email = jsonObject.has("email") ? jsonObject.getString("email") : "";
                    String phone_number = jsonObject.has("phone_number") ? jsonObject.getString("phone_number") : "";
                    String gender = jsonObject.has("gender") ? jsonObject.getString("gender") : "";
                    String dob = jsonObject.has("dob") ? jsonObject.getString("dob") : "";
                    try {
                        // Preference set 2 holds the profile; VerifyOtpApi writes the same
                        // first_name, phone_number and email keys there after login.
                        new PreferenceHandler(2).writeString(activity, "first_name", first_name);
                        new PreferenceHandler(2).writeString(activity, "phone_number", phone_number);
                        new PreferenceHandler(2).writeString(activity, "email", email);
                        new PreferenceHandler(2).writeString(activity, "gender", gender);
                        new PreferenceHandler(2).writeString(activity, "dob", dob);
                        // success() fires only after all five writes succeed. Any decrypt, parse
                        // or write exception is logged and reported to the listener as a failure.
                        userSettingsListner.success();
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                        userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
                    }
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                    userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
                }
            } catch (NoSuchPaddingException e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            } catch (InvalidAlgorithmParameterException e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            } catch (InvalidKeyException e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            } catch (NoSuchAlgorithmException e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            } catch (BadPaddingException e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            } catch (IllegalBlockSizeException e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            }catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                userSettingsListner.failure(e.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
            }
        } else if (setUpServicesModel.getStatus() == 401) {
            // On 401 a fresh session token is generated, and retry() then re-sends this same
            // request.
            new SessionTokenGenerationApi(activity,new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            // Any other status, e.g. 500, reports the server's status_message plus code 100's
            // suffix.
            userSettingsListner.failure( setUpServicesModel.getStatus_message() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS,10));
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
        // Transport failures use code 101, so their suffix can be told apart from
        // response-handling failures.
        userSettingsListner.failure(error.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_USER_SETTINGS_1,10));
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        // Server-supplied error text is tagged with code 102.
        userSettingsListner.failure( error + Constants.getConstantPageString(CALL_FROM__USER_SETTINGS_2,10));

    }


    /**
     * success() is called only after all profile fields have been written, so a listener can read
     * them from preferences right away.
     */
    public interface UserSettingsListner {
        void success();

        void failure(String message);
    }
}
