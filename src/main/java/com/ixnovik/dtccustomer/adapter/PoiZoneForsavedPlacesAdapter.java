/*
 * Lists saved-place entries, each showing a name and a description, and tints the row background
 * when the entry's in-adapter selection flag is set. Each row passes the tapped entry and its
 * index to the listener given at construction. The selection state lives on the model objects and
 * the adapter only reads it. To move the highlight, the caller changes the flags and then notifies
 * the adapter so the affected rows rebind.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemPoizoneForSavedplacesBinding;
import com.ixnovik.dtccustomer.models.poi_model.CustomerSubZoneExitEntryDatum;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class PoiZoneForsavedPlacesAdapter extends RecyclerView.Adapter<PoiZoneForsavedPlacesAdapter.ViewHolder> {
    ArrayList<CustomerSubZoneExitEntryDatum> pointsFromList = new ArrayList<>();
    ItemPoizoneForSavedplacesBinding itemPoizoneForSavedplacesBinding;
    ItemClickListner itemClickListner;
    public PoiZoneForsavedPlacesAdapter(ArrayList<CustomerSubZoneExitEntryDatum> pointsFromList, ItemClickListner itemClickListner) {
        this.pointsFromList = pointsFromList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemPoizoneForSavedplacesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_poizone_for_savedplaces, parent, false);
        return new ViewHolder(itemPoizoneForSavedplacesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        // Captured for the click listener; the position1 parameter is not read.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemPoizoneForSavedplacesBinding.tvPlaceAddress.setText(pointsFromList.get(holder.getAbsoluteAdapterPosition()).getName());
        holder.itemPoizoneForSavedplacesBinding.tvPlaceSubaddress.setText(pointsFromList.get(holder.getAbsoluteAdapterPosition()).getDescrition());
        // If reading the selection flag throws, the exception is only logged and the background
        // keeps whatever this recycled view showed before.
        try{
        if(pointsFromList.get(holder.getAbsoluteAdapterPosition()).isSelectedInAdapter()){
            // Both branches set the background, so a recycled row never carries the previous
            // item's highlight into a new item.
            holder.itemPoizoneForSavedplacesBinding.ivBackground.setBackgroundResource(R.color.new_blue_polygon);
        }else{
            holder.itemPoizoneForSavedplacesBinding.ivBackground.setBackgroundResource(R.color.transparent);
        }
        }catch(Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        holder.itemPoizoneForSavedplacesBinding.clItemLocations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports both the entry and its index; tapping the third row sends
                // pointsFromList.get(2) and 2.
                itemClickListner.clickedItem(pointsFromList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pointsFromList.size();
    }

    /**
     * Implemented by the hosting screen, which can use the index to update selection flags and
     * refresh that row.
     */
    public interface  ItemClickListner{
        void clickedItem(CustomerSubZoneExitEntryDatum poiPointsModel, int position);
    }
    /**
     * Holds the row binding so binding code reaches the text views, the background view and the
     * clickable container directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPoizoneForSavedplacesBinding itemPoizoneForSavedplacesBinding;

        public ViewHolder(ItemPoizoneForSavedplacesBinding itemPoizoneForSavedplacesBinding) {
            super(itemPoizoneForSavedplacesBinding.getRoot());
            this.itemPoizoneForSavedplacesBinding = itemPoizoneForSavedplacesBinding;
        }
    }
}
