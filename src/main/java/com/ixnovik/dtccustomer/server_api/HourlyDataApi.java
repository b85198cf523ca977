/*
 * Fetches hourly data through the inherited server communication flow and returns the decrypted
 * text to an HourlyListener. Status 200 decrypts the data and reports success. Status 401 renews
 * the session token and then retries the same request. Other statuses pass the server's message to
 * failure. Transport errors reach the listener only for codes of zero or below.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class HourlyDataApi extends ServerCommunicator {

    private final HourlyListener hourlyListener;

    public HourlyDataApi(BaseActivity mActivity, HourlyListener hourlyListener) {
        // Retry is switched on in the superclass for this request.
        super(mActivity, 98);
        this.hourlyListener = hourlyListener;
        setShowRetry(true);
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseData) {

        BaseSessionLoginModel cloudResponseModelLogin = (BaseSessionLoginModel) responseData;
        if (cloudResponseModelLogin.getStatus() == 200) {
            if (this.hourlyListener != null) {
                try {
                    // A decryption exception, or one thrown by success, is only logged, and no
                    // callback follows.
                    hourlyListener.success(decryptSessionText(cloudResponseModelLogin.getData()));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } else if (cloudResponseModelLogin.getStatus() == 401) {

            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    // The request is repeated only once the token request reports success.
                    HourlyDataApi.this.retry();
                }
            }).callApi();
        } else {
            hourlyListener.failure(cloudResponseModelLogin.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {

        // Positive codes produce no callback at all from this method.
        if (Code <= 0) {
            if (this.hourlyListener != null) {
                this.hourlyListener.failure(th.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        if (this.hourlyListener != null) {
            hourlyListener.failure(message);
        }
    }


    public interface HourlyListener {

        void success(String response);

        void failure(String errorMessage);
    }
}
