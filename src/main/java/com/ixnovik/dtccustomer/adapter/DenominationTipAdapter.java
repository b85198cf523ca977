/*
 * Shows tip amounts from a JSONArray as tappable tiles, where an entry equal to "other" in any
 * case becomes a differently styled tile for a custom amount. selectdPosition holds the chosen
 * index as a string, and setPositionOfitem both records it and reports the amount and index to the
 * listener. Tapping a plain tile selects it, or clears the choice if it was already selected;
 * tapping "other" reports a custom amount and marks that tile's index. No code here notifies the
 * adapter, so tiles restyle only when the caller refreshes them.
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemDenominationTipBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class DenominationTipAdapter extends RecyclerView.Adapter<DenominationTipAdapter.ViewHolder> {
    private ItemDenominationTipBinding itemDenominationTipBinding;
    JSONArray jsonArrayTip;
    DenominationAdapterTipListner denominationAdapterTipListner;
    /**
     * otherAmount starts as "" and is set to null after each "other" tap; amount is set only in
     * the constructor, so every later check compares against it.
     */
    String selectdPosition, amount, otherAmount = "";
    BaseActivity activity;

    public DenominationTipAdapter(BaseActivity activity, JSONArray jsonArrayTip, String amount, DenominationAdapterTipListner denominationAdapterTipListner) {
        this.jsonArrayTip = jsonArrayTip;
        this.denominationAdapterTipListner = denominationAdapterTipListner;
        this.activity = activity;
        this.amount = amount;
        // Preselects the tile matching the initial amount, calling the listener during
        // construction; with duplicates, each match is reported and the last one stays selected.
        if (amount != null) {
            for (int i = 0; i < jsonArrayTip.length(); i++) {
                try {
                    // Compares the raw element with equals, so only a string element matches, e.g.
                    // the number 5 does not equal "5".
                    if (jsonArrayTip.get(i).equals(amount)) {
                        setPositionOfitem(i);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    @Override
    public DenominationTipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemDenominationTipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_denomination_tip, parent, false);
        return new DenominationTipAdapter.ViewHolder(itemDenominationTipBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DenominationTipAdapter.ViewHolder holder, int pos) {
        int position = holder.getAbsoluteAdapterPosition();
        try {
            // Resets visibility and text size first because an "other" tile shrinks its text and
            // hides the suffix, and a recycled holder would otherwise keep that style.
            holder.itemDenominationTipBinding.tvTipsDenomAed.setVisibility(View.VISIBLE);
            // The stored size is in pixels from getTextSize, so it is restored with
            // COMPLEX_UNIT_PX.
            holder.itemDenominationTipBinding.tvTipsDenom.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultDenomTextSize);
            // The "other" tile never takes the selected style here, even when its index is
            // selected.
            if (selectdPosition != null && selectdPosition.equals(String.valueOf(position)) && !(jsonArrayTip.getString(position).equalsIgnoreCase("other"))) {
                holder.itemDenominationTipBinding.clTipsItem.setBackgroundResource(R.drawable.tip_denomination_selected);
                holder.itemDenominationTipBinding.ivTipGreenDenomination.setVisibility(View.VISIBLE);
                holder.itemDenominationTipBinding.tvTipsDenom.setTextColor(Color.parseColor("#FFFFFF"));
                holder.itemDenominationTipBinding.tvTipsDenomAed.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.itemDenominationTipBinding.clTipsItem.setBackgroundResource(R.drawable.tip_denomination_bg);
                holder.itemDenominationTipBinding.ivTipGreenDenomination.setVisibility(View.GONE);
                holder.itemDenominationTipBinding.tvTipsDenom.setTextColor(Color.parseColor("#868686"));
                holder.itemDenominationTipBinding.tvTipsDenomAed.setTextColor(Color.parseColor("#868686"));
            }
            try {
                if (amount != null && amount.equals(jsonArrayTip.getString(position))) {

                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if (jsonArrayTip != null && jsonArrayTip.getString(position) != null && !jsonArrayTip.getString(position).isEmpty()) {
                holder.itemDenominationTipBinding.tvTipsDenom.setText(jsonArrayTip.getString(position));
                // Applied after the selection styling, so it overrides the background and text
                // color for "other".
                if (jsonArrayTip.getString(position).equalsIgnoreCase("other")) {
                    holder.itemDenominationTipBinding.clTipsItem.setBackgroundResource(R.drawable.tip_denomination_other);
                    holder.itemDenominationTipBinding.tvTipsDenom.setText(activity.getString(R.string.other));
                    holder.itemDenominationTipBinding.ivTipGreenDenomination.setVisibility(View.GONE);
                    holder.itemDenominationTipBinding.tvTipsDenom.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.itemDenominationTipBinding.tvTipsDenom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    holder.itemDenominationTipBinding.tvTipsDenomAed.setVisibility(View.INVISIBLE);
                }
            }
            holder.itemDenominationTipBinding.clTipsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // For "other", the reported amount comes from checkAmountInOther and is
                        // then reset to null; the tile's index becomes the selection without
                        // calling onClickDenominationTip.
                        if (jsonArrayTip.getString(position).equalsIgnoreCase("other")) {
                            checkAmountInOther(amount);
                            denominationAdapterTipListner.otherTagClicked(otherAmount);
                            otherAmount = null;
                            selectdPosition = String.valueOf(position);
                        } else {
                            // Example with selection "2": tapping index 1 selects and reports it,
                            // tapping index 2 clears the selection and calls clear.
                            if (selectdPosition == null) {
                                setPositionOfitem(position);
                            } else if (position != Integer.parseInt(selectdPosition)) {
                                setPositionOfitem(position);
                            } else {
                                selectdPosition = null;
                                denominationAdapterTipListner.clear();
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets otherAmount to amount only when no element's text equals it, so a listed tip is never
     * sent as a custom amount. With ["5","10","other"], amount "7" gives "7"; amount "10" leaves
     * otherAmount as before, "" on the first tap and null afterwards; a null amount yields null.
     */
    private void checkAmountInOther(String amount) {
        try {
            boolean oldAmount = false;
            for (int i = 0; i < jsonArrayTip.length(); i++) {
                // Uses toString, unlike the constructor, so a numeric element 10 matches "10".
                if (jsonArrayTip.get(i).toString().equals(amount)) {
                    oldAmount = true;
                }
            }
            if (!oldAmount) {
                otherAmount = amount;
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Records the index before calling the listener, so the selection holds even if getString or
     * the listener throws.
     */
    private void setPositionOfitem(int position) {
        try {
            selectdPosition = String.valueOf(position);
            denominationAdapterTipListner.onClickDenominationTip(jsonArrayTip.getString(position), String.valueOf(position));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return jsonArrayTip.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDenominationTipBinding itemDenominationTipBinding;
        /**
         * Text size in pixels, read when the holder is created from a freshly inflated layout,
         * before any "other" styling changes it.
         */
        private final float defaultDenomTextSize;

        public ViewHolder(ItemDenominationTipBinding itemDenominationTipBinding) {
            super(itemDenominationTipBinding.getRoot());
            this.itemDenominationTipBinding = itemDenominationTipBinding;
            this.defaultDenomTextSize = itemDenominationTipBinding.tvTipsDenom.getTextSize();
        }
    }

    /**
     * onClickDenominationTip gets the tip text and index; otherTagClicked gets the custom amount,
     * possibly "" or null; clear follows deselecting a tile.
     */
    public interface DenominationAdapterTipListner {
        void onClickDenominationTip(String amount, String position);

        void otherTagClicked(String amount);

        void clear();
    }
}
