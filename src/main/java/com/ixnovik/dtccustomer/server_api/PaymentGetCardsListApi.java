/*
 * Requests the payment card list and passes the decrypted JSON to a
 * PaymentRefernceNumberApiListner. On status 200 the data field is decrypted with the session key
 * and parsed into a JSONObject for success(). A BadPaddingException goes to sessionFailure(), and
 * every other exception goes to failure() with its localized message. A 401 starts
 * SessionTokenGenerationApi and repeats the request through retry() once a token arrives. Any
 * other status reports getStatus_message(). Transport errors with a code of zero or below and
 * server error messages also end in failure().
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.PaymentGetCardsModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PaymentGetCardsListApi extends ServerCommunicator {

    /**
     * This listener receives every outcome. The null check in the success handler means a null
     * listener drops responses without any callback.
     */
    PaymentRefernceNumberApiListner paymentRefernceNumberApiListner;

    public PaymentGetCardsListApi(BaseActivity activity, PaymentRefernceNumberApiListner paymentRefernceNumberApiListner) {
        super(activity, 22);
        this.paymentRefernceNumberApiListner = paymentRefernceNumberApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        PaymentGetCardsModel paymentGetCardsModel = (PaymentGetCardsModel) response;

        // With a null listener neither decryption nor the token refresh runs.
        if (paymentRefernceNumberApiListner != null) {
            if (paymentGetCardsModel.getStatus() == 200) { // success
                try {
                    // The decrypted text must be a JSON object. A top-level array raises
                    // JSONException, which is reported as failure().
                    String decryptedJson = decryptSessionText(paymentGetCardsModel.getData());
                    JSONObject jsonObject = new JSONObject(decryptedJson);
                    paymentRefernceNumberApiListner.success(jsonObject); // success
                } catch (NoSuchPaddingException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApiListner.failure(e.getLocalizedMessage());
                } catch (InvalidAlgorithmParameterException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApiListner.failure(e.getLocalizedMessage());
                } catch (NoSuchAlgorithmException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApiListner.failure(e.getLocalizedMessage());
                } catch (IllegalBlockSizeException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApiListner.failure(e.getLocalizedMessage());
                } catch (BadPaddingException e) {
                    // BadPaddingException is surfaced to the caller as sessionFailure().
                    // Every other exception is reported as failure().
                    if (paymentRefernceNumberApiListner != null) {
                        paymentRefernceNumberApiListner.sessionFailure();
                    }

                    GeneralUtils.print1StackTrace(e);
                } catch (InvalidKeyException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApiListner.failure(e.getLocalizedMessage());
                } catch (JSONException exe) {
                    GeneralUtils.print1StackTrace(exe);
                    paymentRefernceNumberApiListner.failure(exe.getLocalizedMessage());
                } catch (Exception exe) {
                    GeneralUtils.print1StackTrace(exe);
                    paymentRefernceNumberApiListner.failure(exe.getLocalizedMessage());
                }
            } else if (paymentGetCardsModel.getStatus() == 401) {
                // session error
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        PaymentGetCardsListApi.this.retry();
                    }
                }).callApi();
            } else {
                // Example: status 500 with status_message "Card service down" calls failure("Card
                // service down") with no suffix added.
                paymentRefernceNumberApiListner.failure(paymentGetCardsModel.getStatus_message());
            }
        }

    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // Only error codes of zero or below reach the listener. A positive code makes no call.
        if (errorCode <= 0) {
            if (paymentRefernceNumberApiListner != null) {
                paymentRefernceNumberApiListner.failure(t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        paymentRefernceNumberApiListner.failure(errMessage);
    }

    public interface PaymentRefernceNumberApiListner {
        void success(JSONObject jsonObject);

        void failure(String errMsg);

        void sessionFailure();
    }


}
