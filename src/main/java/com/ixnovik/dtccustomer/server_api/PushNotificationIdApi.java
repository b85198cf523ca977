/*
 * Builds a push notification id call with API call id 35 and ignores the reply: the success,
 * transport error and error message callbacks are all empty, so callers get no result.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class PushNotificationIdApi extends ServerCommunicator {

    public PushNotificationIdApi(Context mainActivity) {
        super(mainActivity, 35);
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

    }
}
