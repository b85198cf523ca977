/*
 * Handles a session-encrypted reply and passes its decrypted data to a
 * RecentMoneySentWalletListner. Status 200 decrypts the data and calls success, 401 gets a new
 * session token and then calls retry, and any other status passes the reply message to failure. A
 * null response gives no callback. Exceptions become failure calls, and errors thrown inside the
 * transport and message error handlers are only logged.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class RecentMoneySentWalletApi extends ServerCommunicator {
    /**
     * Hides the inherited activity field, and the 401 branch passes this one to
     * SessionTokenGenerationApi.
     */
    BaseActivity activity;
    RecentMoneySentWalletListner recentMoneySentWalletListner;

    public RecentMoneySentWalletApi(BaseActivity activity, int callType, RecentMoneySentWalletListner recentMoneySentWalletListner) {
        super(activity, callType);
        this.activity = activity;
        this.recentMoneySentWalletListner = recentMoneySentWalletListner;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = null;
        try {
            baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel != null) {
                if (baseSessionLoginModel.getStatus() == 200) {
                    try {
                        String decrypted_text = decryptSessionText(baseSessionLoginModel.getData());
                        // If success itself throws, the catch below also calls failure, so the
                        // listener may see success and then failure.
                        recentMoneySentWalletListner.success(decrypted_text);
                    } catch (Exception e) {
                        // Reports the reply message, not the exception text.
                        recentMoneySentWalletListner.failure(baseSessionLoginModel.getMessage());
                    }

                } else if (baseSessionLoginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();

                } else {
                    recentMoneySentWalletListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        } catch (Exception e) {
            // Reached by a failed cast or a throwing failure call, and the exception message
            // passed on may be null. If this failure call throws, it is called again with the new
            // message, and a throw from that call leaves the method.
            try {
                recentMoneySentWalletListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e1) {
                recentMoneySentWalletListner.failure(e1.getMessage());
                GeneralUtils.print1StackTrace(e1);
            }
        }
    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        try {
            // A null listener or a throwing failure ends only in a logged stack trace.
            recentMoneySentWalletListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            recentMoneySentWalletListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public interface RecentMoneySentWalletListner {
        void success(String data);

        void failure(String s);
    }
}
