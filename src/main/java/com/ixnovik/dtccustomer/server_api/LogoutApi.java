/*
 * Sends a logout request and reports the server's message to a LogoutApiListner. Status 200 passes
 * the message to success. Status 401 renews the session token and retries the same request once
 * the token call succeeds. Any other status calls failure. Each failure text carries a suffix from
 * Constants, built from a private code and the value 12.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.LogoutModel;

import retrofit2.Call;

public class LogoutApi extends ServerCommunicator {
    LogoutApiListner logoutApiListner;
    BaseActivity baseActivity;

    public LogoutApi(BaseActivity mActivity, int selectedServerapi, LogoutApiListner logoutApiListner) {
        super(mActivity, selectedServerapi);
        this.logoutApiListner = logoutApiListner;
        this.baseActivity = mActivity;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The response is cast to LogoutModel rather than the session model, and its message is
        // used without decryption.
        LogoutModel logoutModel = (LogoutModel) response;
        if (logoutModel.getStatus() == 200) {
            if (logoutApiListner != null) {
                logoutApiListner.success(logoutModel.getMessage());
            }
        } else if (logoutModel.getStatus() == 401) {
            new SessionTokenGenerationApi(baseActivity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    // The retry re-sends the logout through this same object, so the same listener
                    // receives its result.
                    LogoutApi.this.retry();
                }
            }).callApi();

        } else {
            if (logoutApiListner != null)
                logoutApiListner.failure(logoutModel.getMessage()+Constants.getConstantPageString(CALL_FROM_Logout,12));
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {
        logoutApiListner.failure(th.getLocalizedMessage()+Constants.getConstantPageString(CALL_FROM_Logout_1,12));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        logoutApiListner.failure(message+Constants.getConstantPageString(CALL_FROM_Logout_2,12));
    }

    public interface LogoutApiListner {
        void success(String message);

        void failure(String errorMessage);
    }

    /**
     * Code 100 marks a bad status, 101 a transport error and 102 a server error message in the
     * appended suffix.
     */
    private int CALL_FROM_Logout =100;
    private int CALL_FROM_Logout_1 =101;
    private int CALL_FROM_Logout_2  =102;
}
