/*
 * Reports the result of editing trip details from BookingProcessActivity. Status 200 decrypts the
 * data and passes the server's message to success, status 401 requests a new session token and
 * calls retry() once it succeeds, and other statuses pass the message to failure. Transport errors
 * and error messages pass their raw text to failure with no suffix.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import retrofit2.Call;

public class EditTripDetailsApi extends ServerCommunicator {

    BookingProcessActivity bookingProcessActivity;
    EditDetailsApiListner editDetailsApiListner;

    public interface EditDetailsApiListner {
        void success(String msg);

        void failure(String msg);
    }

    public EditTripDetailsApi(int apiSelected, BookingProcessActivity bookingProcessActivity,
                              EditDetailsApiListner editDetailsApiListner) {
        super(bookingProcessActivity, apiSelected);
        this.bookingProcessActivity = bookingProcessActivity;
        this.editDetailsApiListner = editDetailsApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel loginModel = (BaseSessionLoginModel) response;
            if (loginModel.getStatus() == 200) {
                // If decrypting throws, the outer catch only logs it and success is never called.
                String decryptSessionText = decryptSessionText(loginModel.getData());
                try {
                    editDetailsApiListner.success(loginModel.getMessage());
                } catch (Exception e) {
                    editDetailsApiListner.success("");
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (loginModel.getStatus() == 401) {
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        EditTripDetailsApi.this.retry();
                    }
                }).callApi();
            } else {
                editDetailsApiListner.failure(loginModel.getMessage());
            }
        } catch (Exception e) {
            // A null or wrong-type response also lands here, so the listener hears nothing for it.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> objectCall, Throwable t) {
        editDetailsApiListner.failure(t.getMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        editDetailsApiListner.failure(message);
    }
}
