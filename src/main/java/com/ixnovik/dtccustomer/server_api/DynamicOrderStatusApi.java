/*
 * Fetches order status text, decrypts it with decryptSessionText and stores it in
 * PreferenceHandler(2) under a key picked by saveType before calling success. Status 401 requests
 * a new session token and calls retry() once that succeeds. Other statuses, a null response, a
 * decrypt exception and transport errors call failure, which takes no message.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import retrofit2.Call;

public class DynamicOrderStatusApi extends ServerCommunicator {
    DynamicDataForStatusMessagesListner dynamicDataForStatusMessagesListner;
    /**
     * This field hides the inherited activity, so the preference writes and the 401 token request
     * use the BaseActivity passed to the constructor.
     */
    BaseActivity activity;
    /**
     * Selects the preference key: 1 stores under order_statuses and 2 under
     * order_statuses_after_driver_assigned; any other value stores nothing yet still calls
     * success.
     */
    int saveType;

    public DynamicOrderStatusApi(int saveType, BaseActivity activity, Context context, int apiSelected,
                                 DynamicDataForStatusMessagesListner dynamicDataForStatusMessagesListner) {
        super(context, apiSelected);
        this.dynamicDataForStatusMessagesListner = dynamicDataForStatusMessagesListner;
        this.activity = activity;
        this.saveType = saveType;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel != null) {
                try {
                    if (baseSessionLoginModel.getStatus() == 200) {
                        // Null data, empty decrypted text or a null activity end the 200 path with
                        // no listener call.
                        if (baseSessionLoginModel.getData() != null) {
                            try {
                                String decryptedData = decryptSessionText(baseSessionLoginModel.getData());
                                if (decryptedData != null && !decryptedData.isEmpty()) {
                                    // An exception from the write or from success is logged by
                                    // this catch without calling failure.
                                    try {
                                        if (activity != null) {
                                            if (saveType == 1) {
                                                new PreferenceHandler(2).writeString(activity, "order_statuses", decryptedData);
                                            } else if (saveType == 2) {
                                                new PreferenceHandler(2).writeString(activity, "order_statuses_after_driver_assigned", decryptedData);
                                            }
                                            dynamicDataForStatusMessagesListner.success();
                                        }
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                }
                            } catch (Exception e) {
                                // Only a decrypt exception reaches this failure; errors from
                                // storing are caught one level deeper.
                                dynamicDataForStatusMessagesListner.failure();
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    } else if (baseSessionLoginModel.getStatus() == 401) {
                        new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                DynamicOrderStatusApi.this.retry();
                            }
                        }).callApi();
                    } else {
                        dynamicDataForStatusMessagesListner.failure();
                    }
                } catch (Exception e) {
                    dynamicDataForStatusMessagesListner.failure();
                    GeneralUtils.print1StackTrace(e);
                }
            } else {
                dynamicDataForStatusMessagesListner.failure();
            }
        } catch (Exception e) {
            dynamicDataForStatusMessagesListner.failure();
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> objectCall, Throwable t) {
        // Transport errors and error messages both call failure with no detail, so the cause is
        // not passed on.
        dynamicDataForStatusMessagesListner.failure();

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        dynamicDataForStatusMessagesListner.failure();
    }

    public interface DynamicDataForStatusMessagesListner {
        void success();

        void failure();
    }

}
