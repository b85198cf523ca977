/*
 * Shows a list of zone inner locations, each row with a name and a sub-name, and hands the tapped
 * location to a listener given at construction. onCreateViewHolder inflates a data-binding row and
 * wraps it in the nested holder. onBindViewHolder fills that row from the list entry at the
 * holder's absolute adapter position and attaches the click handler. The adapter keeps the
 * caller's list object itself, so getItemCount follows changes the caller makes to it, but rows
 * only redraw after a notify call.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemPoizoneSearchBinding;
import com.ixnovik.dtccustomer.models.PoiZoneInnerLocations;

import java.util.ArrayList;

public class PickupDropPoiZoneSearchAdapter extends RecyclerView.Adapter<PickupDropPoiZoneSearchAdapter.PickupDropPoiZoneSearchViewHolder> {
    public class PickupDropPoiZoneSearchViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the row's text views and container straight from the
         * generated binding.
         */
        private final ItemPoizoneSearchBinding itemPoizoneSearchBinding;

        PickupDropPoiZoneSearchViewHolder(ItemPoizoneSearchBinding itemPoizoneSearchBinding) {
            super(itemPoizoneSearchBinding.getRoot());
            this.itemPoizoneSearchBinding = itemPoizoneSearchBinding;
        }
    }
    /**
     * The empty list is replaced by the constructor argument, so the list passed in must not be
     * null or getItemCount throws.
     */
    ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations = new ArrayList<>();
    PoiSearchAdapterListner poiSearchAdapterListner;
    public PickupDropPoiZoneSearchAdapter(ArrayList<PoiZoneInnerLocations> poiZoneInnerLocations, PoiSearchAdapterListner poiSearchAdapterListner){
        this.poiZoneInnerLocations = poiZoneInnerLocations;
        this.poiSearchAdapterListner = poiSearchAdapterListner;
    }
    @NonNull
    @Override
    public PickupDropPoiZoneSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemPoizoneSearchBinding itemPoizoneSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_poizone_search, parent, false);
        return new PickupDropPoiZoneSearchViewHolder(itemPoizoneSearchBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PickupDropPoiZoneSearchViewHolder holder, int position1) {
        // The index comes from the holder, and the position1 parameter is not read; the click
        // listener below captures this value when the row is bound.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemPoizoneSearchBinding.tvFlagPoiSerch.setText(poiZoneInnerLocations.get(holder.getAbsoluteAdapterPosition()).getName());
        holder.itemPoizoneSearchBinding.tvFlagPoiSerchSub.setText(poiZoneInnerLocations.get(holder.getAbsoluteAdapterPosition()).getSubName());
        holder.itemPoizoneSearchBinding.clPoiSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the model object found at the captured index when the
                // click happens, not the index.
                poiSearchAdapterListner.selected(poiZoneInnerLocations.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Bind positions run from 0 to size minus 1, so an empty list shows no rows and never
        // calls onBindViewHolder.
        return poiZoneInnerLocations.size();
    }

    /**
     * Implemented by the screen that hosts the list, to react to the chosen location.
     */
    public interface  PoiSearchAdapterListner{
        void selected(PoiZoneInnerLocations poiPointsModel);
    }
}
