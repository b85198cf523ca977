/*
 * Reports a server reply to a two-method listener, using whichever server selector the caller
 * passes in. Every branch is behind a null check on the listener, so without a listener the reply
 * is dropped, including the 401 token refresh. Status 200 sends the decrypted data to success.
 * Status 401 requests a new session token and then calls the inherited retry(). Any other status
 * passes getStatus_message() to failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class SecondFareEstimateApi extends ServerCommunicator {
    BaseActivity baseActivity;
    SecondFareEstimateListner secondFareEstimateListner;

    public SecondFareEstimateApi(BaseActivity baseActivity, int selectedServerApi, SecondFareEstimateListner secondFareEstimateListner) {
        super(baseActivity, selectedServerApi);
        this.baseActivity = baseActivity;
        this.secondFareEstimateListner = secondFareEstimateListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        try {
            if (secondFareEstimateListner != null) {
                if (baseSessionLoginModel.getStatus() == 200) {
                    // The decrypted text is passed as it is, with no check for null or empty.
                    secondFareEstimateListner.success(decryptSessionText(baseSessionLoginModel.getData()));
                } else if (baseSessionLoginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();

                } else {
                    // This branch uses getStatus_message(), not the getMessage() that the other
                    // classes here read.
                    secondFareEstimateListner.failure(baseSessionLoginModel.getStatus_message());
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the listener, is logged and reported
            // to the listener as a failure.
            GeneralUtils.print1StackTrace(e);
            if (secondFareEstimateListner != null) {
                secondFareEstimateListner.failure(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> call, Throwable t) {
        // Only error codes of zero or below reach the listener. A positive code ends with no
        // callback at all.
        if (error <= 0) {
            if (secondFareEstimateListner != null) {
                secondFareEstimateListner.failure(t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        if (secondFareEstimateListner != null) {
            secondFareEstimateListner.failure(errorMessage);
        }
    }

    public interface SecondFareEstimateListner {
        void success(String data);

        void failure(String message);
    }
}
