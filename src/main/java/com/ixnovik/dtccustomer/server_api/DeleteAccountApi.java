/*
 * Reports the outcome of an account-deletion request. Status 200 passes the server's message to
 * success, status 401 requests a new session token and calls retry() once it succeeds, and any
 * other status passes the server's message to failure. Transport errors and error messages call
 * failure with the text from Constants.getConstantPageString for code 101 or 102 and 24 appended.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class DeleteAccountApi extends ServerCommunicator {

    Context context;
    DeleteAccountListner deleteAccountListner;
    private int CALL_FROM_DELETE_ACCOUNT = 100;
    private int CALL_FROM_DELETE_ACCOUNT_1 = 101;
    private int CALL_FROM_DELETE_ACCOUNT_2 = 102;


    public interface DeleteAccountListner {
        void success(String msg);

        void failure(String msg);
    }

    public DeleteAccountApi(Context context, int apiSelected, DeleteAccountListner deleteAccountListner) {
        super(context, apiSelected);
        this.context = context;
        this.deleteAccountListner = deleteAccountListner;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel loginModel = (BaseSessionLoginModel) response;
        // A null response ends here without any listener call, and an exception thrown while
        // handling the status, including one from the listener, is only logged.
        if (loginModel != null) {
            try {
                if (loginModel.getStatus() == 200) {
                    deleteAccountListner.success(loginModel.getMessage());
                } else if (loginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            DeleteAccountApi.this.retry();
                        }
                    }).callApi();

                } else {
                    deleteAccountListner.failure(loginModel.getMessage());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> objectCall, Throwable t) {
        // If the Throwable has no message, string concatenation writes "null" before the suffix.
        deleteAccountListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_DELETE_ACCOUNT_1, 24));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        deleteAccountListner.failure(message + Constants.getConstantPageString(CALL_FROM_DELETE_ACCOUNT_2, 24));

    }
}
