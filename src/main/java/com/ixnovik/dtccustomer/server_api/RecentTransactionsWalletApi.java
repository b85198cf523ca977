/*
 * Handles a session-encrypted reply and passes its decrypted data to a
 * RecentTransactionWalletListner. Status 200 decrypts the data and calls success, 401 requests a
 * new session token and calls retry after it succeeds, and other statuses send the reply message
 * to failure. A null response produces no callback, and transport errors and error messages go
 * straight to failure.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class RecentTransactionsWalletApi extends ServerCommunicator {
    /**
     * Shadows the inherited activity field, and this field is what the 401 branch hands to
     * SessionTokenGenerationApi.
     */
    BaseActivity activity;
    RecentTransactionWalletListner recentTransactionWalletListner;

    public RecentTransactionsWalletApi(BaseActivity activity, int callType, RecentTransactionWalletListner recentTransactionWalletListner) {
        super(activity, callType);
        this.activity = activity;
        this.recentTransactionWalletListner = recentTransactionWalletListner;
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
                        // An exception from success also lands in the catch below, so failure can
                        // follow success for the same reply.
                        recentTransactionWalletListner.success(decrypted_text);
                    } catch (Exception e) {
                        // Decryption errors report the server's message rather than the
                        // exception's.
                        recentTransactionWalletListner.failure(baseSessionLoginModel.getMessage());
                    }

                } else if (baseSessionLoginModel.getStatus() == 401) {
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();

                } else {
                    recentTransactionWalletListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        } catch (Exception e) {
            // Covers a failed cast and exceptions from the failure calls above, passing on the
            // exception's possibly null message. A second throw here leads to one more failure
            // call, and a throw from that one propagates out.
            try {
                recentTransactionWalletListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e1) {
                recentTransactionWalletListner.failure(e1.getMessage());
                GeneralUtils.print1StackTrace(e1);
            }
        }
    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        try {
            // Exceptions, including one from a null listener, are only logged, so the caller hears
            // nothing further.
            recentTransactionWalletListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            recentTransactionWalletListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public interface RecentTransactionWalletListner {
        void success(String data);

        void failure(String s);
    }
}
