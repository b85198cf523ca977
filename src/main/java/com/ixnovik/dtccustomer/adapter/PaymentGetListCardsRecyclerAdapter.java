/*
 * Shows saved payment cards as a list the user can manage. Each row has the card digits, a type
 * icon, a delete control and a tap target. Delete passes the card's id to the listener; the
 * adapter does not change its own list. Tapping a row opens PaymentCardDetailsActivity with the
 * upper-cased card type as the title and the card digits as an extra. onViewRecycled removes the
 * delete handler, and the next bind sets it again.
 */
package com.ixnovik.dtccustomer.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemPaymentListBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.payment.PaymentCardDetailsActivity;

import java.util.ArrayList;

public class PaymentGetListCardsRecyclerAdapter extends RecyclerView.Adapter<PaymentGetListCardsRecyclerAdapter.ViewHolder> {
    /**
     * Set in onCreateViewHolder, then pointed at the holder's binding at the start of each bind;
     * the bind works through it.
     */
    ItemPaymentListBinding itemPaymentListBinding;
    private final ArrayList<SetupJsonModel.CardList> vehicleModelArrayList;

    private final PaymentGetListListner paymentGetListListner;

    private final BaseActivity activity;

    public PaymentGetListCardsRecyclerAdapter(ArrayList<SetupJsonModel.CardList> vehicleModelArrayList, BaseActivity activity, PaymentGetListListner paymentGetListListner) {
        this.vehicleModelArrayList = vehicleModelArrayList;
        this.activity = activity;
        this.paymentGetListListner = paymentGetListListner;
    }

    @Override
    public int getItemCount() {
        return vehicleModelArrayList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemPaymentListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_list, parent, false);
        return new ViewHolder(itemPaymentListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Points the shared field at this holder's binding before the field is used to fill the
        // views and attach the handlers.
        itemPaymentListBinding = holder.itemPaymentListBinding;
        final int pos = holder.getAbsoluteAdapterPosition();
        // Stays empty for any type not matched below, so the details screen then gets an empty
        // title. Example: "Master Card" has its space removed, matches "mastercard" ignoring case,
        // and becomes "MASTERCARD".
        String cardType = "";

        SetupJsonModel.CardList cardList = vehicleModelArrayList.get(pos);
        itemPaymentListBinding.textView38.setText(cardList.getCard_digits());
        if (cardList.getCard_type().equalsIgnoreCase("visa")) {
            cardType = "visa".toUpperCase();
            itemPaymentListBinding.imageView31.setImageResource(R.drawable.visa_payment);
        } else if (cardList.getCard_type().equalsIgnoreCase("amex")) {
            cardType = "amex".toUpperCase();
            itemPaymentListBinding.imageView31.setImageResource(R.drawable.amex);
        } else if (cardList.getCard_type().replace(" ", "").equalsIgnoreCase("mastercard")) {
            cardType = "mastercard".toUpperCase();
            itemPaymentListBinding.imageView31.setImageResource(R.drawable.master);
        } else if (cardList.getCard_type().equalsIgnoreCase("cash")) {
            cardType = "cash".toUpperCase();
            itemPaymentListBinding.imageView31.setImageResource(R.drawable.cash_payment);
        }

        itemPaymentListBinding.deletePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentGetListListner != null) {
                    try {
                        // The id is looked up by the pos captured at bind time; a failed lookup,
                        // such as an index past the end, is logged and the listener is not called.
                        paymentGetListListner.deleteSelectedFor(vehicleModelArrayList.get(pos).get_id());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

            }
        });

        // A copy is taken so the anonymous listener can capture it, because cardType is reassigned
        // above.
        String finalCardType = cardType;
        itemPaymentListBinding.itemPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PaymentCardDetailsActivity.class);
                intent.putExtra("title", finalCardType);
                // The digits are looked up by the holder's position at tap time, not by the bound
                // pos, so they follow the row if items have moved since it was bound.
                intent.putExtra("CARD_NUMBER",vehicleModelArrayList.get(holder.getAbsoluteAdapterPosition()).getCard_digits());
                activity.startActivity(intent);

            }
        });


    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops the delete handler once the row is recycled. The next bind sets it again.
        holder.itemPaymentListBinding.deletePayment.setOnClickListener(null);
    }


    /**
     * Receives the _id of the card whose delete control was tapped.
     */
    public interface PaymentGetListListner {
        void deleteSelectedFor(String cardId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentListBinding itemPaymentListBinding;

        public ViewHolder(ItemPaymentListBinding itemPaymentListBinding) {
            super(PaymentGetListCardsRecyclerAdapter.this.itemPaymentListBinding.getRoot());
            this.itemPaymentListBinding = itemPaymentListBinding;
        }
    }


}
