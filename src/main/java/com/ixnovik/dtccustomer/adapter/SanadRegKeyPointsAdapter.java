/*
 * Shows each string of a list as one row, set as the text of the single text view in the
 * item_sanad_reg_key_points layout.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemSanadRegKeyPointsBinding;

import java.util.ArrayList;
import java.util.List;

public class SanadRegKeyPointsAdapter extends RecyclerView.Adapter<SanadRegKeyPointsAdapter.ViewHolder> {
    Context context;
    List<String> regKeyPoints = new ArrayList<>();

    public SanadRegKeyPointsAdapter(Context context, List<String> sanadRegKeyPointsArrayList) {
        this.context = context;
        // The caller's list itself replaces the empty default, with no copy made, so later edits
        // to it show once the adapter is notified; passing null makes getItemCount throw.
        this.regKeyPoints = sanadRegKeyPointsArrayList;
    }

    @NonNull
    @Override
    public SanadRegKeyPointsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSanadRegKeyPointsBinding itemSanadRegKeyPointsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sanad_reg_key_points, parent, false);
        return new ViewHolder(itemSanadRegKeyPointsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SanadRegKeyPointsAdapter.ViewHolder holder, int position) {
        // Position comes from RecyclerView, from 0 to size minus 1, and picks the matching string.
        holder.itemSanadRegKeyPointsBinding.txtKeyPoints.setText(regKeyPoints.get(position));
    }

    @Override
    public int getItemCount() {
        return regKeyPoints.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ItemSanadRegKeyPointsBinding itemSanadRegKeyPointsBinding;

        public ViewHolder(@NonNull ItemSanadRegKeyPointsBinding itemSanadRegKeyPointsBinding) {
            super(itemSanadRegKeyPointsBinding.getRoot());
            this.itemSanadRegKeyPointsBinding = itemSanadRegKeyPointsBinding;
        }
    }
}
