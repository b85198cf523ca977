/*
 * Sends the request chosen by the caller and reports the server's reply through
 * NgeniousReffNoListner. On status 200 the result comes from the response's message field, not its
 * data field, and is passed on without decryption. Status 401 renews the session token and
 * retries. Other statuses report the message as failure. Each text handed to the listener has null
 * replaced by "", so the listener never receives null.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class NgeniousCardOrderReffNoApi extends ServerCommunicator {
    NgeniousReffNoListner ngeniousReffNoListner;
    BaseActivity baseActivity;

    public NgeniousCardOrderReffNoApi(BaseActivity activity, int selectedServerApi, NgeniousReffNoListner ngeniousReffNoListner) {
        super(activity, selectedServerApi);
        this.ngeniousReffNoListner = ngeniousReffNoListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object o) {
        try {
            BaseSessionLoginModel ngeniousReffNoModel = (BaseSessionLoginModel) o;
            if (ngeniousReffNoModel.getStatus() == 200) {
                ngeniousReffNoListner.success(ngeniousReffNoModel.getMessage() == null ? "" : ngeniousReffNoModel.getMessage());
            } else if (ngeniousReffNoModel.getStatus() == 401) {

                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        // The request is re-sent only after the token request reports success.
                        NgeniousCardOrderReffNoApi.this.retry();
                    }
                }).callApi();
            } else {
                ngeniousReffNoListner.failure(ngeniousReffNoModel.getMessage() == null ? "" : ngeniousReffNoModel.getMessage());
            }
        } catch (Exception e) {
            // Any exception in the handling lands here, including a failed cast or a throw from a
            // listener callback, and ends in failure with an empty string.
            ngeniousReffNoListner.failure("");
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {

        // A throwable without a message is reported as an empty string, and the error code is not
        // used.
        ngeniousReffNoListner.failure(th.getMessage() == null ? "" : th.getMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        ngeniousReffNoListner.failure(message == null ? "" : message);
    }

    public interface NgeniousReffNoListner {

        void success(String Message);

        void failure(String errorMessage);

    }

}
