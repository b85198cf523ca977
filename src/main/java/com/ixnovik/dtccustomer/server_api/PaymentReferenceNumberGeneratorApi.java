/*
 * Asks the server for a payment reference number and hands the decrypted JSON reply to a
 * PaymentRefernceNumberApi listener. Status 200 leads to session-key decryption, JSON parsing and
 * success(). A BadPaddingException maps to sessionFailure(), and other exceptions map to failure()
 * with their localized message. A 401 refreshes the session token through
 * SessionTokenGenerationApi and repeats the request with retry(). Any other status passes
 * getStatus_message() to failure(). Its flow matches the card-list request and differs in the
 * value 21 given to ServerCommunicator and in its model and listener types.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.PaymentReferenceNumberGeneratorModel;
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

public class PaymentReferenceNumberGeneratorApi extends ServerCommunicator {

    /**
     * This listener receives every outcome. A null value makes the success handler ignore the
     * response.
     */
    PaymentRefernceNumberApi paymentRefernceNumberApi;

    public PaymentReferenceNumberGeneratorApi(BaseActivity activity, PaymentRefernceNumberApi paymentRefernceNumberApi) {
        super(activity, 21);
        this.paymentRefernceNumberApi = paymentRefernceNumberApi;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The cast expects the response to be a PaymentReferenceNumberGeneratorModel. Another type
        // throws ClassCastException before any listener call.
        PaymentReferenceNumberGeneratorModel baseModel = (PaymentReferenceNumberGeneratorModel) response;

        if (paymentRefernceNumberApi != null) {
            if (baseModel.getStatus() == 200) { // success
                try {
                    // Session-key decryption is followed by parsing into a JSONObject. A
                    // non-object payload ends in a JSONException, reported as failure().
                    String decryptedJson = decryptSessionText(baseModel.getData());
                    JSONObject jsonObject = new JSONObject(decryptedJson);
                    paymentRefernceNumberApi.success(jsonObject); // success
                } catch (NoSuchPaddingException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApi.failure(e.getLocalizedMessage());
                } catch (InvalidAlgorithmParameterException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApi.failure(e.getLocalizedMessage());
                } catch (NoSuchAlgorithmException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApi.failure(e.getLocalizedMessage());
                } catch (IllegalBlockSizeException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApi.failure(e.getLocalizedMessage());
                } catch (BadPaddingException e) {
                    // A padding failure during decryption notifies the caller via
                    // sessionFailure(). The other crypto and JSON exceptions are logged and passed to failure().
                    if (paymentRefernceNumberApi != null) {
                        paymentRefernceNumberApi.sessionFailure();
                    }

                    GeneralUtils.print1StackTrace(e);
                } catch (InvalidKeyException e) {
                    GeneralUtils.print1StackTrace(e);
                    paymentRefernceNumberApi.failure(e.getLocalizedMessage());
                } catch (JSONException exe) {
                    GeneralUtils.print1StackTrace(exe);
                    paymentRefernceNumberApi.failure(exe.getLocalizedMessage());
                } catch (Exception exe) {
                    GeneralUtils.print1StackTrace(exe);
                    paymentRefernceNumberApi.failure(exe.getLocalizedMessage());
                }
            } else if (baseModel.getStatus() == 401) {
                // session error
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        PaymentReferenceNumberGeneratorApi.this.retry();
                    }
                }).callApi();
            } else {
                // Example: status 403 with status_message "Not allowed" calls failure("Not
                // allowed").
                paymentRefernceNumberApi.failure(baseModel.getStatus_message());
            }
        }

    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // Codes of zero or below are reported. A positive code gets no callback from this method.
        if (errorCode <= 0) {
            if (paymentRefernceNumberApi != null) {
                paymentRefernceNumberApi.failure(t.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        paymentRefernceNumberApi.failure(errMessage);
    }

    public interface PaymentRefernceNumberApi {
        void success(JSONObject jsonObject);

        void failure(String errMsg);

        void sessionFailure();
    }


}
