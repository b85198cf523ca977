/*
 * Collects a wallet account number and PIN and hands them back to the calling activity as a
 * result. Two watchers keep one flag per field and recolor the continue button after each edit,
 * while the click handler checks the fields itself and toasts whichever is missing. When the
 * constructor's message argument is "0", the pair is first sent to the server for validation;
 * otherwise it is returned at once, and in both cases the activity finishes with RESULT_OK and
 * extras "account_id" and "pin". The toolbar's back button hands off to the activity's back
 * handling.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityRtaWalletBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.ValidateNolApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

public class RtaWalletViewModel {
    BaseActivity baseActivity;
    ActivityRtaWalletBinding activityRtaWalletBinding;
    /**
     * These flags mirror whether each field has text; only the watchers set them and only
     * activateContinueButon reads them.
     */
    boolean accountNoEntered = false;
    boolean pinEnterd = false;

    public RtaWalletViewModel(BaseActivity baseActivity, ActivityRtaWalletBinding activityRtaWalletBinding, String nolValidationMessage) {
        this.baseActivity = baseActivity;
        this.activityRtaWalletBinding = activityRtaWalletBinding;

        // Both arguments are required; if either is null, no listeners are attached.
        if (activityRtaWalletBinding != null && baseActivity != null) {
            activityRtaWalletBinding.etRtaWalletAccountNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field itself rather than s; both hold the same text after the
                    // edit.
                    accountNoEntered = activityRtaWalletBinding.etRtaWalletAccountNo.getText().toString().length() > 0;
                    activateContinueButon();
                }
            });

            activityRtaWalletBinding.etRtaWalletPinno.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    pinEnterd = activityRtaWalletBinding.etRtaWalletPinno.getText().toString().length() > 0;
                    activateContinueButon();
                }
            });

            activityRtaWalletBinding.tvContinueRta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The click path checks field lengths directly instead of the flags, so
                        // the button acts whatever its color; the account is checked first, so
                        // with both fields empty only the account toast appears.
                        if (activityRtaWalletBinding.etRtaWalletAccountNo.getText().toString().length() > 0) {
                            if (activityRtaWalletBinding.etRtaWalletPinno.getText().toString().length() > 0) {
                                // The value "0" selects server validation; any other value returns
                                // the entered values without a server call.
                                if (nolValidationMessage.equals("0")) {
                                    validateNolApi();
                                } else {
                                    // The extras carry the raw field text, untrimmed.
                                    Intent retIntent = new Intent();
                                    retIntent.putExtra("account_id", activityRtaWalletBinding.etRtaWalletAccountNo.getText().toString());
                                    retIntent.putExtra("pin", activityRtaWalletBinding.etRtaWalletPinno.getText().toString());
                                    baseActivity.setResult(Activity.RESULT_OK, retIntent);
                                    baseActivity.finish();
                                }
                            } else {
                                baseActivity.showToastShort(baseActivity.getString(R.string.enter_your_pin));
                            }
                        } else {
                            baseActivity.showToastShort(baseActivity.getString(R.string.enter_your_account_id));
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            activityRtaWalletBinding.toolbarRtaWallet.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseActivity.onBackPressed();
                }
            });

        }
    }


    /**
     * Called after every edit in either field; it shows the ripple drawable only when both flags
     * are true, and the gray color otherwise.
     */
    private void activateContinueButon() {
        try {
            if (accountNoEntered && pinEnterd)
                activityRtaWalletBinding.tvContinueRta.setBackgroundResource(R.drawable.ripple_effect);
            else
                activityRtaWalletBinding.tvContinueRta.setBackgroundColor(baseActivity.getResources().getColor(R.color.gray_color));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Creates a loading dialog, builds a request with the stored customer id and the trimmed
     * account number and PIN, sends it, and then shows the dialog; each callback below dismisses
     * that dialog.
     */
    private void validateNolApi() {
        try {
            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            ValidateNolApi validateNolApi = new ValidateNolApi(baseActivity, new ValidateNolApi.ValidateNoiListner() {
                @Override
                public void success() {
                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        Intent retIntent = new Intent();
                        // The request sent trimmed values but the result carries the field text as
                        // typed, so " 123 " is validated as "123" yet returned as " 123 ".
                        retIntent.putExtra("account_id", activityRtaWalletBinding.etRtaWalletAccountNo.getText().toString());
                        retIntent.putExtra("pin", activityRtaWalletBinding.etRtaWalletPinno.getText().toString());
                        baseActivity.setResult(Activity.RESULT_OK, retIntent);
                        baseActivity.finish();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {
                    try {
                        // An empty server message falls back to the generic some_error_occurred
                        // string.
                        if (!message.isEmpty())
                            baseActivity.showToastShort(message);
                        else
                            baseActivity.showToastShort(baseActivity.getString(R.string.some_error_occurred));

                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });

            validateNolApi.setEncryption_type(2);

            validateNolApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(baseActivity, "user_id", ""));
            validateNolApi.jsonParameterAdd("wallet_account_num", activityRtaWalletBinding.etRtaWalletAccountNo.getText().toString().trim());
            validateNolApi.jsonParameterAdd("pin", activityRtaWalletBinding.etRtaWalletPinno.getText().toString().trim());


            // The positive/left action only closes the loading dialog; the negative/right action
            // closes it and runs validateNolApi again, which creates a new dialog and a new
            // request.
            validateNolApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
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
                        validateNolApi();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            validateNolApi.jsonParamterToPost("data");

            validateNolApi.callApi();
            // The dialog is shown after callApi is called; a callback that arrives first would
            // dismiss a dialog not yet shown.
            loadingIndiFragment.showDialog(baseActivity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
