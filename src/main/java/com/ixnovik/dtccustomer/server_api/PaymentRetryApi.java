/*
 * Sends a payment retry request and maps the reply to one of three listener calls. Status 200
 * decrypts the data field with the session key and passes the resulting text, unparsed, to
 * success(). Status 211 decrypts and parses the data as JSON and calls retryWithQueueId() when a
 * queue_id field is present. Otherwise, or on any parse error, it calls failure() with the server
 * message. Other statuses, the six crypto exceptions caught for the 200 branch, transport errors
 * and server error messages all end in failure() through notifyFailure, which skips a null
 * listener.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import retrofit2.Call;

public class PaymentRetryApi extends ServerCommunicator {
    PaymentRetrylistner paymentRetrylistner;
    BaseActivity baseActivity;
    private final int CALL_FROM_FreeRide = 100;
    private final int CALL_FROM_FreeRide_1 = 101;
    private final int CALL_FROM_FreeRide_2 = 102;

    /**
     * The caller supplies the value passed to ServerCommunicator, unlike the payment classes that
     * fix their own.
     */
    public PaymentRetryApi(BaseActivity baseActivity, int serverApiFactory, PaymentRetrylistner paymentRetrylistner) {
        super(baseActivity, serverApiFactory);
        this.baseActivity = baseActivity;
        this.paymentRetrylistner = paymentRetrylistner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        String encryptedDtata = null;
        try {
            if (baseModel.getStatus() == 200) {
                // The decrypted string is neither checked nor parsed here. Whatever text
                // decryption returns goes straight to success().
                encryptedDtata = decryptSessionText(baseModel.getData());

                if (paymentRetrylistner != null) {
                    paymentRetrylistner.success(encryptedDtata);
                }
            } else if (baseModel.getStatus() == 211) {
                try {
                    // When the status is 211 but the data field is null or empty, no listener
                    // method is called.
                    if (baseModel.getData() != null && !baseModel.getData().isEmpty()) {
                        JSONObject qmObj = new JSONObject(decryptSessionText(baseModel.getData()));
                        // Example: decrypted text {"queue_id":"Q7"} calls retryWithQueueId("Q7"),
                        // while {"state":"busy"} calls failure() with the server message.
                        if (qmObj.has("queue_id")) {

                            paymentRetrylistner.retryWithQueueId(qmObj.getString("queue_id"));
                        } else {

                            paymentRetrylistner.failure(baseModel.getMessage());
                        }
                    }
                } catch (Exception ex) {
                    // Any exception while decrypting or parsing the 211 payload is reported as
                    // failure. Crypto errors in the 200 branch are reported by the handlers below.
                    paymentRetrylistner.failure(baseModel.getMessage());
                    GeneralUtils.print1StackTrace(ex);
                }
            }

            else {
                if (paymentRetrylistner != null) {
                    paymentRetrylistner.failure(baseModel.getMessage());
                }
            }
        } catch (NoSuchPaddingException e) {
            // These handlers cover decryption in the 200 branch, and each reports failure to the
            // listener.
            GeneralUtils.print1StackTrace(e);
            notifyFailure(baseModel.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            GeneralUtils.print1StackTrace(e);
            notifyFailure(baseModel.getMessage());
        } catch (NoSuchAlgorithmException e) {
            GeneralUtils.print1StackTrace(e);
            notifyFailure(baseModel.getMessage());
        } catch (IllegalBlockSizeException e) {
            GeneralUtils.print1StackTrace(e);
            notifyFailure(baseModel.getMessage());
        } catch (BadPaddingException e) {
            GeneralUtils.print1StackTrace(e);
            notifyFailure(baseModel.getMessage());
        } catch (InvalidKeyException e) {
            GeneralUtils.print1StackTrace(e);
            notifyFailure(baseModel.getMessage());
        }
    }

    /**
     * Transport errors are reported to the listener as failure.
     */
    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // A null Throwable still produces a callback, with a null message.
        notifyFailure(t != null ? t.getMessage() : null);
    }

    /**
     * Server error messages are reported to the listener as failure.
     */
    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        notifyFailure(errMessage);
    }

    /**
     * Shared null-guarded path for failure reports, used by the crypto handlers and both error
     * callbacks.
     */
    private void notifyFailure(String message) {
        if (paymentRetrylistner != null) {
            paymentRetrylistner.failure(message);
        }
    }

    public interface PaymentRetrylistner {
        void success(String jsonObject);

        void retryWithQueueId(String queueId);

        void failure(String message);
    }

}
