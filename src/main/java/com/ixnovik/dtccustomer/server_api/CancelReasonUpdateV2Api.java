/*
 * Sends a cancel-reason update and reports the reply to a listener, either as the server's message
 * text or as a failure with no detail. The base ServerCommunicator delivers each reply to one of
 * three callbacks. The success callback reads the status of a BaseSessionLoginModel. On 401 it
 * requests a new session token and calls retry() once that succeeds. Every failure route ends in
 * the listener's failure().
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import retrofit2.Call;

public class CancelReasonUpdateV2Api extends ServerCommunicator {

    CancelCustomerOrderUpdateV2Listner cancelCustomerOrderUpdateV2Listner;
    BookingProcessActivity baseActivity;


    /**
     * success() receives the reply's message text, not its data; failure() carries no reason.
     */
    public interface CancelCustomerOrderUpdateV2Listner {
        void success(String msg);

        void failure();
    }

    public CancelReasonUpdateV2Api(BaseActivity baseActivity, int selectedServerApi, CancelCustomerOrderUpdateV2Listner cancelCustomerOrderUpdateV2Listner) {
        super(baseActivity, selectedServerApi);
        this.cancelCustomerOrderUpdateV2Listner = cancelCustomerOrderUpdateV2Listner;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        // With no listener the whole reply is ignored, including the 401 token refresh.
        if (cancelCustomerOrderUpdateV2Listner != null) {
            try {
                BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
                if (baseRes != null) {
                    if (baseRes.getStatus() == 200) {
                        // Status 200 counts as success only when data is present; 200 with null
                        // data goes to callFailure().
                        if (baseRes.getData() != null)
                            cancelCustomerOrderUpdateV2Listner.success(baseRes.getMessage());
                            else
                                callFailure();

                    } else if (baseRes.getStatus() == 401) {
                        // The listener is not called while the token is regenerated, and retry()
                        // is reached only from the success callback.
                        new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                retry();
                            }
                        }).callApi();
                    } else {

                        // If failure() itself throws, it is called a second time and the exception
                        // is logged.
                        try {
                       cancelCustomerOrderUpdateV2Listner.failure();
                        } catch (Exception e) {
                            cancelCustomerOrderUpdateV2Listner.failure();
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } else cancelCustomerOrderUpdateV2Listner.failure();

            } catch (Exception e) {
                // A failed cast of the result, or an exception thrown by the listener, ends here
                // as failure().
                cancelCustomerOrderUpdateV2Listner.failure();
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {
        callFailure();

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

        callFailure();
    }


    /**
     * Shared failure path for transport errors, error messages and a 200 reply with null data. It
     * checks the listener for null and logs, rather than rethrows, any exception the listener
     * throws.
     */
    private void callFailure() {
        if (cancelCustomerOrderUpdateV2Listner != null) {
            try {
                cancelCustomerOrderUpdateV2Listner.failure();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
