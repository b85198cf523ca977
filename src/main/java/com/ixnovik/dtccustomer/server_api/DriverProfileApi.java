/*
 * Fetches driver profile data and returns it to the listener as decrypted text. Status 200 passes
 * the decrypted data to success, status 401 requests a new session token and calls retry() once it
 * succeeds, and other statuses pass the server's message to failure. Transport errors and error
 * messages both go through showError without any suffix.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class DriverProfileApi extends ServerCommunicator {


    driverProfileListener driverProfileListener;
    Context context;

    public interface driverProfileListener {
        void success(String response);

        void failure(String msg);
    }

    public DriverProfileApi(Context context, int apiSelected, driverProfileListener driverProfileListener) {
        super(context, apiSelected);
        this.context = context;
        this.driverProfileListener = driverProfileListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // A null response makes no listener call, and an exception from decrypting or from the
        // listener is only logged.
        BaseSessionLoginModel loginModel = (BaseSessionLoginModel) response;
        if (loginModel != null) {
            try {
                if (loginModel.getStatus() == 200) {
                    driverProfileListener.success(decryptSessionText(loginModel.getData()));
                } else if (loginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            DriverProfileApi.this.retry();
                        }
                    }).callApi();
                } else {
                    driverProfileListener.failure(loginModel.getMessage());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Override
    public void onServerCommunicationError(final int error, final Call<Object> objectCall, final Throwable t) {
        // getLocalizedMessage() is used here, so the text may differ from getMessage() for a
        // Throwable subclass that overrides it.
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }


    /**
     * Public, so other code can route a message to failure too; a null listener is skipped and an
     * exception from failure is logged, not thrown.
     */
    public void showError(String msg) {
        try {
            if (driverProfileListener != null) {
                driverProfileListener.failure(msg);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
