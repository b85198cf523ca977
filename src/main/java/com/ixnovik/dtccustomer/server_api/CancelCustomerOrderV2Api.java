/*
 * Cancels a customer order and reports the outcome to a CancelCustomerOrderV2Listner; the caller
 * picks the code handed to the base class. On a 200 reply with data, the order id is saved in
 * preferences, the data is decrypted and the text goes to success. A 401 reply renews the session
 * token and resends the request, and every other outcome ends in a failure() call that carries no
 * message. Error paths share callFailure, which skips a null listener and catches exceptions from
 * it.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import retrofit2.Call;

public class CancelCustomerOrderV2Api extends ServerCommunicator {
    CancelCustomerOrderV2Listner cancelCustomerOrderV2Listner;
    /**
     * Kept only to be written to preferences when the cancellation succeeds.
     */
    String orderId;
    BaseActivity baseActivity;

    public CancelCustomerOrderV2Api(String order_id, BaseActivity baseActivity, int version_api_code, CancelCustomerOrderV2Listner cancelCustomerOrderV2Listner) {
        super(baseActivity, version_api_code);
        this.cancelCustomerOrderV2Listner = cancelCustomerOrderV2Listner;
        this.orderId = order_id;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object responseClass) {
        // With a null listener the whole reply is ignored, including the 401 token renewal and
        // retry.
        if (cancelCustomerOrderV2Listner != null) {
            try {
                BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) responseClass;

                if (baseSessionLoginModel != null) {
                    if (baseSessionLoginModel.getStatus() == 200) {
                        if (baseSessionLoginModel.getData() != null) {
                        try{
                            // Written before decryption, so the id is saved even if decryption
                            // then fails and failure is reported.
                            new PreferenceHandler(2).writeString(context, "last_canceled_orderid_to_check_hasrequest", orderId);
                        }catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                        }
                            // A decryption exception reaches the outer catch and becomes
                            // callFailure, while an exception thrown by success is caught just
                            // below and only logged.
                            String decryptedData = decryptSessionText(baseSessionLoginModel.getData());
                            try {
                                cancelCustomerOrderV2Listner.success(decryptedData);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        }else{
                            callFailure();

                        }
                    } else if (baseSessionLoginModel.getStatus() == 401) {
                        SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                retry();
                            }
                        });
                        sessionTokenGenerationApi.callApi();
                    } else {
                        try {
                            cancelCustomerOrderV2Listner.failure();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                } else {
                    callFailure();

                }
            } catch (Exception e) {
                callFailure();
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Override
    public void onServerCommunicationError(int statusCode, Call<Object> call, Throwable error) {
        callFailure();
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {
        callFailure();
    }

    private void callFailure() {
        if (this.cancelCustomerOrderV2Listner != null) {
            try {
                this.cancelCustomerOrderV2Listner.failure();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }


    public interface CancelCustomerOrderV2Listner {
        public void success(String decryptedData);

        public void failure();
    }
}
