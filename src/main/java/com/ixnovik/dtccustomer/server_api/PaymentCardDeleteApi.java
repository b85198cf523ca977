/*
 * Deletes one payment card on the server and mirrors the deletion in the local
 * PaymentCardListDatabase. On status 200 the row for card_id is removed locally, then the data
 * field is decrypted with the session key and parsed into a JSONObject for success(). A 401
 * requests a new session token and repeats the call through retry(). Other statuses send
 * getStatus_message() to failure(). Transport errors reach failure() only when their error code is
 * zero or below.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.models.PaymentDeleteCardModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class PaymentCardDeleteApi extends ServerCommunicator {

    PaymentCardDeleteAPiListner paymentCardDeleteAPiListner;
    /**
     * Identifier of the card to delete. The success handler passes it to deleteIdInDB so the same
     * card is removed locally.
     */
    String card_id;

    public PaymentCardDeleteApi(BaseActivity activity, String card_id, PaymentCardDeleteAPiListner paymentCardDeleteAPiListner) {
        super(activity, 23);
        this.paymentCardDeleteAPiListner = paymentCardDeleteAPiListner;

        this.card_id = card_id;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        PaymentDeleteCardModel paymentGetCardsModel = (PaymentDeleteCardModel) response;

        // With a null listener the whole response is ignored, including the local delete and any
        // token refresh.
        if (paymentCardDeleteAPiListner != null) {
            if (paymentGetCardsModel.getStatus() == 200) { // success
                try {
                    PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(activity);
                    // The local row is deleted before decryption. A later decrypt or JSON error
                    // leaves the card removed locally and reports failure to the listener.
                    paymentCardListDatabase.deleteIdInDB(card_id);
                    String decryptedJson = decryptSessionText(paymentGetCardsModel.getData());
                    JSONObject jsonObject = new JSONObject(decryptedJson);
                    paymentCardDeleteAPiListner.success(jsonObject); // success
                } catch (Exception exe) {
                    GeneralUtils.print1StackTrace(exe);
                    paymentCardDeleteAPiListner.failure(exe.getLocalizedMessage());
                }
            } else if (paymentGetCardsModel.getStatus() == 401) {
                // session error
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        PaymentCardDeleteApi.this.retry();
                    }
                }).callApi();
            } else {
                paymentCardDeleteAPiListner.failure(paymentGetCardsModel.getStatus_message());
            }
        }

    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // Only error codes of zero or below are reported. A positive code produces no callback
        // from this method.
        if (errorCode <= 0) {
            if (paymentCardDeleteAPiListner != null) {
                paymentCardDeleteAPiListner.failure(t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        paymentCardDeleteAPiListner.failure(errMessage);
    }

    public interface PaymentCardDeleteAPiListner {
        void success(JSONObject jsonObject);

        void failure(String errMsg);

        void sessionFailure();
    }


}
