/*
 * Handles the reply to a promo code offers call, whose API call id is chosen by the caller, and
 * passes the decrypted response string to promoCodeOffersListener. Status 200 calls success.
 * Status 401 renews the session token and repeats the request with retry(). Other statuses send
 * the server message to failure. Transport errors and error messages reach the listener through
 * showError, which tolerates a null listener.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class PromoCodeOffersApi extends ServerCommunicator {


    BaseActivity baseActivity;
    /**
     * This is final and set once in the constructor. The status branches call it without a null
     * check; only showError checks for null.
     */
    private final promoCodeOffersListener promoCodeOffersListener;

    public PromoCodeOffersApi(BaseActivity mainActivity, final int selected_apiCall, promoCodeOffersListener promoCodeOffersListener) {
        super(mainActivity, selected_apiCall);
        this.baseActivity = mainActivity;
        this.promoCodeOffersListener = promoCodeOffersListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if(baseSessionLoginModel.getStatus() == 200) {
            try {
                // A decrypt error, or an exception thrown by success, is reported as failure with
                // an empty message.
                promoCodeOffersListener.success(decryptSessionText(baseSessionLoginModel.getData()));
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // The token request runs first. retry() is called only from its success callback, so
            // the original request is repeated after the token is renewed.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else
            promoCodeOffersListener.failure(baseSessionLoginModel.getMessage());
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }


    public void showError(String message) {
        try {
            if (promoCodeOffersListener != null) {
                promoCodeOffersListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    public interface promoCodeOffersListener {
        void success(String response);

        void failure(String message);

    }
}
