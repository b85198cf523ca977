/*
 * Sends an order cancellation and reports the result to a CancelOrderCallBack. A 200 reply calls
 * success with no data, and 401 renews the session token and then resends through retry(). Any
 * other status reports the status_message as a failure. Of the base-class errors, the one with a
 * status code is forwarded only when that code is zero or below, while plain error messages are
 * always forwarded.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.CancelOrderModel;

import retrofit2.Call;

public class CancelOrderApi extends ServerCommunicator {
    CancelOrderCallBack cancelOrderCallBack;
    public CancelOrderApi(BaseActivity baseActivity, CancelOrderCallBack cancelOrderCallBack) {
        super(baseActivity, 18);
        this.cancelOrderCallBack = cancelOrderCallBack;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseClass) {
        // The cast requires the base class to have parsed the reply as a CancelOrderModel.
        CancelOrderModel cancelOrderModel= (CancelOrderModel) responseClass;
        if (cancelOrderModel.getStatus() == 200) {
            if(cancelOrderCallBack!=null)
            cancelOrderCallBack.success();
        } else if (cancelOrderModel.getStatus() == 401) {
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            });
            sessionTokenGenerationApi.callApi();
        } else {
            if(cancelOrderCallBack!=null)
            cancelOrderCallBack.failure(cancelOrderModel.getStatus_message());
        }

    }

    @Override
    public void onServerCommunicationError(int statusCode, Call<Object> call, Throwable error) {

        // Positive status codes are dropped here; for example, an error with statusCode 404 leaves
        // the callback uncalled.
        if (statusCode <= 0)//if some error occurs
        {
            if(cancelOrderCallBack!=null)
            cancelOrderCallBack.failure(error.getLocalizedMessage());
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        if(cancelOrderCallBack!=null)
        cancelOrderCallBack.failure(errorMessage);
    }

    public interface CancelOrderCallBack {
        void success();
        void failure(String errorMessage);
    }
}
