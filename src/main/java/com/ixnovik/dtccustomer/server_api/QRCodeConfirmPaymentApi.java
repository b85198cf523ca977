/*
 * Handles the reply to a QR code payment confirmation and maps each server status to a callback on
 * qrCodeConfirmPaymentListener. Status 200 decrypts the data, parses it with
 * processQrRatingPageData and calls success with both. Status 201 goes to cashPayment and 203 goes
 * to cardFailed. Status 401 renews the session token before repeating the call with retry().
 * Transport errors and any exception while handling a reply call exceptionRetry, and error
 * messages go to failure through showError.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.ActiveOrderStatusModel;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class QRCodeConfirmPaymentApi extends ServerCommunicator {


    /**
     * This is called without a null check on every path except showError, so it must be non-null
     * for status replies and transport errors.
     */
    qrCodeConfirmPaymentListener qrCodeConfirmPaymentListener;
    public QRCodeConfirmPaymentApi(Context context, final int selected_apiCall, qrCodeConfirmPaymentListener qrCodeConfirmPaymentListener) {
        super(context, selected_apiCall);
        this.context = context;
        this.qrCodeConfirmPaymentListener=qrCodeConfirmPaymentListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        // A null reply is dropped without any callback.
        if (baseSessionLoginModel != null) {
            try {
                if (baseSessionLoginModel.getStatus() == 200) {
                    // The data is decrypted once. It is passed on both raw and parsed through
                    // processQrRatingPageData. A decrypt or parse error is logged and asks the
                    // caller to retry.
                    String data = decryptSessionText(baseSessionLoginModel.getData());
                    String message = baseSessionLoginModel.getMessage();
                    ActiveOrderStatusModel processactiveOrderStatusModel = new ActiveOrderStatusModel();
                    // A fresh ActiveOrderStatusModel is created only to run the parser. If parsing
                    // throws, success is skipped and exceptionRetry is called instead.
                    ActiveTripJsonModel activeTripJsonModel = processactiveOrderStatusModel.processQrRatingPageData(data);
                    qrCodeConfirmPaymentListener.success(data,activeTripJsonModel,message);
                } else if (baseSessionLoginModel.getStatus() == 201) {
                    String message = baseSessionLoginModel.getMessage();
                    qrCodeConfirmPaymentListener.cashPayment(message);
                } else if (baseSessionLoginModel.getStatus() == 203) {
                    String message = baseSessionLoginModel.getMessage();
                    qrCodeConfirmPaymentListener.cardFailed(message);
                } else if (baseSessionLoginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity,new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                // This is also reached when a listener callback or the token request throws,
                // because those calls are inside the try.
                qrCodeConfirmPaymentListener.exceptionRetry();
            }
        }
    }

    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
        // A transport error asks the caller to retry instead of reporting failure. status_code and
        // t are not used.
        qrCodeConfirmPaymentListener.exceptionRetry();
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    public void showError(String message) {
        try {
            if (qrCodeConfirmPaymentListener != null) {
                qrCodeConfirmPaymentListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * cashPayment and cardFailed carry the server message for statuses 201 and 203. failure is
     * only reached from error messages.
     */
    public interface qrCodeConfirmPaymentListener {
        void success(String response, ActiveTripJsonModel activeTripJsonModel,String message);
        void cashPayment(String message);
        void cardFailed(String message);
        void failure(String message);
        void exceptionRetry();
    }
}
