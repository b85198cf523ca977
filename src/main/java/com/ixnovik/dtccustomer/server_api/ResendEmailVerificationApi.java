/*
 * Handles a reply and calls a ResendEmailVerificationListner. Status 200 passes the server message
 * to success, and 401 gets a new session token and then calls retry. Every other outcome calls
 * failure with a message followed by a string from Constants.getConstantPageString for page 18,
 * and each of the three failure paths uses its own key. The class also registers itself as the
 * token request's connection-quality listener, and both of its handlers for that do nothing.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;

import retrofit2.Call;

public class ResendEmailVerificationApi extends ServerCommunicator implements ServerCommunicator.ConnectionQualityListener {
    ResendEmailVerificationListner resendEmailVerificationListner;
    Context context;
    /**
     * Keys for page 18: 100 for a reply with another status, 101 for transport errors and 102 for
     * error messages.
     */
    private int CALL_FROM_RESEND_VERIFICATION_MAIL = 100;
    private int CALL_FROM_RESEND_VERIFICATION_MAIL_1 = 101;
    private int CALL_FROM_RESEND_VERIFICATION_MAIL_2 = 102;

    public ResendEmailVerificationApi(Context activity, int callType, ResendEmailVerificationListner resendOtpEmailListner) {
        super(activity, callType);
        this.resendEmailVerificationListner = resendOtpEmailListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;

        if (baseSessionLoginModel.getStatus() == 200) {

            resendEmailVerificationListner.success(baseSessionLoginModel.getMessage());

        } else if (baseSessionLoginModel.getStatus() == 401) {
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            });
            // Sends the token request's connection-quality reports to this object, where both
            // handlers are empty.
            sessionTokenGenerationApi.setConnectionQualityListener(this);
            sessionTokenGenerationApi.callApi();

        } else {
            resendEmailVerificationListner.failure(baseSessionLoginModel.getMessage()+ Constants.getConstantPageString(CALL_FROM_RESEND_VERIFICATION_MAIL, 18));
        }
    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        // A null message is concatenated as the text "null", so failure then gets "null" followed
        // by the page string.
        resendEmailVerificationListner.failure(t.getMessage()+ Constants.getConstantPageString(CALL_FROM_RESEND_VERIFICATION_MAIL_1, 18));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        resendEmailVerificationListner.failure(message+ Constants.getConstantPageString(CALL_FROM_RESEND_VERIFICATION_MAIL_2, 18));
    }


    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    public interface ResendEmailVerificationListner {
        void success(String message);

        void failure(String message);
    }
}
