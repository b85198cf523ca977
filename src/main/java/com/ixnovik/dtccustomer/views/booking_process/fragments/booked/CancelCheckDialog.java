/*
 * Shows a full-screen dialog that asks the user to confirm a ride cancellation and reports the
 * choice through CancelCheckDialogListner. The caller sets the text with setTextString, registers
 * a listener with listenCancelCheckDialog, and then calls showDialog. The text must be set before
 * the view is built, because onCreateView reads it only once. The message may hold an {{amount}}
 * placeholder, which is replaced with the charge in bold coloured HTML. The yes and no buttons
 * only notify the listener, while the close icon also dismisses the dialog.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.booked;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentCancelCheckBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class CancelCheckDialog extends DialogFragment {
    FragmentCancelCheckBinding fragmentCancelCheckBinding;
    CancelCheckDialogListner cancelCheckDialogListner;
    /**
     * Both fields stay empty unless setTextString receives a non-empty charge and message, so the
     * message view shows nothing by default.
     */
    private String subMessage = "";
    private String amountCharged = "";

    public void listenCancelCheckDialog(CancelCheckDialogListner cancelCheckDialogListner) {
        this.cancelCheckDialogListner = cancelCheckDialogListner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog returns null when the fragment has no dialog, hence the guard; the window
            // exists by onStart, so it is sized to the full screen here.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with no parent, so its root layout params are not applied; the
        // sizing in onStart makes the dialog full-screen.
        fragmentCancelCheckBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_check, null, false);

        // Back presses and outside touches do not dismiss the dialog; only the close icon or the
        // caller can.
        setCancelable(false);

        fragmentCancelCheckBinding.ibIamCancelCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open, so the listener must dismiss it if needed; a listener
                // must be registered before any tap.
                cancelCheckDialogListner.yes();
            }
        });
        fragmentCancelCheckBinding.ibCancelRideCancelCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelCheckDialogListner.no();
            }
        });
        fragmentCancelCheckBinding.ivCancelCheckClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before close is reported, so the listener sees it
                // already closing.
                dismiss();
                cancelCheckDialogListner.close();
            }
        });

        // Plain text is set first, so it stays in place if the highlighting below throws.
        fragmentCancelCheckBinding.tvCancelCheckMessage.setText(subMessage);
        setStringHighlite(subMessage, amountCharged);
        return fragmentCancelCheckBinding.getRoot();
    }

    private void setStringHighlite(String subMessage, String charge) {
        try {
            // With message "Fee {{amount}}" and charge "5 AED", every placeholder becomes
            // "<b><font color=...>5 AED</font></b>", and the result is rendered through
            // Html.fromHtml.
            if (subMessage.contains("{{amount}}") ){
                subMessage = subMessage.replace("{{amount}}", "<b><font color='#211C47'>" + charge + "</font></b>");
                fragmentCancelCheckBinding.tvCancelCheckMessage.setText(Html.fromHtml(subMessage));
            } else {
                fragmentCancelCheckBinding.tvCancelCheckMessage.setText(subMessage);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showDialog(BaseActivity baseActivity) {
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        try {
            // Failures of show, such as a commit after the activity saved its state, are logged
            // instead of crashing.
            show(fragmentTransaction, "Frag");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public void setTextString(String charge, String message) {

        try {
            // If either value is empty, the earlier values are kept; a null argument throws and is
            // caught and logged.
            if (!message.isEmpty() && !charge.isEmpty()) {
                this.subMessage = message;
                this.amountCharged = charge;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    public interface CancelCheckDialogListner {
        void yes();

        void no();

        void close();
    }
}
