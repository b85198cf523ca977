/*
 * Turns a receipt, received as a Gson-parsed map from label to text, into a list of two-column
 * rows. The constructor flattens the map once into name/value pairs in the map's iteration order.
 * For LinkedTreeMap that is insertion order, so the rows follow the order of the JSON keys.
 * onBindViewHolder fills each row and colours a distance or currency unit in the value red.
 */
package com.ixnovik.dtccustomer.views.trips_history.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemCustomerRecieptBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Map;

public class CustomerRecieptadapter extends RecyclerView.Adapter<CustomerRecieptadapter.ViewHolder> {

    private final Context context;
    ArrayList<RecyclerElements> list;

    /**
     * A null receipt leaves the list empty, so the adapter shows zero rows. The list is never
     * null, which getItemCount relies on.
     */
    public CustomerRecieptadapter(Context context, Object reciept) {
        this.list = new ArrayList<>();
        LinkedTreeMap<String, String> receiptMap = (LinkedTreeMap<String, String>) reciept;
        if (reciept != null && receiptMap.entrySet() != null) {
            for (Map.Entry<String, String> entry : receiptMap.entrySet()) {
                RecyclerElements elements = new RecyclerElements();
                elements.setName(entry.getKey());
                elements.setValue(entry.getValue());
                list.add(elements);
            }
        }
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCustomerRecieptBinding itemCustomerRecieptBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_customer_reciept, viewGroup, false);
        return new ViewHolder(itemCustomerRecieptBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        try {
            if (list != null && !list.isEmpty()) {
                // Null or empty fields are set to blank explicitly, because a recycled holder
                // would otherwise keep the previous row's text.
                if (list.get(position).getName() != null && !list.get(position).getName().isEmpty()) {
                    viewHolder.itemCustomerRecieptBinding.tvKeyReciept.setText(list.get(position).getName());
                } else {
                    viewHolder.itemCustomerRecieptBinding.tvKeyReciept.setText("");
                }
                if (list.get(position).getValue() != null && !list.get(position).getValue().isEmpty()) {
                    // Only the first matching unit is styled: "12.5 Km" shows as 12.5 followed by
                    // a red KM, and a value holding both Km and AED only gets KM coloured. The
                    // text passes through Html.fromHtml, so any markup characters in the value are
                    // rendered as HTML.
                    try {
                        // Highlight the unit in red
                        if (list.get(position).getValue().contains("Km")) {
                            viewHolder.itemCustomerRecieptBinding.tvValueReciept.setText(Html.fromHtml(list.get(position).getValue().replace("Km", "<font color='#EE0000'>KM</font>")));
                        } else if (list.get(position).getValue().contains("AED")) {
                            viewHolder.itemCustomerRecieptBinding.tvValueReciept.setText(Html.fromHtml(list.get(position).getValue().replace("AED", "<font color='#EE0000'>AED</font>")));
                        } else {
                            viewHolder.itemCustomerRecieptBinding.tvValueReciept.setText(list.get(position).getValue());
                        }
                    }catch (Exception e){
                        // If the HTML path throws, the raw value is shown unstyled rather than
                        // leaving the field stale.
                        viewHolder.itemCustomerRecieptBinding.tvValueReciept.setText(list.get(position).getValue());
                        GeneralUtils.print1StackTrace(e);
                    }
                } else {
                    viewHolder.itemCustomerRecieptBinding.tvValueReciept.setText("");
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCustomerRecieptBinding itemCustomerRecieptBinding;

        public ViewHolder(ItemCustomerRecieptBinding itemCustomerRecieptBinding) {
            super(itemCustomerRecieptBinding.getRoot());
            this.itemCustomerRecieptBinding = itemCustomerRecieptBinding;
        }
    }

    /**
     * One receipt row. Both fields are null when the map holds null entries, and onBindViewHolder
     * shows those as blank.
     */
    class RecyclerElements {
        String name, value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
