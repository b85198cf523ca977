/*
 * Cancels a customer order through two server requests, each started from a constructor: one sends
 * only the order id, the other sends the order, the customer and the chosen cancel reason. Each
 * request shows a loading dialog and posts its parameters under a "data" key. On reply it
 * dismisses the dialog and passes the raw response or a failure to the one listener kept in a
 * field. A retry prompt from the server layer either just closes the dialog or sends the same
 * request again. Building an instance is what fires the request.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CancelCustomerOrderV2Api;
import com.ixnovik.dtccustomer.server_api.CancelReasonUpdateV2Api;

import org.json.JSONObject;

public class CancelCustomerOrderViewModelV2 {

    /**
     * Set before either request starts, because the asynchronous callbacks reach the caller's
     * listener only through this field.
     */
    CancelCustomerOrderViewModelV2Listner cancelCustomerOrderViewModelV2Listner;

    /**
     * Receives the outcome; success gets the server's response text unchanged.
     */
    public interface CancelCustomerOrderViewModelV2Listner{
         void success(String response);
         void failure();
    }


    /**
     * Sends the plain cancel request for the given order as soon as the object is built.
     */
    public CancelCustomerOrderViewModelV2(String order_id, BaseActivity bookingProcessActivity,CancelCustomerOrderViewModelV2Listner cancelCustomerOrderViewModelV2Listner) {

        this.cancelCustomerOrderViewModelV2Listner=cancelCustomerOrderViewModelV2Listner;
        callCancelApi(order_id, bookingProcessActivity);
    }


    /**
     * Sends the cancel-with-reason request as soon as the object is built.
     */
    public CancelCustomerOrderViewModelV2(String orderId, BaseActivity bookingProcessActivity,
                                          String customer_id,String cancelId, String cancelReason, String extraCancelReason,
                                          CancelCustomerOrderViewModelV2Listner cancelCustomerOrderViewModelV2Listner) {

        this.cancelCustomerOrderViewModelV2Listner=cancelCustomerOrderViewModelV2Listner;
        callCancelUpdateApi(orderId,customer_id,bookingProcessActivity, cancelId, cancelReason, extraCancelReason);
    }

    private void callCancelUpdateApi(String orderId,String customer_id, BaseActivity bookingProcessActivity, String cancelId,
                                     String cancelReason, String extraCancelReason) {

        // Every id and the reason must pass the activity's empty/null check, and the extra note
        // must be non-null. If any test fails, the method returns without showing a dialog or
        // calling the listener.
        if (bookingProcessActivity!=null&&bookingProcessActivity.emptyNullCheckValidated(orderId)
                &&bookingProcessActivity.emptyNullCheckValidated(customer_id)
                &&bookingProcessActivity.emptyNullCheckValidated(cancelReason)
                &&bookingProcessActivity.emptyNullCheckValidated(cancelId)
                &&extraCancelReason!=null) {

            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            try {
                if (bookingProcessActivity!=null&&bookingProcessActivity.emptyNullCheckValidated(orderId)) {
                    CancelReasonUpdateV2Api cancelCustomerOrderApi = new CancelReasonUpdateV2Api(bookingProcessActivity, 64, new CancelReasonUpdateV2Api.CancelCustomerOrderUpdateV2Listner() {
                        @Override
                        public void success(String response) {

                            try {

                                // The analytics event is logged only after a successful reply. An
                                // exception here is printed and still lets the dialog close and
                                // the listener be told.
                                String com_name="Cancel_request";
                                String pa_name="users cancel request";
                                bookingProcessActivity.firebaseAnalytics(com_name, pa_name);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            // The dialog is closed before the listener is called.
                            loadingIndiFragment.dismiss();
                            cancelCustomerOrderViewModelV2Listner.success(response);
                        }

                        @Override
                        public void failure() {
                            loadingIndiFragment.dismiss();
                            cancelCustomerOrderViewModelV2Listner.failure();
                        }
                    });
                    cancelCustomerOrderApi.setEncryption_type(2);
                    cancelCustomerOrderApi.jsonParameterAdd("order_id", orderId);
                    cancelCustomerOrderApi.jsonParameterAdd("customer_id", customer_id);

                    // A typed note wins: with extraCancelReason "Driver late" the note sent is
                    // "Driver late". An empty note falls back to the selected reason text, so a
                    // note is sent either way.
                    if (!extraCancelReason.isEmpty()){
                        cancelCustomerOrderApi.jsonParameterAdd("cancellation_reason_note", extraCancelReason);
                    }else {
                        cancelCustomerOrderApi.jsonParameterAdd("cancellation_reason_note", cancelReason);
                    }
                    cancelCustomerOrderApi.jsonParameterAdd("cancellation_reason_id",
                            cancelId);
                    cancelCustomerOrderApi.jsonParamterToPost("data");
                    // Registered before the request is sent. The left choice only closes the
                    // loading dialog; the right choice sends the same prepared request again while
                    // the dialog stays up.
                    cancelCustomerOrderApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                        @Override
                        public void onServerCommunicationRetryPositiveLeft() {

                            loadingIndiFragment.dismiss();
                        }

                        @Override
                        public void onServerCommunicatinRetryNegativeRight() {

                            cancelCustomerOrderApi.callApi();
                        }
                    });


                    cancelCustomerOrderApi.callApi();
                    loadingIndiFragment.showDialog(bookingProcessActivity);
                } else {
                    cancelCustomerOrderViewModelV2Listner.failure();
                }
            } catch (Exception e) {
                // Any exception while building or sending the request reports failure to the
                // listener and prints the trace.
                cancelCustomerOrderViewModelV2Listner.failure();
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Sends a cancel for the order id alone. A null activity or an empty id reports failure at
     * once, unlike the reason-based request, which returns with no callback.
     */
    public void callCancelApi(String orderId, BaseActivity bookingProcessActivity) {

        try {
            if (bookingProcessActivity!=null&&bookingProcessActivity.emptyNullCheckValidated(orderId)) {
                final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
                final CancelCustomerOrderV2Api cancelCustomerOrderV2Api = new CancelCustomerOrderV2Api(orderId,
                        bookingProcessActivity, 63, new CancelCustomerOrderV2Api.CancelCustomerOrderV2Listner() {
                    @Override
                    public void success(String response) {
                        // The listener is told of success before the response is parsed, so it
                        // runs before any "reason_req" value is saved.
                        loadingIndiFragment.dismiss();
                        cancelCustomerOrderViewModelV2Listner.success(response);

                        try {
                            JSONObject engObj=new JSONObject(response);
                            // When the reply carries "reason_req", its text is stored under the
                            // "button_close" preference key. A reply that is not a JSON object is
                            // only printed, after the listener has already had it.
                            if (engObj.has("reason_req")){
                                String reason_req = engObj.getString("reason_req");
                                new PreferenceHandler(2).writeString(bookingProcessActivity,"button_close",reason_req);
                            }
                        }catch (Exception e)
                        {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }

                    @Override
                    public void failure() {
                        loadingIndiFragment.dismiss();
                        cancelCustomerOrderViewModelV2Listner.failure();
                    }
                });

                cancelCustomerOrderV2Api.setEncryption_type(2);
                cancelCustomerOrderV2Api.jsonParameterAdd("order_id", orderId);
                cancelCustomerOrderV2Api.jsonParamterToPost("data");
                cancelCustomerOrderV2Api.callApi();
                // This retry handler is attached after callApi has been invoked. Its choices are
                // the same as in the reason-based request: close the dialog, or resend.
                cancelCustomerOrderV2Api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {

                        loadingIndiFragment.dismiss();
                    }

                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {

                        cancelCustomerOrderV2Api.callApi();
                    }
                });


                loadingIndiFragment.showDialog(bookingProcessActivity);
            } else {
                cancelCustomerOrderViewModelV2Listner.failure();
            }
        } catch (Exception e) {

            cancelCustomerOrderViewModelV2Listner.failure();
            GeneralUtils.print1StackTrace(e);
        }
    }



}
