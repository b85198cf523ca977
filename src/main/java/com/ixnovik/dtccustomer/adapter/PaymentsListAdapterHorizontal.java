/*
 * Shows payment methods as a horizontal RecyclerView list and forwards a tapped method to a
 * PaymentCardListListner. Only the identifiers "5", "1" and "4" get a wallet, cash or card icon
 * and label, and those rows are made visible; any other identifier hides the whole item view. Each
 * branch sets visibility explicitly, so a recycled holder hidden for an unsupported method becomes
 * visible again when it is bound to a supported one.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemNewPaymentListHorizontalBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentsListAdapterHorizontal extends RecyclerView.Adapter<PaymentsListAdapterHorizontal.ViewHolder> {

    /**
     * Held by reference. getItemCount counts hidden rows too, since unsupported methods stay in
     * the list and are only set to GONE.
     */
    List<SetupJsonModel.PaymentMethods> paymentMethods = new ArrayList<>();
    /**
     * Tap callback; if it is null, each tap throws, and the click handler catches that and passes
     * it to GeneralUtils.print1StackTrace.
     */
    PaymentCardListListner paymentTipCardListListner;


    private final BaseActivity activity;

    /**
     * variable to hold the instance of item view
     */
    private ItemNewPaymentListHorizontalBinding itemPaymentSelectListBinding;

    public PaymentsListAdapterHorizontal(List<SetupJsonModel.PaymentMethods> paymentMethods, BaseActivity activity, PaymentCardListListner paymentTipCardListListner) {
        this.paymentMethods = paymentMethods;
        this.activity = activity;
        try {
            this.paymentTipCardListListner = paymentTipCardListListner;
        } catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared field keeps only the latest inflated binding; each ViewHolder holds its own.
        itemPaymentSelectListBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.item_new_payment_list_horizontal, parent, false);

        return new ViewHolder(itemPaymentSelectListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        final int position = holder.getAbsoluteAdapterPosition();
        try {
            // Identifiers are compared as exact strings. Unlike PaymentsListAdapter, there is no
            // "6" or "8" case, and "4" is shown as a card.
            if (paymentMethods.get(position).getPayment_type_identifier().equals("5")) {
                holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.wallet_ac);
                holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.wallet));
                holder.itemPaymentSelectListBinding.itemPayment.setVisibility(View.VISIBLE);
            } else if (paymentMethods.get(position).getPayment_type_identifier().equals("1")) {
                holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.cash_ac);
                holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.cash));
                holder.itemPaymentSelectListBinding.itemPayment.setVisibility(View.VISIBLE);
            } else if (paymentMethods.get(position).getPayment_type_identifier().equals("4")) {
                holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.card_ac);
                holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.card));
                holder.itemPaymentSelectListBinding.itemPayment.setVisibility(View.VISIBLE);
            } else {
                // other payment types are not shown in this list
                holder.itemPaymentSelectListBinding.itemPayment.setVisibility(View.GONE);
            }
            // The listener is attached even to hidden rows, but a GONE view takes no touches, so
            // only visible methods reach clickedItem. It uses the position captured at bind time.
            holder.itemPaymentSelectListBinding.itemPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        paymentTipCardListListner.clickedItem(paymentMethods.get(position));
                    } catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            });
        } catch (Exception e){
            // Catches failures such as a null identifier, which leave the row partly bound.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    /**
     * Keeps the row's binding; the binding root is passed up as the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewPaymentListHorizontalBinding itemPaymentSelectListBinding;

        public ViewHolder(@NonNull ItemNewPaymentListHorizontalBinding binding) {
            super(binding.getRoot());
            this.itemPaymentSelectListBinding = binding;
        }


    }

    /**
     * interface to hold the method signature
     */
    public interface PaymentCardListListner {
        /**
         * Receives the PaymentMethods item of the tapped row.
         */
        void clickedItem(SetupJsonModel.PaymentMethods paymentCardListListner);
    }


}
