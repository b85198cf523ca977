/*
 * Fetches a vehicle list for a caller-chosen request id and passes the decrypted payload string to
 * a VeichleListV1ApiListener. It accepts any Context rather than a BaseActivity. A null response
 * is ignored. Status 200 decrypts with the session key, 401 refreshes the session token and
 * retries, and other statuses report the server message. Transport errors, error messages and
 * exceptions raised while handling a response go through showError, which skips a null listener.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class VehicleListCoverPage01Api extends ServerCommunicator {
    VeichleListV1ApiListener veichleListV1ApiListener;


    public VehicleListCoverPage01Api(Context baseActivity, int requestId,
                                     VeichleListV1ApiListener veichleListV1ApiListener) {
        super(baseActivity, requestId);
        this.veichleListV1ApiListener = veichleListV1ApiListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;
        // A null response produces no callback at all.
        if (model != null) {
            try {
                if (model.getStatus() == 200) {
                    // If decryption fails, the error is logged and the listener receives a failure.
                    veichleListV1ApiListener.success(decryptSessionText(model.getData()));
                } else if (model.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else {
                    veichleListV1ApiListener.failure(model.getMessage());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                // This catch also receives exceptions thrown by the listener's own success(),
                // which then leads to a failure call as well.
                showError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
        showError(error.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        showError(error);
    }

    /**
     * Any exception the listener throws from failure() is logged here rather than propagated to
     * the base class.
     */
    public void showError(String message) {
        try {
            if (veichleListV1ApiListener != null) {
                veichleListV1ApiListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface VeichleListV1ApiListener {
        public void success(String model);

        public void failure(String message);
    }
}
