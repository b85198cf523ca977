/*
 * Passes a fare estimate reply to its listener as decrypted text, without parsing it. Status 200
 * sends the decrypted data to success(), 401 renews the session token and retries, and any other
 * status reports the model's status_message. Every listener call is guarded by a null check. A
 * transport error reaches the listener only when errorCode is zero or negative.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class FirstFareEstimateApi extends ServerCommunicator {
    FirstFareEstimateListner firstFareEstimateListner;
    BaseActivity baseActivity;

    public FirstFareEstimateApi(BaseActivity activity, int selectedServerApi, FirstFareEstimateListner firstFareEstimateListner) {

        super(activity, selectedServerApi);
        this.baseActivity = activity;
        this.firstFareEstimateListner = firstFareEstimateListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;

        try {
            // The null check wraps all three branches, so with no listener even a 401 does not
            // start token renewal.
            if (firstFareEstimateListner != null) {
                if (model.getStatus() == 200) {

                    // The decrypted string goes to the listener unchanged; any parsing is left to
                    // the caller.
                    firstFareEstimateListner.success(decryptSessionText(model.getData()));
                } else if (model.getStatus() == 401) {
                    // Session token expired: renew it, then repeat this request
                    SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    });
                    sessionTokenGenerationApi.callApi();
                } else {
                    // The failure text is getStatus_message(), not getMessage(), and has no
                    // suffix.
                    firstFareEstimateListner.failure(model.getStatus_message());

                }
            }
        } catch (Exception e) {
            // Exceptions from decryption or from the listener are only logged, and the listener
            // gets no failure callback.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {
        // Only non-positive codes are forwarded. For example, errorCode 0 reports x's localized
        // message, while errorCode 3 produces no callback.
        if (errorCode <= 0) {
            if (firstFareEstimateListner != null) {
                firstFareEstimateListner.failure(x.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        if (firstFareEstimateListner != null) {
            firstFareEstimateListner.failure(message);
        }
    }

    public interface FirstFareEstimateListner {

        void success(String message);

        void failure(String message);
    }
}
