/*
 * Handles the reply to a card registration request made from BookingProcessActivity with server
 * selector 110. The reply is read as BaseSessionLoginSanadModel, whose title and message reach
 * success on 200 without any decryption. Status 201 asks the listener to redirect, 202 reports
 * mismatched records, and 401 refreshes the session token before retry(). Everything else,
 * including transport errors and error messages, reaches failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginSanadModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;

public class SanadCardRegistrationApi extends ServerCommunicator {

    SanadCardRegistrationListener sanadCardRegistrationListener;
    BookingProcessActivity bookingProcessActivity;

    public SanadCardRegistrationApi(BookingProcessActivity bookingProcessActivity, SanadCardRegistrationListener sanadCardRegistrationListener) {
        super(bookingProcessActivity, 110);
        this.bookingProcessActivity = bookingProcessActivity;
        this.sanadCardRegistrationListener = sanadCardRegistrationListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        // The cast is outside any try, so a null or differently typed reply throws out of this
        // method.
        BaseSessionLoginSanadModel baseSessionLoginModel = (BaseSessionLoginSanadModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                // The title and message are read straight from the reply; the data field is not
                // decrypted.
                sanadCardRegistrationListener.success(baseSessionLoginModel.getTitle(), baseSessionLoginModel.getMessage());

            } catch (Exception e) {
                // An exception from the listener's success leads to failure with an empty string,
                // and the exception is recorded with Firebase Crashlytics.
                try {
                    showError("");
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception exception) {
                    showError("");
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }

            }

        } else if (baseSessionLoginModel.getStatus() == 201) {
            // Status 201 carries no payload to the listener.
            sanadCardRegistrationListener.redirectToRegisterPage();
        } else if (baseSessionLoginModel.getStatus() == 202) {
            // Status 202 passes getStatus_message(), not getMessage().
            sanadCardRegistrationListener.mismatchRecords(baseSessionLoginModel.getStatus_message());
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // No listener callback fires on 401; retry() runs only after token generation
            // succeeds.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            // For example, status 500 sends getMessage() to failure.
            sanadCardRegistrationListener.failure(baseSessionLoginModel.getMessage());
        }

    }

    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {
        // newRetryLimit is ignored, so every transport error reaches failure.
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        showError(error);
    }

    /**
     * Null-guarded route to failure; exceptions from the listener are printed and swallowed.
     */
    public void showError(String message) {
        try {
            if (sanadCardRegistrationListener != null) {
                sanadCardRegistrationListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Four outcomes: success with a title and description, failure, mismatched records, and a
     * redirect to registration.
     */
    public interface SanadCardRegistrationListener {

        void success(String title, String description);

        void failure(String error);

        void mismatchRecords(String message);

        void redirectToRegisterPage();
    }
}
