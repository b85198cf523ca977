/*
 * Shows a message with a positive and a negative button from layout_cancel and forwards each tap
 * to a CancelFragmentListner. Text and listener must be set, through setParams or the setters,
 * before setup runs, because setup copies them into the views once. Later setter calls change the
 * fields but not the text already shown.
 */
package com.ixnovik.dtccustomer.base;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.LayoutCancelBinding;

public class BaseCancelFragment extends BaseFragment {

    String positive, negative, message;
    CancelFragmentListner cancelFragmentListner;
    private LayoutCancelBinding layoutCancelBinding = null;

    /**
     * Fills all four values in one call; any of them may be null, and a null listener makes both
     * buttons do nothing.
     */
    public void setParams(String positive, String negative, String message, CancelFragmentListner cancelFragmentListner) {
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.cancelFragmentListner = cancelFragmentListner;
    }

    @Override
    protected void setup() {
        layoutCancelBinding = (LayoutCancelBinding) viewDataBinding;
        layoutCancelBinding.tvMessageCancel.setText(message);
        layoutCancelBinding.possitiveBtn.setText(positive);
        layoutCancelBinding.negativeButton.setText(negative);
        layoutCancelBinding.possitiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelFragmentListner != null)
                    cancelFragmentListner.positive();
            }
        });
        layoutCancelBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelFragmentListner != null)
                    cancelFragmentListner.negative();
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_cancel;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CancelFragmentListner getCancelFragmentListner() {
        return cancelFragmentListner;
    }

    public void setCancelFragmentListner(CancelFragmentListner cancelFragmentListner) {
        this.cancelFragmentListner = cancelFragmentListner;
    }

    /**
     * Receives the taps; nothing here dismisses or removes this fragment, so the listener must do
     * that itself.
     */
    public interface CancelFragmentListner {
        void positive();

        void negative();
    }
}
