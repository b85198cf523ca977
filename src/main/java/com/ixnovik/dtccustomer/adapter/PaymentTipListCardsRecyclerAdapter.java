/*
 * Shows the user's saved cards in a RecyclerView and reports the tapped card to a
 * PaymentTipCardListListner. Each row gets the card digits as text, a brand logo chosen from
 * card_type, and a checked or unchecked image taken from the card's isDefault flag. Tapping a row
 * marks that row's image as checked and passes the card id, the type and the digits after the
 * first eight characters to the listener. Other rows keep their images until they are bound again.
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
import com.ixnovik.dtccustomer.databinding.ItemPaymentSelectListBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;

import java.util.ArrayList;

/**
 * Adapter class for card list
 */
public class PaymentTipListCardsRecyclerAdapter extends RecyclerView.Adapter<PaymentTipListCardsRecyclerAdapter.ViewHolder> {

    /**
     * variable to hold context(activity)
     */
    private final BaseActivity activity;
    /**
     * Cards to display, held by reference; getItemCount and every bind read it directly.
     */
    private final ArrayList<SetupJsonModel.CardList> cardListArrayList;
    /**
     * variable to hold the instance of interface callback
     */
    private final PaymentTipCardListListner paymentTipCardListListner;

    /**
     * variable to hold the instance of item view
     */
    private ItemPaymentSelectListBinding itemPaymentListSelectingBinding;

    /**
     * constructor of the class
     *
     * @param cardListArrayList           list of cards
     * @param paymentTipCardListListner   instance of interface callback
     */
    public PaymentTipListCardsRecyclerAdapter(ArrayList<SetupJsonModel.CardList> cardListArrayList, BaseActivity activity, PaymentTipCardListListner paymentTipCardListListner) {
        this.cardListArrayList = cardListArrayList;
        this.activity = activity;
        this.paymentTipCardListListner = paymentTipCardListListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared field only ever holds the binding from the latest call; each ViewHolder keeps
        // its own binding for binding.
        itemPaymentListSelectingBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.item_payment_select_list, parent, false);

        return new ViewHolder(itemPaymentListSelectingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int itemPosition) {
        final int position = holder.getAbsoluteAdapterPosition();
        holder.itemPaymentListBinding.textView38.setText(cardListArrayList.get(position).getCard_digits());
        // Brand matching ignores case, and mastercard also ignores spaces, so "Master Card"
        // matches. Any other type sets no image, so imageView31 keeps its current one.
        if (cardListArrayList.get(position).getCard_type().equalsIgnoreCase("visa")) {
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.visa_payment);
        } else if (cardListArrayList.get(position).getCard_type().equalsIgnoreCase("amex")) {
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.amex);
        } else if(cardListArrayList.get(position).getCard_type().toLowerCase()
                .replace(" ","").equals("mastercard")) {
            holder.itemPaymentListBinding.imageView31.setImageResource(R.drawable.master);
        }
        // The default card starts out checked; the same deletePayment view serves as the selection
        // mark.
        if (cardListArrayList.get(position).getIsDefault()) {
            holder.itemPaymentListBinding.deletePayment.setImageResource(R.drawable.checked);
        } else {
            holder.itemPaymentListBinding.deletePayment.setImageResource(R.drawable.unchecked);
        }

        /**
         * listener to call the on click function of the interface
         * 1. mark the item as checked
         * 2. call method in interface
         */
        holder.itemPaymentListBinding.itemPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row changes to checked; rows checked earlier stay checked until they
                // are rebound.
                holder.itemPaymentListBinding.deletePayment.setImageResource(R.drawable.checked);
                // Uses the position captured at bind time. substring(8) drops the first eight
                // characters, e.g. "XXXXXXXX1234" passes "1234"; digits shorter than eight
                // characters make substring throw, and this handler has no catch.
                paymentTipCardListListner.cardId(
                        cardListArrayList.get(position).get_id(),
                        cardListArrayList.get(position).getCard_type(),
                        cardListArrayList.get(position).getCard_digits().substring(8)
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return cardListArrayList.size();
    }

    /**
     * Keeps the row's binding; the binding root is passed up as the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentSelectListBinding itemPaymentListBinding;

        public ViewHolder(ItemPaymentSelectListBinding binding) {
            super(binding.getRoot());
            this.itemPaymentListBinding = binding;
        }


    }

    /**
     * interface to hold the method signature
     */
    public interface PaymentTipCardListListner {
        /**
         * Receives the tapped card's id, its card_type as stored, and the card digits from the
         * ninth character on.
         */
        void cardId(String cardId, String card_type, String card_digits);
    }


}
