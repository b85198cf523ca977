/*
 * Fetches dynamic device data, decrypts it with decryptSessionTextBeforeLogin and keeps a copy
 * under device_dynamic_data in PreferenceHandler(1). Status 200 with data calls success with the
 * decrypted text, and status 401 calls sessionError rather than renewing a token here. Any other
 * status, a null response and an exception outside the decrypt step call the listener's retry().
 * Transport errors and error messages call failure with a Constants suffix.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import retrofit2.Call;

public class DynamicDataApi extends ServerCommunicator {
    Context context;
    BaseActivity baseActivity;
    DynamicDataApiListner dynamicDataApiListner;
    private int CALL_FROM_DYNAMIC_DATA_1 = 101;
    private int CALL_FROM_DYNAMIC_DATA_2 = 102;
    private int CALL_FROM_DYNAMIC_DATA_4 = 103;

    public interface DynamicDataApiListner {
        void success(String decryptedData);

        void failure(String msg);

        void retry();

        void sessionError();
    }

    public DynamicDataApi(Context context, BaseActivity baseActivity, int apiSelected, DynamicDataApiListner dynamicDataApiListner) {
        super(context, apiSelected);
        this.context = context;
        this.baseActivity = baseActivity;
        this.dynamicDataApiListner = dynamicDataApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel != null) {
                try {
                    if (baseSessionLoginModel.getStatus() == 200) {
                        // A 200 reply whose data is null makes no listener call at all.
                        if (baseSessionLoginModel.getData() != null) {
                            try {
                                // An exception from decrypting, storing or the listener's success
                                // is caught just below and only logged, so none of retry, failure
                                // or sessionError follows.
                                String decryptedData = decryptSessionTextBeforeLogin(baseSessionLoginModel.getData());
                                // Empty or null text is not stored, so the earlier saved copy
                                // stays, yet success is still called with that empty or null
                                // value.
                                if (decryptedData != null && !decryptedData.isEmpty()) {
                                    new PreferenceHandler(1).writeString(context, "device_dynamic_data", decryptedData);
                                }
                                dynamicDataApiListner.success(decryptedData);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    } else if (baseSessionLoginModel.getStatus() == 401) {
                        dynamicDataApiListner.sessionError();
                    } else {
                        dynamicDataApiListner.retry();
                    }
                } catch (Exception e) {
                    // Reached by exceptions from getStatus() or from the sessionError and retry
                    // calls above.
                    dynamicDataApiListner.retry();
                    GeneralUtils.print1StackTrace(e);
                }
            } else {
                dynamicDataApiListner.retry();
            }
        } catch (Exception e) {
            dynamicDataApiListner.retry();
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> objectCall, Throwable t) {
        dynamicDataApiListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_DYNAMIC_DATA_1, 24));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        dynamicDataApiListner.failure(message + Constants.getConstantPageString(CALL_FROM_DYNAMIC_DATA_2, 24));
    }
}
