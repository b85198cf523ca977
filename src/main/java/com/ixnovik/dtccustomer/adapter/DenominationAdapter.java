/*
 * Shows wallet top-up amounts as tappable rows, appending " AED" to each string and highlighting
 * the row whose index equals selectdPosition. A tap passes the row's displayed text and index to
 * the listener and records that index. The adapter does not redraw rows itself, so the new
 * highlight appears only after someone notifies it. For example, with ["50","100"] and selection
 * "1", row 1 is highlighted; tapping row 0 sends ("50 AED", "0") and sets the selection to "0".
 */
package com.ixnovik.dtccustomer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemDenominationBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.List;

public class DenominationAdapter extends RecyclerView.Adapter<DenominationAdapter.ViewHolder> {
    /**
     * Amount strings without currency; the row text adds the suffix.
     */
    List<String> stringList;
    DenominationAdapterListner denominationAdapterListner;
    /**
     * Selected row index held as a decimal string, or null for none; any other text makes parseInt
     * throw during bind.
     */
    String selectdPosition;

    public DenominationAdapter(List<String> stringList, String selectdPosition, DenominationAdapterListner denominationAdapterListner) {
        this.stringList = stringList;
        this.denominationAdapterListner = denominationAdapterListner;
        this.selectdPosition=selectdPosition;
    }

    @Override
    public DenominationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDenominationBinding itemDenominationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_denomination, parent, false);
        return new DenominationAdapter.ViewHolder(itemDenominationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DenominationAdapter.ViewHolder holder, int pos) {
        int position = holder.getAbsoluteAdapterPosition();
        try {
            String strAmount = stringList.get(position) + " AED";
            holder.itemDenominationBinding.tvAmountFirstWallet.setText(strAmount);
            // A non-numeric selection throws here, and the outer catch skips the rest of the bind,
            // including setting the click handler.
            if (selectdPosition!=null&&Integer.parseInt(selectdPosition)==position){
                holder.itemDenominationBinding.tvAmountFirstWallet.setBackgroundResource(R.drawable.money_add_money_bg_blue);
                holder.itemDenominationBinding.tvAmountFirstWallet.setTextColor(Color.parseColor("#FFFFFF"));
            }
            else {
                holder.itemDenominationBinding.tvAmountFirstWallet.setBackgroundResource(R.drawable.money_add_money_wallet_bg);
                holder.itemDenominationBinding.tvAmountFirstWallet.setTextColor(Color.parseColor("#303F9F"));
            }
            holder.itemDenominationBinding.tvAmountFirstWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Sends the text as shown, suffix included, so the listener gets "50 AED"
                        // rather than "50".
                        denominationAdapterListner.onClickDenomination(holder.itemDenominationBinding.tvAmountFirstWallet.getText().toString(),String.valueOf(position));
                        // Set after the listener returns; if the listener throws, the recorded
                        // selection stays unchanged.
                        selectdPosition=String.valueOf(position);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDenominationBinding itemDenominationBinding;

        public ViewHolder(ItemDenominationBinding itemDenominationBinding) {
            super(itemDenominationBinding.getRoot());
            this.itemDenominationBinding = itemDenominationBinding;
        }
    }

    public interface DenominationAdapterListner {
        void onClickDenomination(String amount, String position);
    }
}
