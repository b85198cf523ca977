/*
 * Shows ongoing rides and opens a trip's details on a tap. setup casts the host to
 * TripsHistoryActivity and attaches a touch-based click listener to the recycler. On a tap the
 * matching TripDetails is turned into JSON with Gson, and TripHistoryDetailsActivity is started
 * for a result with request code 2000. Because the host activity starts it, that activity receives
 * the result.
 */
package com.ixnovik.dtccustomer.views.trips_history.fragments;

import android.content.Intent;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentOngoingRidesBinding;
import com.ixnovik.dtccustomer.listener.RecyclerItemClickListener;
import com.ixnovik.dtccustomer.models.TripDetails;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryDetailsActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripsHistoryActivity;
import com.ixnovik.dtccustomer.views.trips_history.adapter.MyTripsRecyclerAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

public class OngoingRidesFragment extends BaseFragment {
    private TripsHistoryActivity tripsHistoryActivity;
    FragmentOngoingRidesBinding fragmentOngoingRidesBinding;
    /**
     * Tap positions index straight into this list, so its order must match the rows the recycler
     * shows.
     */
    private ArrayList<TripDetails> ongoingOrderList = new ArrayList<>();
    private MyTripsRecyclerAdapter tripsRecyclerAdapter;

    @Override
    protected void setup() {
        fragmentOngoingRidesBinding = (FragmentOngoingRidesBinding) viewDataBinding;
        tripsHistoryActivity = (TripsHistoryActivity) getBaseActivity();
        fragmentOngoingRidesBinding.recyclerOngoingOrders.addOnItemTouchListener(new RecyclerItemClickListener(tripsHistoryActivity,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position is the row under the touch and must be a valid index into
                        // ongoingOrderList, or get throws.
                        TripDetails tripDetails = ongoingOrderList.get(position);
                        String tripDataString = new Gson().toJson(tripDetails);
                        Intent intent = new Intent(tripsHistoryActivity, TripHistoryDetailsActivity.class);
                        // The details screen gets the trip as a JSON string under the key
                        // selected_trip, not as a parcelled object.
                        intent.putExtra("selected_trip", tripDataString);
                        // Started through the activity rather than the fragment, so the result for
                        // request code 2000 goes to TripsHistoryActivity.
                        tripsHistoryActivity.startActivityForResult(intent, 2000);
                    }


                }));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ongoing_rides;
    }
}
