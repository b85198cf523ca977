/*
 * Binds the canceled-trips layout and passes its binding and the host activity to a new
 * TripHistoryCancelViewModel. The view model is not stored; the fragment keeps only the cast
 * binding.
 */
package com.ixnovik.dtccustomer.views.trips_history.fragments;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentCanceledTripHistoryBinding;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryCancelViewModel;

public class CanceledTripHistoryFragment extends BaseFragment {
    FragmentCanceledTripHistoryBinding fragmentCanceledTripHistoryBinding;

    @Override
    protected void setup() {
        // The cast only works if viewDataBinding was inflated from the layout that getLayoutResId
        // returns; any other binding type throws ClassCastException here.
        fragmentCanceledTripHistoryBinding = (FragmentCanceledTripHistoryBinding)  viewDataBinding;
        new TripHistoryCancelViewModel(getBaseActivity(), fragmentCanceledTripHistoryBinding);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_canceled_trip_history;
    }
}
