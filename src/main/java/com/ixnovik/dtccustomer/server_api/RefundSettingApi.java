/*
 * Handles a reply whose outcome is reported to a RefundSettingListner without any data. Status 200
 * calls success and does not decrypt or read the reply data, 401 gets a new session token and then
 * calls retry, and other statuses pass the reply message to failure. A null response gives no
 * callback, and transport errors and error messages go to failure when a listener is set.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class RefundSettingApi extends ServerCommunicator {
    RefundSettingListner refundSettingListner;
    BaseActivity baseActivity;

    public RefundSettingApi(BaseActivity activity, int callType, RefundSettingListner refundSettingListner) {
        super(activity, callType);
        this.refundSettingListner = refundSettingListner;
        this.baseActivity = activity;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = null;
        try {
            baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel != null) {
                if (baseSessionLoginModel.getStatus() == 200) {
                    try {
                        // An exception from success is only logged, and no failure call follows
                        // it.
                        refundSettingListner.success();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                } else if (baseSessionLoginModel.getStatus() == 401) {
                    // Uses the inherited activity field, not baseActivity.
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            retry();
                        }
                    }).callApi();

                } else {
                    refundSettingListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        } catch (Exception e) {
            // Reached by a failed cast or a throwing failure call. A second throw here triggers
            // one more failure call with that exception's message, and a throw from that call
            // leaves the method.
            try {
                refundSettingListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e1) {
                refundSettingListner.failure(e1.getMessage());
                GeneralUtils.print1StackTrace(e1);
            }
        }
    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        try {
            // Both error handlers skip a null listener and only log exceptions from failure.
            if (refundSettingListner != null)
                refundSettingListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            if (refundSettingListner != null)
                refundSettingListner.failure(message);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface RefundSettingListner {
        void success();

        void failure(String s);
    }
}
