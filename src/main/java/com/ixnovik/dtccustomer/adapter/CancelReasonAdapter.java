/*
 * Shows cancel-ride reasons as a single-choice list whose selection lives in each model's selected
 * flag, not in the adapter. Tapping the reason text of an unselected row clears every selected
 * flag and marks that row. It then refreshes only the changed rows and passes the new choice to
 * CancelReasonAdapterListner. getSelectedItem lets the caller read the choice later. The adapter
 * picks no default, so the first selection is whatever the models already carry.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ItemCancelReasonBinding;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {

    ArrayList<CancelRideReasonsV2Model.CancelReasonsV2> cancelReasonModels = new ArrayList<>();
    BaseActivity baseActivity;
    CancelReasonAdapterListner cancelReasonAdapterListner;

    public CancelReasonAdapter(ArrayList<CancelRideReasonsV2Model.CancelReasonsV2> cancelReasonModels, BaseActivity baseActivity, CancelReasonAdapterListner cancelReasonAdapterListner) {
        this.cancelReasonModels = cancelReasonModels;
        this.baseActivity = baseActivity;
        this.cancelReasonAdapterListner = cancelReasonAdapterListner;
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
        // The click handler below closes over this bind-time position.
        final int pos = holder.getAbsoluteAdapterPosition();
        holder.itemCancelReasonBinding.cancelReasonName1.setText(cancelReasonModels.get(pos).getReason());


        // Both colors are set each time because a recycled holder keeps its last background.
        if (cancelReasonModels.get(pos).isSelected()) {
            holder.itemCancelReasonBinding.cancelReasonWrapper.setBackgroundColor(baseActivity.getResources().getColor(R.color.light_blue));
        } else {
            holder.itemCancelReasonBinding.cancelReasonWrapper.setBackgroundColor(baseActivity.getResources().getColor(R.color.white));
        }


        // Only the reason text view responds to taps, not the whole row.
        holder.itemCancelReasonBinding.cancelReasonName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A tap on the row already selected does nothing: the row stays selected and
                    // the listener is not called again.
                    if (!cancelReasonModels.get(pos).isSelected()) {

                        // Clears every set flag, not just the first, so after this tap exactly one
                        // item is selected even if the data arrived with several.
                        for (int i = 0; i < cancelReasonModels.size(); i++) {
                            if (cancelReasonModels.get(i).isSelected()) {
                                cancelReasonModels.get(i).setSelected(false);
                                notifyItemChanged(i);

                            }
                        }

                        cancelReasonModels.get(pos).setSelected(true);
                        notifyItemChanged(pos);


                        // The listener runs after the flags are updated, so getSelectedItem
                        // already returns the new choice inside the callback.
                        cancelReasonAdapterListner.selectedOptionFromReasonsList(cancelReasonModels.get(pos));
                    }
                } catch (Exception e) {
                    // Any exception is printed, and flags changed before it stay changed.
                    GeneralUtils.print1StackTrace(e);
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return cancelReasonModels.size();
    }


    /**
     * Returns the first model with its flag set, scanning from index 0, or null when none is set.
     */
    public CancelRideReasonsV2Model.CancelReasonsV2 getSelectedItem() {

        for (int i = 0; i < cancelReasonModels.size(); i++) {
            if (cancelReasonModels.get(i).isSelected()) {
                return cancelReasonModels.get(i);
            }
        }

        return null;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCancelReasonBinding itemCancelReasonBinding;

        public ViewHolder(ItemCancelReasonBinding binding) {
            super(binding.getRoot());
            itemCancelReasonBinding = binding;

        }

    }


    /**
     * Called once per change of choice with the newly selected model.
     */
    public interface CancelReasonAdapterListner {
        void selectedOptionFromReasonsList(CancelRideReasonsV2Model.CancelReasonsV2 selectedItem);
    }
}
