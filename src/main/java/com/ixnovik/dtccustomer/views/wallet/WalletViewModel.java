/*
 * Drives the wallet screen. It fills a horizontal card carousel from the server, falls back to a
 * local card table when needed, and sends the add-money and view-all buttons to other screens. The
 * constructor creates the adapter before it starts the fetch, because the loading skeleton wraps
 * that adapter. The success, failure and session-failure callbacks all route to
 * setCardsFromDataBase. That method rebuilds the shared paymentGetCardsModels list from the table,
 * appends an "add_new" entry and notifies the adapter. A successful response is written to the
 * table first, and deleting a card triggers a full refetch.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.WalletPaymentMethodAdapter;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.ActivityWalletMainBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.WalletRecentBubbleModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.server_api.PaymentGetCardsListApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.delete_card.DeletePaymentCard;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletViewModel {
    ArrayList<String> stringBubbleList;
    ActivityWalletMainBinding activityWalletMainBinding;
    WalletPaymentMethodAdapter walletPaymentMethodAdapter;
    /**
     * Refilled in place and never reassigned, so the instance handed to the adapter at
     * construction stays the one this class updates.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    WalletMainActivity walletMainActivity;
    /**
     * Created lazily on the first fetch and reused by every later fetch, such as the refetch after
     * a delete.
     */
    SkeletonScreen skeletonPayment;
    /**
     * Empty until addSelectedCard stores the _id of the card it marks as default.
     */
    String card_id = "";

    public WalletViewModel(ActivityWalletMainBinding activityWalletMainBinding, WalletMainActivity walletMainActivity) {
        this.activityWalletMainBinding = activityWalletMainBinding;
        this.walletMainActivity = walletMainActivity;
        // Without an activity nothing is wired up. setPaymentMethodRecycler must run first because
        // the skeleton built in callPaymentCardsFromServer binds over walletPaymentMethodAdapter.
        if (walletMainActivity != null) {
            setPaymentMethodRecycler();
            callPaymentCardsFromServer();
            if (activityWalletMainBinding != null) {
                activityWalletMainBinding.addMoneyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adding money goes through the optional stored wallet message before the
                        // add-money page opens.
                        callAddSentMoneyAfterShowingMessage("wallet_add_money");
                    }
                });
                activityWalletMainBinding.tvViewAllTitleWallet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent wallettrans = new Intent(walletMainActivity, WalletTransactionsActivity.class);
                        walletMainActivity.startActivity(wallettrans);
                    }
                });
            }
        }
    }

    /**
     * If a non-empty "wallet_msg" preference exists, it is shown in a dialog before navigating. An
     * empty message skips straight to the page, and so does any exception while building the
     * dialog, so the button still leads somewhere.
     */
    private void callAddSentMoneyAfterShowingMessage(String walletPage) {
        try {
            if (walletMainActivity.emptyNullCheckValidated(getWalletMessage())) {
                DialogGeneral dialogGeneral = new DialogGeneral();
                dialogGeneral.setTexts(walletMainActivity.getString(R.string.alert), getWalletMessage(), walletMainActivity.getString(R.string.cancel), walletMainActivity.getString(R.string.proceed), null);
                dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                    @Override
                    public void positiveClick() {

                    }

                    @Override
                    public void negativeClick() {
                        // Navigation happens from the negative callback; the positive callback
                        // does nothing.
                        chooseAddSentMoneyPage(walletPage);
                    }
                });
                dialogGeneral.showDialog(walletMainActivity);
            } else {
                chooseAddSentMoneyPage(walletPage);
            }
        } catch (Exception e) {
            chooseAddSentMoneyPage(walletPage);
        }
    }

    /**
     * The key is matched case-insensitively, so "WALLET_ADD_MONEY" also opens the add page; any
     * other key does nothing.
     */
    private void chooseAddSentMoneyPage(String walletPage) {
        try {
            if (walletPage.equalsIgnoreCase("wallet_add_money")) {
                callAddMoneyPage();
            } else if (walletPage.equalsIgnoreCase("wallet_sent_money")) {
                callSentMoneyPage();
            }
        } catch (Exception e) {

        }
    }

    private void callSentMoneyPage() {
        try {
            Intent sendMoneyIntent = new Intent(walletMainActivity, SendMoneyWallet.class);
            // Both wallet pages are started for result with the same Constants.WALLET_RESULT code,
            // so WalletMainActivity receives their outcome.
            walletMainActivity.startActivityForResult(sendMoneyIntent, Constants.WALLET_RESULT);
        } catch (Exception e) {

        }
    }

    private void callAddMoneyPage() {
        try {
            Intent addMoneyIntent = new Intent(walletMainActivity, AddMoneyWalletActivity.class);
            walletMainActivity.startActivityForResult(addMoneyIntent, Constants.WALLET_RESULT);
        } catch (Exception e) {

        }
    }

    /**
     * Reads from preference store 2 and returns "" when the key is missing or the read throws,
     * which callers treat as no message.
     */
    private String getWalletMessage() {
        try {
            return new PreferenceHandler(2).readString(walletMainActivity, "wallet_msg", "");
        } catch (Exception e) {

        }
        return "";
    }

    private void addStringListForBubbles() {
        try {
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.add("All");
            stringArrayList.add("User");
            stringArrayList.add("Trips");

        } catch (Exception x) {
            GeneralUtils.print1StackTrace(x);

        }
    }


    /**
     * Shows the skeleton, then posts the device id to the card-list API. Each server callback
     * hides the skeleton and ends by showing the cards held in the local table.
     */
    public void callPaymentCardsFromServer() {
        // The first call binds four placeholder items using item_skeleton_creditcard over the
        // recycler and adapter; later calls only show the existing skeleton again.
        if (skeletonPayment == null) {
            skeletonPayment = Skeleton.bind(activityWalletMainBinding.rvPaymentMethodWallet).adapter(walletPaymentMethodAdapter)
                    .load(R.layout.item_skeleton_creditcard)
                    .count(4)
                    .show();
        } else {
            skeletonPayment.show();
        }
        PaymentGetCardsListApi paymentGetCardsListApi = new PaymentGetCardsListApi(walletMainActivity, new PaymentGetCardsListApi.PaymentRefernceNumberApiListner() {
            @Override
            public void success(JSONObject jsonObject) {
                try {
                    skeletonPayment.hide();
                    // Any exception here, including one thrown by the database write inside
                    // processCardList, falls back to the previously stored cards.
                    processCardList(jsonObject);
                } catch (Exception e) {
                    setCardsFromDataBase();
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String message) {
                skeletonPayment.hide();
                setCardsFromDataBase();
            }

            @Override
            public void sessionFailure() {
                skeletonPayment.hide();
                setCardsFromDataBase();
            }
        });
        String devid = "";
        try {
            // Read from preference store 1; if the read fails the empty default is still sent.
            devid = new PreferenceHandler(1).readString(walletMainActivity, "device_id", "");
        } catch (Exception x) {
            GeneralUtils.print1StackTrace(x);
        }
        // Settings and parameters are set first and posted under the "data" key; callApi must come
        // last so they are included.
        paymentGetCardsListApi.setEncryption_type(2);
        paymentGetCardsListApi.jsonParameterAdd("device_id", devid);
        paymentGetCardsListApi.jsonParamterToPost("data");
        paymentGetCardsListApi.callApi();
    }

    /**
     * Expects a "card_details" array whose objects each carry _id, card_digits, isDefault,
     * card_type and reference_num. isDefault becomes true only for the exact string "1". For
     * example, "0" or "true" gives false.
     */
    private void processCardList(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("card_details");
            // If parsing throws midway, the table has not been touched yet, so
            // setCardsFromDataBase discards this partial list and reloads the previous cards.
            paymentGetCardsModels.clear();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                SetupJsonModel.CardList paymentGetCardsModel = new SetupJsonModel.CardList();
                paymentGetCardsModel.set_id(jsonObject1.getString("_id"));
                paymentGetCardsModel.setCard_digits(jsonObject1.getString("card_digits"));
                paymentGetCardsModel.setIsDefault(jsonObject1.getString("isDefault").equals("1"));
                paymentGetCardsModel.setCard_type(jsonObject1.getString("card_type"));
                paymentGetCardsModel.setReference_num(jsonObject1.getString("reference_num"));
                paymentGetCardsModels.add(paymentGetCardsModel);
            }
            // The table is emptied and refilled with the parsed cards before the carousel is
            // rebuilt from it; try-with-resources closes the database afterwards.
            try (PaymentCardListDatabase cardListDatabase = new PaymentCardListDatabase(walletMainActivity)) {
                cardListDatabase.deletePaymentTable();
                cardListDatabase.processData(paymentGetCardsModels);
                setCardsFromDataBase();
            }
        } catch (JSONException e) {
            setCardsFromDataBase();
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setPaymentMethodRecycler() {
        if (activityWalletMainBinding != null && walletMainActivity != null) {
            try {
                // A horizontal, non-reversed layout, so cards scroll left to right with the
                // "add_new" entry last.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(walletMainActivity, LinearLayoutManager.HORIZONTAL, false);
                activityWalletMainBinding.rvPaymentMethodWallet.setLayoutManager(linearLayoutManager);
                walletPaymentMethodAdapter = new WalletPaymentMethodAdapter(paymentGetCardsModels, walletMainActivity, new WalletPaymentMethodAdapter.WalletCardInterface() {
                    @Override
                    public void selectedCardPosition(String last4digits) {
                        try {
                            Intent gotoPaymentwalletIntent = new Intent(walletMainActivity, PaymentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("give_card_added_responce", true);
                            bundle.putBoolean("isweb", true);
                            gotoPaymentwalletIntent.putExtras(bundle);
                            // Opens PaymentActivity for result with code 568 and both flags set to
                            // true; the tapped card value is not passed on.
                            walletMainActivity.startActivityForResult(gotoPaymentwalletIntent, 568);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void deleteCard(String last4digits) {
                        // A null or empty value is ignored, so no delete request is sent.
                        if (walletMainActivity.emptyNullCheckValidated(last4digits)) {
                            callDeleteCard(last4digits);
                        }
                    }

                });
                activityWalletMainBinding.rvPaymentMethodWallet.setAdapter(walletPaymentMethodAdapter);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * On success the whole list is refetched, so the server, the table and the carousel agree
     * again. On failure a non-empty message is shown as a toast. A session failure does nothing.
     */
    private void callDeleteCard(String last4digits) {
        new DeletePaymentCard(walletMainActivity, last4digits, new DeletePaymentCard.DeletePaymentCardListner() {
            @Override
            public void success(JSONObject jsonObject) {
                callPaymentCardsFromServer();
            }

            @Override
            public void failure(String message) {
                try {
                    if (walletMainActivity.emptyNullCheckValidated(message)) {
                        walletMainActivity.showToastMessage(message);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void sessionFailure() {

            }
        });
    }

    /**
     * Adds a placeholder whose only field is card_type "add_new"; callers add it after the real
     * cards so it sits at the end.
     */
    private void addNewpaymentInAdapter() {
        try {
            SetupJsonModel.CardList paymentGetCardsModel = new SetupJsonModel.CardList();
            paymentGetCardsModel.setCard_type("add_new");
            paymentGetCardsModels.add(paymentGetCardsModel);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Does nothing until the adapter exists. Otherwise it clears the list, loads every stored
     * card, appends the placeholder and notifies the adapter. For example, two stored cards give
     * three items, with the third being the "add_new" entry.
     */
    private void setCardsFromDataBase() {
        try {
            if (walletPaymentMethodAdapter != null) {
                paymentGetCardsModels.clear();
                try (PaymentCardListDatabase cardListDatabase = new PaymentCardListDatabase(walletMainActivity)) {
                    ArrayList<SetupJsonModel.CardList> card = cardListDatabase.getAll();
                    paymentGetCardsModels.addAll(card);
                    addNewpaymentInAdapter();
                    walletPaymentMethodAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Makes exactly one card the default. For example, with three cards and position 1, cards 0
     * and 2 become false, card 1 becomes true, and its _id goes into card_id. A position at or
     * beyond the size changes nothing.
     */
    private void addSelectedCard(int position) {
        if (paymentGetCardsModels != null && paymentGetCardsModels.size() > position) {
            try {
                for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                    paymentGetCardsModels.get(i).setIsDefault(false);
                }
                paymentGetCardsModels.get(position).setIsDefault(true);
                card_id = paymentGetCardsModels.get(position).get_id();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Builds one bubble model per label, marking only entries equal to "All" as selected. The
     * models go into a local list.
     */
    private void setBubbleButtons() {
        try {
            ArrayList<WalletRecentBubbleModel> walletRecentBubbleModels = new ArrayList<>();
            for (int j = 0; j < stringBubbleList.size(); j++) {
                WalletRecentBubbleModel walletRecentBubbleModel = new WalletRecentBubbleModel();
                walletRecentBubbleModel.setName(stringBubbleList.get(j));
                walletRecentBubbleModel.setSelected(stringBubbleList.get(j).equals("All"));
                walletRecentBubbleModels.add(walletRecentBubbleModel);
            }
        } catch (Exception x) {
            GeneralUtils.print1StackTrace(x);

        }
    }

}
