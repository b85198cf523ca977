/*
 * Hosts the payment screen, which runs either as a direct web view or as the normal payment
 * layout. The "isweb" extra chooses the mode. onCreate reads the launch extras, inflates the
 * layout and marks the window secure, then builds PaymentActivityViewModel. onActivityResult sends
 * child-screen results back into that view model or closes the screen, and onDestroy clears the
 * web view cache.
 */
package com.ixnovik.dtccustomer.views.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.views.ChangeLanguageUtils;
import com.ixnovik.dtccustomer.viewmodel.PaymentActivityViewModel;

public class PaymentActivity extends BaseActivity {
    PaymentActivityViewModel paymentActivityViewModel;
    ActivityPaymentBinding activityPaymentBinding;
    /**
     * Stays false unless the launch intent carries "isweb". It is passed to the view model, so
     * changing it later through the setter does not reach a view model that already exists.
     */
    boolean isDirectWebView = false;
    private boolean fromWallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("isweb")) {
            // The hasExtra check is kept, but getBooleanExtra with a false default would give the
            // same value when the key is absent.
            isDirectWebView = getIntent().getBooleanExtra("isweb", false);
        }

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fromWallet = bundle.getBoolean("give_card_added_responce");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // The binding must be inflated before the container visibility below and before the view
        // model that uses it.
        activityPaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        // Shows the web view container only in direct web mode. Otherwise it is removed from the
        // layout, not just hidden.
        activityPaymentBinding.webviewContainer.setVisibility(isDirectWebView ?
                View.VISIBLE : View.GONE);

        // FLAG_SECURE keeps the payment screen out of screenshots and off displays the system does
        // not treat as secure.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        paymentActivityViewModel = new PaymentActivityViewModel(activityPaymentBinding,
                PaymentActivity.this, isDirectWebView);
        activityPaymentBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        checkLanguage();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    public boolean isDirectWebView() {
        return isDirectWebView;
    }

    public void setDirectWebView(boolean directWebView) {
        isDirectWebView = directWebView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 400 is the code PaymentFailureActivity sets when the user chooses retry, so
        // the web payment is opened again. Any other result on request 200 closes this screen.
        // Only the wallet path reports RESULT_OK back to its caller.
        if (requestCode == 200) {
            if (resultCode == 400) {
                paymentActivityViewModel.callWebView();
            } else {
                if (fromWallet) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();//finishing activity
                } else {
                    finish();
                }
            }
        }
        // This check is separate from the one above, so a 568 result never triggers the close
        // logic. The card list is reloaded only when that screen reports RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 568) {
                try {
                    paymentActivityViewModel.loadCardListFromServer();
                } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                }
        }

    }

    public void hideKeyBoard() {
        hideSoftKeyboard(PaymentActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish after super is harmless if super has already finished the activity, and it
        // guarantees the screen closes.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared through the payment type view of the binding, so the binding must
        // still exist at destroy time.
        paymentActivityViewModel.clearWebViewCache(activityPaymentBinding.paymentType);
    }

    private void checkLanguage() {
        try {
            // Defaults to "English", so only a stored value equal to "Arabic" (any letter case)
            // switches the locale to "ar". Failures are swallowed and leave the current language.
            String selected_language = new PreferenceHandler(2).readString(this, "selected_language", "English");
            if (selected_language.equalsIgnoreCase("Arabic")) {
                new ChangeLanguageUtils().changeLanguage(this, "ar");
            }
        } catch (Exception e) {
        }
    }


}
