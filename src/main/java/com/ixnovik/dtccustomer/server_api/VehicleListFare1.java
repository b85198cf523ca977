/*
 * Sets up a server request with a caller-chosen id and keeps the activity and a
 * VehicleListFare1Listner for it.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class VehicleListFare1 extends ServerCommunicator {
    BaseActivity baseActivity;
    VehicleListFare1Listner vehicleListFare1Listner;

    public VehicleListFare1(BaseActivity baseActivity, int requestId,
                            VehicleListFare1Listner vehicleListFare1Listner) {
        super(baseActivity, requestId);
        this.baseActivity = baseActivity;
        this.vehicleListFare1Listner = vehicleListFare1Listner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
    }


    /**
     * Both callbacks take no arguments, so a listener learns only whether the call worked and
     * receives no data or message.
     */
    public interface VehicleListFare1Listner {
        void success();

        void failure();
    }
}
