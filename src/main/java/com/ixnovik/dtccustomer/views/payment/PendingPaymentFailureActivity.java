/*
 * Failure screen for a pending payment. It keeps the amount and order ids from its launch extras
 * so that retry can start PendingPaymentActivity again with the same data. Back and cancel close
 * the screen without starting anything.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.PaymentPendingFailureBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class PendingPaymentFailureActivity extends Activity implements View.OnClickListener {
    PaymentPendingFailureBinding paymentPendingFailureBinding;
    String payment, orderid, order_unique;
    Double pendingpayment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentPendingFailureBinding = DataBindingUtil.setContentView(this, R.layout.payment_pending_failure);

        paymentPendingFailureBinding.btnBack.setOnClickListener(this);
        paymentPendingFailureBinding.btnCancel.setOnClickListener(this);
        paymentPendingFailureBinding.btnRetry.setOnClickListener(this);

        // The extras are read without a guard, unlike in PendingPaymentActivity.
        Bundle extras = getIntent().getExtras();
        // The amount is kept as text and parsed back on retry. For example, 25.0 becomes "25.0"
        // and then returns to 25.0.
        payment = extras.getDouble("pendingpayment") + "";
        orderid = extras.getString("orderid");
        order_unique = extras.getString("order_unique");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_retry:
                // Result 400 marks this exit as a retry for the launching screen. A new
                // PendingPaymentActivity is also started directly, with order_unique, the amount
                // and orderid, but not "goto_choose_ride".
                setResult(400);
                Intent i = new Intent(getApplicationContext(), PendingPaymentActivity.class);
                i.putExtra("order_unique", order_unique);
                try {
                    pendingpayment = Double.parseDouble(payment);
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                i.putExtra("pendingpayment", pendingpayment);
                i.putExtra("orderid", orderid);
                startActivity(i);
                finish();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
