/*
 * Handles the reply to a call made from BookingProcessActivity and passes the decrypted response
 * string to PrefferedMapListner. Status 200 decrypts the data and calls success. Status 401 renews
 * the session token and then repeats the call with retry(). Every other status sends the server
 * message to failure. Network errors and error messages go through showError, which checks the
 * listener for null and logs any exception the listener throws.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import retrofit2.Call;

public class PrefferedMapApi extends ServerCommunicator {
    PrefferedMapListner prefferedMapListner;
    /**
     * Inside this class, the name activity refers to this field, so the 401 branch passes the
     * BookingProcessActivity to SessionTokenGenerationApi.
     */
    BookingProcessActivity activity;

    public PrefferedMapApi(BookingProcessActivity activity, int selected_apiCall, PrefferedMapListner prefferedMapListner) {
        super(activity, selected_apiCall);
        this.prefferedMapListner = prefferedMapListner;
        this.activity = activity;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if(baseSessionLoginModel.getStatus() == 200){
            try {
                // If decryption or the listener throws, the catch reports failure with an empty
                // message. The nested try only guards the reporting and the stack trace printing.
                prefferedMapListner.success(decryptSessionText(baseSessionLoginModel.getData()));
            }catch (Exception e){
                try {
                    showError("");
                    e.printStackTrace();
                } catch (Exception ex) {
                    showError("");
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else
        prefferedMapListner.failure(baseSessionLoginModel.getMessage());
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * The null check lets error paths run even when no listener was given.
     */
    public void showError(String message) {
        try {
            if (prefferedMapListner != null) {
                prefferedMapListner.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface PrefferedMapListner {
        void success(String response);

        void failure(String message);
    }
}
