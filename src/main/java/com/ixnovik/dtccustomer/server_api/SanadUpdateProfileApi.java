/*
 * Reports a decrypted server reply for the booking screen to a two-method listener. A status 200
 * reply is decrypted and, if it is not empty, goes to success. Status 401 first requests a new
 * session token and then calls the inherited retry(). Any other status passes the server message
 * to failure. Transport errors and server error messages both go through showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;

public class SanadUpdateProfileApi extends ServerCommunicator {
    BookingProcessActivity bookingProcessActivity;
    SanadUpdateProfileListener sanadUpdateProfileListener;

    public SanadUpdateProfileApi(BookingProcessActivity bookingProcessActivity, SanadUpdateProfileListener sanadUpdateProfileListener) {
        super(bookingProcessActivity, 109);
        this.bookingProcessActivity = bookingProcessActivity;
        this.sanadUpdateProfileListener = sanadUpdateProfileListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                // A null or empty result calls neither success nor failure, so the listener hears
                // nothing. Decryption errors and exceptions from success land in the catch below.
                String data = decryptSessionText(baseSessionLoginModel.getData());
                if (data != null && !data.isEmpty()) {
                    sanadUpdateProfileListener.success(data);
                }
            } catch (Exception e) {
                try {
                    // If showError or the Crashlytics call throws, the inner catch runs the same
                    // two steps once more.
                    showError("");
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ex) {
                    showError("");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // The token request uses the inherited activity, and retry() runs only when that
            // request reports success.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            // The text comes from getMessage() on the reply model and goes straight to the
            // listener, not through showError.
            sanadUpdateProfileListener.failure(baseSessionLoginModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> call, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        showError(errorMessage);
    }

    /**
     * This is the common exit for the error paths. A null listener makes it do nothing, and an
     * exception thrown by failure is only logged.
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

    public interface SanadUpdateProfileListener {
        void success(String data);

        void failure(String message);
    }
}
