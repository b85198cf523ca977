/*
 * Reports the result of a subscription cancel request to a CancelSubscriptionListner. Status 200
 * calls success, 401 fetches a new session token and then calls retry(), and any other status
 * calls failure with the server message. Transport errors and error messages both pass through
 * showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class SubscriptionCancelApi extends ServerCommunicator {

    CancelSubscriptionListner cancelSubscriptionListner;
    BaseActivity baseActivity;

    public SubscriptionCancelApi(BaseActivity activity, CancelSubscriptionListner cancelSubscriptionListner) {
        super(activity, 95);
        baseActivity=activity;
        this.cancelSubscriptionListner=cancelSubscriptionListner;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {

        BaseSessionLoginModel baseSessionLoginModel =(BaseSessionLoginModel)data;
        // The response body is not decoded; only the status decides the outcome.
        if (baseSessionLoginModel.getStatus()==200){
            try {
                cancelSubscriptionListner.success();
            } catch (Exception e) {
                // If success() throws partway through, the listener then also gets failure(""), so
                // it can see both calls for one response.
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        }else  if(baseSessionLoginModel.getStatus() == 401){
            // Only success() is overridden, so the listener gets no callback if token generation
            // never calls it.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        }
        else {
            // This call sits outside any try, so a null listener or an exception thrown by failure
            // leaves the method.
            cancelSubscriptionListner.failure(baseSessionLoginModel.getMessage());

        }
    }



    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {


        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {
        showError(msg);

    }

    /**
     * Wraps failure with a null check and catches anything the listener throws, so error callbacks
     * never propagate.
     */
    public void showError(String msg) {
        try {
            if (cancelSubscriptionListner != null)
                cancelSubscriptionListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface CancelSubscriptionListner{
         void success();
         void failure(String error);
    }

    public enum CancelSubscriptionParameters {
        customer_id
    }
}
