/*
 * Handles the reply to adding a Shukran number. A 200 reply calls success() with the status
 * message and the record's id and number. A 401 reply refreshes the session token and sends the
 * request again. Other statuses, transport errors and error messages call failure(). Every
 * listener call sits inside a try, so an exception thrown by the listener is logged and not passed
 * on.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Adds the customer's Shukran number (shukran/add) and reads the saved record's "_id" and
 * "shukran_number" from the encrypted data.
 */
public class ShukranAddApi extends ServerCommunicator {

    ShukranAddListner shukranAddListner;

    public ShukranAddApi(Context context, int loaderCount, ShukranAddListner addListner) {
        super(context, loaderCount);
        this.shukranAddListner = addListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {
        try {
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) data;

            if (baseSessionLoginModel.getStatus() == 200) {
                // These empty defaults reach success() whenever data is null, decryption fails, or
                // a key is absent.
                String shukranId = "";
                String shukranNumber = "";
                // A decrypt or JSON failure is only logged; success() still fires with what was
                // read.
                try {
                    // A null data field skips decryption, so success() is called with both values
                    // empty.
                    if (baseSessionLoginModel.getData() != null) {
                        String data1 = decryptSessionText(baseSessionLoginModel.getData());
                        JSONObject shukran = new JSONObject(data1);
                        // The has() checks come first because getString() throws for a missing
                        // key, which would lose the other field too.
                        if (shukran.has("_id")) {
                            shukranId = shukran.getString("_id");
                        }
                        if (shukran.has("shukran_number")) {
                            shukranNumber = shukran.getString("shukran_number");
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // The message passed on is the status message, not anything from the decrypted
                // data.
                shukranAddListner.success(baseSessionLoginModel.getStatus_message(), shukranId, shukranNumber);
            } else if (baseSessionLoginModel.getStatus() == 401) {
                // A new session token is fetched, then the same request is sent again.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            } else {
                try {
                    shukranAddListner.failure(baseSessionLoginModel.getStatus_message());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            // An exception here, such as a failed cast of the reply, is only logged, so the
            // listener gets neither success() nor failure().
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error_code, Call<Object> call, Throwable t) {
        try {
            // The text is the throwable's message and may be null.
            shukranAddListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {
        try {
            shukranAddListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface ShukranAddListner {
        void success(String message, String shukran_id, String shukran_number);

        void failure(String error);
    }
}
