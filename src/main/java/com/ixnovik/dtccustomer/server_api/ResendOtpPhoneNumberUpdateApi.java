/*
 * Turns server replies handled by the ServerCommunicator superclass into success or failure
 * callbacks on the listener given at construction. A 200 status passes the server message to
 * success. A 401 asks for a new session token and then calls the inherited retry(). Every other
 * outcome goes to failure with a string from Constants.getConstantPageString appended. Exceptions
 * raised inside any hook are printed and swallowed, not propagated.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ResendOtpPhoneNumberUpdateApi extends ServerCommunicator {
    /**
     * Distinct codes for Constants.getConstantPageString, one per failure path (bad status,
     * transport error, error message), each used with page argument 27.
     */
    private static final int CALL_FROM_RESEND_OTP_PHONE_NO_EDIT_1 = 1;
    private static final int CALL_FROM_RESEND_OTP_PHONE_NO_EDIT_2 = 2;
    private static final int CALL_FROM_RESEND_OTP_PHONE_NO_EDIT_3 = 3;

    /**
     * Each hook calls this without a null check; if it is null, the resulting exception is caught
     * and printed, and nothing is reported.
     */
    ResendOtpPhoneNumberUpdateApi.ResendOtpPhoneNumberUpdateListner resendOtpPhoneNumberUpdateListner;
    Context context;

    public ResendOtpPhoneNumberUpdateApi(Context context,
                                         int selectedServerApi,
                                         ResendOtpPhoneNumberUpdateApi.ResendOtpPhoneNumberUpdateListner resendOtpPhoneNumberUpdateListner) {
        super(context, selectedServerApi);
        this.resendOtpPhoneNumberUpdateListner = resendOtpPhoneNumberUpdateListner;
        this.context = context;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // If the reply is of another type, the cast throws and the outer catch prints it, so
            // no callback fires. A null reply is skipped with no callback.
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel != null) {
                try {
                    if (baseSessionLoginModel.getStatus() == 200) {
                        resendOtpPhoneNumberUpdateListner.success(baseSessionLoginModel.getMessage());
                    } else if (baseSessionLoginModel.getStatus() == 401) {
                        // On 401 the listener is not called here. The inherited retry() runs only
                        // from the token generator's success callback.
                        new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                retry();
                            }
                        }).callApi();
                    } else {
                        // Any status other than 200 or 401, for example 500, yields failure with
                        // the server message followed by the code-1 suffix.
                        resendOtpPhoneNumberUpdateListner.failure(baseSessionLoginModel.getMessage() + Constants.getConstantPageString(CALL_FROM_RESEND_OTP_PHONE_NO_EDIT_1, 27));
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
        }
    }

    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {
        try {
            // newRetryLimit is not read, so every transport error reported here reaches failure,
            // with the throwable's message and the code-2 suffix.
            resendOtpPhoneNumberUpdateListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_RESEND_OTP_PHONE_NO_EDIT_2, 27));
        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        try {
            // Error text supplied by the superclass, with the code-3 suffix appended.
            resendOtpPhoneNumberUpdateListner.failure(error + Constants.getConstantPageString(CALL_FROM_RESEND_OTP_PHONE_NO_EDIT_3, 27));
        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
        }
    }

    /**
     * Outcome callbacks; strings passed to failure already carry the Constants suffix.
     */
    public interface ResendOtpPhoneNumberUpdateListner {
        void success(String message);
        void failure(String error);
    }
}
