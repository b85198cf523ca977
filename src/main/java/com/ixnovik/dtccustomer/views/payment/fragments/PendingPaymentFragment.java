/*
 * Shows the pending-payment success layout and makes the fragment itself the click listener for
 * its back button and button3, so both clicks reach the one onClick method.
 */
package com.ixnovik.dtccustomer.views.payment.fragments;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.PendingPaymentSuccessBinding;

public class PendingPaymentFragment extends BaseFragment implements View.OnClickListener {
    PendingPaymentSuccessBinding pendingPaymentSuccessBinding;


    @Override
    protected void setup() {
        // The cast holds only while getLayoutResId returns the pending_payment_success layout,
        // whose generated binding is this type.
        pendingPaymentSuccessBinding = (PendingPaymentSuccessBinding) viewDataBinding;
        pendingPaymentSuccessBinding.btnBack.setOnClickListener(this);
        pendingPaymentSuccessBinding.button3.setOnClickListener(this);
       }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pending_payment_success;
    }
}
