/*
 * Handles the reply to a profile request made from BookingProcessActivity, the same way
 * SanadButton1Api does but with server selector 112. On 200 the decrypted data reaches success
 * only when it is non-empty. A 401 triggers a token refresh and then retry(). Other statuses
 * report the server message. Decryption, transport and message errors reach failure through
 * showError, and decryption errors are also recorded with Firebase Crashlytics.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;

public class SanadButton2Api extends ServerCommunicator {

    SanadUpdateProfileListener sanadUpdateProfileListener;
    BookingProcessActivity bookingProcessActivity;

    public SanadButton2Api(BookingProcessActivity bookingProcessActivity, SanadUpdateProfileListener sanadUpdateProfileListener) {
        super(bookingProcessActivity, 112);
        this.bookingProcessActivity = bookingProcessActivity;
        this.sanadUpdateProfileListener = sanadUpdateProfileListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        // A null or differently typed reply makes this cast throw out of the method, because it
        // sits outside any try.
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                String result = decryptSessionText(baseSessionLoginModel.getData());
                // An empty decrypted result is dropped with no callback.
                if (result != null && !result.isEmpty()) {
                    sanadUpdateProfileListener.success(result);
                }
            } catch (Exception e) {
                // The exception is recorded and failure is sent an empty string. If either throws,
                // the nested catch repeats both once.
                try {
                    showError("");
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception exception) {
                    showError("");
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }

            }

        } else if (baseSessionLoginModel.getStatus() == 401) {
            // The listener hears nothing from a 401; retry() follows only from the token
            // generator's success callback.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            // Statuses other than 200 and 401 pass getMessage() to failure unchanged.
            sanadUpdateProfileListener.failure(baseSessionLoginModel.getMessage());
        }

    }

    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {
        // The localized message of the throwable is reported; newRetryLimit is not read.
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        showError(error);
    }

    /**
     * Sends failure only when a listener is set, and prints any exception the listener throws.
     */
    public void showError(String message) {
        try {
            if (sanadUpdateProfileListener != null) {
                sanadUpdateProfileListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * failure may receive an empty string when decryption fails.
     */
    public interface SanadUpdateProfileListener {

        void success(String message);

        void failure(String error);
    }
}
