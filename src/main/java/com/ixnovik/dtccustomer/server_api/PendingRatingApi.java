/*
 * Handles the reply to a pending rating request, whose API call id is chosen by the caller, and
 * reports it to a Pendingratelistner. A 200 reply passes the decrypted data string to success. Any
 * other status goes to failure with the server message. A null reply goes to failure with an empty
 * string. There is no token refresh on 401; that status is treated like any other non-200 status.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class PendingRatingApi extends ServerCommunicator {
    Pendingratelistner pendingratelistner;
    BaseActivity baseActivity;

    public PendingRatingApi(BaseActivity activity, int selected_apiCall, Pendingratelistner pendingratelistner) {
        super(activity, selected_apiCall);
        baseActivity = activity;
        this.pendingratelistner = pendingratelistner;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        try {
            // The reply and the listener must both be present before the status is read. Otherwise
            // failure("") is sent, but only if a listener exists.
            if (baseSessionLoginModel != null && pendingratelistner != null) {
                if (baseSessionLoginModel.getStatus() == 200) {
                    pendingratelistner.success(decryptSessionText(baseSessionLoginModel.getData()));
                } else {
                    pendingratelistner.failure(baseSessionLoginModel.getMessage());
                }
            } else {
                if (pendingratelistner != null)
                    pendingratelistner.failure("");
            }

        } catch (Exception e) {
            // A decrypt error, or an exception thrown by success, becomes failure with an empty
            // message.
            if (pendingratelistner != null)
                pendingratelistner.failure("");
            GeneralUtils.print1StackTrace(e);

        }
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {

        try {
            // Throwable.getMessage can return null, and it is passed on unchanged. If failure
            // itself throws, it is called once more with an empty string.
            pendingratelistner.failure(t.getMessage());
        } catch (Exception e) {
            pendingratelistner.failure("");
            GeneralUtils.print1StackTrace(e);
        }


    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            // A null message is replaced by an empty string, so the listener never receives null
            // from this path.
            if (message == null) {
                message = "";
            }

            pendingratelistner.failure(message);
        } catch (Exception e) {
            pendingratelistner.failure("");
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface Pendingratelistner {
        void success(String response);
        void failure(String message);

    }
}
