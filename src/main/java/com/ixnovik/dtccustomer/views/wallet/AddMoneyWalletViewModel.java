/*
 * Drives the add-money-to-wallet screen: on construction it sets up a horizontal list of preset
 * amounts, covers it with a three-row skeleton placeholder, and requests the minimum, maximum and
 * preset amounts for the stored user id. When the server answers with both limits present, the
 * limits go to the activity, the skeleton is hidden, and a new adapter built from the preset list
 * replaces the one in the list. Tapping a preset writes its amount into the amount field, and the
 * field's watcher recolors the label by whether any text is present. The last tapped position is
 * kept here so each rebuilt adapter starts from it.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.DenominationAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityAddMoneyWalletBinding;
import com.ixnovik.dtccustomer.server_api.AmountDenominationWalletApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.List;

public class AddMoneyWalletViewModel {
    AddMoneyWalletActivity addMoneyWalletActivity;
    ActivityAddMoneyWalletBinding activityAddMoneyWalletBinding;

    DenominationAdapter denominationAdapter;
    /**
     * Last tapped preset position, kept as a string; it stays null until a tap supplies a non-null
     * value without the text "null", and it is passed to every adapter built in
     * setDenominationRecycler.
     */
    private String adapterSelectedPosition = null;
    /**
     * Created once by LoadSkeletonDenomination and reused on later calls; hidden only from the
     * success callback.
     */
    SkeletonScreen skeletonScreenDenomiation;

    public AddMoneyWalletViewModel(AddMoneyWalletActivity addMoneyWalletActivity, ActivityAddMoneyWalletBinding activityAddMoneyWalletBinding) {
        this.addMoneyWalletActivity = addMoneyWalletActivity;
        this.activityAddMoneyWalletBinding = activityAddMoneyWalletBinding;

        // When either argument is null, no list, request or watcher is set up, and the object does
        // nothing further.
        if (addMoneyWalletActivity != null && activityAddMoneyWalletBinding != null) {
            // The layout manager is attached before the skeleton binds to the same list, and the
            // request is sent last, so the placeholder is visible until a successful response
            // hides it.
            startDenominationRecycler();
            LoadSkeletonDenomination();
            callAmountDenominationApi();


            this.activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, including the setText done when a preset is tapped,
                    // so picking a preset also recolors the label.
                    try {
                        if (s.toString().length() > 0) {
                            activityAddMoneyWalletBinding.tvEnterAmountAddMoneyWallet.setTextColor(Color.parseColor("#272727"));
                        } else {
                            activityAddMoneyWalletBinding.tvEnterAmountAddMoneyWallet.setTextColor(Color.parseColor("#C4C4C4"));
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
        }

    }


    /**
     * The first call binds a skeleton of three item_denomination_skeleton rows over the list;
     * later calls re-show that same instance instead of binding again.
     */
    private void LoadSkeletonDenomination() {
        if (skeletonScreenDenomiation == null) {
            skeletonScreenDenomiation = Skeleton.bind(activityAddMoneyWalletBinding.rvDenominationsWallet).adapter(denominationAdapter).
                    load(R.layout.item_denomination_skeleton)
                    .count(3).show();
        } else
            skeletonScreenDenomiation.show();
    }



    /**
     * Builds and sends a fresh request object each time; the retry callback below calls this
     * method again, so a retry repeats the whole request setup.
     */
    private void callAmountDenominationApi() {
        AmountDenominationWalletApi amountDenominationApi = new AmountDenominationWalletApi(addMoneyWalletActivity, new AmountDenominationWalletApi.AmountDenominationListner() {
            @Override
            public void success(String minimum_amount, String maximum_amount, List<String> denominationArray) {
                // Both limits must pass the activity's empty/null check; if either fails, nothing
                // changes, the skeleton stays visible and the list is not filled.
                if (addMoneyWalletActivity.emptyNullCheckValidated(minimum_amount) && addMoneyWalletActivity.emptyNullCheckValidated(maximum_amount)) {
                    addMoneyWalletActivity.setMaxAmount(maximum_amount);
                    addMoneyWalletActivity.setMinAmount(minimum_amount);

                    try {
                        // Guarded on its own so a problem hiding the placeholder is only logged
                        // and the list is still filled.
                        skeletonScreenDenomiation.hide();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    setDenominationRecycler(denominationArray);
                }
            }

            @Override
            public void failure(String message) {
                try {
                    // Only a short toast with the server message is shown; the skeleton is left in
                    // place.
                    addMoneyWalletActivity.showToastShort(message);

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        try {
            amountDenominationApi.setEncryption_type(2);
            // The customer id is read from preferences under "user_id", with an empty string as
            // the default.
            amountDenominationApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(addMoneyWalletActivity, "user_id", ""));
            amountDenominationApi.jsonParamterToPost("data");
            // Only the negative/right action repeats the request; the positive/left action does
            // nothing.
            amountDenominationApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        callAmountDenominationApi();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            amountDenominationApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Uses a horizontal, non-reversed layout and attaches whatever adapter the field holds at this
     * point, which is before any server data has arrived.
     */
    private void startDenominationRecycler() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(addMoneyWalletActivity, LinearLayoutManager.HORIZONTAL, false);
            activityAddMoneyWalletBinding.rvDenominationsWallet.setLayoutManager(layoutManager);
            activityAddMoneyWalletBinding.rvDenominationsWallet.setAdapter(denominationAdapter);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Each successful response replaces the list's adapter with a new one built from the returned
     * strings and the saved position; skipped when the binding is null.
     */
    private void setDenominationRecycler(List<String> denominationsArray) {
        if (activityAddMoneyWalletBinding != null) {
            try {
                denominationAdapter = new DenominationAdapter(denominationsArray, adapterSelectedPosition, new DenominationAdapter.DenominationAdapterListner() {
                    @Override
                    public void onClickDenomination(String amount, String pos) {
                        // A null position, or one containing "null", leaves the previously saved
                        // position unchanged, while the tapped amount is still written to the
                        // field.
                        if (pos != null && !pos.contains("null"))
                            adapterSelectedPosition = pos;
                        // The currency text is stripped and the rest trimmed, so "AED 50" becomes
                        // "50"; setting the text fires the amount watcher, and the adapter is then
                        // redrawn.
                        activityAddMoneyWalletBinding.etEnterAmountAddMoneyWallet.setText(amount.replace("AED", "").trim());
                        denominationAdapter.notifyDataSetChanged();
                    }
                });
                activityAddMoneyWalletBinding.rvDenominationsWallet.setAdapter(denominationAdapter);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
