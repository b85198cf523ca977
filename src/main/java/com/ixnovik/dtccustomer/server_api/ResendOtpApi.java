/*
 * Decrypts a reply's data with decryptSessionTextBeforeLogin and parses it as JSON into a
 * LoginOrSignupWithPhoneModel, together with the reply's status and message. It then routes the
 * model to a ResendOtpListner: status 200 calls success, and 401 calls sessionError without
 * requesting a new token. Other statuses call failure with the message plus a page-6 string from
 * Constants. Failure uses key 100 for these statuses, 101 for transport errors, and 102 for
 * decryption or parsing errors and error messages.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.LoginOrSignupWithPhoneModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class ResendOtpApi extends ServerCommunicator {

    ResendOtpListner resendOtpListner;
    BaseActivity mBaseActivity;

    private final int CALL_FROM_RESEND_OTP = 100;
    private final int CALL_FROM_RESEND_OTP_1 = 101;
    private final int CALL_FROM_RESEND_OTP_2 = 102;


    public ResendOtpApi(BaseActivity activity,int callType, ResendOtpListner resendOtpListner) {
        super(activity, callType);
        this.resendOtpListner = resendOtpListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        LoginOrSignupWithPhoneModel loginOrSignupWithPhoneModel = null;
        try {
            String text = decryptSessionTextBeforeLogin(baseSessionLoginModel.getData());
            // An empty decrypted string becomes an empty JSON object, so a reply without data
            // still yields a model with its status and message.
            if (text.isEmpty()) {
                JSONObject object = new JSONObject();
                loginOrSignupWithPhoneModel = new LoginOrSignupWithPhoneModel(object, baseSessionLoginModel.getStatus(), baseSessionLoginModel.getMessage());
            } else {
                // JSONObject throws if the text is not a JSON object, which leads to the catch
                // below.
                JSONObject object = new JSONObject(text);
                loginOrSignupWithPhoneModel = new LoginOrSignupWithPhoneModel(object, baseSessionLoginModel.getStatus(), baseSessionLoginModel.getMessage());
            }
        } catch (Exception e) {
            // If decryption or JSON parsing throws, the model stays null and the listener is told
            // of the failure.
            GeneralUtils.print1StackTrace(e);
            onServerCommunicationErrorMessage(e.getLocalizedMessage());
        }
        // Needs a built model, so after a caught exception only the error-message failure is sent.
        // A null listener gets nothing here.
        if (resendOtpListner != null && loginOrSignupWithPhoneModel != null) {

            if (loginOrSignupWithPhoneModel.getStatus() == 200) {

                resendOtpListner.success();

            } else if (loginOrSignupWithPhoneModel.getStatus() == 401) {
                resendOtpListner.sessionError();
            } else {
                if (resendOtpListner != null) {
                    resendOtpListner.failure(loginOrSignupWithPhoneModel.getMessage()+ Constants.getConstantPageString(CALL_FROM_RESEND_OTP, 6));
                }
            }
        }
    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        // Errors with a positive call type are dropped without a callback.
        if (CallType <= 0 && resendOtpListner != null)
            resendOtpListner.failure(t.getLocalizedMessage()+ Constants.getConstantPageString(CALL_FROM_RESEND_OTP_1, 6));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        // A null message is concatenated as "null" ahead of the page string.
        if (resendOtpListner != null)
            resendOtpListner.failure(message+ Constants.getConstantPageString(CALL_FROM_RESEND_OTP_2, 6));
    }


    public interface ResendOtpListner {

        void success();

        void failure(String errorMessage);

        void sessionError();

    }
}
