/*
 * Handles the reply to a request made with call type 17 and reports it to a RateDriverCallBack.
 * Status 200 gives success the reply message and decrypted data, 401 gets a new session token and
 * then calls retry, and any other status gives failure the reply's status message.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.viewmodel.RateDriverModel;

import retrofit2.Call;

public class RateDriverApi extends ServerCommunicator {

    RateDriverCallBack rateDriverCallBack;

    public RateDriverApi(BaseActivity activity, RateDriverCallBack rateDriverCallBack) {
        super(activity, 17);
        this.rateDriverCallBack = rateDriverCallBack;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        RateDriverModel rateDriverModel = (RateDriverModel) response;

        // A null callback skips the reply entirely, including the 401 retry.
        if (rateDriverCallBack != null) {

            if (rateDriverModel.getStatus() == 200) {

                // Stays empty if decryption throws, so success still runs, with an empty data
                // string.
                String decrypted_text = "";
                try {
                    decrypted_text = decryptSessionText(rateDriverModel.getData());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                String message = rateDriverModel.getMessage();
                rateDriverCallBack.success(message, decrypted_text);
            } else if (rateDriverModel.getStatus() == 401) {
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();

            } else {
                // The text comes from getStatus_message, not from getMessage as in the success
                // path.
                rateDriverCallBack.failure(rateDriverModel.getStatus_message());
            }

        }


    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        // Only call types of zero or below reach the callback, and other errors are dropped here.
        if (CallType <= 0 && rateDriverCallBack != null)
            rateDriverCallBack.failure(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        rateDriverCallBack.failure(message);
    }

    public interface RateDriverCallBack {
        void success(String message, String data);

        void failure(String message);
    }
}
