/*
 * Shows order details as rows of label and value text in a RecyclerView, reading two parallel
 * lists where index i of the keys pairs with index i of the values. onCreateViewHolder inflates a
 * row and stores its binding in a shared field that the ViewHolder constructor reads, so the two
 * must run in that order. onBindViewHolder then fills the holder's own binding. Values are styled
 * so a distance unit or currency shows in a red tint, and any failure is logged instead of
 * crashing the list.
 */
package com.ixnovik.dtccustomer.adapter.google_map;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemOrderInfoBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.ViewHolder> {
    List<String> orderInfoKey = new ArrayList<>();
    List<String> orderInfoValue;
    /**
     * Holds the most recently inflated row binding; the ViewHolder constructor takes its root view
     * from here.
     */
    ItemOrderInfoBinding itemOrderInfoBinding;
    Context context;


    public OrderInfoAdapter(List<String> orderInfoKey, List<String> orderInfoValue,Context context) {
        this.context=context;
        this.orderInfoKey = orderInfoKey;
        this.orderInfoValue = orderInfoValue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemOrderInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_info, parent, false);
        return new ViewHolder(itemOrderInfoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bind into the row being shown, not the last inflated one
        ItemOrderInfoBinding itemOrderInfoBinding = holder.itemOrderInfoBinding;
        try {
            if (orderInfoKey == null || orderInfoKey.isEmpty())
                return;

            // Null or empty entries are skipped, leaving whatever text the row view already holds.
            if (orderInfoKey.get(position) != null && !orderInfoKey.get(position).isEmpty())
                itemOrderInfoBinding.tvItemOrderInoKey.setText(orderInfoKey.get(position));

            if (orderInfoValue.get(position) != null && !orderInfoValue.get(position).isEmpty()) {
                try {
                    // Worked cases: "12 Km" shows "12 KM" with KM tinted; "50 AED" gets AED
                    // tinted; a bare "50" falls through to become "50 AED". The Km check wins if
                    // both appear.
                    if (orderInfoValue.get(position).contains("Km")) {
                        String s = orderInfoValue.get(position);
                        itemOrderInfoBinding.tvItemOrderInoValue.setText(Html.fromHtml(s.replace("Km", "<font color='#E97F7F'>KM</font>")));
                        return;
                    }if (orderInfoValue.get(position).contains("AED")) {
                        String s = orderInfoValue.get(position);
                        itemOrderInfoBinding.tvItemOrderInoValue.setText(Html.fromHtml(s.replace("AED", "<font color='#E97F7F'>AED</font>")));
                        return;
                    }

                    String s = orderInfoValue.get(position) + " AED";
                    itemOrderInfoBinding.tvItemOrderInoValue.setText(Html.fromHtml(s.replace("AED", "<font color='#E97F7F'>AED</font>")));

                }catch (Exception e){
                    // If HTML styling fails, the raw value is shown without styling.
                    itemOrderInfoBinding.tvItemOrderInoValue.setText(orderInfoValue.get(position));
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            // Also catches a values list that is null or shorter than the keys list, leaving that
            // row unbound.
            GeneralUtils.print1StackTrace(e);
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the keys list alone, so the values list must be at least as long.
        return orderInfoKey.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        // binding object for row layout
        private final ItemOrderInfoBinding itemOrderInfoBinding;

        public ViewHolder(ItemOrderInfoBinding itemOrderInfoBinding) {
            // Takes the root from the adapter's shared binding rather than the parameter; both are
            // the same object because onCreateViewHolder assigns the field just before calling
            // this.
            super(OrderInfoAdapter.this.itemOrderInfoBinding.getRoot());
            this.itemOrderInfoBinding = itemOrderInfoBinding;
        }
    }
}
