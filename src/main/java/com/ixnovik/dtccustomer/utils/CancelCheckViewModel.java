/*
 * Asks the server whether an order can be cancelled free of charge and reports the answer to a
 * listener. Constructing the object immediately sends a CancelCheckApi request with the customer
 * and order IDs while a loading dialog is shown. The response's free_cancellation_status decides
 * between the success and chargeble callbacks, while network and parse errors go to failure.
 * Choosing retry in the retry dialog repeats the whole request.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CancelCheckApi;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelCheckViewModel implements ServerCommunicator.ConnectionQualityListener {

    CancelCheckViewModelListner cancelCheckViewModelListner;
    BaseActivity baseActivity;
    String ordedrId, customerId;

    public CancelCheckViewModel(BaseActivity baseActivity, String orderid, String customerid, CancelCheckViewModelListner cancelCheckViewModelListner) {
        ordedrId = orderid;
        customerId = customerid;
        this.cancelCheckViewModelListner = cancelCheckViewModelListner;
        this.baseActivity = baseActivity;

        // The request is sent from the constructor, so the listener and activity must already be
        // usable when the object is created.
        callCancelCheckApi();
    }

    private void callCancelCheckApi() {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        CancelCheckApi cancelCheckApi = new CancelCheckApi(baseActivity, new CancelCheckApi.CancelCheckListner() {
            @Override
            public void success(JSONObject response) {
                try {
                    loadingIndiFragment.dismiss();
                    // When this key is absent, no listener method is called, so the caller only
                    // sees the loading dialog close.
                    if (response.has("free_cancellation_status")) {
                        // getBoolean sits outside the inner try, so a non-boolean value is caught
                        // by the outer catch and still reported as failure.
                        boolean status = response.getBoolean("free_cancellation_status");
                        try {
                            if (status) {
                                cancelCheckViewModelListner.success();
                            } else {
                                String massage = "";
                                String cancelCharge = "";
                                if (response.has("message"))
                                    massage = response.getString("message");
                                if (response.has("cancellation_charge"))
                                    cancelCharge = response.getString("cancellation_charge");
                                // Both strings stay empty when the server omits them.
                                cancelCheckViewModelListner.chargeble(massage, cancelCharge);
                            }
                        } catch (JSONException jsonx) {
                            cancelCheckViewModelListner.failure(jsonx.getMessage());
                            GeneralUtils.print1StackTrace(jsonx);
                        }
                    }
                } catch (Exception e) {
                    cancelCheckViewModelListner.failure(e.getMessage());
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String toastMessage) {
                try {
                    loadingIndiFragment.dismiss();
                    cancelCheckViewModelListner.failure(toastMessage);
                    // The failure text is shown to the user as a toast as well as passed to the
                    // listener.
                    baseActivity.showToastLong(toastMessage);
                } catch (Exception e) {
                    cancelCheckViewModelListner.failure(e.getMessage());
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        cancelCheckApi.setEncryption_type(2);
        cancelCheckApi.jsonParameterAdd("customer_id", customerId);
        cancelCheckApi.jsonParameterAdd("order_id", ordedrId);
        cancelCheckApi.jsonParamterToPost("data");
        cancelCheckApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {
                // Each retry builds a fresh loading dialog and request rather than reusing this
                // one.
                callCancelCheckApi();
            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                try {
                    // Declining a retry only closes the dialog, and the listener gets no further
                    // call from this path.
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        cancelCheckApi.setConnectionQualityListener(this);
        cancelCheckApi.callApi();
        try {
            loadingIndiFragment.showDialog(baseActivity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * success means free cancellation, and chargeble carries the server's message and charge as
     * strings. failure carries an error text, which may be null when an exception has no message.
     */
    public interface CancelCheckViewModelListner {
        void success();

        void failure(String massage);

        void chargeble(String message, String cancelCharge);
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
