/*
 * Lists the message string of each VehicleDynamicMessageModel entry as one text row in a
 * RecyclerView.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemVehicleDynamicBinding;
import com.ixnovik.dtccustomer.models.VehicleDynamicMessageModel;

import java.util.ArrayList;

public class VehicleDynamicMessageAdapter extends RecyclerView.Adapter<VehicleDynamicMessageAdapter.ViewHolder>
{

    private final BaseActivity activity;
    /**
     * Each onCreateViewHolder call overwrites this field, and each row uses the binding held by
     * its own ViewHolder instead.
     */
    ItemVehicleDynamicBinding itemVehicleDynamicBinding;
    ArrayList<VehicleDynamicMessageModel> list = new ArrayList<>();
    public VehicleDynamicMessageAdapter(ArrayList<VehicleDynamicMessageModel> list, BaseActivity activity)
    {
        this.activity =  activity;
        this.list =  list;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so the adapter can be created before data arrives, and
        // onBindViewHolder is not called in that case.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        itemVehicleDynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_vehicle_dynamic, parent, false);

        return new ViewHolder(itemVehicleDynamicBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleDynamicMessageAdapter.ViewHolder holder, int position)
    {

        // This uses the position argument directly. The list reference belongs to the caller, so
        // changes to that list need a notify call before the rows update.
        holder.itemVehicleDynamicBinding.textView51.setText(list.get(position).getMessage());

    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private final ItemVehicleDynamicBinding itemVehicleDynamicBinding;

        public ViewHolder(ItemVehicleDynamicBinding itemVehicleDynamicBinding)
        {
            super(itemVehicleDynamicBinding.getRoot());

            this.itemVehicleDynamicBinding = itemVehicleDynamicBinding;

        }

    }
}
