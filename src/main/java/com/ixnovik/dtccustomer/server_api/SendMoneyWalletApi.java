/*
 * Reports the result of a server call to a listener with three outcomes: success, failure, or
 * retry with a queue id. The reply is cast in a step of its own, so a failed cast reports failure
 * and skips all status handling. Status 200 passes the server message, not the data, to success.
 * Status 401 requests a new session token and then calls the inherited retry(). Status 211 looks
 * for a queue id, and every other status passes the server message to failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class SendMoneyWalletApi extends ServerCommunicator
{
    WalletSendMoneyListner walletSendMoneyListner;

    public SendMoneyWalletApi(BaseActivity activity, WalletSendMoneyListner walletSendMoneyListner)
    {
        super(activity, 68);
        this.walletSendMoneyListner=walletSendMoneyListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response)
    {
        // A null response casts without error and leaves this null, so no listener method is
        // called at all.
        BaseSessionLoginModel baseSessionLoginModel = null;
        try {
            baseSessionLoginModel=(BaseSessionLoginModel) response;
        } catch (Exception e) {
            // After a failed cast the model stays null, so the status checks below are skipped and
            // this is the only callback.
            walletSendMoneyListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
        try {
            if (baseSessionLoginModel != null) {
                if (baseSessionLoginModel.getStatus() == 200) {
                    try {

                        // An exception thrown by success is only logged, so failure is not called
                        // afterwards.
                        walletSendMoneyListner.success(baseSessionLoginModel.getMessage());

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } else if (baseSessionLoginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else if (baseSessionLoginModel.getStatus() == 211) {
                    // Status 211 carries a queue_id in the encrypted data, which the listener
                    // retries with. If the key is missing, or decryption or parsing fails, failure
                    // gets the server message. Null or empty data also gets the server message.
                    try {
                        if (baseSessionLoginModel.getData() != null && !baseSessionLoginModel.getData().isEmpty()) {
                            JSONObject object = new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));
                            if (object.has("queue_id")) {
                                walletSendMoneyListner.retryWithQueueId(object.getString("queue_id"));
                            }
                            else
                            {
                                walletSendMoneyListner.failure(baseSessionLoginModel.getMessage());
                            }
                        }
                        else
                        {
                            walletSendMoneyListner.failure(baseSessionLoginModel.getMessage());
                        }
                    } catch (Exception exception) {
                        // This also runs when retryWithQueueId or failure above throws, so failure
                        // can follow a call the listener has already received.
                        walletSendMoneyListner.failure(baseSessionLoginModel.getMessage());
                        GeneralUtils.print1StackTrace(exception);
                    }
                } else {
                    walletSendMoneyListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        }catch (Exception e)
        {
            // Only exceptions that escape the inner catches get here, such as one thrown by
            // failure in the last branch or by the token request.
            walletSendMoneyListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> call, Throwable t)
    {
        try {
            // If the listener throws, the exception is logged and not rethrown; the same holds in
            // onServerCommunicationErrorMessage.
            walletSendMoneyListner.failure(t.getMessage());
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage)
    {
        try {
            walletSendMoneyListner.failure(errorMessage);
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface WalletSendMoneyListner
    {
        void success(String message);
        void failure(String message);
        void retryWithQueueId(String queueId);
    }
}
