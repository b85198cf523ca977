/*
 * Lists the available payment methods in a RecyclerView and forwards a tapped method to a
 * PaymentCardListListner. onBindViewHolder picks the icon and label from the method's
 * payment_type_identifier string: "5", "6" and "1" get fixed wallet, RTA wallet and cash rows, and
 * every other value hides the row's icon and text. For identifier "8" the bind also starts a
 * CallSamsungPay check, and its success callback later fills the row with the Samsung Pay icon and
 * label. Every row, hidden or not, gets a click listener that passes its PaymentMethods item to
 * the listener.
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
import com.ixnovik.dtccustomer.databinding.ItemNewPaymentListBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;

import java.util.ArrayList;
import java.util.List;

public class PaymentsListAdapter extends RecyclerView.Adapter<PaymentsListAdapter.ViewHolder> {

    /**
     * Held by reference and read directly by getItemCount and by each bind.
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
    private ItemNewPaymentListBinding itemPaymentSelectListBinding;

    public PaymentsListAdapter(List<SetupJsonModel.PaymentMethods> paymentMethods, BaseActivity activity, PaymentCardListListner paymentTipCardListListner) {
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
        // The shared field keeps only the latest inflated binding; each ViewHolder holds the one
        // its row uses.
        itemPaymentSelectListBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.item_new_payment_list, parent, false);

        return new ViewHolder(itemPaymentSelectListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        final int position = holder.getAbsoluteAdapterPosition();
        try {
            // Identifiers are compared as exact strings, so "05" or " 5" falls to the else branch.
            // deletePayment is hidden in every branch.
            if (paymentMethods.get(position).getPayment_type_identifier().equals("5")) {
                holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.wallet_small);
                holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.wallet));
                holder.itemPaymentSelectListBinding.deletePayment.setVisibility(View.GONE);
            } else if (paymentMethods.get(position).getPayment_type_identifier().equals("6")) {
                holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.rta_gallery);
                holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.rta_wallet));
                holder.itemPaymentSelectListBinding.deletePayment.setVisibility(View.GONE);
            } else if (paymentMethods.get(position).getPayment_type_identifier().equals("1")) {
                holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.cash);
                holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.cash));
                holder.itemPaymentSelectListBinding.deletePayment.setVisibility(View.GONE);
            } else {
                // Any identifier other than 5, 6 and 1, including 8, hides the icon and the label
                // here.
                holder.itemPaymentSelectListBinding.imageView31.setVisibility(View.GONE);
                holder.itemPaymentSelectListBinding.textView38.setVisibility(View.GONE);
                holder.itemPaymentSelectListBinding.deletePayment.setVisibility(View.GONE);
            }

            // Checked apart from the chain above, so an "8" row first passes through the else
            // branch and then creates and starts a new CallSamsungPay on each bind, including
            // rebinds after scrolling.
            if (paymentMethods.get(position).getPayment_type_identifier().equals("8")) {
                // The empty string argument and the encrypted data callback do nothing for the
                // row; only the success and not-supported callbacks matter here.
                new CallSamsungPay(activity, "", new CallSamsungPay.spayListener() {
                    @Override
                    public void spaySuccess() {
                        // Runs when the check succeeds and writes to the holder captured at this
                        // bind.
                        holder.itemPaymentSelectListBinding.imageView31.setImageResource(R.drawable.samsung_pay_icon);
                        holder.itemPaymentSelectListBinding.textView38.setText(activity.getString(R.string.samsung_pay));
                        holder.itemPaymentSelectListBinding.deletePayment.setVisibility(View.GONE);

                    }

                    // When Samsung Pay is not supported nothing changes, so the row keeps the
                    // hidden icon and label from the else branch.
                    @Override
                    public void spayNotSupported() {
                    }
                }, new CallSamsungPay.spayEncryptedDataListener() {
                    @Override
                    public void setEncryptedData(String samsungEncryptedData) {

                    }
                }).callSamsungPay();
            }



            // The listener is set on every row, uses the position captured at bind time, and sends
            // the whole PaymentMethods item.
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
        private final ItemNewPaymentListBinding itemPaymentSelectListBinding;

        public ViewHolder(@NonNull ItemNewPaymentListBinding binding) {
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
