/*
 * Shows a list of strings, one per row, each set as the text of the single text view in the
 * item_sanad_card_benefits layout.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemSanadCardBenefitsBinding;

import java.util.ArrayList;
import java.util.List;

public class SanadBenefitsAdapter extends RecyclerView.Adapter<SanadBenefitsAdapter.ViewHolder> {
    Context context;
    List<String> regKeyPoints = new ArrayList<>();

    public SanadBenefitsAdapter(Context context, List<String> sanadBenefitArrayList) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, in place of the empty default. Later changes
        // to that list show once the adapter is notified, and a null list makes getItemCount
        // throw.
        this.regKeyPoints = sanadBenefitArrayList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSanadCardBenefitsBinding itemSanadCardBenefitsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sanad_card_benefits, parent, false);
        return new ViewHolder(itemSanadCardBenefitsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to size minus 1, so row n shows the nth string.
        holder.itemSanadCardBenefitsBinding.txtBenefits.setText(regKeyPoints.get(position));
    }

    @Override
    public int getItemCount() {
        return regKeyPoints.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemSanadCardBenefitsBinding itemSanadCardBenefitsBinding;
        public ViewHolder(@NonNull ItemSanadCardBenefitsBinding itemSanadCardBenefitsBinding) {
            super(itemSanadCardBenefitsBinding.getRoot());
            this.itemSanadCardBenefitsBinding = itemSanadCardBenefitsBinding;
        }
    }
}
