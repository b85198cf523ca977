/*
 * Inflates each placeholder row through data binding and reports a constant count, so the list
 * always shows the same number of identical rows whatever the data. No state is shared, and only
 * RecyclerView's own create-then-bind cycle drives the calls.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemSuggetionPlaceSkeletonBinding;

/**
 * Placeholder rows for the place search list while its results load: a fixed number of empty
 * suggestion rows, nothing bound.
 */
public class PickupDropSearchSkeletonAdapter extends RecyclerView.Adapter<PickupDropSearchSkeletonAdapter.SkeletonViewHolder> {

    /**
     * getItemCount returns this, so it alone sets how many placeholder rows appear; 4 gives four
     * rows.
     */
    private static final int SKELETON_ROWS = 4;

    public PickupDropSearchSkeletonAdapter() {
    }

    @NonNull
    @Override
    public SkeletonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params resolve against it.
        ItemSuggetionPlaceSkeletonBinding itemSuggetionPlaceSkeletonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_suggetion_place_skeleton, parent, false);
        return new SkeletonViewHolder(itemSuggetionPlaceSkeletonBinding);
    }

    /**
     * Empty because the skeleton layout has no per-position data, so reused holders need no reset.
     */
    @Override
    public void onBindViewHolder(@NonNull SkeletonViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return SKELETON_ROWS;
    }

    public static class SkeletonViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's views reachable through the binding; nothing in the adapter reads it.
         */
        final ItemSuggetionPlaceSkeletonBinding itemSuggetionPlaceSkeletonBinding;

        public SkeletonViewHolder(ItemSuggetionPlaceSkeletonBinding itemSuggetionPlaceSkeletonBinding) {
            super(itemSuggetionPlaceSkeletonBinding.getRoot());
            this.itemSuggetionPlaceSkeletonBinding = itemSuggetionPlaceSkeletonBinding;
        }
    }
}
