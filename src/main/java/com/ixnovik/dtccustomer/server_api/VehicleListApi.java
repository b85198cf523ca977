/*
 * Fetches the vehicle list as request 71 and hands the decrypted payload string to a
 * VehicleListCallBack, leaving parsing to the caller. Status 200 decrypts with the session key,
 * 401 refreshes the session token and retries, and other statuses report the server's
 * status_message. With a null callback the success handler does nothing.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class VehicleListApi extends ServerCommunicator {
    VehicleListCallBack vehicleListCallBack;

    public VehicleListApi(BaseActivity activity, VehicleListCallBack vehicleListCallBack) {
        super(activity, 71);
        this.vehicleListCallBack = vehicleListCallBack;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;
        try {
            if (vehicleListCallBack != null) {
                if (model.getStatus() == 200) {
                    String decryptData;
                    try {
                        // If decryption throws, the return keeps success() from running with
                        // decryptData unassigned.
                        decryptData = decryptSessionText(model.getData());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        vehicleListCallBack.failure(e.getLocalizedMessage());
                        return;
                    }
                    vehicleListCallBack.success(decryptData);
                } else if (model.getStatus() == 401) {
                    // retry() runs only after token generation reports success, and then re-sends
                    // request 71.
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else {
                    vehicleListCallBack.failure(model.getStatus_message());
                }
            }
        } catch (Exception e) {
            // Callback exceptions end here and produce no callback.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
        // Only error codes of zero or below are reported; a positive code produces no callback
        // here.
        if (errorCode <= 0) {
            if (vehicleListCallBack != null) {
                vehicleListCallBack.failure(error.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        vehicleListCallBack.failure(error);
    }


    public interface VehicleListCallBack {
        public void success(String model);

        public void failure(String message);
    }
}
