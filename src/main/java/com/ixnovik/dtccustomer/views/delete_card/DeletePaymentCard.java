/*
 * Confirms and then deletes a saved payment card. The constructor shows a confirmation dialog only
 * when it has an activity, a card id that passes the activity's empty/null check, and a listener.
 * The dialog's negative callback posts a delete request that carries the card id and the stored
 * device id. The result goes to the caller's listener and the loading indicator is closed. The
 * retry prompt can either report a failure or rebuild and resend the request.
 */
package com.ixnovik.dtccustomer.views.delete_card;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.PaymentCardDeleteApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import org.json.JSONObject;

public class DeletePaymentCard {


    BaseActivity baseActivity;
    DeletePaymentCardListner deletePaymentCardListner;
    String cardId;

    public DeletePaymentCard(BaseActivity baseActivity, String cardId, DeletePaymentCardListner deletePaymentCardListner){
        this.baseActivity=baseActivity;
        this.cardId=cardId;
        this.deletePaymentCardListner=deletePaymentCardListner;

        // If any of the three is missing, no dialog appears and the object does nothing, so the
        // caller never gets a callback.
        if (baseActivity!=null&&baseActivity.emptyNullCheckValidated(cardId)){
            if (deletePaymentCardListner!=null){
                callDeleteDialog();
            }
        }

    }

    public void callDeleteDialog(){
     try {

         DialogGeneral dialogGeneral=new DialogGeneral();

         dialogGeneral.setTexts(baseActivity.getString(R.string.delete_card), baseActivity.getString(R.string.sure_delete_card),baseActivity.getString(R.string.cancel),baseActivity.getString(R.string.delete_card),null);

         // The positive callback only closes the dialog; deletion starts from the negative
         // callback, which leaves the dialog to its own handling.
         dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
             @Override
             public void positiveClick() {
                 dialogGeneral.dismiss();
             }

             @Override
             public void negativeClick() {
                 callDeleteApi();
             }
         });

         dialogGeneral.showDialog(baseActivity);


     }catch (Exception e){
         GeneralUtils.print1StackTrace(e);
     }

    }

    private void callDeleteApi() {
        try {

            // Stays empty if reading preferences throws, and is then still sent as an empty
            // device_id value.
            String deviceId = "";

            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

            // Each outcome notifies the caller first and then closes the loader created above;
            // exceptions are logged rather than propagated.
            PaymentCardDeleteApi paymentCardDeleteApi = new PaymentCardDeleteApi(baseActivity, cardId, new PaymentCardDeleteApi.PaymentCardDeleteAPiListner() {
                @Override
                public void success(JSONObject response) {
                    try {
                        deletePaymentCardListner.success(response);
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String response) {
                    try {
                        deletePaymentCardListner.failure(response);
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void sessionFailure() {
                    try {
                        deletePaymentCardListner.sessionFailure();
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(1);
                deviceId = preferenceHandler.readString(baseActivity, "device_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // The left retry choice gives up and reports failure with an empty message. The right
            // choice calls this method again, which builds a fresh loader and request, and then
            // closes the current loader.
            paymentCardDeleteApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    try {
                        deletePaymentCardListner.failure("");
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        callDeleteApi();
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });


                // An empty card id sends nothing and shows no loader, so no listener callback
                // follows.
                if (!cardId.isEmpty()){

                // All parameters are added before they are wrapped under the data key, and only
                // then is the request sent.
                paymentCardDeleteApi.setEncryption_type(2);
                paymentCardDeleteApi.jsonParameterAdd("device_id",deviceId);
                paymentCardDeleteApi.jsonParameterAdd("card_id",cardId);
                paymentCardDeleteApi.jsonParamterToPost("data");
                paymentCardDeleteApi.callApi();

                // The loader is shown after the call starts; every result and retry path dismisses
                // it.
                loadingIndiFragment.showDialog(baseActivity);

            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface DeletePaymentCardListner{
        void success(JSONObject response);
        void failure(String response);
        void sessionFailure();

    }


}
