/*
 * Renders recent pickup places, writing each place's location into both text views of a row. Taps
 * on the row or on its add button reach the caller's listener as the PickUp object. Whether the
 * add button appears is fixed for the adapter's lifetime by showAdd. Text switches to right
 * alignment when the stored language preference reads Arabic.
 */
package com.ixnovik.dtccustomer.adapter.coverpage01;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemRecentPlacesBinding;
import com.ixnovik.dtccustomer.models.recent_places.PickUp;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.List;

public class RecentPlaceAdapter extends RecyclerView.Adapter<RecentPlaceAdapter.ViewHolder> {

    List<PickUp> recentModelArrayList;
    itemClickedListner itemClickedListner;
    Context context;
    /**
     * Set once in the constructor and applied to every row alike.
     */
    boolean showAdd;

    public RecentPlaceAdapter(Context context, List<PickUp> recentModelArrayList,
                              boolean showAdd, itemClickedListner itemClickedListner) {
        this.recentModelArrayList = recentModelArrayList;
        this.context = context;
        this.showAdd = showAdd;
        this.itemClickedListner = itemClickedListner;
    }

    ItemRecentPlacesBinding itemRecentPlacesBinding;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemRecentPlacesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recent_places, parent, false);
        return new ViewHolder(itemRecentPlacesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int positionNew) {
        int position = holder.getAbsoluteAdapterPosition();

        // This only ever makes the button visible. When showAdd is false, the button keeps the
        // visibility the layout gives it.
        if (showAdd) holder.itemRecentPlacesBinding.btnAdd.setVisibility(View.VISIBLE);

        // Both views receive the same location string, so getLocation is the only PickUp field
        // shown.
        holder.itemRecentPlacesBinding.txtHome.setText(recentModelArrayList.get(position).getLocation());
        holder.itemRecentPlacesBinding.txtWork.setText(recentModelArrayList.get(position).getLocation());

        holder.itemRecentPlacesBinding.btnAdd.setOnClickListener(view -> {
            itemClickedListner.addButtonClicked(recentModelArrayList.get(position));
        });

        holder.itemRecentPlacesBinding.clItemRecent.setOnClickListener(view -> {
            itemClickedListner.locationSelected(recentModelArrayList.get(position));
        });

        try {
            // A new PreferenceHandler is created on every bind. When no language is stored, the
            // default "English" leaves alignment untouched.
            PreferenceHandler pref5 = new PreferenceHandler(2);
            String langFrom = pref5.readString(context, "selected_language", "English");
            // The comparison ignores case, so "arabic" also matches. Nothing here resets alignment
            // for other languages.
            if (langFrom.equalsIgnoreCase("Arabic")) {
                holder.itemRecentPlacesBinding.txtHome.setGravity(Gravity.RIGHT);
                holder.itemRecentPlacesBinding.txtWork.setGravity(Gravity.RIGHT);
            }
        } catch (Exception ignored) { }

    }

    @Override
    public int getItemCount() {
        return recentModelArrayList.size();
    }

    /**
     * One callback is for the add button and one for the row itself. Both receive the PickUp at
     * the position captured during binding.
     */
    public interface itemClickedListner {
        void addButtonClicked(PickUp pickUp);
        void locationSelected(PickUp pickUp);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentPlacesBinding itemRecentPlacesBinding;

        public ViewHolder(@NonNull ItemRecentPlacesBinding itemView) {
            super(itemView.getRoot());
            this.itemRecentPlacesBinding = itemView;
        }
    }
}
