package com.ixnovik.dtccustomer.views.wallet;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityRtaWalletBinding;

/**
 * Nol card screen. RtaWalletViewModel takes the account number and PIN and returns them to
 * SelectPaymentForWalletMoney; the "validation" extra tells it whether to check them first.
 */
public class RtaWalletActivity extends BaseActivity {
    ActivityRtaWalletBinding activityRtaWalletBinding;
    RtaWalletViewModel rtaWalletViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRtaWalletBinding = DataBindingUtil.setContentView(this, R.layout.activity_rta_wallet);
        rtaWalletViewModel = new RtaWalletViewModel(RtaWalletActivity.this, activityRtaWalletBinding, getIntent().getStringExtra("validation"));
    }
}
