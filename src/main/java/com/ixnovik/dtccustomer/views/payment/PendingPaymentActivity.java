/*
 * Shows a pending payment amount and order id taken from the launch extras, then hands
 * order_unique to PendingPaymentViewModel. The back button only closes the screen.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentPopupBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class PendingPaymentActivity extends BaseActivity implements View.OnClickListener {
    ActivityPaymentPopupBinding activityPaymentPopupBinding;
    String choose, payment, orderid, order_unique, carddetails;
    PendingPaymentViewModel pendingPaymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPaymentPopupBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_popup);

        activityPaymentPopupBinding.btnBackRideHistory.setOnClickListener(this);
        try {
            Bundle extras = getIntent().getExtras();
            choose = extras.getString("goto_choose_ride");
            // The double is turned into text by concatenation, so 12.5 shows as "12.5", and a
            // missing key shows "0.0".
            payment = extras.getDouble("pendingpayment") + "";
            orderid = extras.getString("orderid");
            order_unique = extras.getString("order_unique");
            activityPaymentPopupBinding.textView30.setText(payment);

            activityPaymentPopupBinding.textView41.setText(orderid);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        pendingPaymentViewModel = new PendingPaymentViewModel(this, activityPaymentPopupBinding,  this, order_unique);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_ride_history:
                finish();
                break;
        }
    }
}
