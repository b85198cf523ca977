/*
 * Sends request 81 and reports the outcome to a ValidateNoiListner without reading any response
 * data. Status 200 means success, 401 triggers a session-token refresh followed by retry(), and
 * any other status passes the server message to failure. Transport errors and error messages go
 * through showError, which skips a null listener and logs any exception the listener throws.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ValidateNolApi extends ServerCommunicator {


    ValidateNoiListner validateNoiListner;
    BaseActivity baseActivity;

    public ValidateNolApi(BaseActivity baseActivity, ValidateNoiListner validateNoiListner) {
        super(baseActivity, 81);
        this.baseActivity = baseActivity;
        this.validateNoiListner = validateNoiListner;

    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;
        // Only the status is checked; the data field is never read.
        if (model.getStatus() == 200) {
            try {
                validateNoiListner.success();
            } catch (Exception e) {
                // If success() throws, the listener is then sent failure with an empty message.
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (model.getStatus() == 401) {
            // retry() re-sends request 81 only after the new token has been obtained.
            new SessionTokenGenerationApi(activity,new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            validateNoiListner.failure(model.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable error) {
        showError(error.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        showError(error);
    }

    public void showError(String message) {
        try {
            if (validateNoiListner != null) {
                validateNoiListner.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface ValidateNoiListner {
        void success();

        void failure(String message);
    }


}
