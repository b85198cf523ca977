/*
 * Shows key-value pairs from SanadCardDetailsModel objects as rows, with the key in one text view
 * and the value in the next, using the item_sanad_details layout.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemSanadDetailsBinding;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadCardDetailsModel;

import java.util.ArrayList;

public class SanadDetailsAdapter extends RecyclerView.Adapter<SanadDetailsAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty default with the caller's list itself. The adapter
     * therefore shows that list's current contents after a notify, and a null argument makes
     * getItemCount throw.
     */
    private ArrayList<SanadCardDetailsModel> sanadDetailsArrayList = new ArrayList<>();

    public SanadDetailsAdapter(Context context, ArrayList<SanadCardDetailsModel> sanadDetailsArrayList) {
        this.context = context;
        this.sanadDetailsArrayList = sanadDetailsArrayList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSanadDetailsBinding itemSanadDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sanad_details, parent, false);
        return new ViewHolder(itemSanadDetailsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetched once per bind and read for both text views: the key goes to txtName1 and the
        // value to txtName2.
        SanadCardDetailsModel sanadCardDetailsModel= sanadDetailsArrayList.get(position);
        holder.itemSanadDetailsBinding.txtName1.setText(sanadCardDetailsModel.getKey());
        holder.itemSanadDetailsBinding.txtName2.setText(sanadCardDetailsModel.getValue());
    }

    @Override
    public int getItemCount() {
        return sanadDetailsArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Created with the holder and reused on every bind of it.
         */
        private final ItemSanadDetailsBinding itemSanadDetailsBinding;
        public ViewHolder(@NonNull ItemSanadDetailsBinding itemSanadDetailsBinding) {
            super(itemSanadDetailsBinding.getRoot());
            this.itemSanadDetailsBinding = itemSanadDetailsBinding;
        }
    }
}
