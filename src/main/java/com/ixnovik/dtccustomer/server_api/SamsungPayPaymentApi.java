/*
 * Handles the reply to a payment request made from BookingProcessActivity. A 200 status decrypts
 * the data and passes the text to success. A 201 status may carry a queue_id that is handed to
 * retryWithQueueId. A 401 refreshes the session token, then calls retry(). All other outcomes
 * reach failure, either directly or through the null-guarded showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.json.JSONObject;

import retrofit2.Call;

public class SamsungPayPaymentApi extends ServerCommunicator {

    SamsungPayPaymentListener samsungPayPaymentListener;
    BookingProcessActivity bookingProcessActivity;

    public SamsungPayPaymentApi(BookingProcessActivity bookingProcessActivity, SamsungPayPaymentListener samsungPayPaymentListener) {
        // The server API selector is fixed at 113.
        super(bookingProcessActivity, 113);
        this.bookingProcessActivity = bookingProcessActivity;
        this.samsungPayPaymentListener = samsungPayPaymentListener;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {


        // The cast is outside any try, so a null or differently typed reply throws out of this
        // method.
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                // The decrypted text goes to success unchanged. If decryption throws, failure gets
                // an empty string.
                String approvalResponse = decryptSessionText(baseSessionLoginModel.getData());
                samsungPayPaymentListener.success(approvalResponse);
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // The listener is not called on 401; retry() follows only if token generation
            // succeeds.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else if (baseSessionLoginModel.getStatus() == 201) {
            try {

                // With null or empty data on a 201, no callback fires at all. Otherwise the data
                // is decrypted JSON, and its queue_id, if present, is passed on as a string.
                if (baseSessionLoginModel.getData() != null && !baseSessionLoginModel.getData().isEmpty()) {
                    JSONObject jsonObject = new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));
                    if (jsonObject.has("queue_id")) {
                        samsungPayPaymentListener.retryWithQueueId(jsonObject.getString("queue_id"));
                    } else {
                        samsungPayPaymentListener.failure(baseSessionLoginModel.getMessage());
                    }
                }
            } catch (Exception e) {
                // A decryption or JSON parsing error on 201 becomes failure with the server
                // message.
                samsungPayPaymentListener.failure(baseSessionLoginModel.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

        } else {
            // For example, status 500 reports getMessage() with no suffix.
            samsungPayPaymentListener.failure(baseSessionLoginModel.getMessage());
        }

    }

    /**
     * Transport errors and error messages are reported to the listener as failure.
     */
    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {
        // The throwable and newRetryLimit are not read; failure receives an empty string.
        showError("");
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        showError(error);
    }

    /**
     * Routes every error path to failure when a listener is set. An exception thrown by the
     * listener is printed and not propagated.
     */
    public void showError(String message) {
        try {
            if (samsungPayPaymentListener != null) {
                samsungPayPaymentListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * success receives the decrypted response text, and retryWithQueueId receives the queue_id
     * from a 201 reply.
     */
    public interface SamsungPayPaymentListener {

        void success(String paymentId);

        void failure(String error);

        void retryWithQueueId(String queueId);
    }
}
