/*
 * Fills each row of a RecyclerView with one part of a split payment, taken from a list of
 * PaymentSplitupModel items. onCreateViewHolder inflates item_payment_splitup through data binding
 * and wraps it in a ViewHolder. onBindViewHolder reads the item's paid_by value to choose a label
 * and an icon, and formats amount_paid with two decimals followed by AED. The list given to the
 * constructor is held by reference, and getItemCount reads its size, so changes to that list show
 * only after the adapter is notified.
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
import com.ixnovik.dtccustomer.databinding.ItemPaymentSplitupBinding;
import com.ixnovik.dtccustomer.models.PaymentSplitupModel;

import java.util.ArrayList;

public class PaymentSplitupAdapter extends RecyclerView.Adapter<PaymentSplitupAdapter.ViewHolder> {

    /**
     * Activity used only to resolve the string resources for the row labels.
     */
    BaseActivity baseActivity;
    /**
     * The empty list is always replaced in the constructor; a null argument would make
     * getItemCount throw.
     */
    ArrayList<PaymentSplitupModel> paymentSplitupModelList = new ArrayList<>();

    public PaymentSplitupAdapter(BaseActivity baseActivity, ArrayList<PaymentSplitupModel> paymentSplitupModelList) {
        this.baseActivity = baseActivity;
        this.paymentSplitupModelList = paymentSplitupModelList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemPaymentSplitupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_splitup, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int itemPosition) {
        // Position is read from the holder rather than from the itemPosition parameter; it indexes
        // paymentSplitupModelList in every branch below.
        final int position = holder.getAbsoluteAdapterPosition();
        try {
            // Cleared first because only the card branch sets a card number, so a recycled holder
            // that last showed a card row would otherwise keep that number on a wallet or cash
            // row.
            holder.itemPaymentSplitupBinding.tvSplitupPaymentCardNo.setText("");
            // The card test runs before the other types, and any paid_by whose lowercase form
            // contains "card", such as "Debit Card", takes this branch. A null paid_by throws here
            // and is handled by the outer catch.
            if (paymentSplitupModelList.get(position).getPaid_by().equalsIgnoreCase("ONLINE CARD") ||
                    paymentSplitupModelList.get(position).getPaid_by().toLowerCase().contains("card")) {
                holder.itemPaymentSplitupBinding.tvSplitupPaymentName.setText(baseActivity.getString(R.string.card));
                holder.itemPaymentSplitupBinding.ivSplitupIcon.setBackgroundResource(R.drawable.card_paid);
                // The card number follows a fixed XXXX prefix, e.g. card_no "1234" is shown as
                // "XXXX 1234".
                holder.itemPaymentSplitupBinding.tvSplitupPaymentCardNo.setText("XXXX " + paymentSplitupModelList.get(position).getCard_no());

                try {
                    // Parses amount_paid as a float and formats it with two decimals in the
                    // default locale, e.g. "12.5" becomes "12.50 AED".
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText
                            (String.format("%.02f", Float.parseFloat(paymentSplitupModelList.get(position).
                                    getAmount_paid())) + " AED");
                } catch (Exception e) {
                    // Fallback for an amount that does not parse, such as an empty or non-numeric
                    // string: the raw value is shown with AED, and a null amount shows as "null
                    // AED".
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText(paymentSplitupModelList.get(position).getAmount_paid() + " AED");
                    e.printStackTrace();
                }
                // Visibility is set on every branch, so the amount is shown whatever state the
                // recycled view had.
                holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setVisibility(View.VISIBLE);

            } else if (paymentSplitupModelList.get(position).getPaid_by().equalsIgnoreCase("WALLET")) {
                holder.itemPaymentSplitupBinding.tvSplitupPaymentName.setText(baseActivity.getString(R.string.wallet));
                holder.itemPaymentSplitupBinding.ivSplitupIcon.setBackgroundResource(R.drawable.wallet_paid);

                try {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText
                            (String.format("%.02f", Float.parseFloat(paymentSplitupModelList.get(position).
                                    getAmount_paid())) + " AED");
                } catch (Exception e) {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText(paymentSplitupModelList.get(position).getAmount_paid() + " AED");
                    e.printStackTrace();
                }
                holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setVisibility(View.VISIBLE);
            } else if (paymentSplitupModelList.get(position).getPaid_by().equalsIgnoreCase("TABBY")) {
                holder.itemPaymentSplitupBinding.tvSplitupPaymentName.setText(baseActivity.getString(R.string.tabby));
                holder.itemPaymentSplitupBinding.ivSplitupIcon.setBackgroundResource(R.drawable.tabby_ico);

                try {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText
                            (String.format("%.02f", Float.parseFloat(paymentSplitupModelList.get(position).
                                    getAmount_paid())) + " AED");
                } catch (Exception e) {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText(paymentSplitupModelList.get(position).getAmount_paid() + " AED");
                    e.printStackTrace();
                }
                holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setVisibility(View.VISIBLE);
            } else if (paymentSplitupModelList.get(position).getPaid_by().equalsIgnoreCase("CASH")) {
                holder.itemPaymentSplitupBinding.tvSplitupPaymentName.setText(baseActivity.getString(R.string.cash));
                holder.itemPaymentSplitupBinding.ivSplitupIcon.setBackgroundResource(R.drawable.cash_paid);

                try {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText
                            (String.format("%.02f", Float.parseFloat(paymentSplitupModelList.get(position).
                                    getAmount_paid())) + " AED");
                } catch (Exception e) {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText(paymentSplitupModelList.get(position).getAmount_paid() + " AED");
                    e.printStackTrace();
                }
                holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setVisibility(View.VISIBLE);
            } else {
                // Any other payment type shows the raw paid_by text as its label, with the card
                // icon and no card number.
                holder.itemPaymentSplitupBinding.tvSplitupPaymentName.setText(paymentSplitupModelList.get(position).getPaid_by());
                holder.itemPaymentSplitupBinding.ivSplitupIcon.setBackgroundResource(R.drawable.card_paid);

                try {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText
                            (String.format("%.02f", Float.parseFloat(paymentSplitupModelList.get(position).
                                    getAmount_paid())) + " AED");
                } catch (Exception e) {
                    holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setText(paymentSplitupModelList.get(position).getAmount_paid() + " AED");
                    e.printStackTrace();
                }
                holder.itemPaymentSplitupBinding.tvSplitupPaymentAmount.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            // Catches failures such as a null paid_by or a position outside the list; the row
            // keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return paymentSplitupModelList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly; the binding root
     * becomes the item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentSplitupBinding itemPaymentSplitupBinding;

        public ViewHolder(@NonNull ItemPaymentSplitupBinding binding) {
            super(binding.getRoot());
            this.itemPaymentSplitupBinding = binding;
        }


    }
}
