/*
 * Second-layer payment picker for the booking flow: a newInstance factory or the setters store
 * which payment methods are offered and which one is preselected. setup then passes all the stored
 * flags to FragmentPaymentSelectionViewModel in one constructor call. Every setter, including the
 * listener and Samsung Pay ones, must therefore run before setup, since the setters here do not
 * forward later changes. onResume asks the view model to rebuild the cash and card list each time
 * the fragment resumes, and choices and dismissal go out through ClickedPaymentListener.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentSelectionBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.viewmodel.FragmentPaymentSelectionViewModel;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class PaymentSelectionFragment extends BaseFragment {
    FragmentPaymentSelectionBinding fragmentPaymentSelectionBinding;
    FragmentPaymentSelectionViewModel fragmentPaymentSelectionViewModel;
    public String walletBalance;
    /**
     * Defaults when no setter is called: cash shown, and wallet, Samsung Pay and Tabby off and
     * unselected.
     */
    private boolean hideCash = false, hasWallet = false, hasSamsungPayment = false,hasTabby = false, walletSelected =false;
    /**
     * selectedPaymentId starts empty and min_fare null until set; both reach the view model
     * unchanged.
     */
    private String selectedPaymentId="",min_fare=null;
    ClickedPaymentListener clickedPaymentListener;
    private boolean samsungPaySelected = false;
    private boolean tabbySelected  = false, showTabbyDisabled = false;
    private String tabbyDisabledMsg = "";

    /**
     * Overload that never shows Tabby as disabled; the disabled message is still stored.
     */
    public static PaymentSelectionFragment newInstance(boolean isCashEnabled, String selectedPaymentId, boolean isWalletEnabled, boolean isWAlletSelected,String min_fare,boolean hasTabby, boolean tabbySelected, String tabbyDisabledMsg) {
        return newInstance(isCashEnabled, selectedPaymentId, isWalletEnabled, isWAlletSelected, min_fare,hasTabby, tabbySelected,false, tabbyDisabledMsg);
    }

    /**
     * Overload for screens without Tabby: it resolves to the eight-argument form with hasTabby and
     * tabbySelected false, which in turn passes showTabbyDisabled false.
     */
    public static PaymentSelectionFragment newInstance(boolean isCashEnabled, String selectedPaymentId, boolean isWalletEnabled, boolean isWAlletSelected,String min_fare, String tabbyDisabledMsg) {
        return newInstance(isCashEnabled, selectedPaymentId, isWalletEnabled, isWAlletSelected, min_fare,false, false, tabbyDisabledMsg);
    }

    /**
     * Stores each argument through the setters on a new instance; the Samsung Pay flags and the
     * click listener are not set here and need their own calls before setup.
     */
    public static PaymentSelectionFragment newInstance(boolean isCashEnabled, String selectedPaymentId, boolean isWalletEnabled, boolean isWAlletSelected,String min_fare,boolean hasTabby, boolean tabbySelected, boolean showTabbyDisabled, String tabbyDisabledMsg) {
        PaymentSelectionFragment paymentSelectionFragment = new PaymentSelectionFragment();
        paymentSelectionFragment.isCashEnabled(isCashEnabled);
        paymentSelectionFragment.selectedPaymentId(selectedPaymentId);
        paymentSelectionFragment.walletSelected(isWAlletSelected);
        paymentSelectionFragment.isWalletEnabled(isWalletEnabled);
        paymentSelectionFragment.setMinFare(min_fare);
        paymentSelectionFragment.setHasTabby(hasTabby, tabbySelected, showTabbyDisabled, tabbyDisabledMsg);
        return paymentSelectionFragment;
    }

    @Override
    protected void setup() {
        fragmentPaymentSelectionBinding = (FragmentPaymentSelectionBinding) viewDataBinding;
        // The Samsung Pay row is hidden before the view model is built; the view model then
        // receives both Samsung Pay flags.
        fragmentPaymentSelectionBinding.clSamsungPay.setVisibility(View.GONE);
        fragmentPaymentSelectionViewModel = new FragmentPaymentSelectionViewModel(this, fragmentPaymentSelectionBinding, hideCash, selectedPaymentId, hasWallet, walletSelected,min_fare,hasSamsungPayment,samsungPaySelected, hasTabby, tabbySelected, showTabbyDisabled, tabbyDisabledMsg);
        // The listener is handed over as it stands now, so setClickedPaymentListener must be
        // called first or null is passed on.
        fragmentPaymentSelectionViewModel.setPaymentClickListener(clickedPaymentListener);
        fragmentPaymentSelectionBinding.clPaymentEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BookingProcessActivity) getActivity()).hideSecondFragment();
                if (clickedPaymentListener != null) {
                    clickedPaymentListener.dismissPaymentFragment();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so the list is rebuilt each time; any exception, including one
            // from a view model not yet built, is printed and swallowed.
            fragmentPaymentSelectionViewModel.initCashCardList();
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
    }

    public void isCashEnabled(boolean isCashEnabled) {
        // Stored inverted: isCashEnabled(false) sets hideCash true, and that is the value the view
        // model receives.
        this.hideCash = !isCashEnabled;
    }

    public void isWalletEnabled(boolean isWalletEnabled){
        this.hasWallet = isWalletEnabled;
    }

    public void selectedPaymentId(String selectedPaymentId) {
        this.selectedPaymentId = selectedPaymentId;
    }

    public void walletSelected(boolean walletSelected){
        this.walletSelected = walletSelected;
    }

        public void setMinFare(String min_fare){
        this.min_fare = min_fare;
    }

    public void setClickedPaymentListener(ClickedPaymentListener clickedPaymentListener) {
        this.clickedPaymentListener = clickedPaymentListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_selection;
    }

    /**
     * Samsung Pay availability is set only here, not by newInstance, and must be called before
     * setup.
     */
    public void isSamsungPaymentAvailable(boolean paymentSamsungPay) {
        hasSamsungPayment = paymentSamsungPay;
    }

    public void isSamsungPaySelected(boolean samsungPaySelected){
        this.samsungPaySelected = samsungPaySelected;
    }


    public void setHasTabby(boolean hasTabby, boolean tabbySelected, boolean showDisabledTabby, String tabbyDisabledMsg) {
        this.hasTabby = hasTabby;
        this.tabbySelected = tabbySelected;
        this.showTabbyDisabled = showDisabledTabby;
        this.tabbyDisabledMsg = tabbyDisabledMsg;
    }

    /**
     * Callbacks to the host: clicked carries the chosen card entry with flags for wallet, Samsung
     * Pay and Tabby, and dismissPaymentFragment is fired by the clPaymentEnter click in setup.
     */
    public interface ClickedPaymentListener {
        void clicked(SetupJsonModel.CardList cardList, boolean isWalletSelected, boolean isSamsungPay, boolean isTabby);

        void dismissPaymentFragment();

        void backFromAddCard();
    }
}
