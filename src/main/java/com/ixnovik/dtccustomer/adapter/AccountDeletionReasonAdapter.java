/*
 * Shows account-deletion reason strings as a single-choice list, highlights the chosen row and
 * reports each choice to AccountDeletionReasonsListner. The choice is tracked by index in
 * selectedPosition, which starts at 0. The constructor reports item 0 at once, so a non-empty list
 * has a default before any tap. A tap updates the index, calls the listener, then rebinds every
 * row.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemCancelReasonBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class AccountDeletionReasonAdapter extends RecyclerView.Adapter<AccountDeletionReasonAdapter.ViewHolder> {




    ArrayList<String> accountdeletionReasons = new ArrayList<>();
    BaseActivity baseActivity;
    /**
     * Index of the highlighted row; it starts at the first reason, matching the callback made in
     * the constructor.
     */
    int selectedPosition = 0;

    AccountDeletionReasonsListner accountDeletionReasonsListner;

    public AccountDeletionReasonAdapter(ArrayList<String> accountdeletionReasons, BaseActivity baseActivity, AccountDeletionReasonsListner accountDeletionReasonsListner) {
        this.accountdeletionReasons = accountdeletionReasons;
        this.baseActivity = baseActivity;
        this.accountDeletionReasonsListner = accountDeletionReasonsListner;

        // On an empty list get(0) throws; the exception is caught and printed, so no default
        // reason is reported.
        try {
            this.accountDeletionReasonsListner.selectedReason(this.accountdeletionReasons.get(0));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCancelReasonBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_cancel_reason, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The click listener closes over this pos, read at bind time rather than at click time.
        final int pos = holder.getAbsoluteAdapterPosition();
        try {

            holder.itemCancelReasonBinding.cancelReasonName1.setText(accountdeletionReasons.get(pos));
            // Both colors are set on each bind because a recycled holder keeps its previous
            // background.
            if (selectedPosition == pos) {
                holder.itemCancelReasonBinding.cancelReasonWrapper.setBackgroundColor(baseActivity.getResources().getColor(R.color.light_blue));
            } else {
                holder.itemCancelReasonBinding.cancelReasonWrapper.setBackgroundColor(baseActivity.getResources().getColor(R.color.white));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = pos;
                    accountDeletionReasonsListner.selectedReason(accountdeletionReasons.get(pos));
                    // Rebinding every row clears the old highlight, since only the new index is
                    // kept.
                    notifyDataSetChanged();
                }
            });

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here; other exceptions from binding propagate.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return accountdeletionReasons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCancelReasonBinding itemCancelReasonBinding;

        public ViewHolder(ItemCancelReasonBinding binding) {
            super(binding.getRoot());
            itemCancelReasonBinding = binding;

        }
    }


    /**
     * Receives the chosen reason's text once from the constructor and again on every tap,
     * including taps on the row already selected.
     */
    public interface AccountDeletionReasonsListner {
        void selectedReason(String name);
    }
}
