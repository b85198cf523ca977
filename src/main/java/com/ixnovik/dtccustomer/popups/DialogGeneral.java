/*
 * Shows a non-cancelable dialog with a title, a message, an optional icon and two buttons. Call
 * setTexts and setClickListner before showDialog, because onCreateView copies the stored values
 * into the views once, and later calls do not update a dialog that is already showing. The icon
 * area is hidden when no icon is given.
 */
package com.ixnovik.dtccustomer.popups;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.DialogGeneralBoxBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Two-button message dialog. The left button (third text of setTexts, usually "Cancel") calls
 * positiveClick; the right button (fourth text, the action such as "Retry") calls negativeClick.
 * Either button closes the dialog before the listener runs.
 */
public class DialogGeneral extends DialogFragment {

    DialogGeneralBoxBinding dialogGeneralBoxBinding;
    DialogGeneralInterface dialogGeneralInterface;
    String title = "";
    String message = "";
    String leftText = "";
    String rightText = "";
    Drawable icon;

    public interface DialogGeneralInterface {
        void positiveClick();

        void negativeClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, the back button and taps outside do not close the dialog; only the
        // two buttons do.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogGeneralBoxBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_general_box, container, false);
        // getDialog and its window can be null, for example when the fragment is not shown as a
        // dialog, hence both checks.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        dialogGeneralBoxBinding.tvTitle.setText(title);
        dialogGeneralBoxBinding.tvDesc.setText(message);
        dialogGeneralBoxBinding.btnCancel.setText(leftText);
        dialogGeneralBoxBinding.btnRetry.setText(rightText);
        // A null icon hides the whole image container, not just the image, so no empty space is
        // left for it.
        if (icon != null) {
            dialogGeneralBoxBinding.ivDgImage.setImageDrawable(icon);
        } else {
            dialogGeneralBoxBinding.clDgImage.setVisibility(View.GONE);
        }
        dialogGeneralBoxBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the listener, so a listener that opens another dialog does
                // so after this one is gone; the null check lets the dialog work with no listener.
                dismiss();
                if (dialogGeneralInterface != null) {
                    dialogGeneralInterface.positiveClick();
                }
            }
        });
        dialogGeneralBoxBinding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the other button: close first, then call negativeClick only if a
                // listener was set.
                dismiss();
                if (dialogGeneralInterface != null) {
                    dialogGeneralInterface.negativeClick();
                }
            }
        });
        return dialogGeneralBoxBinding.getRoot();
    }

    /**
     * The left text goes to btnCancel and the right text to btnRetry, whatever labels are passed;
     * a null icon is allowed and hides the image area.
     */
    public void setTexts(String title, String message, String leftButtonText, String rightButtonText, Drawable icon) {
        this.title = title;
        this.message = message;
        this.leftText = leftButtonText;
        this.rightText = rightButtonText;
        this.icon = icon;
    }

    public void setClickListner(DialogGeneralInterface dialogGeneralInterface) {
        this.dialogGeneralInterface = dialogGeneralInterface;
    }

    public void showDialog(BaseActivity activity) {
        try {
            // Calling showDialog again while the dialog is attached does nothing, so the fragment
            // is not added a second time.
            if (isAdded()) {
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            show(transaction, "DialogGeneral");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Safe on a dialog that was never shown or is already closed.
     */
    @Override
    public void dismiss() {
        try {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, where plain dismiss would throw.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
