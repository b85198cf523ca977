/*
 * Screen for adding a payment card through the payment SDK. onCreate reads a wallet flag from the
 * launch extras and fills the intro text from a stored fee message. It then hands the binding to
 * NgeniousPaymentAddCardViewModel. When the SDK card screen returns, onActivityResult builds a
 * second view model from the returned CardPaymentData and the saved wallet flag.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivityNgeniousPaymentAddCardBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import payment.sdk.android.cardpayment.CardPaymentData;

public class NgeniousPaymentAddCardActivity extends BaseActivity {
    ActivityNgeniousPaymentAddCardBinding activityNgeniousPaymentAddCardBinding;
    /**
     * Set once in onCreate from the launch extras. It is read later in onActivityResult, so it
     * must be filled before any card result arrives.
     */
    boolean fromWallet = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNgeniousPaymentAddCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_ngenious_payment_add_card);

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing key gives false, so a launch without this extra is treated as not
                // coming from the wallet.
                fromWallet = bundle.getBoolean("give_card_added_responce");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        activityNgeniousPaymentAddCardBinding.toolbarNotification.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });



        try {
            // Read from preference store 2. The empty default leaves the layout's own intro text
            // in place unless a message was stored.
            String add_card_fee_message = new PreferenceHandler(2).readString(this, "add_card_fee_message", "");

            String payment_amount = new PreferenceHandler(2).readString(this, "payment_p_amount", "");
            // The intro is replaced only when the base class check accepts the stored message.
            if (emptyNullCheckValidated(add_card_fee_message)) {
                activityNgeniousPaymentAddCardBinding.tvNgeniousIntro.setText(add_card_fee_message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // The view model keeps the binding and the activity to drive the card flow. Its instance
        // is not kept here.
        new NgeniousPaymentAddCardViewModel(this, activityNgeniousPaymentAddCardBinding);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: a cancelled SDK screen or a null result intent builds
        // nothing. A successful result creates a second view model from the parsed card data and
        // passes fromWallet on.
        if (requestCode == Constants.NGENIUS_PAYMENT_UI_RESULT_CODE && resultCode == RESULT_OK && data != null)
            new NgeniousPaymentAddCardViewModel(this, CardPaymentData.getFromIntent(data), fromWallet);
    }
}
