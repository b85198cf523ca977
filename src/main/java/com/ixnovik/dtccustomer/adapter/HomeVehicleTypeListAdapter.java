/*
 * Lists vehicle types from item_home_vehicle_types, showing each name and a marker image that is
 * visible only when the model's isSelected() is true. A tap does not change any selection inside
 * the adapter; it reports the tapped position and model through ItemClicked. To move the marker,
 * the caller must update the models' selected flags and refresh the list. Marker visibility comes
 * from isSelected, not from selectedPosition, which is only stored and returned through its getter
 * and setter.
 */
package com.ixnovik.dtccustomer.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemHomeVehicleTypesBinding;
import com.ixnovik.dtccustomer.models.HomeVehicleListModel;

import java.util.ArrayList;

public class HomeVehicleTypeListAdapter extends RecyclerView.Adapter<HomeVehicleTypeListAdapter.ViewHolder> {
    /**
     * Starts at 0 and changes only through setSelectedPosition.
     */
    int selectedPosition = 0;
    ItemHomeVehicleTypesBinding itemVehicleTypeBinding;
    ArrayList<HomeVehicleListModel> list;
    private final BaseActivity activity;
    ItemClicked itemClicked;

    public HomeVehicleTypeListAdapter(ArrayList<HomeVehicleListModel> list, BaseActivity activity) {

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
        itemVehicleTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_vehicle_types, parent, false);
        return new ViewHolder(itemVehicleTypeBinding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        // Read once at bind time and captured by the listener, so a tap reports the row's position
        // as of its last bind.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemHomeVehicleTypesBinding.title.setText(list.get(holder.getAbsoluteAdapterPosition()).getName());
        // INVISIBLE keeps the marker's space so names line up; setting both states resets recycled
        // rows.
        holder.itemHomeVehicleTypesBinding.imageView45.setVisibility(list.get(position).isSelected()?View.VISIBLE:View.INVISIBLE);
        holder.itemHomeVehicleTypesBinding.wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClicked != null) {
                    // Delivers the bound position and the model found at that position when the
                    // tap happens.
                    itemClicked.itemSelected(position, list.get(position));
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; it triggers no redraw, so callers must notify the adapter themselves.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Replaces any earlier listener; null stops callbacks.
     */
    public void setItemClicked(ItemClicked mainActivity) {

        this.itemClicked = mainActivity;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeVehicleTypesBinding itemHomeVehicleTypesBinding;

        public ViewHolder(@NonNull ItemHomeVehicleTypesBinding itemView) {
            super(itemView.getRoot());
            this.itemHomeVehicleTypesBinding = itemView;

        }
    }

    public interface ItemClicked {
        void itemSelected(int pos, HomeVehicleListModel model);
    }
}
