/*
 * Shows CancelReasonModel items as a single-choice list, storing the selection on each model's
 * selected flag. Each row's text is its own position number. Tapping that text on an unselected
 * row selects it, unselects any other and refreshes only the changed rows. No listener is told;
 * the caller reads the choice through getSelectedItem.
 */
package com.ixnovik.dtccustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.LayoutReasoncancelRecyclerBinding;
import com.ixnovik.dtccustomer.models.CancelReasonModel;

import java.util.ArrayList;

public class CancelReasonRecyclerViewAdapter extends RecyclerView.Adapter<CancelReasonRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds only the most recently inflated row binding. onBindViewHolder uses each holder's own
     * binding instead.
     */
    LayoutReasoncancelRecyclerBinding layoutReasoncancelRecylerBinding;
    BaseActivity bActivity;

    ArrayList<CancelReasonModel> list = new ArrayList<>();


    public CancelReasonRecyclerViewAdapter(ArrayList<CancelReasonModel> list, BaseActivity baseActivity) {
        this.bActivity = baseActivity;
        this.list = list;


    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutReasoncancelRecylerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.layout_reasoncancel_recycler, parent, false);
        return new ViewHolder(layoutReasoncancelRecylerBinding);


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final int pos = holder.getAbsoluteAdapterPosition();
        // The text is the row index, so the third row shows "2".
        holder.layoutCancelReasonRecylerBinding.cancelReasonName1.setText(String.valueOf(pos));


        holder.layoutCancelReasonRecylerBinding.cancelReasonName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One pass both selects pos and clears any other selected item; a tap on the row
                // already selected changes nothing.
                if (!list.get(pos).isSelected()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == pos) {
                            list.get(pos).setSelected(true);
                            notifyItemChanged(pos);

                        } else if (list.get(i).isSelected()) {
                            list.get(i).setSelected(false);
                            notifyItemChanged(i);

                        }

                    }
                }

            }
        });


        // The highlight goes on the text view itself. Both colors are set because recycled holders
        // keep their old background.
        if (list.get(pos).isSelected()) {
            holder.layoutCancelReasonRecylerBinding.cancelReasonName1.setBackgroundColor(bActivity.getResources().getColor(R.color.light_blue));

        } else {
            holder.layoutCancelReasonRecylerBinding.cancelReasonName1.setBackgroundColor(bActivity.getResources().getColor(R.color.white));
        }
    }


    /**
     * Returns the first selected model, scanning from index 0, or null when the list is null or
     * nothing is selected.
     */
    public CancelReasonModel getSelectedItem() {

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    return list.get(i);
                }
            }
        }


        return null;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutReasoncancelRecyclerBinding layoutCancelReasonRecylerBinding;

        public ViewHolder(LayoutReasoncancelRecyclerBinding binding) {
            super(binding.getRoot());
            layoutCancelReasonRecylerBinding = binding;

        }

    }
}
