/*
 * Shows a dialog of offer choices over the booking screen and wires four views: the close icon and
 * the offers row dismiss it, while the promo and subscription rows forward to a listener.
 * showDialog stores that listener in a field and then adds the fragment under the tag
 * OffersDialog. Because the listener lives only in that field, it is null after the system
 * recreates the fragment, and then those two rows do nothing. The offers row casts the host
 * activity, so the dialog must be shown from BookingProcessActivity.
 */
package com.ixnovik.dtccustomer.popups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentOffersDialogBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

/**
 * Lets the rider choose between a promo code, the offers page and the DTC subscription for the
 * ride. The listener closes the dialog after acting on the choice; the offers row closes it and
 * opens the offers page; the close icon just closes it.
 */
public class OffersDialogFragment extends DialogFragment {

    /**
     * Callbacks for the promo code and subscription rows; neither row dismisses the dialog itself,
     * so the listener must do it.
     */
    public interface OffersDialogListner {
        void promocode();

        void dtcSubscription();
    }

    FragmentOffersDialogBinding fragmentOffersDialogBinding;
    OffersDialogListner offersDialogListner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentOffersDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_dialog, container, false);
        fragmentOffersDialogBinding.ivCloseSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        fragmentOffersDialogBinding.tvPromoOffersSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (offersDialogListner != null) {
                    offersDialogListner.promocode();
                }
            }
        });
        fragmentOffersDialogBinding.tvOffersSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the host opens the offers page; the cast
                // throws ClassCastException if the host is another activity.
                dismiss();
                ((BookingProcessActivity) requireActivity()).openOffersActivity();
            }
        });
        fragmentOffersDialogBinding.tvDtcOffersSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (offersDialogListner != null) {
                    offersDialogListner.dtcSubscription();
                }
            }
        });
        return fragmentOffersDialogBinding.getRoot();
    }

    /**
     * The listener is stored before show so it is in place when onCreateView wires the rows.
     */
    public void showDialog(BaseActivity activity, OffersDialogListner offersDialogListner) {
        this.offersDialogListner = offersDialogListner;
        try {
            show(activity.getSupportFragmentManager().beginTransaction(), "OffersDialog");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Dismissing a fragment that is not added, because it was already closed or never shown, does
     * nothing, and dismissAllowingStateLoss does not throw after the state was saved; any other
     * error is only logged.
     */
    @Override
    public void dismiss() {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
