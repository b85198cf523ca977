package com.ixnovik.dtccustomer.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentPaymentFullOptionsBinding;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Full-screen, non-cancelable dialog listing payment options. The chosen option is returned
 * through PaymentFullOptionListner.
 */
public class PaymentFullOptionsFragment extends DialogFragment {

    FragmentPaymentFullOptionsBinding fragmentPaymentFullOptionsBinding;
    PaymentFullOptionsModel paymentFullOptionsModel;
    PaymentFullOptionViewModel paymentFullOptionViewModel;
    PaymentFullOptionListner paymentFullOptionListner;

    BaseActivity activity;
    private boolean firstCall = true;
    private String wCardFailMsg = "";
    private boolean showToast = true;


    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT in both directions makes the dialog window fill the screen. Any
                // exception from getWindow() is swallowed.
                dialog.getWindow().setLayout(width, height);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentPaymentFullOptionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_full_options, null, false);
        setCancelable(false);


        // wCardFailMsg and showToast are passed as values at this point. setWalletFailMessage and
        // showToast(boolean) must run before the view is created, or the view model never sees
        // their values.
        paymentFullOptionViewModel = new PaymentFullOptionViewModel(activity,paymentFullOptionsModel,fragmentPaymentFullOptionsBinding,this,wCardFailMsg,showToast);
        return fragmentPaymentFullOptionsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card list is reloaded only on resumes that follow a pause, such as returning from
        // another screen. The first resume after creation skips this call.
        if(!firstCall) {
            paymentFullOptionViewModel.callCardListApi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on the first pause, so every later onResume refreshes the card list.
        firstCall = false;
    }

    public void showDialog(BaseActivity activity, PaymentFullOptionsModel paymentFullOptionsModel, PaymentFullOptionListner paymentFullOptionListner) {
        if (activity == null) return;
        try {

            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // Fields are assigned before show() so that onCreateView, which runs when the
            // transaction executes, can read them.
            this.paymentFullOptionsModel = paymentFullOptionsModel;
            this.activity = activity;
            this.paymentFullOptionListner = paymentFullOptionListner;
            this.show(fragmentTransaction, "FragLoading");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public void callPaymentFullOptionInterface(PaymentFullOptionsModel paymentFullOptionsModel) {
        // Requires showDialog to have run, because that is the only place the listener is set.
        paymentFullOptionListner.passPaymentModel(paymentFullOptionsModel);
    }

    public interface PaymentFullOptionListner {

        void passPaymentModel(PaymentFullOptionsModel paymentFullOptionsModel);
    }

    public void setWalletFailMessage(String getwCardFail) {
        this.wCardFailMsg = getwCardFail;
    }

    public void showToast(boolean showToast) {
        this.showToast = showToast;
    }
}
