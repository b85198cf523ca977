/*
 * Drives a payment-options sheet where the user picks one saved card or cash and can turn on a
 * wallet, keeping a shared PaymentFullOptionsModel in step with each choice. The constructor wires
 * the click and switch listeners and loads cards cached in PaymentCardListDatabase into a
 * RecyclerView. It then inserts a cash row, fetches fresh cards and the wallet balance over the
 * network, and preselects a row. Every selection path writes card fields, cash/card/wallet flags
 * and two payment type identifiers into the model, and the done button hands that model back to
 * the fragment. cardListArrayList is the shared state: its isDefault flags mark the highlighted
 * row, and the cash row, when present, sits at index 0.
 */
package com.ixnovik.dtccustomer.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PaymentFullOptionAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentFullOptionsBinding;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.PaymentGetCardsListApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//View model for the full payment options fragment
public class PaymentFullOptionViewModel {

    BaseActivity baseActivity;
    FragmentPaymentFullOptionsBinding fragmentPaymentFullOptionsBinding;
    /**
     * Rows shown in the card list; isDefault marks the highlighted row, and only
     * setSelectedItemToModel guarantees that exactly one row is highlighted.
     */
    ArrayList<SetupJsonModel.CardList> cardListArrayList = new ArrayList<>();
    String walletBalance = "";
    /**
     * Shimmer placeholder over the wallet balance text; created on the first wallet call and
     * re-shown on retries.
     */
    SkeletonScreen walletBallenceSkeleton;
    PaymentFullOptionAdapter paymentFullOptionAdapter;
    PaymentFullOptionsModel paymentFullOptionsModel;
    PaymentFullOptionsFragment paymentFullOptionsFragment;
    //Message shown in the wallet toast when the wallet switch is turned on
    String wCardFailMsg;
    /**
     * When false, turning the wallet on updates the model but never shows the toast view.
     */
    boolean showToast;

    /**
     * All setup, including the network calls, runs from here, so the binding's views must already
     * exist when the view model is built.
     */
    public PaymentFullOptionViewModel(BaseActivity baseActivity,
                                      PaymentFullOptionsModel paymentFullOptionsModel, FragmentPaymentFullOptionsBinding fragmentPaymentFullOptionsBinding,
                                      PaymentFullOptionsFragment paymentFullOptionsFragment, String wCardFailMsg, boolean showToast) {
        this.paymentFullOptionsModel = paymentFullOptionsModel;
        this.baseActivity = baseActivity;
        this.fragmentPaymentFullOptionsBinding = fragmentPaymentFullOptionsBinding;
        this.paymentFullOptionsFragment = paymentFullOptionsFragment;
        this.wCardFailMsg = wCardFailMsg;
        this.showToast = showToast;

        startInit();
    }

    private void startInit() {

        // If any of these four is null, nothing is wired or loaded and the sheet stays inert.
        if (baseActivity != null && paymentFullOptionsModel != null && fragmentPaymentFullOptionsBinding != null && paymentFullOptionsFragment != null) {
            fragmentPaymentFullOptionsBinding.tvDonePaymentFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paymentFullOptionsFragment.callPaymentFullOptionInterface(paymentFullOptionsModel);
                }
            });

            fragmentPaymentFullOptionsBinding.ivClosePaymentFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paymentFullOptionsFragment.dismiss();
                }
            });

            fragmentPaymentFullOptionsBinding.switchWalletPaymentFull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // walletSwitchChange calls setChecked itself, which fires this listener too;
                    // this check limits the toast and the model update to real user taps, so
                    // programmatic changes don't loop back here.
                    if (buttonView.isPressed()) {
                        if (isChecked) {
                            try {
                                // The toast text is replaced only when the message is non-empty;
                                // otherwise the view keeps whatever text it already has.
                                if (baseActivity.emptyNullCheckValidated(wCardFailMsg)) {
                                    fragmentPaymentFullOptionsBinding.tvWalletToast.setText(wCardFailMsg);
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            try {
                                if (showToast) {
                                    fragmentPaymentFullOptionsBinding.tvWalletToast.setVisibility(View.VISIBLE);
                                    // The no-argument Handler posts to the calling thread's
                                    // looper, here the UI thread, so the toast hides itself 3500
                                    // ms after it appears.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            fragmentPaymentFullOptionsBinding.tvWalletToast.setVisibility(View.GONE);
                                        }
                                    }, 3500);
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        }
                        // Runs for both on and off, after any toast handling, so the model follows
                        // the switch either way.
                        walletSwitchChange(isChecked);
                    }

                }
            });


            fragmentPaymentFullOptionsBinding.tvPaymentFullAddNewCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(baseActivity, PaymentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("give_card_added_responce", true);
                    bundle.putBoolean("isweb", true);
                    intent.putExtras(bundle);
                    // Request code 568 identifies this launch when the activity's result comes
                    // back.
                    baseActivity.startActivityForResult(intent, 568);
                }
            });
            // Order matters: the adapter must exist before setCashAvailable, which does nothing
            // while the adapter is null, and the preselection at the end works on the cached list
            // plus cash, because the card fetch finishes later.
            setRecyclerForAdapter();
            setPaymentsAvailibility();
            callCardListApi();
            callWalletApi();
            setCardIfDefaultAvailable();

        }
    }

    //Select the card already chosen to pay if any, otherwise the card marked as default in the list
    private void setCardIfDefaultAvailable() {
        try {
            // With no card chosen to pay, each default row is selected in turn; every call clears
            // the others, so the last default wins. Rows A(default), B, C(default) end with C
            // selected.
            if (paymentFullOptionsModel.getCardIdSelecetdToPay().isEmpty()) {
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    for (int i = 0; i < cardListArrayList.size(); i++) {
                        if (cardListArrayList.get(i).getIsDefault()) {
                            setSelectedItemToModel(i);
                        }
                    }
                }
            } else {
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    for (int i = 0; i < cardListArrayList.size(); i++) {
                        // Ids match case-insensitively, and a chosen id of "cash" selects the cash
                        // row.
                        if (cardListArrayList.get(i).get_id().equalsIgnoreCase(paymentFullOptionsModel.getCardIdSelecetdToPay())) {
                            setSelectedItemToModel(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callWalletApi() {
        try {
            if (walletBallenceSkeleton == null) {
                walletBallenceSkeleton = Skeleton.bind(this.fragmentPaymentFullOptionsBinding.tvWalletBalPaymentFull)
                        .load(R.layout.item_skeleton_text_view)
                        .shimmer(true)
                        .color(R.color.white)
                        .duration(800)
                        .angle(28)
                        .show();
            } else {
                walletBallenceSkeleton.show();
            }

            CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(baseActivity, new CheckWalletStatusApi.WalletStatusCheckListner() {
                @Override
                public void success(JSONObject jsonObject) {
                    // A response without "balance" leaves the skeleton showing and no balance
                    // text.
                    if (jsonObject != null && jsonObject.has("balance")) {
                        try {
                            walletBallenceSkeleton.hide();

                            walletBalance = jsonObject.getString("balance");
                            if (baseActivity.emptyNullCheckValidated(walletBalance)) {
                                // A balance of "120.50" is shown as "120.50 AED"; an empty balance
                                // leaves the text unchanged.
                                fragmentPaymentFullOptionsBinding.tvWalletBalPaymentFull.setText(walletBalance + " AED");
                            }

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }

                @Override
                public void failure(String failure) {
                    // The skeleton is hidden and the toast shown only when the failure message is
                    // non-empty.
                    if (baseActivity.emptyNullCheckValidated(failure)) {
                        baseActivity.showToastShort(failure);
                        walletBallenceSkeleton.hide();
                    }
                }
            });
            checkWalletStatusApi.setEncryption_type(2);
            // The customer id comes from preference store 2 under "user_id" and defaults to an
            // empty string.
            checkWalletStatusApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(baseActivity, "user_id", ""));
            checkWalletStatusApi.jsonParamterToPost("data");
            checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        // A retry reruns the whole call, re-showing the existing skeleton instead
                        // of binding a new one.
                        callWalletApi();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }
            });
            checkWalletStatusApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setRecyclerForAdapter() {
        // try-with-resources closes the database as soon as the cached cards have been read.
        try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(baseActivity);) {
            // This empties the previous list object; the field is then pointed at the list
            // returned by getAll.
            this.cardListArrayList.clear();
            cardListArrayList = paymentCardListDatabase.getAll();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false);
            fragmentPaymentFullOptionsBinding.rvCardsPaymentFull.setLayoutManager(linearLayoutManager);
            // Runs before the adapter is built, so the first drawn highlight already follows the
            // model's card id.
            checkForDefaultCard();

            paymentFullOptionAdapter = new PaymentFullOptionAdapter(cardListArrayList, baseActivity, new PaymentFullOptionAdapter.PaymentGetListListner() {
                @Override
                public void selectedItem(int position) {
                    // A row tap goes through the same selection path as the automatic
                    // preselection.
                    setSelectedItemToModel(position);
                }
            });

            fragmentPaymentFullOptionsBinding.rvCardsPaymentFull.setAdapter(paymentFullOptionAdapter);
        }
    }

    private void checkForDefaultCard() {
        try {
            // If card_id is "abc" and the rows are abc and def, only abc ends up default; an id
            // with no match clears every highlight, and an empty card_id leaves the flags from
            // storage or the server untouched.
            if (!paymentFullOptionsModel.getCard_id().isEmpty()) {
                for (int i = 0; i < cardListArrayList.size(); i++) {
                    cardListArrayList.get(i).setIsDefault(paymentFullOptionsModel.getCard_id().equalsIgnoreCase(cardListArrayList.get(i).get_id()));
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    private void setSelectedItemToModel(int position) {
        try {
            // Keeps exactly one highlighted row; an out-of-range position clears them all, and the
            // exception from the model update is caught inside it.
            for (int i = 0; i < cardListArrayList.size(); i++) {
                cardListArrayList.get(i).setIsDefault(i == position);
            }
            changePaymentModelWithSelection(position);
            paymentFullOptionAdapter.notifyDataSetChanged();
            // When only one method is allowed, picking a row turns the wallet off, which also
            // recomputes the primary identifier from the new card or cash flag.
            if (paymentFullOptionsModel.isSelectOnePaymentMethodOnly()) {
                walletSwitchChange(false);
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void changePaymentModelWithSelection(int position) {
        try {
            if (paymentFullOptionsModel != null) {
                // The cash row is recognised only by the "cash" id that setCashAvailable gives it.
                if (cardListArrayList.get(position).get_id().equalsIgnoreCase("cash")) {
                    paymentFullOptionsModel.setCashSelected(true);
                    paymentFullOptionsModel.setCardsSelected(false);
                } else {
                    paymentFullOptionsModel.setCardsSelected(true);
                    paymentFullOptionsModel.setCashSelected(false);
                }

                // For the cash row this copies the id "cash" and the digits "Cash" into the model.
                paymentFullOptionsModel.setCard_id(cardListArrayList.get(position).get_id());
                paymentFullOptionsModel.setReference_num(cardListArrayList.get(position).getReference_num());
                paymentFullOptionsModel.setCard_digits(cardListArrayList.get(position).getCard_digits());

                // Identifiers are recomputed only after the cash/card flags above are set, since
                // they are derived from them.
                setPaymentIdentifiers();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setPaymentIdentifiers() {
        try {
            // Wallet on with a card gives "5" then "4"; wallet off with cash gives "1" and an
            // empty second identifier.
            if (paymentFullOptionsModel.isWalletSelected()) {//1 st wallet
                paymentFullOptionsModel.setPayment_type_identifier("5");
                //1 st wallet then 2 nd in identifier
                if (paymentFullOptionsModel.isCashSelected()) {
                    paymentFullOptionsModel.setSecond_payment_type_identifier("1");
                } else if (paymentFullOptionsModel.isCardsSelected()) {
                    paymentFullOptionsModel.setSecond_payment_type_identifier("4");
                }

            } else {//only one payment
                if (paymentFullOptionsModel.isCashSelected()) {
                    paymentFullOptionsModel.setPayment_type_identifier("1");
                } else if (paymentFullOptionsModel.isCardsSelected()) {
                    paymentFullOptionsModel.setPayment_type_identifier("4");
                }
                paymentFullOptionsModel.setSecond_payment_type_identifier("");

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setPaymentsAvailibility() {
        // The wallet goes first so the switch matches the model before the cash row is added and
        // any card is preselected.
        setWalletEnable();
        setCashAvailable();
        setCardsAvailable();
    }

    private void setCashAvailable() {
        try {
            // Does nothing until setRecyclerForAdapter has created the adapter.
            if (paymentFullOptionAdapter != null) {
                if (paymentFullOptionsModel.isCashAvailable()) {//add cash to the first position
                    SetupJsonModel.CardList cashCardList = new SetupJsonModel.CardList();
                    cashCardList.set_id("cash");
                    cashCardList.setCard_digits("Cash");
                    cashCardList.setCard_type("cash");

                    //make cash the default when the card list is empty or has no default
                    if (paymentFullOptionsModel.isCashSelectedForEmptyOrNoDefaultInCardList()) {
                        // This is checked before the cash row is inserted, so only card rows
                        // count: an empty list or no default card makes cash the default.
                        if (cardListArrayList.size() == 0 || !defaultCardAvailableInCardList()) {
                            cashCardList.setIsDefault(true);
                        }
                    } else {
                        // Without that rule, the cash row is highlighted only when the model
                        // already has cash selected.
                        cashCardList.setIsDefault(paymentFullOptionsModel.isCashSelected());
                    }

                    // When cash is selected, every card highlight is cleared, so only the cash row
                    // stays highlighted.
                    if (paymentFullOptionsModel.isCashSelected()) {
                        for (int i = 0; i < cardListArrayList.size(); i++) {
                            cardListArrayList.get(i).setIsDefault(false);
                        }
                    }
                    // Each caller refills the list just before this call, so there is only ever
                    // one cash row.
                    cardListArrayList.add(0, cashCardList);
                    if (paymentFullOptionAdapter != null) {
                        paymentFullOptionAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private boolean defaultCardAvailableInCardList() {
        boolean flag = false;
        try {
            if (cardListArrayList.size() > 0) {
                for (int i = 0; i < cardListArrayList.size(); i++) {
                    if (cardListArrayList.get(i).getIsDefault()) {
                        flag = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    private void setCardsAvailable() {
        // Only ever makes the list visible; it is never hidden here.
        if (paymentFullOptionsModel.isCardsAvailable()) {
            fragmentPaymentFullOptionsBinding.rvCardsPaymentFull.setVisibility(View.VISIBLE);
        }

    }

    private void setWalletEnable() {
        try {
            if (paymentFullOptionsModel.isWalletAvailable()) {
                fragmentPaymentFullOptionsBinding.clWalletPaymentFull.setVisibility(View.VISIBLE);
            } else {
                fragmentPaymentFullOptionsBinding.clWalletPaymentFull.setVisibility(View.GONE);

            }
            // Syncs the switch and the identifiers with the model's wallet flag; the switch
            // listener ignores this change because the switch isn't pressed.
            walletSwitchChange(paymentFullOptionsModel.isWalletSelected());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    private void walletSwitchChange(boolean isOn) {
        try {
            if (isOn) {
                fragmentPaymentFullOptionsBinding.switchWalletPaymentFull.setChecked(true);
                paymentFullOptionsModel.setWalletSelected(true);
                paymentFullOptionsModel.setPayment_type_identifier("5");
                //Set 2 nd payment identifier according to the selected card or cash
                if (paymentFullOptionsModel.isCardsSelected()) {
                    paymentFullOptionsModel.setSecond_payment_type_identifier("4");
                } else if (paymentFullOptionsModel.isCashSelected()) {
                    paymentFullOptionsModel.setSecond_payment_type_identifier("1");
                }

                if (paymentFullOptionsModel.isSelectOnePaymentMethodOnly()) {
                    // This clears the card fields and row highlight but leaves the cash flag
                    // unchanged; the wallet is then the only payment.
                    setCardDetailsEmpty();
                    paymentFullOptionsModel.setSecond_payment_type_identifier("");
                }
            } else {
                fragmentPaymentFullOptionsBinding.switchWalletPaymentFull.setChecked(false);
                paymentFullOptionsModel.setWalletSelected(false);
                //Set 1 st payment identifier according to the selected card or cash
                if (paymentFullOptionsModel.isCardsSelected()) {
                    paymentFullOptionsModel.setPayment_type_identifier("4");
                } else if (paymentFullOptionsModel.isCashSelected()) {
                    paymentFullOptionsModel.setPayment_type_identifier("1");
                }
                paymentFullOptionsModel.setSecond_payment_type_identifier("");//no second payment
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public void callCardListApi() {
        PaymentGetCardsListApi paymentGetCardsListApi = new PaymentGetCardsListApi(baseActivity, new PaymentGetCardsListApi.PaymentRefernceNumberApiListner() {
            @Override
            public void success(JSONObject jsonObject) {
                // This local list shadows the field, so a parse failure part-way leaves the
                // displayed rows untouched.
                ArrayList<SetupJsonModel.CardList> cardListArrayList = new ArrayList<>();
                try {
                    // A missing "card_details" key throws and is caught below, leaving the list
                    // unchanged.
                    JSONArray cardArray = jsonObject.getJSONArray("card_details");
                    if (cardArray != null) {
                        for (int i = 0; i < cardArray.length(); i++) {
                            JSONObject cardObject = cardArray.getJSONObject(i);
                            SetupJsonModel.CardList cardListModel = new SetupJsonModel.CardList();
                            cardListModel.set_id(cardObject.getString("_id"));
                            cardListModel.setCard_digits(cardObject.getString("card_digits"));
                            cardListModel.setCard_type("card");
                            cardListModel.setReference_num(cardObject.getString("reference_num"));
                            // Only the string "1" marks a card as default; any other value is
                            // false.
                            cardListModel.setIsDefault(cardObject.getString("isDefault").equals("1"));
                            // The "card" type set above is overwritten by the server's card_type.
                            cardListModel.setCard_type(cardObject.getString("card_type"));
                            cardListArrayList.add(cardListModel);
                        }
                    }

                    // An empty result is not written to the cache, so cards stored earlier are
                    // kept for the next opening.
                    if (cardListArrayList.size() > 0) {
                        try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(baseActivity)) {
                            paymentCardListDatabase.processData(cardListArrayList);
                        } catch (Exception e) {
                            //A failed cache write still shows the fetched cards
                        }
                    }

                    // clear and addAll keep the same list object in the field instead of replacing
                    // it.
                    PaymentFullOptionViewModel.this.cardListArrayList.clear();
                    PaymentFullOptionViewModel.this.cardListArrayList.addAll(cardListArrayList);
                    // The model's card id overrides the default flags sent by the server.
                    checkForDefaultCard();
                    if (paymentFullOptionAdapter != null) {
                        paymentFullOptionAdapter.notifyDataSetChanged();
                    }
                    // Re-adds the cash row at index 0, because the clear above removed it.
                    setCashAvailable();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            // On failure the cached rows and the cash row stay as they are.
            @Override
            public void failure(String failure) {

            }

            @Override
            public void sessionFailure() {

            }
        });
        String deviceId = "";
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(1);
            // If the read fails, an empty device id is still sent with the request.
            deviceId = preferenceHandler.readString(baseActivity, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        paymentGetCardsListApi.setEncryption_type(2);
        paymentGetCardsListApi.jsonParameterAdd("device_id", deviceId);
        paymentGetCardsListApi.jsonParamterToPost("data");
        paymentGetCardsListApi.callApi();
    }

    private void makeAllCardSelectedEmpty() {
        try {
            if (cardListArrayList != null) {
                if (!cardListArrayList.isEmpty()) {
                    for (int i = 0; i < cardListArrayList.size(); i++) {
                        cardListArrayList.get(i).setIsDefault(false);
                    }

                }
            }
            paymentFullOptionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Also removes the highlight from every row, the cash row included.
     */
    private void setCardDetailsEmpty() {
        try {
            paymentFullOptionsModel.setCard_digits("");
            paymentFullOptionsModel.setCard_id("");
            paymentFullOptionsModel.setCard_type("");
            paymentFullOptionsModel.setCard_last_four_digits("");
            paymentFullOptionsModel.setCardsSelected(false);
            removeDefaultCardIfAny();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeDefaultCardIfAny() {
        try {
            for (int i = 0; i < cardListArrayList.size(); i++) {
                cardListArrayList.get(i).setIsDefault(false);
            }
            // The flags are cleared before this line, so they stay cleared even if the adapter is
            // null and the exception is caught.
            paymentFullOptionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
