/*
 * Runs a two-step card payment flow with the payment SDK, with the saved order reference in
 * preferences as the state the two steps share. The first constructor wires the add-card button. A
 * tap reads the amount, outlet, email and access-token URL from preferences, fetches an access
 * token, creates an order with it, pulls the gateway URL and code from the order's _links, stores
 * the order reference, and launches the SDK card screen with request code 5045. The second
 * constructor takes the returned CardPaymentData, and on code 1 posts the stored reference and
 * customer id to the server. So the first step must run before the second has a reference to send.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityNgeniousPaymentAddCardBinding;
import com.ixnovik.dtccustomer.models.NgeniusPaymentAccessTokenModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.NgeniousCardOrderReffNoApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.ngenius_payment.NGeniusClientInvoke;

import org.json.JSONException;
import org.json.JSONObject;

import payment.sdk.android.PaymentClient;
import payment.sdk.android.cardpayment.CardPaymentData;
import payment.sdk.android.cardpayment.CardPaymentRequest;

class NgeniousPaymentAddCardViewModel {
    BaseActivity baseActivity;
    /**
     * Loading dialog used only by the button path through showLoading and dismissLoading; the
     * confirmation path makes its own local instance.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

    /**
     * The binding is used only to attach the click listener, so nothing is requested until the
     * button is tapped.
     */
    public NgeniousPaymentAddCardViewModel(BaseActivity baseActivity, ActivityNgeniousPaymentAddCardBinding binding)
    {
        this.baseActivity = baseActivity;

        binding.btnAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPaymentInvokation();
            }
        });
    }

    /**
     * Result-side constructor: it handles the card screen's response at once and wires no button,
     * so the field dialog is never shown from here.
     */
    public NgeniousPaymentAddCardViewModel(BaseActivity baseActivity, CardPaymentData cardPaymentData,boolean isFromWallet){
        this.baseActivity=baseActivity;
        onCardPaymentResponse(cardPaymentData,baseActivity,isFromWallet);
    }

    private void setPaymentInvokation(){
        if (baseActivity!=null){

            // Shown before any reading, so the outcome branches below must dismiss it: the
            // empty-key branch, both failure callbacks, the exception handlers and the order reply
            // all call dismissLoading.
            showLoading(baseActivity);

            String amountValue = "";
            String finalOutletId = "";
            String finalEmailidPayment = "";

            String ngeniousPargetAccessTokenUrl = "";

            try {
                // The same handler mode 2 is used for the reference write and read later, which is
                // how the confirmation step finds what this flow stores.
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                amountValue = preferenceHandler.readString(baseActivity, "payment_p_amount", "");

                finalOutletId = preferenceHandler.readString(baseActivity, "payment_outlet", "");

                ngeniousPargetAccessTokenUrl = preferenceHandler.readString(baseActivity, "payment_key", "");

                finalEmailidPayment = preferenceHandler.readString(baseActivity, "payment_p_mail", "");

            }catch (Exception e){
                // One failing read skips the rest, and those values stay "". If the amount read
                // throws, the key stays empty and the flow ends at the else branch.
                GeneralUtils.print1StackTrace(e);
            }

            // Final copies are needed because the anonymous listeners below capture them.
            final String finalAmountValue = amountValue;
            final String finalOutletId1 = finalOutletId;
            final String finalEmailidPayment1 = finalEmailidPayment;

            // An empty access-token URL ends the flow with only a dismissed dialog and no alert.
            if (!ngeniousPargetAccessTokenUrl.isEmpty()){

                try {
                    NGeniusClientInvoke nGeniusClientInvoke = new NGeniusClientInvoke();
                    nGeniusClientInvoke.invokeNgeniusAccessToken(baseActivity, ngeniousPargetAccessTokenUrl, new NGeniusClientInvoke.AccessTokenListner() {
                        @Override
                        public void successAccessToken(NgeniusPaymentAccessTokenModel ngeniusPaymentAccessTokenModel) {
                            if (nGeniusClientInvoke!=null){
                                // Nesting makes the order creation wait for the token, whose
                                // access_token is passed in; the null check always passes because
                                // the local was just assigned.
                                nGeniusClientInvoke.invokeNgeniusCreateOrder(baseActivity, finalEmailidPayment1, finalAmountValue, finalOutletId1, ngeniusPaymentAccessTokenModel.getAccess_token(), new NGeniusClientInvoke.CreateOrderListner() {
                                    @Override
                                    public void successCreateOrder(String orderDetails) {

                                        try {
                                            JSONObject paymentResultObject = new JSONObject(orderDetails);

                                            // Dismissed as soon as the order reply arrives. If any
                                            // key checked below is missing, the flow ends with no
                                            // message and the card screen never opens.
                                            dismissLoading();

                                            if (paymentResultObject.has("_links")){

                                                // The _links value is read as a string and parsed
                                                // again, giving the nested object that holds both
                                                // payment-authorization and payment.
                                                JSONObject linksObject = new JSONObject(paymentResultObject.getString("_links"));

                                                if (linksObject.has("payment-authorization")){

                                                    JSONObject paymentAuthorizationObject = new JSONObject(linksObject.getString("payment-authorization"));

                                                    if (paymentAuthorizationObject.has("href")){

                                                        // This href becomes the gateway URL passed to the
                                                        // SDK request.
                                                        final String paymentAuthorizationHrefValue = paymentAuthorizationObject.getString("href");

                                                        if (paymentAuthorizationHrefValue!=null&&(!paymentAuthorizationHrefValue.isEmpty())){

                                                            if (linksObject.has("payment")){

                                                                JSONObject paymentObject = new JSONObject(linksObject.getString("payment"));

                                                                if (paymentObject.has("href")){

                                                                    // Only the text after "code=" is kept. For
                                                                    // "x?code=abc" the split gives ["x?", "abc"]. For
                                                                    // "x?code=" split drops the trailing empty part, the
                                                                    // length is 1, and the flow stops; two "code="
                                                                    // markers give length 3 and also stop it.
                                                                    String[] splittedHref = paymentObject.getString("href").split("code=");
                                                                    if (splittedHref.length == 2){

                                                                        final String splittedHrefValue = splittedHref[1];

                                                                        if (splittedHrefValue!=null&&(!splittedHrefValue.isEmpty())){

                                                                            // Without a reference nothing could be confirmed
                                                                            // later, so the card screen is launched only when
                                                                            // one exists.
                                                                            if (paymentResultObject.has("reference")){

                                                                                try {
                                                                                    // A second dismiss is harmless because
                                                                                    // dismissLoading catches any exception.
                                                                                    dismissLoading();

                                                                                    //Order reference is stored so the card status can be checked by server API later;
                                                                                    new PreferenceHandler(2).writeString(baseActivity, "order_refference_ngenious", paymentResultObject.getString("reference"));

                                                                                    // The result comes back to the activity under
                                                                                    // request code 5045, where it can be handed to the
                                                                                    // result-side constructor.
                                                                                    new PaymentClient(baseActivity).launchCardPayment(CardPaymentRequest.Companion.builder()
                                                                                            .gatewayUrl(paymentAuthorizationHrefValue)
                                                                                            .code(splittedHrefValue).build(), 5045);

                                                                                }catch (Exception e){
                                                                                    dismissLoading();

                                                                                    GeneralUtils.print1StackTrace(e);
                                                                                }

                                                                            }

                                                                        }

                                                                    }

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }catch (JSONException e){
                                            dismissLoading();

                                            GeneralUtils.print1StackTrace(e);
                                        } catch (Exception e) {
                                            dismissLoading();

                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }

                                    @Override
                                    public void failure(String errMsg) {
                                        // Creating the order failed, so the dialog is dismissed
                                        // before the error alert, with a null message shown as "".
                                        dismissLoading();

                                        baseActivity.showAlertText(baseActivity,"Error",(errMsg==null?"":errMsg),"OK");
                                    }
                                });
                            }
                        }

                        @Override
                        public void failure(String errMsg) {
                            // Same handling for an access-token failure, which means no order was
                            // created.
                            dismissLoading();

                            baseActivity.showAlertText(baseActivity,"Error",(errMsg==null?"":errMsg),"OK");
                        }
                    });
                }catch (Exception e){
                    dismissLoading();

                    GeneralUtils.print1StackTrace(e);
                }

            } else {
                dismissLoading();
            }

        }
    }

    /**
     * Errors from showing the dialog are only logged, so a failed dialog does not stop the payment
     * request.
     */
    private void showLoading(BaseActivity baseActivity){
        if (loadingIndiFragment!=null){
            try {
                loadingIndiFragment.showDialog(baseActivity);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void dismissLoading(){
        if (loadingIndiFragment!=null){
            try {
                loadingIndiFragment.dismiss();
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * The local loading fragment shadows the field, so the button path's dialog is never touched
     * here.
     */
    private void callOrderReffNoPassingApi(BaseActivity baseActivity,boolean isFromWallet){
        if (baseActivity!=null){

            String orderReffNo = "";

            final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

            // The listener is built before the reference is read, so it exists even when no call
            // is made.
            NgeniousCardOrderReffNoApi ngeniousCardOrderReffNoApi = new NgeniousCardOrderReffNoApi(baseActivity, 60, new NgeniousCardOrderReffNoApi.NgeniousReffNoListner() {
                @Override
                public void success(String msg) {
                    try {
                        // Clearing the reference after success means a repeated result finds it
                        // empty at the check below and sends nothing.
                        new PreferenceHandler(2).writeString(baseActivity, "order_refference_ngenious", "");
                        loadingIndiFragment.dismiss();
                        // From the wallet, the screen closes with RESULT_OK and an empty intent;
                        // otherwise it stays open and shows the server message.
                        if (isFromWallet){
                            Intent intent=new Intent();
                            baseActivity.setResult(Activity.RESULT_OK,intent);
                            baseActivity.finish();
                        }else {
                            baseActivity.showAlertText(baseActivity,"",msg,"OK");
                        }
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String errMsg) {
                    try {
                        // The stored reference is kept on failure, so a later successful result
                        // can send it again.
                        baseActivity.showAlertText(baseActivity,"",errMsg,"OK");
                        loadingIndiFragment.dismiss();
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            String customerId = "";

            try {
                // If these reads throw, customerId may stay "" while the reference is still read;
                // both are read again on each call.
                customerId = new PreferenceHandler(2).readString(baseActivity, "user_id", "");
                orderReffNo = new PreferenceHandler(2).readString(baseActivity, "order_refference_ngenious", "");

            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }

            // With no stored reference, no request is made and no dialog is shown.
            if (!orderReffNo.isEmpty()){

                try {
                    // Encryption type and both parameters are set before jsonParamterToPost and
                    // callApi, in the same order as they appear here.
                    ngeniousCardOrderReffNoApi.setEncryption_type(2);
                    ngeniousCardOrderReffNoApi.jsonParameterAdd("customer_id",customerId);

                    ngeniousCardOrderReffNoApi.jsonParameterAdd("order_reference",orderReffNo);


                    ngeniousCardOrderReffNoApi.jsonParamterToPost("data");
                    ngeniousCardOrderReffNoApi.callApi();

                    // The dialog is shown only after callApi returns, and the listener's success
                    // and failure both dismiss it.
                    loadingIndiFragment.showDialog(baseActivity);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }

            }

        }
    }

    /**
     * Only code 1 leads to a server call; -1, 0 and any other code end the flow without touching
     * preferences.
     */
    private void onCardPaymentResponse(CardPaymentData cardPaymentData,BaseActivity baseActivity,boolean isFromWallet){
        if (cardPaymentData!=null&&baseActivity!=null){
            try {
                switch (cardPaymentData.getCode()) {
                    case -1:
                        cardPaymentData.getReason();
                        break;
                    case 0:
                        break;
                    case 1:

                        // Confirms the stored order reference with the server
                        callOrderReffNoPassingApi(baseActivity,isFromWallet);

                        break;

                    default:
                        cardPaymentData.getReason();
                }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

}
