/*
 * Sends a request with call type 70 and ignores its outcome. The success, transport-error and
 * error-message handlers are all empty, so no caller is notified either way.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class RatingPageCalledApi extends ServerCommunicator {

    public RatingPageCalledApi(BaseActivity activity){
        super(activity, 70);
    }
    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

    }

}
