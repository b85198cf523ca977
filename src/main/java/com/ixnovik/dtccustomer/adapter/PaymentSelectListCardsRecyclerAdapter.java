/*
 * Lets the user pick one payment card or cash from a list. The choice is tracked in
 * selectedPosition, which starts at 0, so the first row begins selected. Each bind shows the
 * digits and a type icon, and shows the deletePayment view only on the selected row. A tap always
 * reports the card id and position to the listener. If the tapped row is a different one, the tap
 * also moves the isDefault flag from the old card to the new one, updates selectedPosition and
 * rebinds. Callers read the choice through the getters or preset it with setSelectedPosition.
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
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class PaymentSelectListCardsRecyclerAdapter extends RecyclerView.Adapter<PaymentSelectListCardsRecyclerAdapter.ViewHolder> {
    ItemPaymentSelectListBinding itemPaymentListSelectingBinding;
    private final ArrayList<SetupJsonModel.CardList> vehicleModelArrayList;

    /**
     * Starts at 0, not -1, so the getters return the first card before any tap. Only a negative
     * value set through setSelectedPosition makes them return null.
     */
    int selectedPosition = 0;
    private final PaymentGetListListner paymentGetListListner;

    private final BaseActivity activity;

    public PaymentSelectListCardsRecyclerAdapter(ArrayList<SetupJsonModel.CardList> vehicleModelArrayList, BaseActivity activity, PaymentGetListListner paymentGetListListner) {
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
    public PaymentSelectListCardsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemPaymentListSelectingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_select_list, parent, false);
        return new ViewHolder(itemPaymentListSelectingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final int pos = holder.getAbsoluteAdapterPosition();
        final ItemPaymentSelectListBinding itemPaymentListSelectingBinding = holder.itemPaymentSelectListBinding;
        try {
            // Keeps this holder out of the recycle pool, so its bound state stays with this
            // position.
            holder.setIsRecyclable(false);
            SetupJsonModel.CardList cardList = vehicleModelArrayList.get(pos);
            itemPaymentListSelectingBinding.textView38.setText(vehicleModelArrayList.get(pos).getCard_digits());

            // The type matches the same way as in the other card adapters; mastercard is
            // lowercased and its spaces removed before comparing. A type that matches nothing
            // leaves the icon as it was.
            if (vehicleModelArrayList.get(pos).getCard_type().equalsIgnoreCase("visa")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.visa_payment);
            } else if (vehicleModelArrayList.get(pos).getCard_type().equalsIgnoreCase("amex")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.amex);
            } else if (vehicleModelArrayList.get(pos).getCard_type().toLowerCase().replace(" ", "").equals("mastercard")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.master);
            } else if (vehicleModelArrayList.get(pos).getCard_type().equalsIgnoreCase("cash")) {
                itemPaymentListSelectingBinding.imageView31.setImageResource(R.drawable.cash_payment);
            }
            itemPaymentListSelectingBinding.itemPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the whole card list on every tap.
                    GeneralUtils.log_e("onclick", vehicleModelArrayList.toString());
                    if (paymentGetListListner != null) {
                        try {
                            // The listener runs before the selection below moves, so if it calls
                            // getSelectedPosition or getSelectedItem at this point it still sees
                            // the previous choice.
                            paymentGetListListner.selectedItem(vehicleModelArrayList.get(pos).get_id(), pos);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    // Compares against the holder's position at tap time, then uses the bound pos
                    // below; tapping the row that is already selected changes nothing. Example:
                    // selectedPosition 0 and row 2 tapped makes card 0 not default, sets
                    // selectedPosition to 2, and makes card 2 default.
                    if ((selectedPosition != holder.getAdapterPosition())) {
                        if (vehicleModelArrayList != null && vehicleModelArrayList.size() > 0) {
                            try {
                                if (pos < vehicleModelArrayList.size()) {
                                    // The old card's flag is cleared before the new one is set. If
                                    // selectedPosition is out of range, the get throws, the error
                                    // is logged and the selection does not move, but the rebind
                                    // below still runs.
                                    vehicleModelArrayList.get(selectedPosition).setIsDefault(false);

                                    selectedPosition = pos;
                                    vehicleModelArrayList.get(selectedPosition).setIsDefault(true);
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        // Rebinds every row so the deletePayment view moves to the newly selected
                        // row; the selected row is then notified once more.
                        notifyDataSetChanged();
                        notifyItemChanged(selectedPosition);
                    }
                }
            });


            // Worked out on every bind, so a row that was selected before hides the view once
            // another row is chosen.
            itemPaymentListSelectingBinding.deletePayment.setVisibility((selectedPosition == pos ? View.VISIBLE : View.INVISIBLE));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Changes neither the isDefault flags nor the rows on screen; the marker moves only when rows
     * are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns null when the index is negative or the list is null or empty. The upper bound is not
     * checked, so an index at or past the size throws IndexOutOfBoundsException.
     */
    public String getSelectedCardCashReferenceNumber() {
        if (selectedPosition >= 0) {
            if (vehicleModelArrayList != null && vehicleModelArrayList.size() > 0)
                return vehicleModelArrayList.get(selectedPosition).getReference_num();
        }
        return null;
    }

    /**
     * Checks both bounds and returns null when the index is outside the list.
     */
    public SetupJsonModel.CardList getSelectedItem() {
        if (selectedPosition >= 0) {
            if (vehicleModelArrayList != null && selectedPosition < vehicleModelArrayList.size())
                return vehicleModelArrayList.get(selectedPosition);
        }
        return null;
    }

    /**
     * Receives the tapped card's _id and its position.
     */
    public interface PaymentGetListListner {
        void selectedItem(String cardId, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentSelectListBinding itemPaymentSelectListBinding;

        public ViewHolder(ItemPaymentSelectListBinding itemPaymentListBinding) {
            super(PaymentSelectListCardsRecyclerAdapter.this.itemPaymentListSelectingBinding.getRoot());
            this.itemPaymentSelectListBinding = itemPaymentListBinding;
        }
    }
}
