/*
 * Wallet home screen. On creation it inflates the data-bound layout and hands the binding to a
 * WalletViewModel. It then requests the wallet status and a short recent-transactions list, and
 * each request sits behind a shimmer skeleton that its callback hides. Both request methods share
 * the binding and skeleton fields and can run again, from the retry dialog or after a successful
 * add-money result, so each one reuses its existing skeleton. The status reply fills the balance
 * and the offer-cash expiry area, while the transaction reply either fills the list or switches to
 * the empty state. Payment cards are reloaded through the view model when a preference flag is set
 * on resume or when a result with request code 568 arrives.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RecentTransactionWalletAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivityWalletMainBinding;
import com.ixnovik.dtccustomer.models.WalletRecentTransactionModel;
import com.ixnovik.dtccustomer.popups.GeneralDisplayFragment;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.RecentTransactionsWalletApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.views.ChangeLanguageUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletMainActivity extends BaseActivity {
    ActivityWalletMainBinding activityWalletMainBinding;
    WalletViewModel walletViewModel;
    RecentTransactionWalletAdapter recentTransactionWalletAdapter;
    /**
     * Placeholder rows over the transaction list. callRecentTransaction creates this on its first
     * call and re-shows it on later calls.
     */
    SkeletonScreen skeletonScreenAdapterWallet;
    /**
     * Shimmer placeholder over the wallet card. checkWalletStatus creates this once and re-shows
     * it on each later call.
     */
    SkeletonScreen skeletonbalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityWalletMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_main);
        // All setup is skipped when the binding is null, which leaves walletViewModel unset.
        if (activityWalletMainBinding != null) {
            walletViewModel = new WalletViewModel(activityWalletMainBinding, WalletMainActivity.this);
            checkWalletStatus();
            // The layout manager is attached before callRecentTransaction binds its skeleton to
            // the same RecyclerView.
            startTransactionRecycler();
            callRecentTransaction();
            checkLanguage();
            activityWalletMainBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The flag is read and then cleared through PreferenceHandler(2). A set flag therefore
            // triggers one card reload and stays false until something writes it true again.
            if (new PreferenceHandler(2).readBoolean(this, "wallet_new_card_added", false)) {
                walletViewModel.callPaymentCardsFromServer();
                new PreferenceHandler(2).writeBoolean(this, "wallet_new_card_added", false);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called after super.onBackPressed(), so the activity closes whatever the
        // inherited back handling does.
        finish();
    }

    private void checkWalletStatus() {
        try {
            // The skeleton is bound on the first call only. Later calls, such as retries or the
            // refresh after adding money, just show it again.
            if (skeletonbalance == null) {
                skeletonbalance = Skeleton.bind(activityWalletMainBinding.clWalletCard)
                        .load(R.layout.layout_wallet_card_skeleton)
                        .shimmer(true)
                        .color(R.color.shimmer_color)
                        .duration(800)
                        .angle(28)
                        .show();
            } else {
                skeletonbalance.show();
            }
            CheckWalletStatusApi api = new CheckWalletStatusApi(WalletMainActivity.this, new CheckWalletStatusApi.WalletStatusCheckListner() {
                @Override
                public void success(JSONObject checkWalletResponse) {
                    // The balance stays empty when the reply is null, lacks "balance", or the
                    // value cannot be read. setWalletBalance then shows an empty string.
                    String balance = "";
                    if (checkWalletResponse != null) {
                        if (checkWalletResponse.has("balance")) {
                            try {
                                balance = checkWalletResponse.getString("balance");
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        // The presence of expiry_response alone makes the offer-cash container
                        // visible, and its absence hides the container.
                        if (checkWalletResponse.has("expiry_response")) {
                            try {
                                activityWalletMainBinding.offerCashContainer.setVisibility(View.VISIBLE);
                                String exp_amount = "0";
                                // The nested value is re-parsed from its string form for every
                                // lookup. A missing exp_amount or exp_date falls back to "0".
                                if (new JSONObject(checkWalletResponse.get("expiry_response").toString()).has("exp_amount")) {
                                    exp_amount = new JSONObject(checkWalletResponse.get("expiry_response").toString()).getString("exp_amount");
                                }
                                String exp_date = "0";
                                if (new JSONObject(checkWalletResponse.get("expiry_response").toString()).has("exp_date")) {
                                    exp_date = new JSONObject(checkWalletResponse.get("expiry_response").toString()).getString("exp_date");
                                }
                                activityWalletMainBinding.walletPartnerCashText.setText(exp_amount);
                                // The expiry line is shown only for an amount that is not "0", not
                                // empty and not rejected by isFloatValueZero. Any other amount
                                // gets the zero-offer message instead.
                                if (!exp_amount.equalsIgnoreCase("0") && !exp_amount.isEmpty() && !isFloatValueZero(exp_amount)) {
                                    activityWalletMainBinding.tvExpdate.setVisibility(View.VISIBLE);
                                    // The amount is followed by a currency string resource. The
                                    // server date is reformatted from the
                                    // yyyy-MM-dd'T'hh:mm:ss.SSS'Z' pattern to dd MMM yyyy.
                                    activityWalletMainBinding.textView1.setText(exp_amount + getString(R.string.aed_with_space_begining));
                                    activityWalletMainBinding.textView2.setText(R.string.will_expire_on);
                                    activityWalletMainBinding.textView3.setText(DateTimeUtils.changeDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS'Z'", "dd MMM yyyy", exp_date));
                                } else {
                                    activityWalletMainBinding.textView2.setText(R.string.the_current_offer_cash_is_zero);
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        } else {
                            activityWalletMainBinding.offerCashContainer.setVisibility(View.GONE);
                        }
                        // Each branch below hides the balance skeleton, whatever send_money holds
                        // and even if reading it throws.
                        if (checkWalletResponse.has("send_money")) {
                            try {
                                if (checkWalletResponse.get("send_money").toString().equals("1")) {
                                    skeletonbalance.hide();
                                } else {
                                    skeletonbalance.hide();
                                }
                            } catch (Exception e) {
                                skeletonbalance.hide();
                                GeneralUtils.print1StackTrace(e);
                            }
                        } else {
                            skeletonbalance.hide();
                        }
                    }
                    // This runs even for a null reply, in which case the balance is still the
                    // empty string.
                    setWalletBalance(balance);
                }

                @Override
                public void failure(String message) {
                    // Both the toast and the skeleton hide happen only when
                    // emptyNullCheckValidated accepts the message.
                    if (emptyNullCheckValidated(message)) {
                        try {
                            showToastShort(message);
                            skeletonbalance.hide();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
            });
            api.setEncryption_type(2);
            // The stored user_id is sent as customer_id, read through PreferenceHandler(2) with an
            // empty default.
            api.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(WalletMainActivity.this, "user_id", ""));
            api.jsonParamterToPost("data");
            // Only the right/negative retry callback does anything. It re-runs checkWalletStatus,
            // which re-shows the existing skeleton and sends a fresh request.
            api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        checkWalletStatus();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            api.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A decimal balance with three or more fractional digits is truncated, not rounded, to two.
     * For example, "12.3456" becomes "12.34", while "12.5" and "40" are shown unchanged.
     */
    private void setWalletBalance(String balance) {
        if (activityWalletMainBinding != null) {
            // A null balance leaves the current text untouched.
            if (balance != null) {
                try {
                    if (balance.contains(".")) {
                        // A value ending in "." splits into one element, so str[1] throws and the
                        // catch shows the raw string. ".5" splits into "" and "5" and is shown as
                        // is.
                        String[] str = balance.split("\\.");
                        String decimal = str[1];
                        if (decimal.length() >= 3) {
                            activityWalletMainBinding.walletBalanceText.setText(str[0] + "." + decimal.substring(0, 2));
                        } else {
                            activityWalletMainBinding.walletBalanceText.setText(balance);
                        }
                    } else {
                        activityWalletMainBinding.walletBalanceText.setText(balance);
                    }
                } catch (Exception e) {
                    activityWalletMainBinding.walletBalanceText.setText(balance);
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful add-money return shows a confirmation dialog and then reloads both the
        // balance and the recent transactions. That means request code Constants.WALLET_RESULT,
        // RESULT_OK and an add_money_wallet extra equal to "success".
        if (resultCode == RESULT_OK && requestCode == Constants.WALLET_RESULT) {
            if (data != null && data.hasExtra("add_money_wallet") && data.getStringExtra("add_money_wallet").equals("success")) {
                GeneralDisplayFragment generalDisplayFragment = new GeneralDisplayFragment();
                // The dialog gets the returned message and a fixed subtitle when
                // add_money_wallet_message is non-empty. Otherwise it gets empty texts.
                if (data.hasExtra("add_money_wallet") && data.getStringExtra("add_money_wallet_message") != null && !data.getStringExtra("add_money_wallet_message").isEmpty()) {
                    generalDisplayFragment.showDialog(WalletMainActivity.this, data.getStringExtra("add_money_wallet_message"), "Your wallet transaction is successfully completed", true);
                } else {
                    generalDisplayFragment.showDialog(WalletMainActivity.this, "", "", true);
                }
                checkWalletStatus();
                callRecentTransaction();
            }
        } else if (resultCode == RESULT_OK && requestCode == 568) {
            if (walletViewModel != null) {
                try {
                    walletViewModel.callPaymentCardsFromServer();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    /**
     * Attaches a vertical, non-reversed LinearLayoutManager. The adapter field is still unassigned
     * when onCreate calls this, and setRecentTransactionRecycler later attaches an adapter built
     * from the reply.
     */
    private void startTransactionRecycler() {
        if (activityWalletMainBinding != null) {
            try {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                activityWalletMainBinding.rvRecentTransactionWallet.setLayoutManager(linearLayoutManager);
                activityWalletMainBinding.rvRecentTransactionWallet.setAdapter(recentTransactionWalletAdapter);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Shows two placeholder rows, then requests transactions with filter "A" and limit "5", both
     * passed as strings. The skeleton is created on the first call and re-shown on later ones.
     */
    private void callRecentTransaction() {
        try {
            if (skeletonScreenAdapterWallet == null) {
                skeletonScreenAdapterWallet = Skeleton.bind(activityWalletMainBinding.rvRecentTransactionWallet)
                        .adapter(recentTransactionWalletAdapter)
                        .load(R.layout.item_wallet_transaction_skeleton)
                        .count(2)
                        .show();
            } else {
                skeletonScreenAdapterWallet.show();
            }
            RecentTransactionsWalletApi api = new RecentTransactionsWalletApi(WalletMainActivity.this, 69, new RecentTransactionsWalletApi.RecentTransactionWalletListner() {
                @Override
                public void success(String recentTransaction) {
                    if (emptyNullCheckValidated(recentTransaction)) {
                        try {
                            // The reply string is parsed into the model. On a JSONException the
                            // error is only logged, and neither the list nor the empty state is
                            // updated.
                            WalletRecentTransactionModel walletRecentTransactionModel = new WalletRecentTransactionModel(new JSONObject(recentTransaction));

                            // A non-empty list hides the skeleton and shows the title and "view
                            // all" labels. It also hides the empty-state text and image, then
                            // installs a fresh adapter.
                            if (walletRecentTransactionModel.getTransactionArrayList() != null && walletRecentTransactionModel.getTransactionArrayList().size() > 0) {
                                try {
                                    skeletonScreenAdapterWallet.hide();
                                    activityWalletMainBinding.tvTransactionTitleWallet.setVisibility(View.VISIBLE);
                                    activityWalletMainBinding.tvViewAllTitleWallet.setVisibility(View.VISIBLE);
                                    activityWalletMainBinding.tvRecentTransactionWallet.setVisibility(View.GONE);
                                    activityWalletMainBinding.ivRecentTransactionWallet.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                setRecentTransactionRecycler(walletRecentTransactionModel);
                            }
                            // The empty state depends on getCount() rather than on the list size,
                            // so it is checked separately from the branch above.
                            if (walletRecentTransactionModel.getCount() == 0) {
                                showNoTransaction();
                            }

                        } catch (JSONException e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }

                }

                @Override
                public void failure(String message) {
                    try {
                        // A failed request shows the empty state. showNoTransaction already hides
                        // the skeleton, so the next line repeats that hide.
                        showNoTransaction();
                        skeletonScreenAdapterWallet.hide();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            });
            api.setEncryption_type(2);
            api.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(WalletMainActivity.this, "user_id", ""));
            api.jsonParameterAdd("filter", "A");
            api.jsonParameterAdd("limit", "5");
            api.jsonParamterToPost("data");
            api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    callRecentTransaction();
                }
            });
            api.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * The titles use INVISIBLE so they keep their layout space while the empty-state text and
     * image are shown.
     */
    private void showNoTransaction() {
        try {
            activityWalletMainBinding.tvTransactionTitleWallet.setVisibility(View.INVISIBLE);
            activityWalletMainBinding.tvViewAllTitleWallet.setVisibility(View.INVISIBLE);
            activityWalletMainBinding.tvRecentTransactionWallet.setVisibility(View.VISIBLE);
            activityWalletMainBinding.ivRecentTransactionWallet.setVisibility(View.VISIBLE);
            skeletonScreenAdapterWallet.hide();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Each call builds a new adapter over the model's list and replaces the one on the
     * RecyclerView. The adapter's success callback does nothing.
     */
    private void setRecentTransactionRecycler(WalletRecentTransactionModel walletRecentTransactionModel) {
        if (activityWalletMainBinding != null) {
            try {
                recentTransactionWalletAdapter = new RecentTransactionWalletAdapter(walletRecentTransactionModel.getTransactionArrayList(), this, new RecentTransactionWalletAdapter.RecentTransactioWalletListner() {
                    @Override
                    public void success() {

                    }
                });
                activityWalletMainBinding.rvRecentTransactionWallet.setAdapter(recentTransactionWalletAdapter);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Switches the locale to "ar" only when the stored selected_language equals Arabic in any
     * letter case. The default "English" and any other value leave the locale unchanged, and
     * exceptions are ignored.
     */
    private void checkLanguage() {
        try {
            String selected_language = new PreferenceHandler(2).readString(WalletMainActivity.this, "selected_language", "English");
            if (selected_language.equalsIgnoreCase("Arabic")) {
                ChangeLanguageUtils changeLanguageUtils = new ChangeLanguageUtils();
                changeLanguageUtils.changeLanguage(this, "ar");
            }
        } catch (Exception e) {
        }
    }

}
