/*
 * Shows each string of a list as one row, set as the text of the single text view in the
 * sanad_info_points layout.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.SanadInfoPointsBinding;

import java.util.ArrayList;
import java.util.List;

public class SanadKeyPointsAdapter extends RecyclerView.Adapter<SanadKeyPointsAdapter.ViewHolder> {
    Context context;
    List<String> regKeyPoints= new ArrayList<>();


    public SanadKeyPointsAdapter(Context context, List<String> sanadBenefitArrayList) {
        this.context = context;
        // Stores the caller's list itself, not a copy, in place of the empty default, so later
        // changes to it show after a notify; a null list makes getItemCount throw.
        this.regKeyPoints = sanadBenefitArrayList;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SanadInfoPointsBinding sanadInfoPointsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sanad_info_points, parent, false);
        return new ViewHolder(sanadInfoPointsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row n shows the nth string of the stored list.
        holder.sanadInfoPointsBinding.sanadPoints.setText(regKeyPoints.get(position));
    }

    @Override
    public int getItemCount() {
        return regKeyPoints.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final SanadInfoPointsBinding sanadInfoPointsBinding;
        public ViewHolder(@NonNull SanadInfoPointsBinding sanadInfoPointsBinding) {
            super(sanadInfoPointsBinding.getRoot());
            this.sanadInfoPointsBinding = sanadInfoPointsBinding;
        }
    }
}
