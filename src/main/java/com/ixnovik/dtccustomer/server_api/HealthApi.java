/*
 * Runs the request behind selector 44, with hideRetry() called on the base class, and reports the
 * outcome as a JSONObject or a failure message. Status 200 decrypts the data and parses it as a
 * JSON object. Every other status, including 401, goes straight to failure() with the server
 * message, because this class does not renew the session token. Decryption errors are logged and
 * leave the text empty, which becomes the failure "Json Error".
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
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

public class HealthApi extends ServerCommunicator {
    HeathApiListner heathApiListner;

    public HealthApi(Context context, HeathApiListner heathApiListner) {
        super(context, 44);
        // hideRetry() runs right after the base constructor, before the listener is stored.
        hideRetry();
        this.heathApiListner = heathApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        try {
            // Starts as null, so a failed cast can be detected below instead of ending the method.
            BaseSessionLoginModel model = null;
            try {
                model = (BaseSessionLoginModel) response;
            } catch (Exception e) {
                // A wrong response type reports failure here, and model stays null, so nothing
                // after the null check runs.
                heathApiListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

            if (model != null) {
                if (model.getStatus() == 200) {
                    // Empty marks a failed decryption: each of the six caught cryptographic
                    // exceptions is logged and leaves this value empty.
                    String decryptedData = "";
                    try {
                        decryptedData = decryptSessionText(model.getData());
                    } catch (NoSuchPaddingException e) {
                        GeneralUtils.print1StackTrace(e);
                    } catch (InvalidAlgorithmParameterException e) {
                        GeneralUtils.print1StackTrace(e);
                    } catch (NoSuchAlgorithmException e) {
                        GeneralUtils.print1StackTrace(e);
                    } catch (IllegalBlockSizeException e) {
                        GeneralUtils.print1StackTrace(e);
                    } catch (BadPaddingException e) {
                        GeneralUtils.print1StackTrace(e);
                    } catch (InvalidKeyException e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    // An empty result, whether from a failed decryption or an empty payload,
                    // reports "Json Error".
                    if (!decryptedData.isEmpty()) {
                        // Text that is not a JSON object throws JSONException, which the outer
                        // handler reports with its message.
                        JSONObject jsonObject = new JSONObject(decryptedData);
                        heathApiListner.success(jsonObject);
                    } else {
                        heathApiListner.failure("Json Error");
                    }
                } else {
                    heathApiListner.failure(model.getMessage());
                }
            }
        } catch (JSONException e) {
            heathApiListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {
        try {
            // Listener exceptions on the error paths are logged rather than propagated.
            heathApiListner.failure(x.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            heathApiListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public interface HeathApiListner {
        void success(JSONObject jsonObject);

        void failure(String message);
    }
}
