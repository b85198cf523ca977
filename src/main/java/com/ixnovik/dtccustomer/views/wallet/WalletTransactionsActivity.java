/*
 * Full wallet transaction list screen. It inflates the data-bound layout and builds a
 * WalletTransactionsViewModel, whose constructor sets up the paged list and starts the first
 * request.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityWalletTransactionsBinding;

public class WalletTransactionsActivity extends BaseActivity {
    ActivityWalletTransactionsBinding activityWalletTransactionsBinding;
    WalletTransactionsViewModel walletTransactionsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityWalletTransactionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_transactions);
        // Nothing is set up, including the back button, when the binding is null.
        if (activityWalletTransactionsBinding != null) {
            walletTransactionsViewModel= new WalletTransactionsViewModel(activityWalletTransactionsBinding,WalletTransactionsActivity.this);
            activityWalletTransactionsBinding.toolbarWalletTransaction.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling, so the screen closes whatever the inherited
        // behaviour is.
        finish();
    }

}
