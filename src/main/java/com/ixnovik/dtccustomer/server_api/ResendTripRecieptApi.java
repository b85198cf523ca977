/*
 * Maps replies to a resend-receipt request onto a listener with three outcomes. A 200 status gives
 * success and a 201 gives emailNotVerified, both with the server status message and no suffix. A
 * 401 refreshes the session token and then calls the inherited retry(). Remaining statuses,
 * transport errors and error messages go to failure, with a string from
 * Constants.getConstantPageString for page 29 appended.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ResendTripRecieptApi extends ServerCommunicator {


    ResendRecieptApiListner resendRecieptApiListner;
    /**
     * Codes for Constants.getConstantPageString with page 29: 101 for unexpected statuses, 100 for
     * transport errors, 102 for error messages.
     */
    private int RESEND_RECIEPT_1 = 101, RESEND_RECIEPT_2 = 100, RESEND_RECIEPT_3 = 102;

    public ResendTripRecieptApi(Context context, int selectedServerApi, ResendRecieptApiListner resendRecieptApiListner) {
        super(context, selectedServerApi);
        this.resendRecieptApiListner = resendRecieptApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // Unlike the OTP resend handler, there is no null check. A null or differently typed
            // reply throws, the catch only prints it, and no callback fires.
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel.getStatus() == 200) {
                // The listener receives getStatus_message(), not getMessage().
                resendRecieptApiListner.success(baseSessionLoginModel.getStatus_message());
            } else if (baseSessionLoginModel.getStatus() == 401) {
                // On 401 the inherited retry() runs only after the token generator reports
                // success; the listener hears nothing from this branch.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            } else if (baseSessionLoginModel.getStatus() == 201) {
                // Status 201 is a separate outcome and is not treated as success.
                resendRecieptApiListner.emailNotVerified(baseSessionLoginModel.getStatus_message());
            } else {
                resendRecieptApiListner.failure(baseSessionLoginModel.getStatus_message() + Constants.getConstantPageString(RESEND_RECIEPT_1, 29));
            }
        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
        }
    }

    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {
        try {
            // The throwable's message plus the code-100 suffix; newRetryLimit is ignored.
            resendRecieptApiListner.failure(t.getMessage() + Constants.getConstantPageString(RESEND_RECIEPT_2, 29));
        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        try {
            resendRecieptApiListner.failure(error + Constants.getConstantPageString(RESEND_RECIEPT_3, 29));
        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
        }
    }

    /**
     * Callbacks for the three outcomes; only failure strings carry the Constants suffix.
     */
    public interface ResendRecieptApiListner {
        void success(String message);

        void failure(String message);

        void emailNotVerified(String message);
    }
}
