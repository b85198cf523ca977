/*
 * Turns a JSON array of objects into RecyclerView rows: each position's object is bound into one
 * inflated row, with its "name" in textView50 and its "value" in tvSeatsCount. A null array shows
 * no rows. A row whose entry cannot be read is logged instead of crashing.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.databinding.ListVehicleDetailsBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One vehicle detail per row: the entry's "name" above its "value".
 */
public class VehicleDetailRecyclerAdapter extends RecyclerView.Adapter<VehicleDetailRecyclerAdapter.ViewHolder>
{

    private final BaseActivity activity;
    private final JSONArray list;

    public VehicleDetailRecyclerAdapter(JSONArray list, BaseActivity activity)
    {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount()
    {
        // A null array counts as zero rows, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.length();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ListVehicleDetailsBinding listVehicleDetailsBinding = ListVehicleDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(listVehicleDetailsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        try {
            // If this entry is not a JSON object, the exception skips both setText calls, so a
            // recycled holder keeps its previous row's text; optString gives "" for an absent key.
            JSONObject item = list.getJSONObject(position);
            holder.listVehicleDetailsBinding.textView50.setText(item.optString("name"));
            holder.listVehicleDetailsBinding.tvSeatsCount.setText(item.optString("value"));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private final ListVehicleDetailsBinding listVehicleDetailsBinding;

        public ViewHolder(ListVehicleDetailsBinding listVehicleDetailsBinding)
        {
            super(listVehicleDetailsBinding.getRoot());

            this.listVehicleDetailsBinding = listVehicleDetailsBinding;
        }

    }
}
