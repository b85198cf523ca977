/*
 * Subclasses ServerCommunicator, passing the activity, server API selector and callback straight
 * to the base constructor. It leaves all three server callbacks empty, so success, error codes and
 * error messages reaching it cause no action here.
 */
package com.ixnovik.dtccustomer.google_map;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class DrawPathOnGoogleMap extends ServerCommunicator {

    public DrawPathOnGoogleMap(BaseActivity baseActivity, int selectedServerApi, CallBackInterface callBackInterface) {
        super(baseActivity, selectedServerApi, callBackInterface);
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

    }

    @Override
    public void onServerCommunicationError(int errorResponse, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String response) {

    }
}
