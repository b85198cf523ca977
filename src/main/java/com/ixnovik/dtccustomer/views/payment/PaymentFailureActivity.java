/*
 * Failure screen after a payment attempt, with back, cancel and retry buttons. Back and cancel
 * only close the screen. Retry reports result code 400 to the launching screen before closing.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentFailureBinding;

/**
 * It extends the plain Activity, so none of the BaseActivity behaviour used by the other payment
 * screens applies here.
 */
public class PaymentFailureActivity extends Activity implements View.OnClickListener {

    ActivityPaymentFailureBinding activityPaymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_failure);
        activityPaymentBinding.btnBack.setOnClickListener(this);
        activityPaymentBinding.btnCancel.setOnClickListener(this);
        activityPaymentBinding.btnRetry.setOnClickListener(this);




    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // No result is set on back or cancel, so the caller receives the default cancelled
            // result. In PaymentActivity, that closes the payment screen rather than retrying.
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_retry:
                // 400 tells the caller to retry the payment
                setResult(400);
                finish();
                break;
        }
    }
}
