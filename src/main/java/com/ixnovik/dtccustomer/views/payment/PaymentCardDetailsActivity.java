/*
 * Shows details for one payment method. onCreate reads the "title" and "CARD_NUMBER" extras and
 * passes them to PaymentCardDetailsViewModel, which fills the layout. Back navigation closes the
 * screen.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentCardDetailsBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class PaymentCardDetailsActivity extends BaseActivity {
    ActivityPaymentCardDetailsBinding activityPaymentCardDetailsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPaymentCardDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_card_details);
        String title = "";
        String cardNo = "";
        try {
            title = getIntent().getStringExtra("title");
            cardNo = getIntent().getStringExtra("CARD_NUMBER");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // The view model switches on the title string, and a switch on a null String throws, so
        // without a title the layout keeps its defaults. cardNo may still be null.
        if (title != null)
            new PaymentCardDetailsViewModel(activityPaymentCardDetailsBinding, this, title, cardNo);
        activityPaymentCardDetailsBinding.btnBackCardDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed already finishes through the override below. The extra finish only
                // repeats the close.
                onBackPressed();
                finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
