/*
 * Shows an alert step with fixed "drivers are busy" texts and three controls. Cancel, confirm and
 * retry each forward to the matching method of the listener given at creation. Each click is
 * null-checked, so without a listener the controls do nothing.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentMt04AlertBinding;

public class MT04AlertFragment extends BaseFragment {
    FragmentMt04AlertBinding fragmentMt04AlertBinding;
    MT04AlertListener mt04AlertListener;
    public static MT04AlertFragment getInstance(MT04AlertListener mt04AlertListener){
        MT04AlertFragment mt04AlertFragment = new MT04AlertFragment();
        mt04AlertFragment.setMT04AlertListener(mt04AlertListener);
        return mt04AlertFragment;
    }
    @Override
    protected void setup() {
        // Must come first; the text and listener calls below all go through this binding.
        fragmentMt04AlertBinding = (FragmentMt04AlertBinding) viewDataBinding;

        // These strings are set in code on every setup, so they replace any text the layout
        // defines for these views.
        fragmentMt04AlertBinding.tvMtAlertHead.setText("Drivers are busy!");
        fragmentMt04AlertBinding.tvMtAlertSubHead.setText("All nearby drivers are busy at the moment");
        fragmentMt04AlertBinding.tvMtAlertBoxSub.setText("We have changed your vehicle category to Van Taxi. " +
                "Please note that promo wont be valid for this category and online payment method will not be supported");

        // The cancel layout maps to btnClose, and the confirm text to confirmationButton.
        fragmentMt04AlertBinding.cancelLayoutMtAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mt04AlertListener != null){
                    mt04AlertListener.btnClose();

                }
            }
        });

        fragmentMt04AlertBinding.tvConfirmMtAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mt04AlertListener != null){
                    mt04AlertListener.confirmationButton();

                }
            }
        });

        // Retry maps to btnRetry.
        fragmentMt04AlertBinding.tvRetryMtAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mt04AlertListener != null){
                    mt04AlertListener.btnRetry();

                }
            }
        });
    }

    /**
     * One method per control: retry, confirm and cancel.
     */
    public interface MT04AlertListener {
        void btnRetry();
        void confirmationButton();
        void btnClose();
    }
    /**
     * Kept only in a field, so a system-recreated instance has no listener.
     */
    public void setMT04AlertListener(MT04AlertListener mt04AlertListener) {
        this.mt04AlertListener = mt04AlertListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mt_04_alert;
    }
}
