/*
 * Sends a request with selector 101 and hands the decrypted reply text to a callback, or passes an
 * error message to failure(). On status 200 it first shows the server message as a long toast,
 * then decrypts the data. On 401 it asks SessionTokenGenerationApi for a new token and calls
 * retry() once that succeeds. Any other status passes the server's status message to failure().
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ChangeNumberWebOtpApi extends ServerCommunicator {

    webOTPCallBack webOTPCallBack;
    BaseActivity baseActivity;


    public interface webOTPCallBack {
        void success(String data);

        void failure(String errorMessage);
    }

    public ChangeNumberWebOtpApi(BaseActivity baseActivity, webOTPCallBack webOTPCallBack) {
        super(baseActivity, 101);
        this.webOTPCallBack = webOTPCallBack;
        // Kept so the 200 branch can show a toast.
        this.baseActivity = baseActivity;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
        try {
            if (webOTPCallBack != null) {
                if (baseRes.getStatus() == 200) {
                    // The toast appears before decryption, so a decryption error still shows the
                    // server message and then reaches failure() through the catch.
                    baseActivity.showToastLong(baseRes.getMessage());
                    webOTPCallBack.success(decryptSessionText(baseRes.getData()));
                } else if (baseRes.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else {
                    // Uses getStatus_message(), not getMessage(), as the error text.
                    webOTPCallBack.failure(baseRes.getStatus_message());
                }
            }
        } catch (Exception e) {
            // Exceptions from decrypting or from the callback are logged and reported as failure.
            GeneralUtils.print1StackTrace(e);
            if (webOTPCallBack != null) {
                webOTPCallBack.failure(e.getLocalizedMessage());
            }
        }

    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {
        // Only non-positive statuses are reported. A transport error with a status above zero
        // produces no callback here.
        if (status <= 0) {
            if (webOTPCallBack != null) {
                webOTPCallBack.failure(t.getLocalizedMessage());
            }
        }

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        webOTPCallBack.failure(message);
    }
}
