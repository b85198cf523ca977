/*
 * Binds a list of trips to history rows that show drop location, date, fare, status and an image
 * for the ride category. It keeps the caller's list itself rather than a copy, so later changes to
 * that list appear once the adapter is notified. Each bind sets every view it touches, so content
 * from a recycled row does not carry over.
 */
package com.ixnovik.dtccustomer.views.trips_history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.LayoutHistoryItemBinding;
import com.ixnovik.dtccustomer.models.TripDetails;

import java.util.ArrayList;

public class MyTripsRecyclerAdapter extends RecyclerView.Adapter<MyTripsRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<TripDetails> tripsArrayList;

    public MyTripsRecyclerAdapter(ArrayList<TripDetails> tripsArrayList, Context context) {
        this.tripsArrayList = tripsArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutHistoryItemBinding layoutHistoryItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_history_item, viewGroup, false);
        return new ViewHolder(layoutHistoryItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // The position indexes tripsArrayList directly; getItemCount returns that list's size,
        // which keeps positions in range.
        TripDetails tripDetails = tripsArrayList.get(position);

        viewHolder.layoutHistoryItemBinding.tvRidePlace.setText(tripDetails.getDropLocation());
        viewHolder.layoutHistoryItemBinding.tvRideDate.setText(tripDetails.getTripDate());
        viewHolder.layoutHistoryItemBinding.tvRidePrice.setText(tripDetails.getTotalFare());
        viewHolder.layoutHistoryItemBinding.tvTripStatus.setText(tripDetails.getTripStatus());

        // The category match is exact and case-sensitive. Any value other than taxi, tesla or limo
        // shows the layout's car image, because holders are reused between rows.
        switch (tripDetails.getRideCategory()) {
            case "taxi":
                viewHolder.layoutHistoryItemBinding.ivRide.setImageResource(R.drawable.dtc_taxi);
                break;
            case "tesla":
                viewHolder.layoutHistoryItemBinding.ivRide.setImageResource(R.drawable.dtc_tesla);
                break;
            case "limo":
                viewHolder.layoutHistoryItemBinding.ivRide.setImageResource(R.drawable.dtc_limo);
                break;
            default:
                viewHolder.layoutHistoryItemBinding.ivRide.setImageResource(R.drawable.car);
                break;
        }
        // Status is compared ignoring case, so Completed and COMPLETED also hide the cancel
        // button. Both branches set visibility because a holder can move from a completed row to
        // an open one.
        if (tripDetails.getTripStatus().equalsIgnoreCase("completed")){
            viewHolder.layoutHistoryItemBinding.btnCancelRide.setVisibility(View.GONE);
        }else {
            viewHolder.layoutHistoryItemBinding.btnCancelRide.setVisibility(View.VISIBLE);
        }

        viewHolder.layoutHistoryItemBinding.btnCancelRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return tripsArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutHistoryItemBinding layoutHistoryItemBinding;

        public ViewHolder(LayoutHistoryItemBinding layoutHistoryItemBinding) {
            super(layoutHistoryItemBinding.getRoot());
            this.layoutHistoryItemBinding = layoutHistoryItemBinding;
        }
    }
}
