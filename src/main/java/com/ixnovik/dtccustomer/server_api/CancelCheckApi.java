/*
 * Sends a cancel-check request and hands the decrypted reply to a CancelCheckListner as a
 * JSONObject. It needs only a Context, and it does not renew the session token: any status other
 * than 200, 401 included, becomes a failure carrying the reply's message. A failed cast, failed
 * decryption or malformed JSON also becomes a failure, with the exception message or "Json Error".
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CancelCheckApi extends ServerCommunicator {
    CancelCheckListner cancelCheckListner;

    public CancelCheckApi(Context context, CancelCheckListner cancelCheckListner) {
        super(context, 43);
        this.cancelCheckListner = cancelCheckListner;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseClass) {
        try {
            BaseSessionLoginModel baseSessionLoginModel = null;
            try {
                // If the cast fails, failure is reported and the model stays null, so the rest of
                // the method does nothing.
                baseSessionLoginModel = (BaseSessionLoginModel) responseClass;
            } catch (Exception e) {
                cancelCheckListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

            if (baseSessionLoginModel != null) {
                if (baseSessionLoginModel.getStatus() == 200) {

                    // Starting empty means that if decryption throws, result is still "" and the
                    // listener receives "Json Error" rather than an exception.
                    String result = "";

                    try{
                        result = decryptSessionText(baseSessionLoginModel.getData());
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }

                    if (!result.isEmpty()) {
                        // Text that is not a JSON object throws JSONException, and the outer catch
                        // reports it to the listener with its message.
                        JSONObject jsonObject = new JSONObject(result);
                        cancelCheckListner.success(jsonObject);
                    } else {
                        cancelCheckListner.failure("Json Error");
                    }
                } else {
                    cancelCheckListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        } catch (JSONException e) {
            cancelCheckListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int statusCode, Call<Object> call, Throwable error) {
        try {
            // Throwable.getMessage can return null, and in that case the listener receives null.
            cancelCheckListner.failure(error.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        try {
            cancelCheckListner.failure(errorMessage);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface CancelCheckListner {
        public void success(JSONObject response);

        public void failure(String errorMessage);
    }

}
