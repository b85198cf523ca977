/*
 * Sends a login request, using the API chosen by the caller, and reports the outcome to a
 * LoginApiListner. On status 200 it decrypts the payload with decryptSessionTextBeforeLogin,
 * stores the email field in preferences when present, and then reports success. Status 401 calls
 * sessionError rather than renewing a token. Other statuses and errors call failure with a suffix
 * from Constants, keyed by one of three private codes.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONObject;

import retrofit2.Call;

public class LoginApi extends ServerCommunicator {
    LoginApiListner loginApiListner;
    BaseActivity mActivity;


    public LoginApi(BaseActivity mActivity,int selectedServerApi, LoginApiListner loginApiListner) {
        super(mActivity, selectedServerApi);
        this.loginApiListner = loginApiListner;
        this.mActivity=mActivity;
    }


    @Override
    public void callApi() {
        // Only delegates to the superclass; the override adds no behaviour.
        super.callApi();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel cloudResponseModelLogin = (BaseSessionLoginModel) response;
            if (cloudResponseModelLogin.getStatus() == 200) {
                if (this.loginApiListner != null) {
                    try {
                        // If decryption or JSON parsing throws, the catch below still reports
                        // success. In that case the login counts as successful and only the email
                        // write is skipped.
                        JSONObject jsonObject = new JSONObject(decryptSessionTextBeforeLogin(cloudResponseModelLogin.getData()));
                        if (jsonObject.has("email")) {
                            // The email is written only when the key exists, so a missing key
                            // leaves whatever was stored before.
                            new PreferenceHandler(2).writeString(context, "email", jsonObject.getString("email"));
                        }
                    } catch (Exception e) {
                        this.loginApiListner.success();
                        GeneralUtils.print1StackTrace(e);
                        // The return stops the success call after the try block from running a
                        // second time.
                        return;
                    }
                    this.loginApiListner.success();
                }
            }else if (cloudResponseModelLogin.getStatus() == 401){
                loginApiListner.sessionError();
            } else {
                if (loginApiListner != null) {
                    // Example: with a server message "Bad password", the listener gets that
                    // message followed by the string Constants returns for arguments 100 and 1.
                    loginApiListner.failure(cloudResponseModelLogin.getMessage()+ Constants.getConstantPageString(CALL_FROM_LOGINPAGE,1));
                }
            }
        } catch (Exception e) {
            // Any other exception, such as a failed cast of the response, is only logged, and the
            // listener is not told.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int code, Call<Object> call, Throwable th) {
        if (loginApiListner != null) {
            loginApiListner.failure(th.getLocalizedMessage()+ Constants.getConstantPageString(CALL_FROM_LOGINPAGE_1,1));
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        if (this.loginApiListner != null) {
            loginApiListner.failure(message + Constants.getConstantPageString(CALL_FROM_LOGINPAGE_2,1));
        }
    }

    public interface LoginApiListner {
        void success();
        void sessionError();
        void failure(String errorMessage);
    }
    /**
     * These codes tell the three failure paths apart in the appended text: 100 for a bad status,
     * 101 for transport errors, 102 for server error messages.
     */
    private int CALL_FROM_LOGINPAGE =100;
    private int CALL_FROM_LOGINPAGE_1 =101;
    private int CALL_FROM_LOGINPAGE_2 =102;
}
