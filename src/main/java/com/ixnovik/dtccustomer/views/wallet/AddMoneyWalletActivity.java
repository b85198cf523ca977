/*
 * Lets the user top up the wallet. The amount typed is checked against minAmount and maxAmount,
 * which stay empty until setMinAmount and setMaxAmount are called. A valid amount launches
 * SelectPaymentForWalletMoney for a result. onActivityResult reads the chosen card,
 * account-and-pin or spay data and calls addMoneyToWallet, which posts the request through
 * AddMoneyWalletApi. A success callback returns RESULT_OK with a message and finishes; a retry
 * callback resends with a queue id.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivityAddMoneyWalletBinding;
import com.ixnovik.dtccustomer.popups.GeneralDisplayFragment;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.AddMoneyWalletApi;
import com.ixnovik.dtccustomer.utils.DigitsInputFilter;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

public class AddMoneyWalletActivity extends BaseActivity {
    Intent intentAddMoney = null;
    String card_id = "";
    LoadingIndiFragment loadingIndiAddMoney;
    ActivityAddMoneyWalletBinding activityAddMoneyWalletBinding;
    /**
     * Kept as strings and parsed on each check; while empty, parsing throws NumberFormatException,
     * which both checks catch, so nothing proceeds until the setters have run.
     */
    String maxAmount = "";
    String minAmount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created up front so the API callbacks can dismiss it; addMoneyToWallet recreates it if
        // it is null.
        loadingIndiAddMoney = new LoadingIndiFragment();
        activityAddMoneyWalletBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_money_wallet);
        if (activityAddMoneyWalletBinding != null) {
            new AddMoneyWalletViewModel(this,activityAddMoneyWalletBinding);
            // The button starts gray and only gets the ripple background once
            // showAmountRangeNotification finds the amount in range.
            activityAddMoneyWalletBinding.btnAddMoneyWallet.setBackgroundColor(getResources().getColor(R.color.gray_color));
            try {
                // If installing the input filter fails it is only logged, and the field stays
                // unfiltered.
                activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.setFilters(new InputFilter[]{new DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY)});
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            activityAddMoneyWalletBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            activityAddMoneyWalletBinding.btnAddMoneyWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // An empty field does nothing on click. The range check is inclusive and
                        // parses as float. With min "10" and max "500", "10.5" and "500" proceed,
                        // while "501" shows the range message.
                        if (!activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.getText().toString().isEmpty()) {
                            if (Float.parseFloat(minAmount) <= Float.parseFloat(activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.getText().toString().trim()) && Float.parseFloat(maxAmount) >= Float.parseFloat(activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.getText().toString().trim())) {
                                Intent addMoneyWalletIntent = new Intent(AddMoneyWalletActivity.this, SelectPaymentForWalletMoney.class);
                                addMoneyWalletIntent.putExtra("amount", activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.getText().toString());
                                // The request code is matched in onActivityResult to start the
                                // payment call.
                                startActivityForResult(addMoneyWalletIntent, Constants.WALLET_RESULT_ACCOUNT);
                            }
                            else {
                                activityAddMoneyWalletBinding.tvAmountRange.setVisibility(View.VISIBLE);
                                activityAddMoneyWalletBinding.tvAmountRange.setText(getString(R.string.amount_must_be_between) + " " + minAmount + getString(R.string.and) + maxAmount);
                            }


                        }
                    }
                    catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }



                }
            });


            activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Runs after every edit, so the message and button colour follow the text
                        // as it is typed.
                        showAmountRangeNotification(editable.toString());
                    }
                    catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }


                }
            });

        }
    }

    private void showAmountRangeNotification(String s) {
         try {
        // Parses with Integer.parseInt, so input such as "10.5" or an empty field throws
        // NumberFormatException. It is caught, and the message and button keep their previous
        // state; the click handler's float check still decides whether to proceed.
        if (Integer.parseInt(minAmount) <= Integer.parseInt(s.trim()) && Integer.parseInt(maxAmount) >= Integer.parseInt(s.trim())) {
            // Only the look changes; the button stays clickable either way because the click
            // handler repeats the check.
            activityAddMoneyWalletBinding.btnAddMoneyWallet.setBackgroundResource(R.drawable.ripple_effect);
            activityAddMoneyWalletBinding.tvAmountRange.setVisibility(View.GONE);
            activityAddMoneyWalletBinding.tvAmountRange.setText("");

        }
        else
        {
            activityAddMoneyWalletBinding.tvAmountRange.setVisibility(View.VISIBLE);
            activityAddMoneyWalletBinding.tvAmountRange.setText(getString(R.string.amount_must_be_between) + " " + minAmount + getString(R.string.and) + maxAmount);
            activityAddMoneyWalletBinding.btnAddMoneyWallet.setBackgroundColor(getResources().getColor(R.color.gray_color));
        }



         }
         catch (NumberFormatException e) {
             GeneralUtils.print1StackTrace(e);
         }
    }

    public void setMinAmount(String message) {
        minAmount = message;
    }

    public void setMaxAmount(String message) {
        maxAmount = message;
    }

    /**
     * Builds one AddMoneyWalletApi request per call. The arguments pick the payment method, and
     * queueId is non-empty only when resending after the server asked for a retry.
     */
    private void addMoneyToWallet(String card_id_to_call, boolean isRtaWallet, String account_no, String pin, String queueId,String spayData) {
        try {
            AddMoneyWalletApi addMoneyWalletApi = new AddMoneyWalletApi(AddMoneyWalletActivity.this, new AddMoneyWalletApi.WalletAddMoneyListner() {
                @Override
                public void success(String message) {

                    try {

                        // On success the loading dialog is dismissed, and the caller gets
                        // RESULT_OK with "add_money_wallet" = "success" and the server message
                        // before this screen finishes.
                        if (loadingIndiAddMoney != null) {
                            loadingIndiAddMoney.dismiss();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {

                        Intent addMoneyToWalletResultIntent = new Intent();
                        addMoneyToWalletResultIntent.putExtra("add_money_wallet", "success");
                        addMoneyToWalletResultIntent.putExtra("add_money_wallet_message", message);

                        setResult(RESULT_OK, addMoneyToWalletResultIntent);
                        finish();

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {
                    // On failure the message is shown twice, as a toast and in a dialog, and the
                    // screen stays open so the user can try again.
                    Toast.makeText(AddMoneyWalletActivity.this, message, Toast.LENGTH_LONG).show();
                    try {
                        loadingIndiAddMoney.dismiss();
                        GeneralDisplayFragment generalDisplayFragment = new GeneralDisplayFragment();
                        generalDisplayFragment.showDialog(AddMoneyWalletActivity.this, message,"Your wallet transaction has failed", false);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void retryWithQueueId(String queueId) {
                    try {
                        // Resends with the same card, account and pin but the server's queue id.
                        // The spay payload is not passed again, and a new API object is built by
                        // the recursive call.
                        addMoneyToWallet(card_id_to_call, isRtaWallet, account_no, pin, queueId,"");
                    }
                    catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }


                }
            });
            String amount = "";
            try {
                // Padding example: "25" becomes "25.00" and "25." becomes "25.00". "25.5" has
                // digits after the point and is sent unchanged.
                amount = activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.getText().toString();
                // pad the amount to two decimal places
                if (!amount.contains(".")) {
                    amount = amount + ".00";
                } else if (amount.length() - 1 == amount.indexOf(".")) {
                    amount = amount + "00";
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                amount = "";
            }
            // A blank amount skips the request entirely: no API call and no loading dialog.
            if (emptyNullCheckValidated(amount)) {
                addMoneyWalletApi.setEncryption_type(2);
                // customer_id comes from the "user_id" preference and is empty if none is stored.
                addMoneyWalletApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(AddMoneyWalletActivity.this, "user_id", ""));
                addMoneyWalletApi.jsonParameterAdd("amount", amount);
                // Methods are tried in order, and the first that applies wins. An RTA wallet with
                // account and pin sends type "6", then a card id sends "4", then spay data sends
                // "8". If none applies, the request is still posted without a payment type.
                if (isRtaWallet && emptyNullCheckValidated(account_no) && emptyNullCheckValidated(pin)) {
                    addMoneyWalletApi.jsonParameterAdd("payment_type_identifier", "6");
                    addMoneyWalletApi.jsonParameterAdd("wallet_account_num", account_no);
                    addMoneyWalletApi.jsonParameterAdd("pin", pin);
                }
                else if (emptyNullCheckValidated(card_id_to_call)) {
                    addMoneyWalletApi.jsonParameterAdd("card_id", card_id_to_call);
                    addMoneyWalletApi.jsonParameterAdd("payment_type_identifier", "4");
                }
                else {
                    if (emptyNullCheckValidated(spayData)) {
                        addMoneyWalletApi.jsonParameterAdd("payment_type_identifier", "8");
                        addMoneyWalletApi.jsonParameterAdd("payload", spayData);
                        addMoneyWalletApi.jsonParameterAdd("device_type", "Android");
                    }
                }

                // The queue id is only added on the retry path, when the server supplied one.
                if (queueId != null && !queueId.isEmpty()) {
                    addMoneyWalletApi.jsonParameterAdd("queue_id", queueId);
                }
                // Must follow every jsonParameterAdd call so that all fields are included under
                // "data".
                addMoneyWalletApi.jsonParamterToPost("data");

                // In the retry prompt the left button just closes the loading dialog. The right
                // one closes it and resends as a non-RTA call with empty account, pin and spay
                // data, keeping the card id and queue id.
                addMoneyWalletApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {
                        try {
                            loadingIndiAddMoney.dismiss();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        try {
                            loadingIndiAddMoney.dismiss();
                            addMoneyToWallet(card_id_to_call, false, "", "", queueId,"");

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
                addMoneyWalletApi.callApi();

                if (loadingIndiAddMoney == null) {
                    loadingIndiAddMoney = new LoadingIndiFragment();
                }
                // The isVisible check avoids opening the loading dialog twice when a retry starts
                // while it is still showing.
                if (loadingIndiAddMoney != null && !loadingIndiAddMoney.isVisible()) {
                    loadingIndiAddMoney.showDialog(AddMoneyWalletActivity.this);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for the wallet request code are handled. The extras are checked in order
        // (card_id, then account_id with pin, then spayData), and the first match starts the
        // payment.
        if (resultCode == RESULT_OK && requestCode == Constants.WALLET_RESULT_ACCOUNT) {
            if (data != null && data.hasExtra("card_id")) {
                addMoneyToWallet(data.getStringExtra("card_id"), false, "", "","","");
            }
            else if (data != null && data.hasExtra("account_id") && data.hasExtra("pin")) {
                addMoneyToWallet(data.getStringExtra("card_id"), true, data.getStringExtra("account_id"),data.getStringExtra("pin"),"","");
            }
            else if (data != null && data.hasExtra("spayData")) {
                addMoneyToWallet("", false, "", "","",data.getStringExtra("spayData"));
            }

        }

    }

}
