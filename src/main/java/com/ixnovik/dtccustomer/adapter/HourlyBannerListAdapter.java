/*
 * Shows a list of plain strings, one per row of item_hourly_bannerlist, by setting each row's txt
 * text; a null list shows no rows and there is no click handling.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHourlyBannerlistBinding;

import java.util.ArrayList;

public class HourlyBannerListAdapter extends RecyclerView.Adapter<HourlyBannerListAdapter.ViewHolder> {

    /**
     * Held by reference; later changes appear only after the adapter is notified.
     */
    ArrayList<String> list;
    private final BaseActivity activity;
    ItemHourlyBannerlistBinding itemHourlyBannerlistBinding;

    public HourlyBannerListAdapter(ArrayList<String> list, BaseActivity activity) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemHourlyBannerlistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hourly_bannerlist, parent, false);
        return new ViewHolder(itemHourlyBannerlistBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Indexes the list with the holder's absolute position instead of the passed one.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        holder.itemHourlyBannerlistBinding.txt.setText(list.get(absoluteAdapterPosition));
    }


    /**
     * Keeps the row's binding so binding can set txt directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHourlyBannerlistBinding itemHourlyBannerlistBinding;

        public ViewHolder(@NonNull ItemHourlyBannerlistBinding itemView) {
            super(itemView.getRoot());
            this.itemHourlyBannerlistBinding = itemView;

        }
    }
}
