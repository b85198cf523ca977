/*
 * Binds the confirmation layout on create and registers the activity as the click listener of its
 * two buttons. It keeps no other state, so finishing simply returns to the screen below it.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.PaymentPendingSuccessBinding;

/** Shown when a pending due has been paid; both buttons close it. */
public class PendingPaymentSuccessActivity extends Activity implements View.OnClickListener {
    PaymentPendingSuccessBinding paymentPendingSuccessBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentPendingSuccessBinding = DataBindingUtil.setContentView(this, R.layout.payment_pending_success);

        paymentPendingSuccessBinding.btnBack.setOnClickListener(this);
        paymentPendingSuccessBinding.button3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No view id is checked, so any view registered here closes the screen.
        finish();
    }
}
