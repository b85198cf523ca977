/*
 * Fetches loyalty transaction data and passes the decrypted text to a loyaltyListener. Status 200
 * decrypts the data and reports success. Status 401 gets a fresh session token and then retries
 * the request. Other statuses send the server's message to failure. Transport errors and server
 * error messages go through showError, which skips a null listener and logs exceptions from it.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class LoyaltyTransactionApi extends ServerCommunicator {

    loyaltyListener loyaltyListener;
    BaseActivity baseActivity;
    public LoyaltyTransactionApi(BaseActivity mActivity, int selectedServerApi, loyaltyListener loyaltyListener) {
        super(mActivity, selectedServerApi);
        this.baseActivity=mActivity;
        this.loyaltyListener=loyaltyListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object o) {
        BaseSessionLoginModel cloudResponseModelLogin = (BaseSessionLoginModel) o;
        if (cloudResponseModelLogin.getStatus() == 200){
            try {
                // Decryption and the success callback sit in the same try, so a throw from either
                // leads to showError with an empty string.
                String result = decryptSessionText(cloudResponseModelLogin.getData());
                loyaltyListener.success(result);
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (cloudResponseModelLogin.getStatus() == 401){
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    // Re-sends this same request only after the token call reports success.
                    LoyaltyTransactionApi.this.retry();
                }
            }).callApi();
        } else {
            loyaltyListener.failure(cloudResponseModelLogin.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int code, Call<Object> call, Throwable th) {
        showError(th.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * Catching here keeps an exception thrown by the listener's failure from propagating into the
     * superclass callback.
     */
    public void showError(String errorMessage){
        try {
            if (loyaltyListener != null){
                loyaltyListener.failure(errorMessage);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    public interface loyaltyListener{
        void success(String data);
        void failure(String errorMessage);
    }
}
