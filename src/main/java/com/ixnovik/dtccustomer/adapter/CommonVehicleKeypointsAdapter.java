/*
 * Shows a list of strings in a RecyclerView as one text row each, inflating every row from a
 * data-binding layout and writing the string at the holder's position into its text view. The
 * caller's list is kept by reference, so the row count always follows its current size.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemCommonTextAdapterBinding;

import java.util.ArrayList;

public class CommonVehicleKeypointsAdapter extends RecyclerView.Adapter<CommonVehicleKeypointsAdapter.ViewHolder> {
    ArrayList<String> stringArrayList = new ArrayList<>();

    /**
     * Replaces the empty default list with the caller's list; it must not be null, as getItemCount
     * calls size on it.
     */
    public CommonVehicleKeypointsAdapter(ArrayList<String> stringArrayList) {
        this.stringArrayList = stringArrayList;
    }

    @Override
    public CommonVehicleKeypointsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommonTextAdapterBinding itemCommonTextAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_common_text_adapter, parent, false);
        return new ViewHolder(itemCommonTextAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVehicleKeypointsAdapter.ViewHolder holder, int pos) {
        try {
            // Uses the holder's absolute position rather than pos; if that is NO_POSITION (-1),
            // get throws and the catch only logs it, leaving the row's old text.
            int position = holder.getAbsoluteAdapterPosition();
            holder.itemCommonTextAdapterBinding.tvCommonText.setText(stringArrayList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCommonTextAdapterBinding itemCommonTextAdapterBinding;
        public ViewHolder(ItemCommonTextAdapterBinding itemCommonTextAdapterBinding) {
            super(itemCommonTextAdapterBinding.getRoot());
            this.itemCommonTextAdapterBinding = itemCommonTextAdapterBinding;
        }
    }

}
