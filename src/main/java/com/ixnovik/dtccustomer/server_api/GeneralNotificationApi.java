/*
 * Passes a response to its listener as decrypted text, using selector 91, with setShowRetry(true)
 * set on the base class. Status 200 hands the decrypted data to success(), 401 renews the session
 * token and repeats the request, and any other status passes the server message to failure().
 * Transport errors, error messages and decryption failures go through showError, which skips a
 * null listener and logs any exception the listener throws.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class GeneralNotificationApi extends ServerCommunicator {
    /**
     * This field shadows the inherited activity, and the 401 branch below passes this one to
     * SessionTokenGenerationApi.
     */
    BaseActivity activity;
    MtNotificationListener mtNotificationListener;

    public GeneralNotificationApi(BaseActivity activity, MtNotificationListener mtNotificationListener) {
        super(activity, 91);

        this.activity = activity;
        this.mtNotificationListener = mtNotificationListener;

        setShowRetry(true);

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;
        if (model.getStatus() == 200) {
            try {
                mtNotificationListener.success(decryptSessionText(model.getData()));

            } catch (Exception e) {
                // A decryption or listener exception reports failure with an empty message.
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (model.getStatus() == 401) {
            // Session token expired: renew it, then repeat this request
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            });

            sessionTokenGenerationApi.callApi();

        } else {
            // The server message is passed without a suffix and without the null check that
            // showError applies.
            mtNotificationListener.failure(model.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {
        showError(x.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * Null-guarded route to failure(). An exception thrown by the listener is logged and not
     * rethrown.
     */
    public void showError(String message) {
        try {
            if (mtNotificationListener != null) {
                mtNotificationListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface MtNotificationListener {

        void success(String response);

        void failure(String message);
    }
}
