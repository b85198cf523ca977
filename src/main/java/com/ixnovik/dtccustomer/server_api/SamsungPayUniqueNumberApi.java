/*
 * Requests a value from the server and reports it to a callback. On 200 the decrypted data goes to
 * success. A 401 refreshes the session token and then retries. Other statuses and exceptions reach
 * failure. Transport errors are reported only when newRetryLimit has run out.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class SamsungPayUniqueNumberApi extends ServerCommunicator {

    BaseActivity baseActivity;

    public SamsungPayUniqueNumberApi(BaseActivity baseActivity, SpayUniqueNumCallBack spayUniqueNumCallBack) {
        // The server API selector is fixed at 105.
        super(baseActivity, 105);
        this.spayUniqueNumCallBack = spayUniqueNumCallBack;

        this.baseActivity = baseActivity;

    }

    /**
     * Set once in the constructor; it may be null, and most hooks check for that.
     */
    SpayUniqueNumCallBack spayUniqueNumCallBack;

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The cast is outside the try, so a null or differently typed reply throws out of this
        // method.
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;

        try {
            // With a null callback the whole reply is dropped, including the 401 token refresh.
            if (spayUniqueNumCallBack != null) {
                if (baseSessionLoginModel.getStatus() == 200) {
                    // On 200 the decrypted data is passed through unchanged.
                    spayUniqueNumCallBack.success(decryptSessionText(baseSessionLoginModel.getData()));
                } else if (baseSessionLoginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else {
                    spayUniqueNumCallBack.failure(baseSessionLoginModel.getStatus_message());
                }
            }

        } catch (Exception e) {
            // A decryption error, or an exception from the callback itself, reaches failure with
            // the exception's localized message.
            GeneralUtils.print1StackTrace(e);
            if (spayUniqueNumCallBack != null) {
                spayUniqueNumCallBack.failure(e.getLocalizedMessage());
            }
        }

    }

    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {

        // Only an exhausted limit reports: 2 retries left drops the error here, while 0 or less
        // calls failure.
        if (newRetryLimit <= 0) {
            if (spayUniqueNumCallBack != null) {
                spayUniqueNumCallBack.failure(t.getLocalizedMessage());
            }
        }

    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        // Called directly, without the null guard the other hooks use.
        spayUniqueNumCallBack.failure(error);
    }

    public interface SpayUniqueNumCallBack {
        void success(String message);

        void failure(String message);
    }
}
