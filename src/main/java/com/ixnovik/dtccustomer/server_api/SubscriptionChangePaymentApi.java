/*
 * Reports the result of changing a subscription's payment method to a
 * ChangePaymentSubscriptionListner. On status 200 the data field is passed through
 * decryptSessionText and then success is called. Status 401 requests a new session token and calls
 * retry(), and other statuses call failure with the server message. Transport errors and error
 * messages go through showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class SubscriptionChangePaymentApi extends ServerCommunicator {




    ChangePaymentSubscriptionListner changePaymentSubscriptionListner;
    BaseActivity baseActivity;
    public SubscriptionChangePaymentApi(BaseActivity baseActivity, ChangePaymentSubscriptionListner changePaymentSubscriptionListner) {
        super(baseActivity, 96);
        this.baseActivity=baseActivity;
        this.changePaymentSubscriptionListner=changePaymentSubscriptionListner;
    }




    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {

        BaseSessionLoginModel baseSessionLoginModel =(BaseSessionLoginModel)data;
        if (baseSessionLoginModel.getStatus()==200){
            try {
                // Decrypting validates the payload; a failure is reported through showError
                decryptSessionText(baseSessionLoginModel.getData());
                // If decryptSessionText throws, success is skipped and failure("") is reported
                // instead. If success itself throws, the listener gets both calls.
                changePaymentSubscriptionListner.success();
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);

            }


        }else  if(baseSessionLoginModel.getStatus() == 401){
            // Only success() is overridden, so if token generation never calls it, the listener
            // hears nothing.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        }
        else {
            // Unlike showError, this call has no null check or catch, so an exception here leaves
            // the method.
            changePaymentSubscriptionListner.failure(baseSessionLoginModel.getMessage());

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
     * Guards against a null listener and logs anything failure throws, so transport errors never
     * propagate from these callbacks.
     */
    public void showError(String msg) {
        try {
            if (changePaymentSubscriptionListner != null)
                changePaymentSubscriptionListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface ChangePaymentSubscriptionListner{
         void success();
         void failure(String error);
    }

    public enum ChangePaymentSubscriptionParameters {
        customer_id, sub_id, payment_type, card_id
    }
}
