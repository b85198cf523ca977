/*
 * Fetches loyalty point data and hands the decrypted text to a loyaltyPointListener. Status 200
 * decrypts the payload into success. Status 401 obtains a new session token and retries. Other
 * statuses forward the server's message to failure. Transport errors and error messages pass
 * through showError, which checks the listener for null and logs any exception it throws.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class LoyaltyApi extends ServerCommunicator {
    BaseActivity baseActivity;
    private final loyaltyPointListener loyaltyPointListener;

    public LoyaltyApi(BaseActivity mActivity, int selectedServerApi, loyaltyPointListener loyaltyPointListener) {
        super(mActivity, selectedServerApi);
        this.baseActivity = mActivity;
        this.loyaltyPointListener = loyaltyPointListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object o) {

        BaseSessionLoginModel cloudResponseModelLogin = (BaseSessionLoginModel) o;
        if (cloudResponseModelLogin.getStatus() == 200) {
            try {
                // Decryption and the success call share this try, so an exception from either ends
                // in showError with an empty message.
                loyaltyPointListener.success(decryptSessionText(cloudResponseModelLogin.getData()));
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (cloudResponseModelLogin.getStatus() == 401) {
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    // The retry happens only after the token request reports success.
                    LoyaltyApi.this.retry();
                }
            }).callApi();
        } else {
            loyaltyPointListener.failure(cloudResponseModelLogin.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {
        showError(th.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }


    /**
     * An exception thrown inside failure is logged here instead of reaching the caller.
     */
    public void showError(String errorMessage) {
        try {

            if (loyaltyPointListener != null) {
                loyaltyPointListener.failure(errorMessage);
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface loyaltyPointListener {
        void success(String data);

        void failure(String errorMessage);
    }
}
