/*
 * Sends a request with a caller-chosen selector and delivers the decrypted reply, parsed as a
 * JSONObject, to a listener. The success callback casts the result, decrypts the data on status
 * 200 and parses it. On 401 it asks SessionTokenGenerationApi for a new token and calls retry()
 * once that succeeds. Transport errors and error messages forward their text to failure(), and any
 * exception from the listener there is logged.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CheckPromoCodeBalanceApi extends ServerCommunicator {

    BaseActivity baseActivity;
    CheckPromoCodeBalanceListner checkPromoCodeBalanceListner;

    public CheckPromoCodeBalanceApi(BaseActivity baseActivity, int selectedServerApi, CheckPromoCodeBalanceListner checkPromoCodeBalanceListner) {
        super(baseActivity, selectedServerApi);
        this.baseActivity = baseActivity;
        this.checkPromoCodeBalanceListner = checkPromoCodeBalanceListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        try {
            BaseSessionLoginModel response = null;

            // A failed cast reports failure() with the exception message and leaves response null,
            // so nothing further runs.
            try {
                response = (BaseSessionLoginModel) result;
            } catch (Exception e) {
                checkPromoCodeBalanceListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

            if (response != null) {
                if (response.getStatus() == 200) {
                    // Starts empty so that a decryption error, which is only logged, falls into
                    // the "Json Error" branch. For example, decryption throws, data stays "", and
                    // the listener gets failure("Json Error").
                    String data = "";
                    try {
                        data = super.decryptSessionText(response.getData());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    if (!data.isEmpty()) {
                        // Text that is not valid JSON throws JSONException here, which the outer
                        // catch passes to failure() with its message.
                        JSONObject jsonObject = new JSONObject(data);
                        checkPromoCodeBalanceListner.success(jsonObject);
                    } else {
                        checkPromoCodeBalanceListner.failure("Json Error");
                    }

                } else if (response.getStatus() == 401) {
                    // The listener is not called while the token is regenerated; retry() follows
                    // only a successful refresh.
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else {
                    // For example, status 400 with message "Invalid code" becomes failure("Invalid
                    // code").
                    checkPromoCodeBalanceListner.failure(response.getMessage());
                }
            }

        } catch (JSONException e) {
            // Only JSONException is caught at this level.
            checkPromoCodeBalanceListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {
        try {
            // t.getMessage() may be null. Any exception thrown by the listener is logged and not
            // rethrown.
            checkPromoCodeBalanceListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            checkPromoCodeBalanceListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface CheckPromoCodeBalanceListner {
        void success(JSONObject data);

        void failure(String message);
    }


}
