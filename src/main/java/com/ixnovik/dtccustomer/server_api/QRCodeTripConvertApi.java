/*
 * Handles a server reply and routes it by status code to one method of a qrCodeUniqueNumListener.
 * Status 200 decrypts the reply data with the session key and passes it to success, and 401 runs
 * SessionTokenGenerationApi and calls retry once a new token is reported. Status 201 goes to
 * barCodeNotSync, 202 to invalidQrCode, and any other status to failure, while transport errors
 * and error messages reach failure through showError. Before routing, the reply message is saved
 * in preferences and compared with a stored invalid-QR message, which builds the flag that
 * invalidQrCode receives.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import retrofit2.Call;

public class QRCodeTripConvertApi extends ServerCommunicator {
    qrCodeUniqueNumListener qrCodeUniqueNumListener;

    /**
     * The context goes to the superclass and also into the inherited context field, which the
     * preference reads and writes below use.
     */
    public QRCodeTripConvertApi(Context context, int CallType, qrCodeUniqueNumListener qrCodeUniqueNumListener) {
        super(context, CallType);
        this.context = context;
        this.qrCodeUniqueNumListener = qrCodeUniqueNumListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // A null response skips every callback, so the listener hears nothing for that reply.
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel != null) {

            // Stays false when any preference step throws, so invalidQrCode then gets false.
            boolean isInvalidQrCode = false;
            try {

                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                preferenceHandler.writeString(context, "qr_response_msg", baseSessionLoginModel.getMessage());
                // The message is written and read straight back. For example, a stored invalid
                // message of "Invalid QR" and a reply of "invalid qr" give true, since case is
                // ignored.
                String qrResponseMsg = preferenceHandler.readString(context, "qr_response_msg", "");
                String invalidQrResponseMsg = preferenceHandler.readString(context, "qr_invalid_msg", "");
                isInvalidQrCode = qrResponseMsg.equalsIgnoreCase(invalidQrResponseMsg);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                if (baseSessionLoginModel.getStatus() == 200) {
                    String response_data1 = baseSessionLoginModel.getData();
                    String data;
                    try {
                        data = decryptSessionText(response_data1);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        showError(e.getLocalizedMessage());
                        // Returning here keeps success from being called without decrypted data.
                        return;
                    }
                    qrCodeUniqueNumListener.success(data);
                } else if (baseSessionLoginModel.getStatus() == 401) {
                    // The activity field comes from the superclass. Only the token callback's
                    // success leads to retry, and nothing in this class calls the listener for a
                    // 401.
                    SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    });
                    sessionTokenGenerationApi.callApi();

                } else if (baseSessionLoginModel.getStatus() == 201) {
                    // Bar code not synced
                    qrCodeUniqueNumListener.barCodeNotSync(baseSessionLoginModel.getMessage());
                } else if (baseSessionLoginModel.getStatus() == 202) {
                    // invalid Qr code
                    qrCodeUniqueNumListener.invalidQrCode(baseSessionLoginModel.getMessage(), isInvalidQrCode);
                } else {
                    qrCodeUniqueNumListener.failure(baseSessionLoginModel.getMessage());
                }
            } catch (Exception e) {
                // An exception from a listener method is only logged, and no further callback
                // follows. A decryption error goes to failure through showError.
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable tt) {
        showError(tt.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * Skips a null listener and only logs exceptions thrown by its failure method.
     */
    public void showError(String message) {
        try {
            if (qrCodeUniqueNumListener != null)
                qrCodeUniqueNumListener.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface qrCodeUniqueNumListener {

        void success(String uniqueCallId);

        void failure(String message);

        void barCodeNotSync(String message);

        void invalidQrCode(String message, boolean isInvalidResponse);
    }
}
