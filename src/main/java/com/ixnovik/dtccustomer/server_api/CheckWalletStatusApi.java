/*
 * Sends a request with selector 66 and delivers the decrypted reply, parsed as a JSONObject, to a
 * listener. Status 200 decrypts and parses the data. Status 401 requests a new session token and
 * calls retry() after it succeeds. Other statuses pass the reply's message to failure(). Transport
 * errors and error messages forward their text, and any exception from the listener is logged.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CheckWalletStatusApi extends ServerCommunicator {

    WalletStatusCheckListner walletStatusCheckListner;

    public CheckWalletStatusApi(BaseActivity baseActivity, WalletStatusCheckListner walletStatusCheckListner) {
        super(baseActivity, 66);
        this.walletStatusCheckListner = walletStatusCheckListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        try {
            BaseSessionLoginModel response = null;

            try {
                response = (BaseSessionLoginModel) result;
            } catch (Exception e) {
                // A failed cast reports failure() and leaves response null, so the status checks
                // are skipped.
                walletStatusCheckListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }

            if (response != null) {
                if (response.getStatus() == 200) {
                    // Stays empty if decryption throws, which sends the listener failure("Json
                    // Error").
                    String data = "";
                    try {
                        data = super.decryptSessionText(response.getData());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    if (!data.isEmpty()) {
                        // Invalid JSON throws JSONException here, and the outer catch reports it
                        // with its message.
                        JSONObject jsonObject = new JSONObject(data);
                        walletStatusCheckListner.success(jsonObject);
                    } else {
                        walletStatusCheckListner.failure("Json Error");
                    }

                } else if (response.getStatus() == 401) {
                    // No listener call happens on this path; retry() runs only from the token
                    // callback's success().
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();
                } else {
                    // For example, status 403 with message "Blocked" becomes failure("Blocked").
                    walletStatusCheckListner.failure(response.getMessage());
                }
            }

        } catch (JSONException e) {
            // Only JSONException is caught here; the listener gets its message.
            walletStatusCheckListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {
        try {
            // t.getMessage() may be null; any listener exception is logged and not rethrown.
            walletStatusCheckListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            walletStatusCheckListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface WalletStatusCheckListner {
        void success(JSONObject data);

        void failure(String message);
    }


}
