/*
 * Handles a points-to-wallet request, whose code is given by the caller, and reports through
 * addPointsToWalletListener. A 200 reply passes its decrypted data string to success. Any other
 * status goes to message, and errors go to failure via showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ApiAddPointsToWallet extends ServerCommunicator {
    private final addPointsToWalletListener addPointsToWalletListener;

    BaseActivity activity;

    public interface addPointsToWalletListener {
        void success(String finallTotal);

        void failure(String str);

        void message(String msg);
    }


    public ApiAddPointsToWallet(BaseActivity activity, int codeConstant, addPointsToWalletListener addPointsToWalletListener) {
        super(activity, codeConstant);
        this.activity = activity;
        this.addPointsToWalletListener = addPointsToWalletListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The cast has no guard, and no status triggers a session token refresh here.
        BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            try {
                String data = baseSessionLoginModel.getData();
                this.addPointsToWalletListener.success(this.decryptSessionText(data));
            } catch (Exception e) {
                // A decrypt error, or an exception from success, is reported as failure with an
                // empty message.
                this.showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            this.addPointsToWalletListener.message(baseSessionLoginModel.getMessage());
        }

    }

    @Override
    public void onServerCommunicationError(int responseCode, Call<Object> call, Throwable t) {
        this.showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String err) {
        this.showError(err);
    }

    /**
     * Shared failure route: it skips a null listener and logs any exception the listener throws.
     */
    public void showError(String message) {
        try {
            if (this.addPointsToWalletListener != null) {
                this.addPointsToWalletListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }
}
