/*
 * Handles the reply to a pending payment amount request and reports the outcome through
 * PendingPaymentTypeListner. On status 200 the session data is decrypted into a JSONObject and
 * passed to success. On 213 or 211 the decrypted data is searched for a queue_id, which goes to
 * retryWithQueueId; without one, the reply goes to failure. On 401 a new session token is fetched
 * and the same request is repeated with retry(). Any other status sends the server message to
 * failure. Transport errors and error messages go through showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class PendingPayAmountApi extends ServerCommunicator {
    /**
     * Every outcome goes here. showError checks it for null, but the status branches call it
     * directly, so it must be set before a reply arrives.
     */
    PendingPaymentTypeListner pendingPaymentTypeListner;

    BaseActivity baseActivity;

    public PendingPayAmountApi(BaseActivity activity, PendingPaymentTypeListner pendingPaymentTypeListner) {
        super(activity, 88);
        this.baseActivity = activity;
        this.pendingPaymentTypeListner = pendingPaymentTypeListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if(baseSessionLoginModel.getStatus() == 200) {
            try {
                // The data is decrypted with decryptSessionText before parsing. A decrypt or JSON
                // error lands in the catch and is reported through showError as failure with an
                // empty message.
                JSONObject tripPaymentJsonObject = new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));


                pendingPaymentTypeListner.success(tripPaymentJsonObject);
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if ((baseSessionLoginModel.getStatus() == 213) || (baseSessionLoginModel.getStatus() == 211)) {
            // Payment is queued: retry with the queue id when the server sends one
            try {
                // When the data is null or empty, nothing is reported to the listener for 213 or
                // 211.
                if (baseSessionLoginModel.getData() != null && (!baseSessionLoginModel.getData().isEmpty())) {
                    JSONObject queueJSonObject = new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));
                    if (queueJSonObject.has("queue_id"))
                        pendingPaymentTypeListner.retryWithQueueId(queueJSonObject.getString("queue_id"));
                    else
                        pendingPaymentTypeListner.failure(baseSessionLoginModel.getMessage());
                }
            } catch (Exception ex) {
                // A decrypt, parse or getString error falls back to failure with the server
                // message. The inner try stops an exception thrown by the listener from leaving
                // the callback.
                try {
                    pendingPaymentTypeListner.failure(baseSessionLoginModel.getMessage());
                    GeneralUtils.print1StackTrace(ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        } else {
            GeneralUtils.log_d("year", "callPendingPayAmount: showError 2 " + baseSessionLoginModel.getStatus() + "," + baseSessionLoginModel.getMessage());
            pendingPaymentTypeListner.failure(baseSessionLoginModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * Logs the message and forwards it to failure. An exception thrown by the listener is logged,
     * not propagated.
     */
    public void showError(String message) {
        GeneralUtils.log_d("year", "callPendingPayAmount: showError 1" + message);
        try {
            if (pendingPaymentTypeListner != null) {
                pendingPaymentTypeListner.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * retryWithQueueId receives the raw queue_id string read from the decrypted 213 or 211
     * payload.
     */
    public interface PendingPaymentTypeListner {
         void success(JSONObject tripPaymentJsonObject);
        void failure(String message);
        void retryWithQueueId(String queueId);
    }

}
