/*
 * Lists saved payment cards and cash from SetupJsonModel.CardList as selectable rows, where the
 * isDefault flag marks the chosen one. Each bind shows the card digits and an icon picked from the
 * card type. The deletePayment view is visible only on rows whose isDefault is true, and each such
 * bind calls the listener's selectedItem with that position. A tap makes the tapped card the only
 * default through setdefaultSelected and reports its position. The adapter calls no notify method
 * itself, so the rows on screen change only when they are bound again.
 */
package com.ixnovik.dtccustomer.adapter;

import android.annotation.SuppressLint;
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
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class PaymentFullOptionAdapter extends RecyclerView.Adapter<PaymentFullOptionAdapter.ViewHolder> {
    ItemPaymentSelectListBinding itemPaymentListSelectingBinding;
    private final ArrayList<SetupJsonModel.CardList> cardModelArrayList;
    /**
     * -1 until a row is tapped; after that, the index of the last tapped row.
     */
    int selectedPosition = -1;
    private final BaseActivity activity;
    PaymentGetListListner paymentGetListListner;

    public PaymentFullOptionAdapter(ArrayList<SetupJsonModel.CardList> cardModelArrayList,
                                    BaseActivity activity,
                                    PaymentGetListListner paymentGetListListner) {
        this.cardModelArrayList = cardModelArrayList;
        this.paymentGetListListner = paymentGetListListner;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return cardModelArrayList.size();
    }

    @Override
    public PaymentFullOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemPaymentListSelectingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_select_list, parent, false);
        return new ViewHolder(itemPaymentListSelectingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This position is captured by the click handler, which later checks it against the list
        // size.
        final int pos = holder.getAbsoluteAdapterPosition();
        try {
            // Keeps this holder out of the recycle pool, so the icon, visibility and click handler
            // set here are not handed to another position.
            holder.setIsRecyclable(false);
            SetupJsonModel.CardList cardList = cardModelArrayList.get(pos);
            ItemPaymentSelectListBinding itemPaymentListSelectingBinding = holder.itemPaymentSelectListBinding;
            itemPaymentListSelectingBinding.textView38.setText(cardModelArrayList.get(pos).getCard_digits());
            // visa, amex and cash are compared ignoring case. For mastercard the type is
            // lowercased and its spaces removed first, e.g. "Master Card" becomes "master card"
            // and then "mastercard". Any other type leaves the icon untouched. A null type throws,
            // and the outer catch logs it and skips the rest of the bind.
            if (cardModelArrayList.get(pos).getCard_type().equalsIgnoreCase("visa")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.visa_payment);
            } else if (cardModelArrayList.get(pos).getCard_type().equalsIgnoreCase("amex")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.amex);
            } else if (cardModelArrayList.get(pos).getCard_type().toLowerCase().replace(" ", "").equals("mastercard")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.master);
            } else if (cardModelArrayList.get(pos).getCard_type().equalsIgnoreCase("cash")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.cash_payment);
            }
            itemPaymentListSelectingBinding.itemPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list may have shrunk between bind and tap, so emptiness and the index
                    // bound are checked again before anything changes.
                    if (cardModelArrayList != null && cardModelArrayList.size() > 0) {
                        try {
                            if (pos < cardModelArrayList.size()) {
                                selectedPosition = pos;
                                // The flags change before the listener runs, so a listener reading
                                // isDefault sees the new choice.
                                setdefaultSelected(selectedPosition);
                                paymentGetListListner.selectedItem(pos);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
            });

            try {
                // Every bind of the default row calls selectedItem, so the listener gets the same
                // position again each time that row is rebound or scrolled back in, not only when
                // it is tapped.
                if (cardModelArrayList.get(pos).getIsDefault()){
                    itemPaymentListSelectingBinding.deletePayment.setVisibility(View.VISIBLE);
                    paymentGetListListner.selectedItem(pos);
                }else {
                    itemPaymentListSelectingBinding.deletePayment.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Sets isDefault to true only at selectedPosition and false everywhere else, so at most one
     * card is default. Example: with 3 cards and selectedPosition 1, the flags become false, true,
     * false. An index outside the list leaves every card false.
     */
    private void setdefaultSelected(int selectedPosition) {
        try {
            for (int i = 0; i < cardModelArrayList.size(); i++) {
                boolean value = i == selectedPosition;
                cardModelArrayList.get(i).setIsDefault(value);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Gets the position of the card that was tapped, or of the default row being bound.
     */
    public interface PaymentGetListListner {
        void selectedItem(int position);

    }


    /**
     * Keeps the row binding so binds reach the views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentSelectListBinding itemPaymentSelectListBinding;

        public ViewHolder(ItemPaymentSelectListBinding itemPaymentListBinding) {
            super(itemPaymentListSelectingBinding.getRoot());
            this.itemPaymentSelectListBinding = itemPaymentListBinding;
        }
    }



}
