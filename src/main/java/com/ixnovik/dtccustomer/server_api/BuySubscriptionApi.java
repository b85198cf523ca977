/*
 * Sends a subscription-purchase request through the inherited ServerCommunicator and reports the
 * result to a BuySubscriptionListner. A 200 reply passes the whole parsed model to success, and
 * 401 renews the session token and then resends the request through retry(). Any other status
 * reports the reply's message as a failure. Both error hooks route through showError, which skips
 * a null listener and catches exceptions the listener throws.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModelForSubscriptionBuy;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class BuySubscriptionApi extends ServerCommunicator {
    BuySubscriptionListner buySubscriptionListner;
    /**
     * Stored but not read; the token-renewal path uses the inherited activity field.
     */
    BaseActivity baseActivity;

    public BuySubscriptionApi(BaseActivity baseActivity,BuySubscriptionListner buySubscriptionListner) {
        super(baseActivity, 94);
        this.baseActivity = baseActivity;
        this.buySubscriptionListner = buySubscriptionListner;
    }
    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseClass) {
        // The cast requires the base class to have parsed the reply as
        // BaseSessionLoginModelForSubscriptionBuy.
        BaseSessionLoginModelForSubscriptionBuy baseSessionLoginModel= (BaseSessionLoginModelForSubscriptionBuy) responseClass;

        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                // If the listener's success throws, the listener is then sent failure with an
                // empty message.
                buySubscriptionListner.success(baseSessionLoginModel);
            }catch (Exception e){
                showError("");
                GeneralUtils.print1StackTrace(e);
            }

        } else if (baseSessionLoginModel.getStatus() == 401) {
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            });
            sessionTokenGenerationApi.callApi();
        } else {
            // Called directly rather than through showError, so it has no null check or exception
            // guard; it passes getMessage rather than a status message.
            buySubscriptionListner.failure(baseSessionLoginModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int statusCode, Call<Object> call, Throwable error) {
        // Every error is forwarded whatever its status code, using the throwable's localized
        // message.
        showError(error.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        showError(errorMessage);
    }
    public void showError(String msg) {
        try {
            if (buySubscriptionListner != null)
                buySubscriptionListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    public interface BuySubscriptionListner {
        public void success(BaseSessionLoginModelForSubscriptionBuy baseSessionLoginModel);

        public void failure(String error);
    }
}
