/*
 * Requests home banner data through the inherited server communication flow and hands the
 * decrypted text to a HomeBannerListener. A 200 response is decrypted and passed to success. A 401
 * first obtains a new session token and then calls retry, so the same request runs again. Any
 * other status becomes a failure message naming that status. Transport errors reach the listener
 * only when their code is zero or below.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class HomeBannerApi extends ServerCommunicator {

    private final HomeBannerListener homeBannerListener;

    public HomeBannerApi(BaseActivity mActivity, HomeBannerListener homeBannerListener) {
        // Besides storing the listener, the constructor switches on the superclass retry option.
        super(mActivity, 97);
        this.homeBannerListener = homeBannerListener;
        setShowRetry(true);
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseData) {

        BaseSessionLoginModel cloudResponseModelLogin = (BaseSessionLoginModel) responseData;
        if (cloudResponseModelLogin.getStatus() == 200) {
            if (this.homeBannerListener != null) {
                try {
                    // If decryption or the listener throws, the exception is only logged, and the
                    // listener gets neither success nor failure.
                    homeBannerListener.success(decryptSessionText(cloudResponseModelLogin.getData()));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } else if (cloudResponseModelLogin.getStatus() == 401) {

            // retry runs only from the token call's success callback, so if that call does not
            // succeed, this object sends the listener nothing more.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    HomeBannerApi.this.retry();
                }
            }).callApi();
        } else if (this.homeBannerListener != null) {
            // Example: a status of 500 yields "Unexpected status: 500".
            homeBannerListener.failure("Unexpected status: " + cloudResponseModelLogin.getStatus());
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {

        // Positive codes are dropped here, so the listener hears nothing for them.
        if (Code <= 0) {
            if (this.homeBannerListener != null) {
                this.homeBannerListener.failure(th.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        if (this.homeBannerListener != null) {
            homeBannerListener.failure(message);
        }
    }


    public interface HomeBannerListener {

        void success(String response);

        void failure(String errorMessage);
    }
}
