/*
 * Interprets the server reply to a wallet add-money request and reports to a
 * WalletAddMoneyListner. Status 200 calls success with the reply's message text rather than
 * decrypted data. A 401 regenerates the session token and repeats the request. A 211 extracts a
 * queue_id from the decrypted data for retryWithQueueId. Anything else, including a failed cast or
 * a transport error, calls failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class AddMoneyWalletApi extends ServerCommunicator {


    WalletAddMoneyListner walletAddMoneyListner;

    public interface WalletAddMoneyListner{
        /**
         * Receives the message field of a 200 reply as this argument.
         */
        public void success(String conversionFactor);
        public void failure(String msg);
        public void retryWithQueueId(String queueId);
    }



    public AddMoneyWalletApi(BaseActivity activity,WalletAddMoneyListner walletAddMoneyListner) {
        super(activity, 67);
        this.walletAddMoneyListner=walletAddMoneyListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response)
    {

        // Left null when the cast fails, so only the failure from the catch is reported.
        BaseSessionLoginModel baseSessionLoginModel=null;
        try
        {
            baseSessionLoginModel = (BaseSessionLoginModel) response;
        }catch (Exception e) {
            try {
                walletAddMoneyListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }
            catch (Exception e1){
                walletAddMoneyListner.failure(e1.getMessage());
                GeneralUtils.print1StackTrace(e1);
            }
        }

        try {
            if (baseSessionLoginModel != null)
            {
                //success
                if (baseSessionLoginModel.getStatus() == 200) {
                    // An exception thrown by the listener's success is logged and not turned into
                    // failure.
                    try {
                        walletAddMoneyListner.success(baseSessionLoginModel.getMessage());

                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                else if (baseSessionLoginModel.getStatus() == 401)
                {
                    //generating session token
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        // Once the new token is issued, retry() sends this same request again.
                        @Override
                        public void success() {
                            //retrying this request
                            retry();
                        }
                    }).callApi();
                }
                else if(baseSessionLoginModel.getStatus()==211)
                {
                    // Same 211 handling as in AddCharityApi. Decrypted JSON such as
                    // {"queue_id":"Q7"} yields retryWithQueueId("Q7"). A missing key, bad JSON or
                    // a decrypt error all fall back to failure with the server message.
                    try {
                        // Null or empty data under 211 is reported as failure.
                        if (baseSessionLoginModel.getData() != null && !baseSessionLoginModel.getData().isEmpty())
                        {
                            JSONObject jsonObject = new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));
                            if (jsonObject.has("queue_id"))
                                walletAddMoneyListner.retryWithQueueId(jsonObject.getString("queue_id"));
                            else
                                walletAddMoneyListner.failure(baseSessionLoginModel.getMessage());
                        }
                        else
                        {
                            walletAddMoneyListner.failure(baseSessionLoginModel.getMessage());
                        }
                    }catch (Exception e){
                        walletAddMoneyListner.failure(baseSessionLoginModel.getMessage());
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                else
                {
                    walletAddMoneyListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        }catch (Exception e){
            // Catches exceptions thrown from the listener in the branches that have no try of
            // their own, and reports them as failure.
            walletAddMoneyListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationError(int responseCode, Call<Object> call, Throwable t) {
        try {
            // There is no null check here, so a null listener throws NullPointerException, which
            // is only logged.
            walletAddMoneyListner.failure(t.getMessage());
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationErrorMessage(String err) {
        try {
            walletAddMoneyListner.failure(err);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }


}
