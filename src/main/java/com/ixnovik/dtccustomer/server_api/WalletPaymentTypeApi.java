/*
 * Fetches wallet payment types and passes the decrypted reply to the listener as a JSONObject. For
 * a 200 reply, the data is decrypted with decryptSessionText and parsed. A 401 renews the session
 * token and then retries the same request. Other statuses send the server message to failure.
 * Transport errors and error messages both go through showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class WalletPaymentTypeApi extends ServerCommunicator {

    BaseActivity baseActivity;
    public WalletPaymentTypeApi(BaseActivity baseActivity, WalletPaymentTypeListner walletPaymentTypeListner) {
        super(baseActivity,80);
        this.baseActivity = baseActivity;
        this.walletPaymentTypeListner = walletPaymentTypeListner;
    }

    public interface WalletPaymentTypeListner {
        void success(JSONObject outerJsonData);
        void failure(String message);
    }

    WalletPaymentTypeListner walletPaymentTypeListner;

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;
        if (model.getStatus() == 200) {
            try {
                // If decryption, parsing or the listener's success handler throws, the listener
                // gets failure with an empty message, possibly after success was already called.
                JSONObject outerJsonData = new JSONObject(decryptSessionText(model.getData()));
                walletPaymentTypeListner.success(outerJsonData);
            }
            catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (model.getStatus() == 401) {
            // Nothing reaches the listener until the retried request finishes.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    WalletPaymentTypeApi.this.retry();
                }
            }).callApi();
        } else {
            walletPaymentTypeListner.failure(model.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * Checks the listener for null and catches exceptions it throws, so the error paths do not
     * throw back into the ServerCommunicator callbacks.
     */
    public void showError(String message){
        try {
            if (walletPaymentTypeListner!=null){
                walletPaymentTypeListner.failure(message);
            }
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
}
