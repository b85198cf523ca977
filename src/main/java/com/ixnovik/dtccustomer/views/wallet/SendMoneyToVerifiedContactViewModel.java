/*
 * Drives the screen for sending wallet money to one contact. It fills the header with the given
 * name and number, shows placeholder rows while it fetches preset amounts from the server, and
 * turns a tapped preset into the amount field's text. Pressing the transfer button checks the
 * typed amount and posts it with the contact's number. A success returns RESULT_OK with the server
 * message to the calling activity and closes it, while a failure shows a dialog. Both server calls
 * read the customer id from preferences and can be sent again from the retry prompt's right-hand
 * choice, and the send call can also be resent with a queue id the server returns.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.DenominationAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivitySendMoneyToVerifiedContactBinding;
import com.ixnovik.dtccustomer.popups.GeneralDisplayFragment;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.AmountDenominationWalletApi;
import com.ixnovik.dtccustomer.server_api.SendMoneyWalletApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.List;

public class SendMoneyToVerifiedContactViewModel {
    /**
     * Holds the latest text read from the amount field; it is only overwritten when the transfer
     * button is pressed.
     */
    String final_amount = "";
    ActivitySendMoneyToVerifiedContactBinding activitySendMoneyToVerifiedContactBinding;
    SendMoneyToVerifiedContact sendMoneyToVerifiedContact;
    DenominationAdapter denominationAdapter;
    /**
     * Selected denomination position as the adapter reports it. It stays null until a tap delivers
     * a value without "null" in it, and it is handed to every adapter built later.
     */
    private String adapterSelectedPositionSendMoney = null;
    /**
     * Created on the first call to LoadSkeletonDenominationSendMoney and reused afterwards, so
     * later calls only show it again.
     */
    SkeletonScreen skeletonScreenDenomiationSendMoney;
    String userName, phone_number;




    public SendMoneyToVerifiedContactViewModel(ActivitySendMoneyToVerifiedContactBinding activitySendMoneyToVerifiedContactBinding, SendMoneyToVerifiedContact sendMoneyToVerifiedContact, String userName, String phone_number) {
        this.activitySendMoneyToVerifiedContactBinding = activitySendMoneyToVerifiedContactBinding;
        this.sendMoneyToVerifiedContact = sendMoneyToVerifiedContact;
        this.userName = userName;
        this.phone_number = phone_number;

        // If either the binding or the activity is null, the fields are stored but no views are
        // filled, no listeners are attached and no request is sent.
        if (activitySendMoneyToVerifiedContactBinding != null) {
            if (sendMoneyToVerifiedContact != null) {
                try {

                    activitySendMoneyToVerifiedContactBinding.tvNameMoneyTransferTitleWalletVerifiedContact.setText(userName);
                    activitySendMoneyToVerifiedContactBinding.tvNumberMoneyTransferTitleSubWalletVerifiedContact.setText(phone_number);
                    // Order matters here: the recycler gets its layout manager before the skeleton
                    // binds to it, and the denomination request goes last so its result arrives
                    // after the placeholders are showing. denominationAdapter is still null here;
                    // the real adapter comes from setDenominationRecycler.
                    startDenominationRecyclerSendMoney();
                    LoadSkeletonDenominationSendMoney();
                    callAmountDenominationApi();


                    activitySendMoneyToVerifiedContactBinding.btnTransferMoneyWalletVerifiedContact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                final_amount = activitySendMoneyToVerifiedContactBinding.etMoneyToSend.getText().toString();

                                // The raw field text is sent as it is. passMoneyToContact runs
                                // only when the activity's emptyNullCheckValidated accepts it, and
                                // it gets an empty queue id so the first request carries no
                                // queue_id.
                                if (sendMoneyToVerifiedContact.emptyNullCheckValidated(final_amount)) {
                                    passMoneyToContact(phone_number, final_amount, "");
                                }

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        }
                    });

                    activitySendMoneyToVerifiedContactBinding.etMoneyToSend.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            try {
                                // Only the look changes: non-empty text gives dark label text and
                                // the ripple background, and empty text goes back to light gray
                                // text and the gray button color. Clicks are handled in both
                                // states.
                                if (s.toString().length() > 0) {
                                    activitySendMoneyToVerifiedContactBinding.tvMoneyToSend.setTextColor(Color.parseColor("#272727"));
                                    activitySendMoneyToVerifiedContactBinding.btnTransferMoneyWalletVerifiedContact.setBackgroundResource(R.drawable.ripple_effect);

                                } else {
                                    activitySendMoneyToVerifiedContactBinding.tvMoneyToSend.setTextColor(Color.parseColor("#C4C4C4"));
                                    activitySendMoneyToVerifiedContactBinding.btnTransferMoneyWalletVerifiedContact.setBackgroundColor(sendMoneyToVerifiedContact.getResources().getColor(R.color.gray_color));
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });

                    // A TextWatcher is not called when it is attached, so the empty-field gray
                    // look has to be applied once here.
                    activitySendMoneyToVerifiedContactBinding.btnTransferMoneyWalletVerifiedContact.setBackgroundColor(sendMoneyToVerifiedContact.getResources().getColor(R.color.gray_color));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }

        }
    }

    /**
     * Binds three placeholder rows of item_denomination_skeleton to the recycler; the skeleton is
     * built once and only shown again on later calls.
     */
    private void LoadSkeletonDenominationSendMoney() {
        if (skeletonScreenDenomiationSendMoney == null) {
            skeletonScreenDenomiationSendMoney = Skeleton.bind(activitySendMoneyToVerifiedContactBinding.rvDenominationsWalletSendMoney)
                    .adapter(denominationAdapter)
                    .load(R.layout.item_denomination_skeleton)
                    .count(3)

                    .show();
        } else {
            skeletonScreenDenomiationSendMoney.show();
        }
    }

    private void startDenominationRecyclerSendMoney() {
        try {
            // Passing false keeps the presets in left-to-right order instead of reversing them.
            LinearLayoutManager manager = new LinearLayoutManager(sendMoneyToVerifiedContact, LinearLayoutManager.HORIZONTAL, false);
            activitySendMoneyToVerifiedContactBinding.rvDenominationsWalletSendMoney.setLayoutManager(manager);
            activitySendMoneyToVerifiedContactBinding.rvDenominationsWalletSendMoney.setAdapter(denominationAdapter);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Builds a fresh adapter for the server's list on each call and passes in the remembered
     * selection. Setting it on the recycler replaces the adapter the skeleton screen placed there,
     * so the placeholder rows disappear.
     */
    private void setDenominationRecycler(List<String> stringList) {

        if (activitySendMoneyToVerifiedContactBinding != null) {
            try {
                denominationAdapter = new DenominationAdapter(stringList, adapterSelectedPositionSendMoney, new DenominationAdapter.DenominationAdapterListner() {
                    @Override
                    public void onClickDenomination(String value, String positionSendMoney) {
                        // A position string that contains "null" is ignored, so the earlier
                        // selection stays in place.
                        if (positionSendMoney != null && !positionSendMoney.contains("null")) {
                            adapterSelectedPositionSendMoney = positionSendMoney;
                        }
                        // A preset such as "AED 50" becomes "50" in the amount field. Setting the
                        // text also fires the TextWatcher, which switches the button to its active
                        // look, and notifyDataSetChanged then redraws every row so the highlight
                        // follows the new selection.
                        activitySendMoneyToVerifiedContactBinding.etMoneyToSend.setText(value.replace("AED", "").trim());
                        denominationAdapter.notifyDataSetChanged();
                    }
                });
                activitySendMoneyToVerifiedContactBinding.rvDenominationsWalletSendMoney.setAdapter(denominationAdapter);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }



    /**
     * Sends the transfer only when the phone number passes the activity's check. Each attempt
     * creates one loading dialog, and whichever callback ends the attempt dismisses it.
     */
    private void passMoneyToContact(String numberToSend, String amount, String queueId) {
        if (sendMoneyToVerifiedContact.emptyNullCheckValidated(numberToSend)) {


            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();


            SendMoneyWalletApi api = new SendMoneyWalletApi(sendMoneyToVerifiedContact, new SendMoneyWalletApi.WalletSendMoneyListner() {
                @Override
                public void success(String message) {
                    try {
                        loadingIndiFragment.dismiss();
                        Intent intent = new Intent();
                        // The caller receives "success" under add_money_wallet and the server
                        // message under add_money_wallet_message, and then this activity finishes.
                        intent.putExtra("add_money_wallet", "success");
                        intent.putExtra("add_money_wallet_message", message);

                        sendMoneyToVerifiedContact.setResult(Activity.RESULT_OK, intent);
                        sendMoneyToVerifiedContact.finish();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String messageFailure) {
                    try {
                        loadingIndiFragment.dismiss();
                        GeneralDisplayFragment generalDisplayFragment = new GeneralDisplayFragment();
                        generalDisplayFragment.showDialog(sendMoneyToVerifiedContact, messageFailure, "Your wallet transaction has failed", false);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void retryWithQueueId(String queueId) {
                    try {
                        if (loadingIndiFragment != null) {
                            loadingIndiFragment.dismiss();
                        }
                        // This queueId is the one the server passed in, not the outer parameter,
                        // so the repeated request includes it as queue_id.
                        passMoneyToContact(numberToSend, amount, queueId);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            try {
                api.setEncryption_type(2);

                // The customer id is read with PreferenceHandler(2) under user_id, with an empty
                // string when nothing is stored.
                api.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(sendMoneyToVerifiedContact, "user_id", ""));
                api.jsonParameterAdd("phone_to_send", numberToSend);
                api.jsonParameterAdd("amount", amount);
                api.jsonParameterAdd("device_type", "Android");
                // queue_id is added only for a non-null, non-empty id; the button's first send
                // passes "" and so leaves it out.
                if (queueId != null && !queueId.isEmpty()) {
                    api.jsonParameterAdd("queue_id", queueId);
                }

                // All parameters have to be added before this call wraps them under the data key.
                api.jsonParamterToPost("data");

                api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {
                        try {
                            // The left choice only closes the loading dialog and leaves the
                            // transfer unsent.
                            loadingIndiFragment.dismiss();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        try {
                            loadingIndiFragment.dismiss();
                            // The right choice repeats the request with the same number, amount
                            // and queue id.
                            passMoneyToContact(numberToSend, amount, queueId);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });

                api.callApi();

                // The loading dialog is shown after callApi starts the request, and the callbacks
                // above dismiss it.
                loadingIndiFragment.showDialog(sendMoneyToVerifiedContact);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void callAmountDenominationApi() {
        AmountDenominationWalletApi api = new AmountDenominationWalletApi(sendMoneyToVerifiedContact, new AmountDenominationWalletApi.AmountDenominationListner() {

            @Override
            public void success(String minAmountWallet, String maxAmountWallet, List<String> denominationArray) {
                try {
                    // The minimum and maximum amounts are not used; only the preset list reaches
                    // the recycler.
                    setDenominationRecycler(denominationArray);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String messageFailure) {
                try {
                    // A failed fetch only shows a short toast and leaves the skeleton placeholders
                    // on the recycler.
                    sendMoneyToVerifiedContact.showToastShort(messageFailure);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        try {
            api.setEncryption_type(2);

            api.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(sendMoneyToVerifiedContact, "user_id", ""));

            api.jsonParamterToPost("data");

            api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    // The right choice sends the same denomination request again, and the left
                    // choice above does nothing, so the placeholders stay until a fetch succeeds.
                    callAmountDenominationApi();
                }
            });

            api.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


}
