package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentPayAmountAsCashBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Full-screen dialog with a pay-with-cash and a cancel button. Both clicks only go to the listener
 * handed to showDialog; the dialog does not dismiss itself on a click, so the listener has to.
 */
public class PayAmountAsCashFragment extends DialogFragment {
    FragmentPayAmountAsCashBinding payAmountAsCashBinding;
    PayAmountAsCashFragment.buttonClickListener buttonClickListener;

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // This runs in onStart because the dialog window exists by then. Any failure is
                // ignored and the dialog keeps its default size.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }catch (Exception e){
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL, theme = R.style.FullScreenDialogStyleWithTitleBar;
        setStyle(style, theme);
        // The system recreates this dialog without its listener, so it closes instead of
        // showing buttons that lead nowhere.
        if (savedInstanceState != null && buttonClickListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        payAmountAsCashBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_amount_as_cash, null, false);
        // Back press and outside touches will not close the dialog, so the two buttons are the
        // only way out.
        setCancelable(false);

        payAmountAsCashBinding.payWithCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // buttonClickListener is set only in showDialog. Showing this fragment any other
                // way leaves it null, and a click then throws; one the system recreates closes
                // itself in onCreate.
                buttonClickListener.payWithCash();
            }
        });


        payAmountAsCashBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClickListener.cancel();
            }
        });
        return payAmountAsCashBinding.getRoot();
    }

    public void showDialog(BaseActivity activity, PayAmountAsCashFragment.buttonClickListener buttonClickListener){
        if(activity != null){
            try {
                PayAmountAsCashFragment.this.buttonClickListener = buttonClickListener;
                // If show() throws, for example after the activity state is saved, the error is
                // printed and no dialog appears.
                show(activity.getSupportFragmentManager().beginTransaction(), "FragLoading");
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public interface buttonClickListener{
        void payWithCash();
        void cancel();
    }
}
