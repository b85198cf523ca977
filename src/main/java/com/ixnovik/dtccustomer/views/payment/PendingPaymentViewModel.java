/*
 * Shows the customer's saved payment cards plus an optional wallet row, and sends a payment retry
 * for one order using the chosen row. The constructor builds the list from the local card
 * database, asks the server for the wallet status (adding a wallet row if a balance comes back)
 * and wires the pay button. callPaymentRetry reads the adapter's static selected index into the
 * shared list and posts either wallet or card identifiers. It then shows a loading dialog and, on
 * the server's answer, opens a success or failure screen and finishes the activity. The adapter
 * reads the same list object, so every change here must be followed by a notify call.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentPopupBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.PaymentRetryApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.payment.adapter.PendingCardListRecyclerAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements the connection-quality listener so it can pass itself to PaymentRetryApi before each
 * request.
 */
public class PendingPaymentViewModel implements ServerCommunicator.ConnectionQualityListener {

    Context context;
    private final BaseActivity mActivity;

    ActivityPaymentPopupBinding activityPaymentPopupBinding;
    /**
     * Handed to the adapter once and never replaced; it is cleared and refilled in place so the
     * adapter's reference stays valid.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    PendingCardListRecyclerAdapter pendingCardListRecyclerAdapter;

    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

    /**
     * Elapsed-realtime timestamp of the last accepted pay tap, used to drop repeat taps within
     * 1000 ms.
     */
    private long mLastClickTime = 0;
    String carddetails;
    String orderid;
    String payment;
    /**
     * Assigned only in the retry failure path; if the activity's payment string does not parse,
     * the field keeps its earlier value (null before any success).
     */
    Double pendingpayment;
    /**
     * Balance text from the wallet-status response, stored when the wallet row is appended.
     */
    String walletBalance = "";
    PendingPaymentActivity pendingPaymentActivity;
    String order_unique;

    public PendingPaymentViewModel(BaseActivity mActivity, final ActivityPaymentPopupBinding activityPaymentPopupBinding, PendingPaymentActivity pendingPaymentActivity, String order_unique) {
        this.activityPaymentPopupBinding = activityPaymentPopupBinding;
        this.pendingPaymentActivity = pendingPaymentActivity;
        this.order_unique = order_unique;
        this.mActivity = mActivity;
        // The adapter must exist before the list is filled, because the database load and the
        // wallet callback both call notify methods on it.
        initRecyclerview();
        CardListNotifyAdapter();
        initiateWalletOption();

        activityPaymentPopupBinding.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: taps at 5000 ms and 5600 ms differ by 600, so the second is ignored;
                // ignored taps don't move the timestamp, so a tap at 6100 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // An empty queue id marks a first attempt, so no queue_id parameter is sent.
                callPaymentRetry("");

            }
        });
    }

    /**
     * Requests wallet status for the customer id read from preference store 2; a response with a
     * "balance" key appends one row whose only set field is the "wallet" card type.
     */
    private void initiateWalletOption() {

        try {
            if (pendingPaymentActivity != null) {
                CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(pendingPaymentActivity, new CheckWalletStatusApi.WalletStatusCheckListner() {
                    @Override
                    public void success(JSONObject jsonObject) {

                        if (jsonObject != null && jsonObject.has("balance")) {
                            SetupJsonModel.CardList wallet = null;
                            try {
                                walletBalance = jsonObject.getString("balance");
                                wallet = new SetupJsonModel.CardList();
                                wallet.setCard_type("wallet");
                                // The size taken before adding is the new row's index, e.g. three
                                // saved cards put the wallet at position 3.
                                int state = paymentGetCardsModels.size();
                                paymentGetCardsModels.add(wallet);
                                pendingCardListRecyclerAdapter.notifyItemInserted(state);

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        }
                    }

                    @Override
                    public void failure(String message) {
                        // Only a message that passes the activity's empty/null check is shown as a
                        // toast.
                        if (pendingPaymentActivity.emptyNullCheckValidated(message)) {
                            try {
                                pendingPaymentActivity.showToastShort(message);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                    }
                });

                checkWalletStatusApi.setEncryption_type(2);
                checkWalletStatusApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(pendingPaymentActivity, "user_id", ""));
                checkWalletStatusApi.jsonParamterToPost("data");
                checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {

                    }

                    // The right-hand retry choice re-runs the whole wallet request; the left-hand
                    // choice does nothing.
                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        try {
                            initiateWalletOption();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
                checkWalletStatusApi.callApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerview() {
        // This class never sets the context field, so null is passed; the adapter takes the
        // parent's context when it creates view holders.
        pendingCardListRecyclerAdapter = new PendingCardListRecyclerAdapter(context, paymentGetCardsModels, this);
        activityPaymentPopupBinding.recyclerView4.setLayoutManager(new LinearLayoutManager(pendingPaymentActivity));

        activityPaymentPopupBinding.recyclerView4.setAdapter(pendingCardListRecyclerAdapter);

    }


    //loads the saved cards from the local database into the list
    private void CardListNotifyAdapter() {
        PaymentCardListDatabase database = new PaymentCardListDatabase(pendingPaymentActivity);
        try {
            // If getAll throws after the clear, the list stays empty, the adapter is not notified
            // and the exception is only logged.
            paymentGetCardsModels.clear();

            paymentGetCardsModels.addAll( database.getAll() );
            pendingCardListRecyclerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /************************************
     * Payment Retry server comunication
     ****************************************/
    public void callPaymentRetry(String queueId) {

        // Falls back to an empty customer id if the preference read throws.
        String customerId = "";
        try {

            customerId = new PreferenceHandler(2).readString(pendingPaymentActivity, "user_id", "");

        } catch (Exception e) {

        }

        PaymentRetryApi paymentRetryApi = new PaymentRetryApi(pendingPaymentActivity, 42, new PaymentRetryApi.PaymentRetrylistner() {

            @Override
            public void success(String sucess) {
                try {
                    // Any success response opens the success screen and finishes this activity,
                    // whatever the response body holds.
                    loadingIndiFragment.dismiss();
                    JSONObject responseData = null;
                    if (sucess != null && !sucess.isEmpty()){
                        responseData = new JSONObject(sucess);
                    }
                    Intent intent = new Intent(mActivity, PendingPaymentSuccessActivity.class);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String message) {
                try{
                    loadingIndiFragment.dismiss();
                    pendingPaymentActivity.showToastMessage(message);
                    Intent intent = new Intent(mActivity, PendingPaymentFailureActivity.class);
                    intent.putExtra("order_unique",order_unique);
                    try {
                        // Re-parsed from the activity on every failure, so the failure screen gets
                        // the current pending amount alongside the order ids.
                        pendingpayment = Double.parseDouble(pendingPaymentActivity.payment);
                    } catch (NumberFormatException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    intent.putExtra("pendingpayment", pendingpayment);
                    intent.putExtra("orderid", pendingPaymentActivity.orderid);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void retryWithQueueId(String queueId) {
                // Re-runs the full request with the same selected row plus the server's queue id;
                // the loading dialog is not shown twice because of its visibility check.
                callPaymentRetry(queueId);

            }
        });


        try {
            // The adapter starts with index 0 selected, so -1 only comes from setSelectedPosition
            // or a tap on a row with no adapter position. Returning here skips both the request
            // and the loading dialog.
            // An index beyond the current list, or an empty list, is treated the same way.
            if (PendingCardListRecyclerAdapter.getSelectedPosition() == -1
                    || PendingCardListRecyclerAdapter.getSelectedPosition() >= paymentGetCardsModels.size()) {
                Toast.makeText(pendingPaymentActivity, R.string.select_a_payment_card, Toast.LENGTH_SHORT).show();
                return;
            }

            // Example: with [visa card, wallet], index 1 sends payment type "5" with no card_id,
            // while index 0 sends "4" plus that card's id.
            SetupJsonModel.CardList cardDetails = paymentGetCardsModels.get(PendingCardListRecyclerAdapter.getSelectedPosition());
            paymentRetryApi.setEncryption_type(2);
            paymentRetryApi.jsonParameterAdd("customer_id", customerId);
            paymentRetryApi.jsonParameterAdd("order_id", order_unique);
            // A row with a null card type throws here; the outer catch logs it and nothing is
            // sent.
            if (cardDetails.getCard_type().equalsIgnoreCase("wallet")) {
                //wallet_payment
                paymentRetryApi.jsonParameterAdd("payment_type_identifier", "5");
            } else {
                paymentRetryApi.jsonParameterAdd("payment_type_identifier", "4");
                paymentRetryApi.jsonParameterAdd("card_id", cardDetails.get_id());
            }

            if (queueId != null && !queueId.isEmpty()) {
                paymentRetryApi.jsonParameterAdd("queue_id", queueId);
            }
            paymentRetryApi.jsonParamterToPost("data");
            // Both quality callbacks on this class have empty bodies, so speed notices change
            // nothing on this screen.
            paymentRetryApi.setConnectionQualityListener(this);
            paymentRetryApi.callApi();

            try {
                // The check keeps a second dialog from opening when retryWithQueueId re-enters
                // this method.
                if (loadingIndiFragment != null && !loadingIndiFragment.isVisible())
                    loadingIndiFragment.showDialog(pendingPaymentActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            return;
        }
    }




    /**********************************************************************************************************
     * Internet check  Network speed listners for ServerCommunicator implements ServerCommunicator.ConnectionQualityListener
     *1.internetSpeedOkServerCommunicatior
     * 2.internetSpeedLowServerCommunicator
     **********************************************************************************************************/
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

}
