/*
 * Shows a bill breakdown as rows that pair a heading from the key list with a formatted value from
 * the value list at the same index. The row count comes from the key list alone, so whenever the
 * value list is non-empty it must hold at least as many entries as the key list. Each value is
 * routed by its content. A distance goes to the distance view. Anything else becomes an amount
 * whose currency code is coloured through Html.fromHtml, and the code is appended when it is
 * missing.
 */
package com.ixnovik.dtccustomer.adapter.coverpage01;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemBillSplitUpBinding;

import java.util.ArrayList;
import java.util.List;

public class BillSplitUpAdapter extends RecyclerView.Adapter<BillSplitUpAdapter.ViewHolder> {

    /**
     * Only keyArrayList starts with an empty list. The constructor then replaces both fields with
     * the caller's own list references.
     */
    private List<String> valueArrayList, keyArrayList = new ArrayList<>();
    ItemBillSplitUpBinding itemBillSplitUpBinding;
    Context context;

    public BillSplitUpAdapter(Activity context, List<String> keyArrayList,  List<String> valueArrayList) {
        this.context = context;
        this.keyArrayList = keyArrayList;
        this.valueArrayList = valueArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This field is overwritten on every inflate, so it only refers to the newest row. Binding
        // goes through the holder's own copy instead.
        itemBillSplitUpBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bill_split_up, parent, false);
        return new ViewHolder(itemBillSplitUpBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int positionS) {
        // The distance view is hidden first because a recycled row may still show it from an
        // earlier Km value; only the Km branch turns it back on.
        holder.itemBillSplitUpBinding.tvKm.setVisibility(View.GONE);
        if(keyArrayList != null && !keyArrayList.isEmpty()) {
            holder.itemBillSplitUpBinding.tvHeadings.setText(keyArrayList.get(positionS));
        }
        if( valueArrayList != null && !valueArrayList.isEmpty()) {
            // A value containing "Km" goes to the distance view only, with the unit highlighted.
            // tvAmount is cleared for such a row.
            if(valueArrayList.get(positionS).contains("Km")) {
                holder.itemBillSplitUpBinding.tvAmount.setText("");
                holder.itemBillSplitUpBinding.tvKm.setVisibility(View.VISIBLE);
                holder.itemBillSplitUpBinding.tvKm.setText(Html.fromHtml(valueArrayList.get(positionS).replace("Km", "<font color='#E97F7F'>KM</font>")));
            }else if(valueArrayList.get(positionS).contains("AED")) {
                holder.itemBillSplitUpBinding.tvAmount.setText(Html.fromHtml(valueArrayList.get(positionS).replace("AED", "<font color='#E97F7F'>AED</font>")));
            } else {
                // A bare number such as "25.50" becomes "25.50 AED" before the code is coloured,
                // so every non-distance row ends with the currency.
                String s = valueArrayList.get(positionS) + " " + "AED";
                holder.itemBillSplitUpBinding.tvAmount.setText(Html.fromHtml(s.replace("AED", "<font color='#E97F7F'>AED</font>")));
            }
        }
    }

    @Override
    public int getItemCount() {
        return keyArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBillSplitUpBinding itemBillSplitUpBinding;

        public ViewHolder(@NonNull ItemBillSplitUpBinding itemView) {
            super(itemView.getRoot());
            this.itemBillSplitUpBinding = itemView;
        }
    }
}
