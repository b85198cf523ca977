/*
 * Sends a phone-number-change verification request through ServerCommunicator and turns each
 * outcome into one listener callback. A 200 reply passes the server message to success. A 401
 * reply requests a new session token and, once that succeeds, calls retry() to resend the same
 * request. Every other outcome calls failure. Each failure text ends with
 * Constants.getConstantPageString(code, 26), where code 101, 102 or 103 shows whether it came from
 * a transport error, an error message or a rejected reply.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class VerifyUpdatePhoneNumberApi extends ServerCommunicator {

    /**
     * The three codes differ so that each failure path appends its own page string: 101 for the
     * transport-error path, 102 for the error-message path and 103 for the rejected-reply path.
     */
    private final int CALL_FROM_UPDATE_PHONE_NUMBER_OTP_1 = 101;
    private final int CALL_FROM_UPDATE_PHONE_NUMBER_OTP_2 = 102;
    private final int CALL_FROM_UPDATE_PHONE_NUMBER_OTP_3 = 103;
    VerifyUpdatePhoneNumberListner verifyUpdatePhoneNumberListner;
    Context context;
    public VerifyUpdatePhoneNumberApi(Context context, int apiName, VerifyUpdatePhoneNumberListner verifyUpdatePhoneNumberListner) {
        super(context, apiName);
        this.context = context;
        this.verifyUpdatePhoneNumberListner = verifyUpdatePhoneNumberListner;
    }

    public interface VerifyUpdatePhoneNumberListner {
        void success(String message);
        void failure(String message);
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // A response of any other type becomes null and falls through to the last branch, so
            // the caller still gets a failure carrying only the page string.
            BaseSessionLoginModel baseSessionLoginModel = response instanceof BaseSessionLoginModel ? (BaseSessionLoginModel) response : null;

            if (baseSessionLoginModel != null && baseSessionLoginModel.getStatus() == 200) {
                verifyUpdatePhoneNumberListner.success(baseSessionLoginModel.getMessage());

            } else if (baseSessionLoginModel != null && baseSessionLoginModel.getStatus() == 401) {
                // No listener callback fires for the 401 itself; the listener hears only the
                // outcome of the retried request.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        VerifyUpdatePhoneNumberApi.this.retry();
                    }
                }).callApi();
            }
            else if(baseSessionLoginModel != null && baseSessionLoginModel.getMessage()!=null){
                verifyUpdatePhoneNumberListner.failure(baseSessionLoginModel.getMessage()+ Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_OTP_3, 26));
            }
            else {
                verifyUpdatePhoneNumberListner.failure(Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_OTP_3, 26));
            }
        } catch (Exception e) {
            // Exceptions raised here, including ones thrown by a listener callback, are only
            // logged, so the caller gets no callback in that case.
            GeneralUtils.print1StackTrace(e);

        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        try {
            if (verifyUpdatePhoneNumberListner != null) {
                verifyUpdatePhoneNumberListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_OTP_1, 26));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            if (verifyUpdatePhoneNumberListner != null) {
                verifyUpdatePhoneNumberListner.failure(message + Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_OTP_2, 26));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }
}
