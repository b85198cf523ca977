package com.ixnovik.dtccustomer.popups;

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
import com.ixnovik.dtccustomer.databinding.FragmentDialogConfirmRejectBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Two-button confirmation dialog. Neither button dismisses it; the listener decides what happens
 * next.
 */
public class ConfirmRejectDialogFragment extends DialogFragment {
    FragmentDialogConfirmRejectBinding fragmentDialogConfirmRejectBinding;
    ConfirmRejectDialogListener confirmRejectDialogListener;
    String message, buttonText, cancelBtnText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentDialogConfirmRejectBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_confirm_reject, null, false);
        setCancelable(false);

        // Texts come from showDialog. A null value shows as empty text.
        fragmentDialogConfirmRejectBinding.heading.setText(message);
        fragmentDialogConfirmRejectBinding.bttn1.setText(buttonText);
        fragmentDialogConfirmRejectBinding.cancel.setText(cancelBtnText);
        setOnClickListeners();

        return fragmentDialogConfirmRejectBinding.getRoot();
    }

    private void setOnClickListeners() {
        fragmentDialogConfirmRejectBinding.bttn1.setOnClickListener(view -> {
            if (confirmRejectDialogListener != null) {
                confirmRejectDialogListener.acceptButtonClicked();
            }
        });

        fragmentDialogConfirmRejectBinding.cancel.setOnClickListener(view -> {
            if (confirmRejectDialogListener != null) {
                confirmRejectDialogListener.cancelButtonClicked();
            }
        });
    }

    public void showDialog(BaseActivity activity, String message, String buttonText, String cancelBtnText, ConfirmRejectDialogListener confirmRejectDialogListener) {
        // Fields are stored before the null-activity check, so the texts and listener are updated
        // even when the dialog is not shown.
        this.confirmRejectDialogListener = confirmRejectDialogListener;
        this.message = message;
        this.buttonText = buttonText;
        this.cancelBtnText = cancelBtnText;
        if (activity == null) return;
        try {
            // && binds before ||, so this means getDialog() == null || (isShowing() &&
            // !isRemoving() && !isAdded()).
            if (this.getDialog() == null ||
                    this.getDialog().isShowing() && !this.isRemoving() && !this.isAdded()) {

                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                this.show(fragmentTransaction, "confirmRejectDialog");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public interface ConfirmRejectDialogListener {
        public void acceptButtonClicked();

        public void cancelButtonClicked();
    }
}
