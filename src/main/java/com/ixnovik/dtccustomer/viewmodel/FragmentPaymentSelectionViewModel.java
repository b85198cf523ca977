/*
 * Drives the booking flow's payment picker. It fills a card list, led by a cash row unless hidden,
 * from the local card database and then from a server refresh. It shows wallet, Samsung Pay and
 * Tabby rows according to constructor flags and keeps those three switches mutually exclusive. The
 * constructor does all setup in a fixed order: click handlers, hiding the optional rows, the
 * Samsung Pay and Tabby probes, the adapter, the card load, then the wallet balance. On done, the
 * switches and the adapter's selected row are read and handed to either the registered
 * ClickedPaymentListener or the hosting BookingProcessActivity.
 */
package com.ixnovik.dtccustomer.viewmodel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PaymentSelectListCardsRecyclerAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentSelectionBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel.CardList;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.PaymentGetCardsListApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer.PaymentSelectionFragment;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the connection-quality listener of the card-list request, but both callbacks do
 * nothing, so speed changes have no visible effect here.
 */
public class FragmentPaymentSelectionViewModel implements ServerCommunicator.ConnectionQualityListener {
    /**
     * Fragment whose walletBalance field is kept in step with the balance fetched here; it can be
     * replaced later through setPaymentSelection.
     */
    PaymentSelectionFragment paymentSelectionFragment;

    BookingProcessActivity activity;

    FragmentPaymentSelectionBinding fragmentPaymentSelectionBinding;

    PaymentSelectListCardsRecyclerAdapter paymentSelectListCardsRecyclerAdapter;
    /**
     * Backing list handed to the adapter once; setCardListNotifyAdapter refills this same instance
     * with clear and addAll so the adapter keeps seeing the current rows.
     */
    ArrayList<CardList> list = new ArrayList<CardList>();
    /**
     * Reference number of the payment chosen before this screen opened; rows are matched against
     * it through getReference_num to decide which one starts as default.
     */
    String cardId = null;

    ArrayList<CardList> listTemp = new ArrayList<CardList>();
    PaymentSelectionFragment.ClickedPaymentListener clickedPaymentListener;

    boolean hideCash = false;
    boolean hasWallet = false;
    /**
     * These selection flags mirror the switches, but the done handler reads the switches directly
     * for wallet, Tabby and Samsung Pay routing; only samsungPaySelected is read there as a field.
     */
    boolean walletSelected = false;
    String min_fare;
    boolean samsungPaymentAvailable = false;
    CallSamsungPay samsungPay;
    boolean samsungPaySelected = false;

    boolean tabbyPayAvailable = false;
    boolean tabbyPaySelected = false;
    boolean showTabbyDisabled = false;
    SkeletonScreen skeletonbalance;
    /**
     * Stays empty until the balance request succeeds, and the done handler only runs the
     * wallet-versus-fare comparison once this holds a validated value.
     */
    String walletBalance = "";
    String tabbyDisabledMsg="";

    /**
     * @param paymentSelectionFragment     fragment ref.
     * @param fragmentPaymentSelectionBinding Layout binder.
     */

    public FragmentPaymentSelectionViewModel(PaymentSelectionFragment paymentSelectionFragment, FragmentPaymentSelectionBinding fragmentPaymentSelectionBinding, boolean hideCash, String selectedPaymentId, boolean hasWallet, boolean walletSelected, String min_fare, boolean hasSamsungPayment, boolean samsungPaySelected, boolean hasTabbyPay, boolean tabbyPaySelected, boolean showTabbyDisabled,String tabbyDisabledMsg) {
        this.paymentSelectionFragment = paymentSelectionFragment;
        this.fragmentPaymentSelectionBinding = fragmentPaymentSelectionBinding;
        // The hosting activity must be a BookingProcessActivity, because its booking-specific
        // methods are called throughout.
        activity = (BookingProcessActivity) paymentSelectionFragment.getActivity();
        this.cardId = selectedPaymentId;
        // Listeners registered here read the fields only when clicked, so it is fine that the
        // fields below are assigned after this call.
        onClicks();
        this.hideCash = hideCash;
        this.hasWallet = hasWallet;
        this.walletSelected = walletSelected;
        this.min_fare = min_fare;
        this.samsungPaymentAvailable = hasSamsungPayment;
        this.samsungPaySelected = samsungPaySelected;
        this.tabbyPayAvailable = hasTabbyPay;
        this.tabbyPaySelected = tabbyPaySelected;
        this.showTabbyDisabled = showTabbyDisabled;
        this.tabbyDisabledMsg = tabbyDisabledMsg;
        // The item callback is empty; the chosen row is tracked inside the adapter and read later
        // through getSelectedItem and getSelectedPosition.
        paymentSelectListCardsRecyclerAdapter = new PaymentSelectListCardsRecyclerAdapter(list, activity, new PaymentSelectListCardsRecyclerAdapter.PaymentGetListListner() {
            @Override
            public void selectedItem(String title, int position) {


            }
        });
        // hideViews runs before the two probes so that Samsung Pay stays hidden unless its probe
        // succeeds and Tabby stays hidden unless checkTabbyOption shows it. The probes restore the
        // saved switch states before the switch listeners below are attached, so restoring does
        // not trigger the mutual-exclusion logic.
        hideViews();
        checkSamsungDevice();
        checkTabbyOption();
        fragmentPaymentSelectionBinding.recyclerView3.setLayoutManager(new LinearLayoutManager(activity));
        fragmentPaymentSelectionBinding.recyclerView3.setLayoutManager(new LinearLayoutManager(activity));
        fragmentPaymentSelectionBinding.recyclerView3.setAdapter(paymentSelectListCardsRecyclerAdapter);
        // Shows cached cards at once and then refreshes them from the server.
        initCashCardList();

        fragmentPaymentSelectionBinding.addNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                Intent intent = new Intent(activity, PaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("give_card_added_responce", true);
                bundle.putBoolean("isweb", true);
                intent.putExtras(bundle);
                // Started through the activity with request code 501, so the activity receives the
                // result when a card is added, not this view model. The two extras ask the payment
                // screen to report the new card and use its web path.
                activity.startActivityForResult(intent, 501);
            }
        });
        fragmentPaymentSelectionBinding.switchWalleChooseRide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isPressed filters out programmatic setChecked calls, for example from
                // checkForWallet, the done handler or the other two switches, so only a real tap
                // changes the wallet state here.
                if (activity != null && buttonView.isPressed()) {
                    try {
                        FragmentPaymentSelectionViewModel.this.walletSelected = isChecked;
                        if (isChecked){
                            FragmentPaymentSelectionViewModel.this.samsungPaySelected = false;
                            FragmentPaymentSelectionViewModel.this.tabbyPaySelected = false;
                        }
                        if (isChecked) {
                            // The others are unchecked before the hint is shown because unchecking
                            // a checked Tabby switch runs its listener, which hides tvWalletToast.
                            // Done in the other order, the wallet hint would be hidden straight
                            // away.
                            fragmentPaymentSelectionBinding.switchSamsungPay.setChecked(false);

                            fragmentPaymentSelectionBinding.switchTabbyPay.setChecked(false);

                            fragmentPaymentSelectionBinding.tvWalletToast.setVisibility(View.VISIBLE);
                            fragmentPaymentSelectionBinding.tvWalletToast.setText(activity.getString(R.string.use_cash_card_if_the_total_due_exceeds_the_amount_in_wallet));
                        } else {
                            fragmentPaymentSelectionBinding.tvWalletToast.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        });

        // Hidden first so the wallet row appears only when checkForWallet finds hasWallet set.
        fragmentPaymentSelectionBinding.clWalletPayment.setVisibility(View.GONE);
        checkForWallet();

        // This listener has no isPressed check, so it also runs when other code unchecks the
        // switch; that only sets samsungPaySelected to false. Unchecking the wallet switch from
        // here does not fire the wallet logic, because that switch is not pressed.
        fragmentPaymentSelectionBinding.switchSamsungPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FragmentPaymentSelectionViewModel.this.samsungPaySelected = isChecked;
                if (isChecked){
                    FragmentPaymentSelectionViewModel.this.walletSelected = false;
                    FragmentPaymentSelectionViewModel.this.tabbyPaySelected = false;
                    fragmentPaymentSelectionBinding.switchWalleChooseRide.setChecked(false);

                    fragmentPaymentSelectionBinding.switchTabbyPay.setChecked(false);
                }
            }
        });
        // Like the Samsung Pay listener, this runs for programmatic changes too. Unchecking it
        // from elsewhere hides tvWalletToast, which is why the wallet listener shows its hint
        // last.
        fragmentPaymentSelectionBinding.switchTabbyPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.tabbyPaySelected = isChecked;
            // Created on the UI thread where the listener runs, so the delayed hide runs on that
            // thread too, 2000 ms after the hint is shown.
            Handler handler = new Handler();
            if (isChecked) {
                this.walletSelected = false;
                this.samsungPaySelected = false;
                fragmentPaymentSelectionBinding.switchWalleChooseRide.setChecked(false);
                fragmentPaymentSelectionBinding.switchSamsungPay.setChecked(false);
                fragmentPaymentSelectionBinding.tvWalletToast.setVisibility(View.VISIBLE);
                fragmentPaymentSelectionBinding.tvWalletToast.setText(R.string.card_has_to_be_chosen_in_case_the_total_due_exceeds_the_allotted_tabby_amount);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentPaymentSelectionBinding.tvWalletToast.setVisibility(View.GONE);
                    }
                }, 2000);
            } else {
                fragmentPaymentSelectionBinding.tvWalletToast.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Picks one of three states for the Tabby row: shown with a label from the payment-method
     * table, greyed out and blocked by disableLayout, or hidden. It then restores a saved
     * selection only when Tabby is available.
     */
    private void checkTabbyOption() {
        if (tabbyPayAvailable) {
            fragmentPaymentSelectionBinding.clTabbyPay.setVisibility(View.VISIBLE);
            try {
                ArrayList<SetupJsonModel.PaymentMethods> paymentMethods = new PaymentDatabase(activity).getAll();
                for (int i = 0; i < paymentMethods.size(); i++) {
                    // Takes its label from the payment method whose type identifier is "9"; if
                    // several match, the last one wins. Any database error leaves the layout's
                    // default label.
                    if (paymentMethods.get(i).getPayment_type_identifier().equals("9")) {
                        fragmentPaymentSelectionBinding.textView168.setText(paymentMethods.get(i).getPayment_type());
                    }
                }
            }catch (Exception ignored){}

        }else if(showTabbyDisabled){
                fragmentPaymentSelectionBinding.textView168.setTextColor(Color.parseColor("#c2c2c2"));
                fragmentPaymentSelectionBinding.disableLayout.setVisibility(View.VISIBLE);
                fragmentPaymentSelectionBinding.switchTabbyPay.setClickable(false);
        } else {
            fragmentPaymentSelectionBinding.clTabbyPay.setVisibility(View.GONE);
        }
        // A stale selection is not restored when Tabby is unavailable, so a disabled row never
        // starts checked.
        if (tabbyPaySelected && tabbyPayAvailable) {
            fragmentPaymentSelectionBinding.switchTabbyPay.setChecked(tabbyPaySelected);
        }
    }

    /**
     * Restores the saved Samsung Pay selection before probing, even though the row stays hidden
     * unless the probe succeeds. The probe only runs on devices whose manufacturer is Samsung,
     * compared without case.
     */
    private void checkSamsungDevice() {
        if (samsungPaymentAvailable) {
            try {
                if (samsungPaySelected) {
                    fragmentPaymentSelectionBinding.switchSamsungPay.setChecked(samsungPaySelected);
                }
            } catch (Exception ignored) {

            }
            try {
                if (Build.MANUFACTURER.equalsIgnoreCase(
                        "samsung")) {
                    // Samsung device
                    checkSamsungPay();
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void checkSamsungPay() {
        // The row becomes visible only in spaySuccess. The not-supported and encrypted-data
        // callbacks do nothing, so on failure the row stays hidden from hideViews.
        samsungPay = new CallSamsungPay(activity, null, new CallSamsungPay.spayListener() {
            @Override
            public void spaySuccess() {
                fragmentPaymentSelectionBinding.clSamsungPay.setVisibility(View.VISIBLE);
            }

            @Override
            public void spayNotSupported() {

            }
        }, new CallSamsungPay.spayEncryptedDataListener() {
            @Override
            public void setEncryptedData(String data) {

            }
        });
        samsungPay.callSamsungPay();

    }

    /**
     * Starting state for the optional rows. Samsung Pay is always hidden, and Tabby is greyed out
     * and made unclickable when disabled, otherwise hidden until checkTabbyOption decides.
     */
    private void hideViews() {
        fragmentPaymentSelectionBinding.clSamsungPay.setVisibility(View.GONE);
        if (showTabbyDisabled){
            fragmentPaymentSelectionBinding.textView168.setTextColor(Color.parseColor("#c2c2c2"));
            fragmentPaymentSelectionBinding.disableLayout.setVisibility(View.VISIBLE);
            fragmentPaymentSelectionBinding.switchTabbyPay.setClickable(false);
        }else {
            fragmentPaymentSelectionBinding.clTabbyPay.setVisibility(View.GONE);
        }
    }

    /**
     * ON CLICKS
     */
    private void onClicks() {
        fragmentPaymentSelectionBinding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Payment selected is set here
                try {

                    // The wallet check runs only when the wallet switch is on and both min_fare
                    // and walletBalance pass activity.emptyNullCheckValidated. With no balance
                    // loaded yet, the else branch runs instead.
                    if (fragmentPaymentSelectionBinding.switchWalleChooseRide.isChecked() && activity != null && activity.emptyNullCheckValidated(min_fare) && activity.emptyNullCheckValidated(walletBalance)) {
                        //MEANS Wallet is being selceted. so check for min fare and wallet balance
                        try {
                            // Both sides go through checkDouble before parsing. For example,
                            // min_fare "30" becomes "30.00"; with a balance of "45.5", 30.0 <=
                            // 45.5 accepts the wallet, while a balance of "20" rejects it.
                            if (Double.parseDouble(checkDouble(min_fare)) <= Double.parseDouble(checkDouble(walletBalance))) {
                                //This means fare is not more than wallet.
                                activity.walletCheckedFromChooseRide(true);
                                setSelectedPaymentOptionsToTrip();
                            } else {
                                activity.showToastLong(activity.getString(R.string.wallet_amount_insufficient_to_make_a_booking) + activity.getString(R.string.choose_alternate_payment_option));
                                activity.walletCheckedFromChooseRide(false);
                                // This programmatic uncheck skips the wallet listener's body
                                // because the switch is not pressed, so walletSelected and
                                // tvWalletToast are not changed by it.
                                fragmentPaymentSelectionBinding.switchWalleChooseRide.setChecked(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If parsing fails, the selection is still passed on, without the
                            // wallet-sufficiency verdict being reported to the activity.
                            setSelectedPaymentOptionsToTrip();
                        }
                    } else {
                        //MEANS wallet payment is not selected so simply set card
                        if (samsungPaySelected) {
                            activity.walletCheckedFromChooseRide(false);
                            activity.setSpayStatus(true);
                        }
                        setSelectedPaymentOptionsToTrip();
                    }


                    // Shows a prompt when no card row and no switch is selected; in that case
                    // setSelectedPaymentOptionsToTrip has already returned without passing
                    // anything on.
                    if (paymentSelectListCardsRecyclerAdapter.getSelectedItem() == null && !fragmentPaymentSelectionBinding.switchWalleChooseRide.isChecked() && !fragmentPaymentSelectionBinding.switchSamsungPay.isChecked() && !fragmentPaymentSelectionBinding.switchTabbyPay.isChecked()) {
                        fragmentPaymentSelectionBinding.tvWalletToast.setVisibility(View.VISIBLE);
                        fragmentPaymentSelectionBinding.tvWalletToast.setText(activity.getString(R.string.please_select_any_payment_method_to_proceed));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        fragmentPaymentSelectionBinding.clPaymentEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a registered listener, tapping this row has no effect.
                if (clickedPaymentListener != null) {
                    clickedPaymentListener.backFromAddCard();
                }
            }
        });

        fragmentPaymentSelectionBinding.clTabbyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A supplied message is written into tabbyDisableMsg on tap; with no message, that
                // view is hidden instead.
                if (!tabbyDisabledMsg.equals("")){
                    fragmentPaymentSelectionBinding.tabbyDisableMsg.setText(tabbyDisabledMsg);
                }
                else{
                    fragmentPaymentSelectionBinding.tabbyDisableMsg.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * Shows the wallet row, restores the saved wallet selection and fetches the balance, but only
     * when the activity, the binding and hasWallet are all present. The restore does not trigger
     * the wallet listener because the switch is not pressed.
     */
    private void checkForWallet() {
        if (activity != null && fragmentPaymentSelectionBinding != null) {
            if (hasWallet) {
                try {
                    fragmentPaymentSelectionBinding.clWalletPayment.setVisibility(View.VISIBLE);
                    if (walletSelected) {
                        fragmentPaymentSelectionBinding.switchWalleChooseRide.setChecked(true);
                    }
                    callWalletBalanceApi();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    /**
     * CHECK WALLET BALANCE API
     */
    private void callWalletBalanceApi() {
        if (activity != null) {
            try {

                // The shimmer placeholder over the balance text is created once and reused, so a
                // retry shows the same skeleton again instead of binding a new one.
                if (skeletonbalance == null) {
                    skeletonbalance = Skeleton.bind(fragmentPaymentSelectionBinding.tvChooseRideTitleSubWallet)
                            .load(R.layout.item_skeleton_text_view)
                            .shimmer(true)
                            .color(R.color.white)
                            .duration(800)
                            .angle(28)
                            .show();
                } else if (skeletonbalance != null) {
                    skeletonbalance.show();
                }
                CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(activity, new CheckWalletStatusApi.WalletStatusCheckListner() {
                    @Override
                    public void success(JSONObject json) {
                        // A response without a "balance" key leaves walletBalance unchanged and
                        // the skeleton showing.
                        if (json != null && json.has("balance")) {
                            try {
                                skeletonbalance.hide();
                                walletBalance = json.getString("balance");
                                // Copied to the fragment as well, so the fragment keeps the latest
                                // balance.
                                paymentSelectionFragment.walletBalance = walletBalance;
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        if (activity.emptyNullCheckValidated(walletBalance)) {
                            // Text is the balance followed by the localized currency string, for
                            // example "45.5" plus R.string.aed.
                            fragmentPaymentSelectionBinding.tvChooseRideTitleSubWallet.setText(walletBalance + activity.getString(R.string.aed));
                        }
                    }

                    @Override
                    public void failure(String reason) {
                        if (activity.emptyNullCheckValidated(reason)) {
                            activity.showToastShort(reason);
                        }
                        skeletonbalance.hide();
                    }
                });
                checkWalletStatusApi.setEncryption_type(2);
                // The request carries the stored user_id as customer_id, is sent with encryption
                // type 2 and is posted under the name "data".
                checkWalletStatusApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                checkWalletStatusApi.jsonParamterToPost("data");
                checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        try {
                            skeletonbalance.hide();
                            callWalletBalanceApi();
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
                if (skeletonbalance != null) {
                    skeletonbalance.hide();
                }
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public void initCashCardList() {
        try {
            String device_id = "";
            // Renders whatever the card database already holds before the network call, so the
            // list is not empty while waiting.
            setCardListNotifyAdapter();
            PaymentGetCardsListApi paymentGetCardsListApi = new PaymentGetCardsListApi(activity, new PaymentGetCardsListApi.PaymentRefernceNumberApiListner() {
                @Override
                public void success(JSONObject json) {
                    ArrayList<CardList> allCardsList = new ArrayList<>();
                    try {
                        // Any missing key or bad entry aborts the whole update through the return
                        // below, so a partly parsed response never reaches the database or the
                        // list.
                        JSONArray card_details = json.getJSONArray("card_details");
                        for (int i = 0; card_details != null && i < card_details.length(); i++) {
                            JSONObject cardObj = card_details.getJSONObject(i);
                            CardList cardList = new CardList();
                            cardList.set_id(cardObj.getString("_id"));
                            cardList.setCard_digits(cardObj.getString("card_digits"));
                            // Overwritten a few lines down by the server's card_type, so "card"
                            // has no effect when that key is present.
                            cardList.setCard_type("card");
                            cardList.setReference_num(cardObj.getString("reference_num"));
                            // Only the exact string "1" marks a card as default; any other value,
                            // such as "0" or "true", gives false.
                            cardList.setIsDefault(cardObj.getString("isDefault").equals("1") ? true : false);
                            cardList.setCard_type(cardObj.getString("card_type"));
                            allCardsList.add(cardList);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        return;
                    }
                    // An empty server list does not call processData, so the database keeps its
                    // cached cards and the refresh shows them again.
                    if (allCardsList.size() > 0) {
                        // A failed database update still refreshes the list from what is stored
                        try (PaymentCardListDatabase dbCardList = new PaymentCardListDatabase(activity)) {
                            dbCardList.processData(allCardsList);
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        setCardListNotifyAdapter();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void sessionFailure() {

                }

                @Override
                public void failure(String failureReason) {
                }
            });
            try {
                // Falls back to an empty device_id when the preference cannot be read, and the
                // request is still sent.
                device_id = new PreferenceHandler(1).readString(activity, "device_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            paymentGetCardsListApi.setEncryption_type(2);
            paymentGetCardsListApi.jsonParameterAdd("device_id", device_id);
            paymentGetCardsListApi.jsonParamterToPost("data");
            paymentGetCardsListApi.setConnectionQualityListener(this);
            paymentGetCardsListApi.callApi();
        } catch (Exception ignored) {}
    }

    /**
     * Rebuilds the displayed list from the card database and chooses one default row. A row the
     * user already selected wins over cardId, which wins over the first row. The database is
     * opened in try-with-resources, so it is closed on every path.
     */
    private void setCardListNotifyAdapter() {
        try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(activity)) {

            // Captured before the list is rebuilt so the user's current choice survives a refresh.
            CardList uniqueObjectOfSelectedItem = paymentSelectListCardsRecyclerAdapter.getSelectedItem();
            try {
                ArrayList<CardList> list1 = paymentCardListDatabase.getAll();

                CardList cardList = new CardList();
                // The cash row is inserted at index 0, which shifts every stored card down by one;
                // positions computed below include it.
                if (!hideCash) {
                    cardList.set_id("cash");
                    cardList.setCard_digits("Cash");
                    cardList.setCard_type("cash");
                    cardList.setIsDefault(false);
                    list1.add(0, cardList);
                }
                int positionOfDefaultPaymentMode = -1;
                int positionOfNewSelectedPaymentMode = -1;
                try {
                    for (int i = 0; list1 != null && i < list1.size(); i++) {
                        // For example, with cards A and B after cash, cardId "B" makes position 2
                        // the default. If the adapter's selected item has reference A, position 1
                        // is also found.
                        if (cardId.equals(list1.get(i).getReference_num())) {
                            list1.get(i).setIsDefault(true);
                            positionOfDefaultPaymentMode = i;
                        } else {
                            list1.get(i).setIsDefault(false);
                        }
                        if (uniqueObjectOfSelectedItem != null && uniqueObjectOfSelectedItem.getReference_num().equals(list1.get(i).getReference_num())) {
                            positionOfNewSelectedPaymentMode = i;
                        }
                    }
                    // A previous user choice overrides the incoming cardId. In the example, the
                    // default moves from 2 to 1 and only row 1 keeps isDefault.
                    if (positionOfNewSelectedPaymentMode != -1 && positionOfDefaultPaymentMode != -1) {
                        try {
                            list1.get(positionOfDefaultPaymentMode).setIsDefault(false);
                            try {
                                list1.get(positionOfNewSelectedPaymentMode).setIsDefault(true);
                            } catch (Exception ignored) {
                            }
                            positionOfDefaultPaymentMode = positionOfNewSelectedPaymentMode;
                        } catch (Exception ignored) {
                        }
                    }

                    // When nothing matched, the first row becomes default, which is cash when it
                    // is shown.
                    if (positionOfDefaultPaymentMode == -1 && list1.size() > 0) {
                        positionOfDefaultPaymentMode = 0;
                        list1.get(positionOfDefaultPaymentMode).setIsDefault(true);
                    }

                    list.clear();
                    if (list1 != null) {
                        list.addAll(list1);
                    } else {
                        GeneralUtils.log_e("listempty", "List1 is empty");
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // The -1 fallback to 0 covers an empty list and failures inside the block above.
                paymentSelectListCardsRecyclerAdapter.setSelectedPosition(positionOfDefaultPaymentMode == -1 ? 0 : positionOfDefaultPaymentMode);
                paymentSelectListCardsRecyclerAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    /**
     * Appends ".00" only when there is no decimal point: "30" becomes "30.00" and "30.5" is
     * unchanged. An exception, such as a null value, yields "0.00".
     */
    private String checkDouble(String value) {
        try {
            if (!value.contains(".")) {
                value = value + ".00";
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = "0.00";
        }
        return value;
    }

    /**
     * Passes the current choice on only when the adapter has a selected row. The switch states are
     * read fresh from the widgets at this moment.
     */
    private void setSelectedPaymentOptionsToTrip() {
        try {
            DtcCustomerUtils.oneShotVibration(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            CardList cardListPassDataInTrip = paymentSelectListCardsRecyclerAdapter.getSelectedItem();
            boolean isSamsungPaySelected = fragmentPaymentSelectionBinding.switchSamsungPay.isChecked();
            boolean isTabbySelected = fragmentPaymentSelectionBinding.switchTabbyPay.isChecked();
            boolean isWalletSelected = fragmentPaymentSelectionBinding.switchWalleChooseRide.isChecked();


            if (cardListPassDataInTrip != null) {
                // The row is read from list at the adapter's selected position, not from the
                // object returned above.
                SetupJsonModel.CardList cardList = list.get(paymentSelectListCardsRecyclerAdapter.getSelectedPosition());

                if (clickedPaymentListener != null) {
                    // The two receivers take the flags in different orders: the listener gets
                    // wallet, Tabby, Samsung Pay, and the activity gets Samsung Pay, Tabby,
                    // wallet.
                    clickedPaymentListener.clicked(cardList, isWalletSelected, isTabbySelected, isSamsungPaySelected);
                } else {
                    activity.passDataToChooseRide(cardList, isSamsungPaySelected, isTabbySelected, isWalletSelected);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    @Override
    public void internetSpeedLowServerCommunicator() {
    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }


    public void setPaymentSelection(PaymentSelectionFragment paymentSelectionFragment) {
        this.paymentSelectionFragment = paymentSelectionFragment;
    }


    /**
     * Once set, the done button reports through this listener instead of the activity, and taps on
     * clPaymentEnter call its backFromAddCard.
     */
    public void setPaymentClickListener(PaymentSelectionFragment.ClickedPaymentListener clickedPaymentListener) {

        this.clickedPaymentListener = clickedPaymentListener;
    }
}
