/*
 * Shows rating reasons as rows whose background marks the selected ones, and reports a tapped
 * row's index to the listener. onCreateViewHolder inflates the row binding. onBindViewHolder sets
 * the title and the background from the model's isSelected flag and attaches the click handler.
 * Selection state lives on the list's models; the listener is expected to change them and refresh
 * the rows.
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
import com.ixnovik.dtccustomer.databinding.ItemInComplimentListBinding;
import com.ixnovik.dtccustomer.models.RatingSelectionModel;

import java.util.List;

public class RateingStarReasonAdapter extends RecyclerView.Adapter<RateingStarReasonAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount and binding always read the caller's current list.
     */
    List<RatingSelectionModel> ratingTitles;
    BaseActivity baseActivity;
    RatingStarListner ratingStarListner;

    public RateingStarReasonAdapter(List<RatingSelectionModel> ratingTitles, BaseActivity baseActivity, RatingStarListner ratingStarListner){
        this.baseActivity = baseActivity;
        this.ratingStarListner = ratingStarListner;
        this.ratingTitles = ratingTitles;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInComplimentListBinding itemInComplimentListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_in_compliment_list, parent, false);
        return new ViewHolder(itemInComplimentListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        // Captured for the click handler; the position1 parameter is not read.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemInComplimentListBinding.tvItemInCompliment.setText(ratingTitles.get(holder.getAbsoluteAdapterPosition()).getTitle());
        // A selected item gets a plain colour background; any other gets the white item drawable.
        // Both branches run, so recycled rows never keep an old state.
        if (ratingTitles.get(holder.getAbsoluteAdapterPosition()).isSelected()) {
            holder.itemInComplimentListBinding.clItemInCompliment.setBackgroundResource(R.color.compliment_reasons);
        } else {
            holder.itemInComplimentListBinding.clItemInCompliment.setBackgroundResource(R.drawable.bg_color_change_white_adapter_item);
        }
        holder.itemInComplimentListBinding.clItemInCompliment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is reported; the listener looks up the model itself.
                ratingStarListner.selection(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the constructor needs a non-null list.
        return ratingTitles.size();
    }
    /**
     * Implemented by the rating screen to toggle the reason at the given index.
     */
    public interface RatingStarListner{
        void selection(int position);
    }
    /**
     * Keeps the row binding so onBindViewHolder can set the title and background directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemInComplimentListBinding itemInComplimentListBinding;
        public ViewHolder(ItemInComplimentListBinding itemInComplimentListBinding) {
            super(itemInComplimentListBinding.getRoot());
            this.itemInComplimentListBinding = itemInComplimentListBinding;
        }
    }
}
