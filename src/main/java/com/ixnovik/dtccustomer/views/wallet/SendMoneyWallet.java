/*
 * Hosts the send-money screen: it inflates the layout through data binding and passes the binding
 * to SendMoneyViewModel, which owns the listeners and the server calls. onActivityResult handles
 * two request codes on the same views. A finished transfer is forwarded to this activity's caller
 * before the activity closes, and a picked contact is shown as a name and number in place of the
 * typed field. The picked number goes into tvNumberMoneyTransferTitleSubWallet, which the view
 * model's transfer button reads while that label is visible.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivitySendMoneyWalletBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class SendMoneyWallet extends BaseActivity {

    ActivitySendMoneyWalletBinding activitySendMoneyWalletBinding;
    SendMoneyViewModel sendMoneyViewModel;
    /**
     * The picked number with spaces removed; only the contact-picker branch sets it.
     */
    private String numberToSend = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySendMoneyWalletBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_money_wallet);
        sendMoneyViewModel = new SendMoneyViewModel(this, activitySendMoneyWalletBinding);
        activitySendMoneyWalletBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the transfer screen: pass the wallet update back to the caller
        if (requestCode == Constants.WALLET_SEND_MONEY_ACCOUNT && resultCode == RESULT_OK && data!=null) {
            // Only a result carrying add_money_wallet is forwarded. The message extra is copied
            // only when present and non-empty, then this screen closes with RESULT_OK so its
            // caller receives the update.
            if (data.hasExtra("add_money_wallet"))
            {
                Intent intent = new Intent();
                intent.putExtra("add_money_wallet",data.getStringExtra("add_money_wallet"));
                if (data.hasExtra("add_money_wallet_message") && data.getStringExtra("add_money_wallet_message")!=null && !data.getStringExtra("add_money_wallet_message").isEmpty()) {
                    intent.putExtra("add_money_wallet_message", data.getStringExtra("add_money_wallet_message"));
                }
                setResult(RESULT_OK,intent);
                finish();
            }
        }
        // Result of the contact picker
        if (requestCode == Constants.PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            try {
                Uri contactData = data.getData();
                // If moveToFirst returns false, the contact URI matched no row and the cursor is
                // just closed; otherwise the finally below closes it.
                Cursor c = getContentResolver().query(contactData, null, null, null, null);

                if (c.moveToFirst()) {
                    String phoneNo = "";
                    try {

                        // getColumnIndexOrThrow raises IllegalArgumentException for a missing
                        // column; the catch below logs it and the finally still closes c.
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        // Phone numbers are in a separate table, queried by contact id only when
                        // HAS_PHONE_NUMBER is "1". Only the first matching row's number is taken,
                        // and the phone cursor is closed in its own finally.
                        if (c.getString(c.getColumnIndex(
                                ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
                            Cursor mCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            try {
                                mCursor.moveToFirst();
                                phoneNo = mCursor.getString(mCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            } finally {
                                mCursor.close();
                            }
                        }

                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                        // Spaces are stripped, so "050 123 4567" becomes "0501234567"; a contact
                        // with no number gets a toast and leaves the views as they were.
                        if (!phoneNo.isEmpty()) {
                            try {
                                numberToSend = phoneNo.replace(" ", "");
                            } catch (Exception e) {

                                numberToSend = phoneNo;

                                GeneralUtils.print1StackTrace(e);
                            }

                            try {
                                // Clearing and hiding the typed field makes the transfer button
                                // use the picked number, because the view model reads the typed
                                // field only while it is VISIBLE.
                                activitySendMoneyWalletBinding.tvNumberMoneyTransferTitleSubWallet.setText("");
                                activitySendMoneyWalletBinding.etNumberSendMoneyWallet.setText("");
                                activitySendMoneyWalletBinding.etNumberSendMoneyWallet.setVisibility(View.INVISIBLE);
                                activitySendMoneyWalletBinding.tvChooseContactWallet.setVisibility(View.INVISIBLE);
                                activitySendMoneyWalletBinding.contactSendMoneyWallet.setVisibility(View.VISIBLE);
                                activitySendMoneyWalletBinding.tvNameMoneyTransferTitleWallet.setText(name);
                                activitySendMoneyWalletBinding.tvNumberMoneyTransferTitleSubWallet.setText(numberToSend.replace(" ", ""));
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        } else {
                            showToastLong("Invalid Contact - Number missing");
                        }
                    } catch (IllegalArgumentException e) {
                        GeneralUtils.print1StackTrace(e);
                    } finally {
                        c.close();
                    }

                } else {
                    c.close();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
