/*
 * Registers the device with the server and records the id it returns. A 200 reply is decrypted
 * with decryptSessionTextBeforeLogin, and only a non-empty JSON object holding _id is stored under
 * device_id in PreferenceHandler(1) before onSuccess. Status 401 is handed to the listener's
 * retry() instead of renewing a token here. Every other outcome, including transport errors and
 * exceptions, calls failure() with no message.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONObject;

import retrofit2.Call;

public class DeviceRegistrationApi extends ServerCommunicator {

    private DeviceRegistrationListner deviceRegistrationListner;
    Context context;

    /**
     * The listener receives no error text; only exceptions caught in onServerCommunicationSuccess
     * are logged.
     */
    public interface DeviceRegistrationListner {
        void onSuccess();

        void failure();

        void retry();
    }

    public DeviceRegistrationApi(Context baseActivityContext, int apiSelected, DeviceRegistrationListner deviceRegistrationListner) {
        super(baseActivityContext, apiSelected);
        this.deviceRegistrationListner = deviceRegistrationListner;
        this.context=baseActivityContext;
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel loginModel = (BaseSessionLoginModel) response;
            if (loginModel.getStatus() == 200) {
                // A null result here throws on isEmpty() and is reported through the catch as
                // failure().
                String key = decryptSessionTextBeforeLogin(loginModel.getData());
                // onSuccess fires only when the decrypted text is non-empty JSON containing "_id".
                // Otherwise failure() is called.
                if (!key.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(key);
                    if (jsonObject.has("_id")) {
                        // get("_id").toString() stores any JSON type as text, so a numeric id 42
                        // is saved as "42".
                        new PreferenceHandler(1).writeString(context, "device_id", jsonObject.get("_id").toString());
                        deviceRegistrationListner.onSuccess();
                        // The return keeps the failure() call below from also firing after a
                        // successful save.
                        return;
                    }
                }
                deviceRegistrationListner.failure();
            } else if (loginModel.getStatus() == 401) {
                deviceRegistrationListner.retry();
            } else {
                deviceRegistrationListner.failure();
            }
        } catch (Exception e) {
            // Exceptions are logged and reported to the listener as a failure.
            GeneralUtils.print1StackTrace(e);
            deviceRegistrationListner.failure();
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> objectCall, Throwable t) {
        deviceRegistrationListner.failure();
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        deviceRegistrationListner.failure();
    }
}
