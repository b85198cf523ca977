/*
 * Shows customer comments in a RecyclerView, one data-bound row per CustomerCommentModel with only
 * its comments text filled in. The list passed in is kept by reference, and each bind reads the
 * model at the holder's absolute position.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemCustomerCommentBinding;
import com.ixnovik.dtccustomer.models.CustomerCommentModel;

import java.util.ArrayList;

public class CustomerCommentAdapter extends RecyclerView.Adapter<CustomerCommentAdapter.ViewHolder> {
    ArrayList<CustomerCommentModel> customerCommentArrayList = new ArrayList<>();
    /**
     * Points at the most recently inflated binding only; binding goes through each holder's own
     * field, so rows never use this one.
     */
    ItemCustomerCommentBinding itemCustomerCommentBinding;

    public CustomerCommentAdapter(ArrayList<CustomerCommentModel> customerCommentArrayList) {
        this.customerCommentArrayList = customerCommentArrayList;
    }

    @Override
    public CustomerCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemCustomerCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_customer_comment, parent, false);
        return new CustomerCommentAdapter.ViewHolder(itemCustomerCommentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerCommentAdapter.ViewHolder holder, int pos) {
        // If the holder is unbound this is NO_POSITION (-1) and get throws, since no catch
        // surrounds this method.
        int position = holder.getAbsoluteAdapterPosition();
        CustomerCommentModel customerCommentModel = customerCommentArrayList.get(position);
        holder.itemCustomerCommentBinding.comments.setText(customerCommentModel.getComments());
    }

    @Override
    public int getItemCount() {
        return customerCommentArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each recycled holder writes into its own row's views.
         */
        private final ItemCustomerCommentBinding itemCustomerCommentBinding;

        public ViewHolder(ItemCustomerCommentBinding itemCustomerCommentBinding) {
            super(itemCustomerCommentBinding.getRoot());
            this.itemCustomerCommentBinding = itemCustomerCommentBinding;
        }
    }
}
