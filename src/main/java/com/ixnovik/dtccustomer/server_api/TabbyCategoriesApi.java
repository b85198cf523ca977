/*
 * Sends the request chosen by the fixed selector 118 through ServerCommunicator and passes the
 * decrypted response body, unparsed, to TabbyCategoryListener. A 200 status decrypts the data and
 * calls success with that string. A 401 fetches a new session token and then calls retry(). Any
 * other status passes the server's message to failure, while transport errors, error messages and
 * decryption failures go through showError.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class TabbyCategoriesApi extends ServerCommunicator {

    TabbyCategoryListener tabbyCategoryListener;

    public TabbyCategoriesApi(BaseActivity activity, TabbyCategoryListener tabbyCategoryListener) {
        super(activity, 118);
        this.tabbyCategoryListener = tabbyCategoryListener;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        if (baseModel.getStatus() == 200) {
            try {
                String decrepted = decryptSessionText(baseModel.getData());
                // The decrypted string is passed on as it is, even when null or empty, and parsing
                // is left to the listener.
                tabbyCategoryListener.success(decrepted);
            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (baseModel.getStatus() == 401) {
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            }).callApi();
        } else {
            // Unlike showError, this call does not check the listener for null.
            tabbyCategoryListener.failure(baseModel.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int requestCode, Call<Object> c, Throwable t) {
        showError(t.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }


    /**
     * Null-checks the listener and logs any exception thrown from its failure callback.
     */
    public void showError(String message) {
        try {
            if (tabbyCategoryListener != null) {
                tabbyCategoryListener.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface TabbyCategoryListener {
        void success(String model);

        void failure(String message);
    }

}
