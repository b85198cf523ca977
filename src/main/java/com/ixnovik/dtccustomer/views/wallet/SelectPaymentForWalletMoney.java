/*
 * Lets the user pick how to pay a wallet top-up and returns the choice to the calling activity
 * through setResult. The options are a saved card, the RTA wallet or Samsung Pay. onCreate builds
 * the list adapter first and then calls callRtaWallet. That server reply decides which options
 * exist, and it can trigger a card fetch that caches cards in PaymentCardListDatabase.
 * setCardsFromDataBase then rebuilds the shared paymentGetCardsModels list from that cache plus
 * the enabled extra rows. The pay button reads the shared card_id and selection flags. A card id
 * is returned at once, the RTA choice opens RtaWalletActivity, and Samsung Pay first fetches a
 * unique number that reaches callSamsungPay through a LiveData.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.WalletPaymentMethodVerticalAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.ActivitySelectPaymentForWalletMoneyBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.PaymentGetCardsListApi;
import com.ixnovik.dtccustomer.server_api.SamsungPayUniqueNumberApi;
import com.ixnovik.dtccustomer.server_api.WalletPaymentTypeApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPaymentForWalletMoney extends BaseActivity {
    ActivitySelectPaymentForWalletMoneyBinding activitySelectPaymentForWalletMoneyBinding;
    /**
     * Backing list of the adapter, shared by every loader below. It is cleared and refilled in
     * place and never reassigned, because the adapter holds this same instance.
     */
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels = new ArrayList<>();
    WalletPaymentMethodVerticalAdapter walletPaymentMethodVerticalAdapter;
    /**
     * Id of the highlighted row, set by addSelectedCard. It stays "" for the RTA and Samsung Pay
     * rows, so the pay button can tell a real card from those choices.
     */
    String card_id = "";
    String buttonText = "";
    /**
     * Built once and re-added on every rebuild. Its id is compared against card_id to keep the pay
     * button from returning it as a card.
     */
    SetupJsonModel.CardList rtaWalletModel = new SetupJsonModel.CardList();
    SetupJsonModel.CardList samsungPayModel = new SetupJsonModel.CardList();
    /**
     * Becomes "1" only when the server's first nolwallet entry reports isValidated as "1". It is
     * forwarded unchanged to RtaWalletActivity.
     */
    String validation = "0";
    String amount = "";
    /**
     * The Enabled flags come from the server and control whether a row is added. The Selected
     * flags record the user's current choice; at most one of them is true after a tap.
     */
    private boolean isRtaWalletEnabled = false;
    private boolean rtaWalletPaymentSelected = false;
    private boolean samsungPaySelected = false;
    private boolean samsungPayEnabled = false;

    /**
     * Carries the Samsung Pay unique number from the API callback to the observer registered in
     * callUniqueNumLiveData.
     */
    SpayUniqueNumViewModel spayUniqueNumViewModel;
    CallSamsungPay callSamsungPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activitySelectPaymentForWalletMoneyBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_payment_for_wallet_money);
        spayUniqueNumViewModel = new ViewModelProvider(this).get(SpayUniqueNumViewModel.class);

        Bundle bundle = getIntent().getExtras();
        // Without an "amount" extra, amount stays "" and the button keeps its layout text. The
        // same amount is later handed to CallSamsungPay.
        if (bundle != null && bundle.containsKey("amount")) {
            amount = bundle.getString("amount");
            buttonText = "PAY " + amount + " AED";
            activitySelectPaymentForWalletMoneyBinding.btnAddMoneyWalletAddPayment.setText(buttonText);
        }

        if (activitySelectPaymentForWalletMoneyBinding != null) {

            activitySelectPaymentForWalletMoneyBinding.toolbarRideHistoryAddPayment.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            activitySelectPaymentForWalletMoneyBinding.btnAddMoneyWalletAddPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A card is returned only if card_id is set and is not the id of either
                        // extra row. Otherwise the flags pick the flow. If nothing is selected,
                        // the tap does nothing.
                        if (emptyNullCheckValidated(card_id) && !rtaWalletModel.get_id().equalsIgnoreCase(card_id) && !samsungPayModel.get_id().equalsIgnoreCase(card_id)) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("card_id", card_id);
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        } else if (rtaWalletPaymentSelected) {
                            // The result arrives in onActivityResult under
                            // Constants.WALLET_RTA_ACCOUNT.
                            Intent rtaWalletActivityIntent = new Intent(SelectPaymentForWalletMoney.this, RtaWalletActivity.class);
                            rtaWalletActivityIntent.putExtra("validation", validation);
                            startActivityForResult(rtaWalletActivityIntent, Constants.WALLET_RTA_ACCOUNT);
                        } else if (samsungPaySelected) {
                            // The payment sheet does not open here. The number is fetched first,
                            // and the LiveData observer continues the flow.
                            callSpayUniqueNumApi();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
        }

        // The adapter must exist before callRtaWallet, because its callbacks call
        // notifyDataSetChanged and setCardsFromDataBase skips all work while the adapter is null.
        setPaymentMethodRecycler();
        callRtaWallet();
        callUniqueNumLiveData();
    }

    /**
     * Fetches the saved cards for this device. Every outcome ends in setCardsFromDataBase: on
     * success through processCardList, and otherwise by falling back to whatever the database
     * already holds.
     */
    public void callPaymentCardsFromServerPaymentWallet() {
        LoadingIndiFragment loadingIndiFragmentPaymentWallet = new LoadingIndiFragment();
        PaymentGetCardsListApi paymentGetCardsListApi = new PaymentGetCardsListApi(this, new PaymentGetCardsListApi.PaymentRefernceNumberApiListner() {
            @Override
            public void success(JSONObject response) {
                try {
                    processCardList(response);
                    loadingIndiFragmentPaymentWallet.dismiss();

                } catch (Exception e) {
                    setCardsFromDataBase();
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String message) {
                setCardsFromDataBase();
                loadingIndiFragmentPaymentWallet.dismiss();
            }

            @Override
            public void sessionFailure() {
                setCardsFromDataBase();
                loadingIndiFragmentPaymentWallet.dismiss();
            }
        });
        String device_id = "";
        try {
            device_id = new PreferenceHandler(1).readString(SelectPaymentForWalletMoney.this, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // The loading dialog is shown after callApi is issued. Each listener branch dismisses it,
        // except when processCardList throws.
        paymentGetCardsListApi.setEncryption_type(2);
        paymentGetCardsListApi.jsonParameterAdd("device_id", device_id);
        paymentGetCardsListApi.jsonParamterToPost("data");
        paymentGetCardsListApi.callApi();
        loadingIndiFragmentPaymentWallet.showDialog(this);
    }

    /**
     * Reads each card_details entry into a CardList, treating isDefault "1" as true. It replaces
     * the whole cached table and reloads from it, so the screen always shows what was just stored.
     * A malformed entry aborts parsing and leaves the old table untouched.
     */
    private void processCardList(JSONObject response) {
        try {
            JSONArray jsonArray = response.getJSONArray("card_details");
            paymentGetCardsModels.clear();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject first = jsonArray.getJSONObject(i);
                SetupJsonModel.CardList paymentGetCardsModel = new SetupJsonModel.CardList();
                paymentGetCardsModel.set_id(first.getString("_id"));
                paymentGetCardsModel.setCard_digits(first.getString("card_digits"));
                paymentGetCardsModel.setIsDefault(first.getString("isDefault").equals("1"));
                paymentGetCardsModel.setCard_type(first.getString("card_type"));
                paymentGetCardsModel.setReference_num(first.getString("reference_num"));
                paymentGetCardsModels.add(paymentGetCardsModel);
            }
            // try-with-resources closes the database even if the reload throws.
            try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(this)) {
                paymentCardListDatabase.deletePaymentTable();
                paymentCardListDatabase.processData(paymentGetCardsModels);
                setCardsFromDataBase();
            }
        } catch (JSONException e) {
            setCardsFromDataBase();
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Asks the server which payment types the customer may use and turns them into rows. The
     * loading dialog is dismissed on every path.
     */
    private void callRtaWallet() {
        LoadingIndiFragment loadingIndiRtaFragment = new LoadingIndiFragment();
        try {
            WalletPaymentTypeApi walletPaymentTypeApi = new WalletPaymentTypeApi(this, new WalletPaymentTypeApi.WalletPaymentTypeListner() {
                @Override
                public void success(JSONObject response) {
                    if (response != null) {
                        try {
                            // Each ptypes entry is matched against three identifiers. "4" triggers
                            // the card fetch, "6" fills rtaWalletModel and "8" fills
                            // samsungPayModel. Other values are ignored.
                            if (response.has("ptypes") && response.getJSONArray("ptypes").length() > 0)
                                for (int i = 0; i < response.getJSONArray("ptypes").length(); i++) {
                                    JSONObject walletResult = new JSONObject(response.getJSONArray("ptypes").get(i).toString());

                                    if (walletResult.get("payment_type_identifier").equals("4")) {
                                        callPaymentCardsFromServerPaymentWallet();
                                    }

                                    if (walletResult.get("payment_type_identifier").equals("6")) {
                                        rtaWalletModel.set_id(walletResult.getString("_id"));
                                        rtaWalletModel.setIsDefault(walletResult.getString("is_default_payment").equals("1"));
                                        rtaWalletModel.setCard_type(walletResult.getString("payment_type"));
                                        // This add is temporary: setCardsFromDataBase below clears
                                        // the list and re-adds the row because isRtaWalletEnabled
                                        // is now set, so the row is not duplicated.
                                        paymentGetCardsModels.add(rtaWalletModel);
                                        isRtaWalletEnabled = true;
                                        walletPaymentMethodVerticalAdapter.notifyDataSetChanged();
                                    }
                                    if (walletResult.get("payment_type_identifier").equals("8")) {
                                        samsungPayModel.set_id(walletResult.getString("_id"));
                                        samsungPayModel.setIsDefault(walletResult.getString("is_default_payment").equals("1"));
                                        samsungPayModel.setCard_type(walletResult.getString("payment_type"));
                                        paymentGetCardsModels.add(samsungPayModel);
                                        samsungPayEnabled = true;
                                        walletPaymentMethodVerticalAdapter.notifyDataSetChanged();
                                    }
                                }
                            // Runs even when no card fetch was triggered, so the extra rows and
                            // the Add_new row appear without cards. If "4" was present, the card
                            // fetch later rebuilds the list again.
                            setCardsFromDataBase();
                            if (response.has("nolwallet")) {
                                try {
                                    if (response.getJSONArray("nolwallet").length() > 0) {
                                        JSONObject nol_wallet = new JSONObject(response.getJSONArray("nolwallet").get(0).toString());
                                        // String.valueOf accepts isValidated sent either as a
                                        // number or as a string.
                                        if (nol_wallet.has("isValidated") && String.valueOf(nol_wallet.get("isValidated")).equals("1")) {
                                            validation = "1";
                                        }
                                    }
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                    loadingIndiRtaFragment.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                            loadingIndiRtaFragment.dismiss();
                        }
                    }
                    try {
                        loadingIndiRtaFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {
                    try {
                        loadingIndiRtaFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            walletPaymentTypeApi.setEncryption_type(2);
            // The customer is identified by the user_id stored in PreferenceHandler(2). An empty
            // default is sent if it is missing.
            walletPaymentTypeApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(SelectPaymentForWalletMoney.this, "user_id", ""));
            // The left retry button only closes the dialog. The right button closes it and repeats
            // the whole request, which shows a new dialog.
            walletPaymentTypeApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    try {
                        loadingIndiRtaFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        loadingIndiRtaFragment.dismiss();
                        callRtaWallet();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            walletPaymentTypeApi.jsonParamterToPost("data");
            walletPaymentTypeApi.callApi();
            loadingIndiRtaFragment.showDialog(SelectPaymentForWalletMoney.this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    private void setPaymentMethodRecycler() {
        if (activitySelectPaymentForWalletMoneyBinding != null) {
            try {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                activitySelectPaymentForWalletMoneyBinding.rvPaymentMethodWalletAddPayment.setLayoutManager(linearLayoutManager);
                // The adapter reports taps through four callbacks. Each sets the selection flags
                // and card_id so that only the latest choice is acted on by the pay button.
                walletPaymentMethodVerticalAdapter = new WalletPaymentMethodVerticalAdapter(paymentGetCardsModels, this, new WalletPaymentMethodVerticalAdapter.WalletCardVerticalInterface() {
                    @Override
                    public void selectedCardPosition(int position) {
                        addSelectedCard(position);
                        // Clearing both flags after addSelectedCard makes a card tap win over any
                        // earlier RTA or Samsung Pay choice.
                        rtaWalletPaymentSelected = false;
                        samsungPaySelected = false;
                        walletPaymentMethodVerticalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void addNewCard() {
                        try {
                            // This stored flag and the bundle extras are read by PaymentActivity
                            // or later screens, not in this class.
                            new PreferenceHandler(2).writeBoolean(SelectPaymentForWalletMoney.this, "wallet_new_card_added", true);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        try {
                            Intent addPayment = new Intent(SelectPaymentForWalletMoney.this, PaymentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("give_card_added_responce", true);
                            bundle.putBoolean("isweb", true);
                            addPayment.putExtras(bundle);
                            // A RESULT_OK under request code 568 makes onActivityResult reload the
                            // cards from the server.
                            startActivityForResult(addPayment, 568);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void rtaWallet(int position) {
                        rtaWalletPaymentSelected = true;
                        samsungPaySelected = false;
                        // Emptying card_id makes the first check of the pay button fail, so the
                        // RTA branch runs.
                        card_id = "";
                        addRta(position);
                        walletPaymentMethodVerticalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void samsungPay(int position) {
                        samsungPaySelected = true;
                        rtaWalletPaymentSelected = false;
                        card_id = "";
                        addSamsungPay(position);
                        walletPaymentMethodVerticalAdapter.notifyDataSetChanged();
                    }
                });
                activitySelectPaymentForWalletMoneyBinding.rvPaymentMethodWalletAddPayment.setAdapter(walletPaymentMethodVerticalAdapter);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Clears every row's isDefault, then marks the tapped row unless it is the Add_new row.
     * card_id still takes that row's id. An out-of-range position changes nothing.
     */
    private void addSelectedCard(int position) {
        if (paymentGetCardsModels != null && paymentGetCardsModels.size() > position) {

            try {
                for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                    paymentGetCardsModels.get(i).setIsDefault(false);
                }

                if (!paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("add_new"))
                    paymentGetCardsModels.get(position).setIsDefault(true);
                card_id = paymentGetCardsModels.get(position).get_id();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    /**
     * Highlights the tapped row only if its card_type is "rta wallet", ignoring case. Other rows
     * are only cleared. The RTA choice itself lives in rtaWalletPaymentSelected.
     */
    private void addRta(int position) {
        if (paymentGetCardsModels != null && paymentGetCardsModels.size() > position) {

            try {
                for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                    paymentGetCardsModels.get(i).setIsDefault(false);
                }

                if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("rta wallet"))
                    paymentGetCardsModels.get(position).setIsDefault(true);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }


    /**
     * Rebuilds the list in a fixed order: cached cards, then the RTA row, then the Samsung Pay
     * row, then Add_new. It then selects position 0, so the first row is preselected after every
     * load.
     */
    private void setCardsFromDataBase() {
        try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(this)) {
            if (walletPaymentMethodVerticalAdapter != null && paymentGetCardsModels != null) {
                paymentGetCardsModels.clear();
                paymentGetCardsModels.addAll(paymentCardListDatabase.getAll());
                if (isRtaWalletEnabled) {
                    paymentGetCardsModels.add(rtaWalletModel);
                    // With no cached cards and RTA enabled, position 0 is the RTA row. Its id goes
                    // into card_id, which the pay button excludes, so this flag makes the RTA
                    // branch run instead of nothing.
                    if (paymentCardListDatabase.getAll().size() < 1) {
                        rtaWalletPaymentSelected = true;
                    }
                }
                String deviceName = Build.BRAND;
                // The Samsung Pay row is offered only when the server enabled it and Build.BRAND
                // equals "samsung", ignoring case.
                if (samsungPayEnabled && deviceName.equalsIgnoreCase("samsung")) {
                    paymentGetCardsModels.add(samsungPayModel);
                }
                SetupJsonModel.CardList paymentGetCardsModel = new SetupJsonModel.CardList();
                // A row with only a card type. addSelectedCard never highlights it, and the
                // adapter handles it through addNewCard.
                paymentGetCardsModel.setCard_type("Add_new");
                paymentGetCardsModels.add(paymentGetCardsModel);
                addSelectedCard(0);
                walletPaymentMethodVerticalAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Same pattern as addRta, but the row is marked only when its card_type is "Samsung Pay",
     * ignoring case.
     */
    private void addSamsungPay(int position) {
        if (paymentGetCardsModels != null && paymentGetCardsModels.size() > position) {

            try {
                for (int i = 0; i < paymentGetCardsModels.size(); i++) {
                    paymentGetCardsModels.get(i).setIsDefault(false);
                }

                if (paymentGetCardsModels.get(position).getCard_type().equalsIgnoreCase("Samsung Pay"))
                    paymentGetCardsModels.get(position).setIsDefault(true);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == 568) {
            try {
                callPaymentCardsFromServerPaymentWallet();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else if (resultCode == RESULT_OK && requestCode == Constants.WALLET_RTA_ACCOUNT) {
            // The caller gets the RTA account only if both account_id and pin came back. Otherwise
            // this screen stays open for another choice.
            if (data != null && data.hasExtra("account_id") && data.hasExtra("pin")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("account_id", data.getStringExtra("account_id"));
                returnIntent.putExtra("pin", data.getStringExtra("pin"));
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    private void callUniqueNumLiveData() {
        Observer<String> spayUniqueNumberData = new Observer<String>() {
            @Override
            public void onChanged(String spayUniqueNum) {
                if (spayUniqueNum != null) {
                    // Resetting the value to null consumes it, so a later re-delivery to the
                    // observer cannot start a second payment with the same number.
                    spayUniqueNumViewModel.getSpayUniqueNum().setValue(null);
                    callSamsungPay(spayUniqueNum);
                }
            }
        };
        spayUniqueNumViewModel.getSpayUniqueNum().observe(SelectPaymentForWalletMoney.this, spayUniqueNumberData);
    }

    private void callSamsungPay(String uniqueNum) {
        // CallSamsungPay first checks availability. Only spaySuccess opens the in-app sheet with
        // the unique number, and spayNotSupported does nothing. The encrypted result is returned
        // to the caller under "spayData", marked by the "samsungPay" extra.
        callSamsungPay = new CallSamsungPay(this, amount, new CallSamsungPay.spayListener() {
            @Override
            public void spaySuccess() {
                callSamsungPay.startInAppPayWithCustomSheet(uniqueNum);
            }

            @Override
            public void spayNotSupported() {

            }
        }, new CallSamsungPay.spayEncryptedDataListener() {
            @Override
            public void setEncryptedData(String encryptedData) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("samsungPay", "samsungPay");
                returnIntent.putExtra("spayData", encryptedData);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        callSamsungPay.callSamsungPay();
    }

    /**
     * On success the number is posted to the view model rather than used directly. A failure is
     * silent, and the screen stays on the list.
     */
    private void callSpayUniqueNumApi() {
        SamsungPayUniqueNumberApi walletPaymentTypeApi = new SamsungPayUniqueNumberApi(this, new SamsungPayUniqueNumberApi.SpayUniqueNumCallBack() {
            @Override
            public void success(String spayUniqueNumber) {
                if (spayUniqueNumber != null) {
                    spayUniqueNumViewModel.getSpayUniqueNum().setValue(spayUniqueNumber);
                }
            }

            @Override
            public void failure(String message) {

            }
        });
        walletPaymentTypeApi.setEncryption_type(2);
        try {
            walletPaymentTypeApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(SelectPaymentForWalletMoney.this, "user_id", ""));
        } catch (Exception ignored) {
        }
        walletPaymentTypeApi.jsonParamterToPost("data");
        walletPaymentTypeApi.callApi();
    }
}
