/*
 * Drives the send-money screen by putting click listeners on the views of the binding its activity
 * passes in, and by making two server calls. On construction it sets up the recent-recipients list
 * with a skeleton placeholder, then fetches recent recipients into the shared
 * contactsNameAndNumberModels list that the adapter displays. The transfer button takes a number
 * from either the picked-contact label or the typed field, then looks the customer up by phone. A
 * match opens SendMoneyToVerifiedContact for a result the activity handles, and a failure shows
 * the invite panel. Tapping a recent recipient writes its number into the typed field, so it goes
 * through the same transfer path.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RecentMoneySendWalletAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivitySendMoneyWalletBinding;
import com.ixnovik.dtccustomer.models.ContactsNameAndNumberModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CustomerByPhoneWalletApi;
import com.ixnovik.dtccustomer.server_api.RecentMoneySentWalletApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendMoneyViewModel {

    SendMoneyWallet sendMoneyWallet;
    ActivitySendMoneyWalletBinding activitySendMoneyWalletBinding;
    RecentMoneySendWalletAdapter recentMoneySendWalletAdapter;
    /**
     * Passed to the adapter when it is built; callRecentMoneySend clears and refills this same
     * list in place and then calls notifyDataSetChanged.
     */
    ArrayList<ContactsNameAndNumberModel> contactsNameAndNumberModels = new ArrayList<>();
    /**
     * Placeholder rows over the recent list. It is created once and hidden on each outcome of the
     * recent-recipients call, including the failure and exception paths.
     */
    SkeletonScreen skeletonScreenRecentrSent;

    public SendMoneyViewModel(SendMoneyWallet sendMoneyWallet, ActivitySendMoneyWalletBinding activitySendMoneyWalletBinding) {
        this.sendMoneyWallet = sendMoneyWallet;
        this.activitySendMoneyWalletBinding = activitySendMoneyWalletBinding;
        // Runs before the null check below, so the list and skeleton are set up even when no
        // listeners get attached; SetRecentMoneySendRecycler itself checks only the activity for
        // null.
        SetRecentMoneySendRecycler();
        // The listeners and the recent-recipients call need both the activity and the binding; if
        // either is null, the screen stays as the list setup left it.
        if (activitySendMoneyWalletBinding != null && sendMoneyWallet != null) {

            activitySendMoneyWalletBinding.tvChooseContactWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DtcCustomerUtils.checkContactPermission(sendMoneyWallet);
                }
            });
            activitySendMoneyWalletBinding.btnTransferMoneyWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stays empty unless one of the two reads below fills it, and the lookup at
                    // the end runs only when it is non-empty.
                    String enteredNo = "";
                    // Number picked from contacts
                    try {
                        // The picked-contact label is read only while it is visible; the activity
                        // fills it after a contact pick and hides the typed field at the same
                        // moment.
                        if (activitySendMoneyWalletBinding.tvNumberMoneyTransferTitleSubWallet.getVisibility() == View.VISIBLE) {

                            if (!activitySendMoneyWalletBinding.tvNumberMoneyTransferTitleSubWallet.getText().toString().isEmpty()) {
                                enteredNo = activitySendMoneyWalletBinding.tvNumberMoneyTransferTitleSubWallet.getText().toString();
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    // Number typed by hand, overrides the picked one when valid
                    try {
                        // A typed number is accepted only at 5 to 14 characters: "12345" passes,
                        // while "1234" or a 15-character entry shows a toast instead. On rejection
                        // enteredNo keeps whatever the label read gave it.
                        if (activitySendMoneyWalletBinding.etNumberSendMoneyWallet.getVisibility() == View.VISIBLE) {
                            if (!activitySendMoneyWalletBinding.etNumberSendMoneyWallet.getText().toString().isEmpty()) {
                                if (activitySendMoneyWalletBinding.etNumberSendMoneyWallet.getText().toString().length() > 4 && activitySendMoneyWalletBinding.etNumberSendMoneyWallet.getText().toString().length() < 15) {
                                    enteredNo = activitySendMoneyWalletBinding.etNumberSendMoneyWallet.getText().toString();
                                } else {
                                    if (sendMoneyWallet != null) {
                                        sendMoneyWallet.showToastShort(sendMoneyWallet.getString(R.string.enter_a_valid_phone_number));
                                    }
                                }


                            }
                        }

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);

                    }
                    if (enteredNo != null && !enteredNo.isEmpty()) {

                        callCustomerByPhoneApi(enteredNo);
                    }
                }
            });
            activitySendMoneyWalletBinding.btnCancelWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the invite panel that the failure path of callCustomerByPhoneApi
                    // shows.
                    activitySendMoneyWalletBinding.clInviteWallet.setVisibility(View.GONE);
                }
            });
            activitySendMoneyWalletBinding.btnInviteWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Builds a plain-text ACTION_SEND and wraps it in a chooser so the user
                        // picks the sharing app. The invite panel is hidden only if starting the
                        // chooser does not throw.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Invite");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, would you like to join me on DTC App Wallet ?\n\nDTC App, your trusted companion for safe, fast and reliable rides at affordable rates, in Dubai, is proud to announce their new Wallet feature.\n\nWith the new wallet, you can add money to account, pay for rides directly with wallet balance and transfer money safely and securely to other DTC App users. \n\nhttps://play.google.com/store/apps/details?id=com.ixnovik.dtccustomer");
                        sendMoneyWallet.startActivity(Intent.createChooser(sendIntent, "Share"));
                        activitySendMoneyWalletBinding.clInviteWallet.setVisibility(View.GONE);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            });
            // Fetches recent recipients only after the listeners are attached; its result fills
            // the list that SetRecentMoneySendRecycler set up.
            callRecentMoneySend();
        }
    }

    /**
     * Attaches a vertical layout manager and an adapter over the shared list, then shows three
     * skeleton rows from item_recent_send_contact_skeleton until callRecentMoneySend hides them.
     * Any exception, such as one from a null binding, is logged and leaves the list without an
     * adapter or skeleton.
     */
    private void SetRecentMoneySendRecycler() {
        if (sendMoneyWallet != null) {
            try {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(sendMoneyWallet, LinearLayoutManager.VERTICAL, false);
                activitySendMoneyWalletBinding.rvRecentSentMoney.setLayoutManager(linearLayoutManager);
                recentMoneySendWalletAdapter = new RecentMoneySendWalletAdapter(sendMoneyWallet, contactsNameAndNumberModels, new RecentMoneySendWalletAdapter.PassNumerListner() {
                    @Override
                    public void passNumber(String number) {
                        try {
                            // Fills the typed field, so tapping a recent recipient feeds the
                            // transfer button's typed-number path, including its 5-to-14-character
                            // check.
                            activitySendMoneyWalletBinding.etNumberSendMoneyWallet.setText(number);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });
                activitySendMoneyWalletBinding.rvRecentSentMoney.setAdapter(recentMoneySendWalletAdapter);
                // A second call reuses the existing skeleton instead of binding another one over
                // the same RecyclerView.
                if (skeletonScreenRecentrSent == null) {
                    skeletonScreenRecentrSent = Skeleton.bind(activitySendMoneyWalletBinding.rvRecentSentMoney)
                            .adapter(recentMoneySendWalletAdapter)
                            .load(R.layout.item_recent_send_contact_skeleton)
                            .count(3)
                            .show();
                } else {
                    skeletonScreenRecentrSent.show();
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Posts the stored user_id as customer_id under the data key and expects a JSON object whose
     * recent_contacts array holds objects with name and phone. If there is nothing to list, the
     * recent heading is made INVISIBLE rather than GONE, so its space stays in the layout.
     */
    private void callRecentMoneySend() {
        try {
            RecentMoneySentWalletApi recentMoneySentWalletApi = new RecentMoneySentWalletApi(sendMoneyWallet, 77, new RecentMoneySentWalletApi.RecentMoneySentWalletListner() {
                @Override
                public void success(String message) {
                    if (message != null && !message.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            // Cleared before parsing so a repeated response replaces the rows
                            // instead of appending to them.
                            contactsNameAndNumberModels.clear();
                            // getJSONArray throws when recent_contacts is missing or is not an
                            // array. That goes to the outer catch, which hides the skeleton but
                            // leaves the heading visible.
                            JSONArray jsonArray = jsonObject.getJSONArray("recent_contacts");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // Each entry is parsed on its own: an entry lacking name or phone
                                // is logged and skipped while the rest still load, so three
                                // entries with a broken second one give two rows.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        ContactsNameAndNumberModel contactsNameAndNumberModel = new ContactsNameAndNumberModel();
                                        contactsNameAndNumberModel.setName(new JSONObject(jsonArray.get(i).toString()).get("name").toString());
                                        contactsNameAndNumberModel.setPhoneNumber(new JSONObject(jsonArray.get(i).toString()).get("phone").toString());
                                        contactsNameAndNumberModels.add(contactsNameAndNumberModel);
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                }
                                try {
                                    skeletonScreenRecentrSent.hide();

                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                // Called after hiding the skeleton so the real adapter draws the
                                // refilled list.
                                recentMoneySendWalletAdapter.notifyDataSetChanged();
                            } else {
                                try {
                                    activitySendMoneyWalletBinding.tvRecentTransHeadingWallet.setVisibility(View.INVISIBLE);
                                    skeletonScreenRecentrSent.hide();

                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        } catch (Exception e) {
                            try {
                                skeletonScreenRecentrSent.hide();

                            } catch (Exception ee) {
                                GeneralUtils.print1StackTrace(ee);
                            }
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        try {
                            skeletonScreenRecentrSent.hide();
                            activitySendMoneyWalletBinding.tvRecentTransHeadingWallet.setVisibility(View.INVISIBLE);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                }

                @Override
                public void failure(String message) {
                    try {
                        skeletonScreenRecentrSent.hide();
                        activitySendMoneyWalletBinding.tvRecentTransHeadingWallet.setVisibility(View.INVISIBLE);

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            recentMoneySentWalletApi.setEncryption_type(2);
            // customer_id is read from the user_id stored through PreferenceHandler; the same read
            // is used by the phone lookup below.
            recentMoneySentWalletApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(sendMoneyWallet, "user_id", ""));
            recentMoneySentWalletApi.jsonParamterToPost("data");
            recentMoneySentWalletApi.callApi();
        } catch (Exception e) {
            try {
                skeletonScreenRecentrSent.hide();
                activitySendMoneyWalletBinding.tvRecentTransHeadingWallet.setVisibility(View.INVISIBLE);

            } catch (Exception ee) {
                GeneralUtils.print1StackTrace(ee);
            }
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Looks the recipient up by phone while a loading dialog shows, until a callback or a
     * retry-prompt choice dismisses it. On success it reads firstname and phone_number, each
     * defaulting to an empty string when absent. It then opens SendMoneyToVerifiedContact for a
     * result that SendMoneyWallet.onActivityResult matches by Constants.WALLET_SEND_MONEY_ACCOUNT.
     */
    private void callCustomerByPhoneApi(String phonNo) {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        CustomerByPhoneWalletApi customerByPhoneWallet = new CustomerByPhoneWalletApi(sendMoneyWallet, new CustomerByPhoneWalletApi.CustomerByPhoneListner() {
            @Override
            public void success(String message) {
                try {
                    // Kept in its own try so a failed dismiss does not stop the next screen from
                    // opening.
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String firstName = "";
                    String phoneNumber = "";
                    if (jsonObject.has("firstname")) {
                        firstName = jsonObject.getString("firstname");
                    }
                    if (jsonObject.has("phone_number")) {
                        phoneNumber = jsonObject.getString("phone_number");
                    }
                    Intent intent = new Intent(sendMoneyWallet, SendMoneyToVerifiedContact.class);
                    intent.putExtra("firstname", firstName);
                    intent.putExtra("phoneNumber", phoneNumber);
                    sendMoneyWallet.startActivityForResult(intent, Constants.WALLET_SEND_MONEY_ACCOUNT);
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String messageFailure) {
                try {
                    loadingIndiFragment.dismiss();
                    // Recipient is not a registered customer: offer to invite them
                    activitySendMoneyWalletBinding.clInviteWallet.setVisibility(View.VISIBLE);
                    // The server's failure text replaces the panel message only when
                    // emptyNullCheckValidated accepts it; otherwise the layout's existing text
                    // stays.
                    if (sendMoneyWallet.emptyNullCheckValidated(messageFailure)) {
                        activitySendMoneyWalletBinding.tvWalletSendMessage.setText(messageFailure);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        try {
            customerByPhoneWallet.setEncryption_type(2);
            customerByPhoneWallet.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(sendMoneyWallet, "user_id", ""));
            customerByPhoneWallet.jsonParameterAdd("phone_number", phonNo);
            customerByPhoneWallet.jsonParamterToPost("data");
            // Either choice in the retry prompt dismisses the loading dialog.
            customerByPhoneWallet.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            customerByPhoneWallet.callApi();
            // The dialog is shown after callApi returns. If any setup step above throws, no
            // request is made, no dialog is shown and the exception is only logged.
            loadingIndiFragment.showDialog(sendMoneyWallet);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
