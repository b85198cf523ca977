/*
 * Reports the result of a request whose selector the caller supplies, reading only the status and
 * message without decrypting any data. A 200 passes the server's message to success. A 401
 * refreshes the session token and calls retry(). Any other status with a non-null message goes to
 * failure. Each failure path appends the string that Constants.getConstantPageString returns for
 * its own code with page 28. Each callback catches its own exceptions, so one thrown by the
 * listener is logged rather than passed back to ServerCommunicator.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class UpdateEmailAfterVerifiedApi extends ServerCommunicator {
    Context context;

    UpdateEmailAfterVerifiedApiListner updateEmailAfterVerifiedApiListner;

    /**
     * One code per failure path: 101 for an unsuccessful status, 102 for a transport error and 103
     * for an error message.
     */
    private final int CALL_FROM_UPDATE_EMAIL_VERIFIED_OTP_1 = 101;
    private final int CALL_FROM_UPDATE_EMAIL_VERIFIED_OTP_2 = 102;
    private final int CALL_FROM_UPDATE_EMAIL_VERIFIED_OTP_3  =  103;

    public UpdateEmailAfterVerifiedApi(Context context, int selectedServerApi, UpdateEmailAfterVerifiedApiListner updateEmailAfterVerifiedApiListner) {
        super(context, selectedServerApi);
        this.context = context;

        this.updateEmailAfterVerifiedApiListner = updateEmailAfterVerifiedApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
            if (baseModel != null && baseModel.getStatus() == 200) {

                // Only the server's message is forwarded on success; the response data is not
                // read.
                updateEmailAfterVerifiedApiListner.success(baseModel.getMessage());

            } else if (baseModel != null && baseModel.getStatus() == 401) {
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            } else if (baseModel != null && baseModel.getMessage() != null){
                updateEmailAfterVerifiedApiListner.failure(baseModel.getMessage() + Constants.getConstantPageString(CALL_FROM_UPDATE_EMAIL_VERIFIED_OTP_1,28));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int requestCode, Call<Object> c, Throwable t) {
        try {
            if (updateEmailAfterVerifiedApiListner != null) {
                // Uses getMessage, so a throwable with no message puts the text "null" in front of
                // the suffix through string concatenation.
                updateEmailAfterVerifiedApiListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_UPDATE_EMAIL_VERIFIED_OTP_2,28));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            if (updateEmailAfterVerifiedApiListner != null) {
                // The message is combined with the page-28 suffix for code 103 before it reaches
                // the listener.
                updateEmailAfterVerifiedApiListner.failure(message + Constants.getConstantPageString(CALL_FROM_UPDATE_EMAIL_VERIFIED_OTP_3,28));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface UpdateEmailAfterVerifiedApiListner {
        void success( String message);

        void failure(String message);
    }
}
