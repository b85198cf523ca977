/*
 * Shows the payment method choice screen. The host sets the cash, wallet and preselection values
 * through the public setters. setup hands those values to a FragmentPaymentSelectionViewModel
 * along with the inherited clickedPaymentListener, and each resume asks that view model to rebuild
 * its cash and card list.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentSelectionBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.viewmodel.FragmentPaymentSelectionViewModel;

public class PaymentSelection extends PaymentSelectionFragment {

    FragmentPaymentSelectionBinding fragmentPaymentSelectionBinding;
    FragmentPaymentSelectionViewModel fragmentPaymentSelectionViewModel;

    private boolean hideCash = false;
    private boolean hasWallet = false;
    private String selectedPaymentId = "";
    private boolean walletSelected = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_selection;
    }

    @Override
    protected void setup() {
        fragmentPaymentSelectionBinding = (FragmentPaymentSelectionBinding) viewDataBinding;

        // The flags and id are passed by value here, so the setters only affect the view model if
        // they are called before setup runs.
        fragmentPaymentSelectionViewModel = new FragmentPaymentSelectionViewModel(this, fragmentPaymentSelectionBinding, hideCash,selectedPaymentId,hasWallet,walletSelected, null, false, false, false, false, false, "");
        fragmentPaymentSelectionViewModel.setPaymentClickListener(clickedPaymentListener);

        // Setting a listener makes the view clickable, so taps on it are taken here and do nothing
        // further.
        fragmentPaymentSelectionBinding.clPaymentEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            // A failure while rebuilding the list is logged and the screen stays as it was.
            fragmentPaymentSelectionViewModel.initCashCardList();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void isCashEnabled(boolean isEnable) {
        // Stores the inverse: isCashEnabled(false) sets hideCash to true.
        hideCash = !isEnable;
    }

    public void isWalletEnabled(boolean b) {
        hasWallet = b;
    }

    public void selectedPaymentId(String selectedPaymentMode){
        this.selectedPaymentId  = selectedPaymentMode;
    }

    public void walletSelected(boolean walletSelected){
        this.walletSelected = walletSelected;
    }
}
