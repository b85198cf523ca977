/*
 * Sends the request chosen by selector 82 and relays its outcome to TipGivingListner, with an
 * extra queue path beside the usual status handling. On 200 the decrypted data goes to success as
 * a string. On 401 a new session token is fetched and retry() is called when it arrives. On 211
 * the decrypted data is parsed as JSON and its "queue_id" is passed to retryWithQueueId. Other
 * statuses, transport errors and error messages end in failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class TipGivingApi extends ServerCommunicator {

    BaseActivity baseActivity;

    TipGivingListner tipGivingListner;

    public TipGivingApi(BaseActivity baseActivity, TipGivingListner tipGivingListner) {
        super(baseActivity, 82);
        this.baseActivity = baseActivity;
        this.tipGivingListner = tipGivingListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        if (baseModel.getStatus() == 200) {
            try {
                String decrepted = decryptSessionText(baseModel.getData());
                tipGivingListner.success(decrepted);
            } catch (Exception e) {
                try {
                    // A decryption failure reaches failure with an empty message, and the stack
                    // trace is only printed.
                    showError("");
                    e.printStackTrace();
                } catch (Exception e1) {
                    showError("");
                    GeneralUtils.print1StackTrace(e1);
                }
            }
        } else if (baseModel.getStatus() == 401) {
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else if (baseModel.getStatus() == 211) {
            // The server may hand back a queue id to retry the request with
            try {
                // A 211 response with null or empty data calls no listener method at all.
                if (baseModel.getData() != null && !baseModel.getData().isEmpty()) {
                    JSONObject jsonObject = null;
                    String data = decryptSessionText(baseModel.getData());
                    jsonObject = new JSONObject(data);
                    // A 211 whose JSON has no "queue_id" is treated like any other failure and
                    // uses the server's message.
                    if (jsonObject.has("queue_id")) {
                        String qid = jsonObject.getString("queue_id");
                        tipGivingListner.retryWithQueueId(qid);

                    } else {
                        tipGivingListner.failure(baseModel.getMessage());
                    }
                }
            } catch (Exception e) {
                // A decryption or JSON error on the 211 path also falls back to failure with the
                // server's message.
                tipGivingListner.failure(baseModel.getMessage());
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            tipGivingListner.failure(baseModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int requestCode, Call<Object> c, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }


    /**
     * Null-checks the listener and logs any exception thrown from its failure callback.
     */
    public void showError(String message) {
        try {
            if (tipGivingListner != null) {
                tipGivingListner.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface TipGivingListner {
        void success(String model);

        void failure(String message);

        /**
         * Receives the queue id taken from a 211 response. Whether to send the request again with
         * it is up to the caller.
         */
        void retryWithQueueId(String queueId);
    }

}
