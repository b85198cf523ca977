/*
 * Shows the ride-selection step with a horizontal list of rides. Its close, back and continue
 * controls forward to the listener given through getInstance. MTStatusFragment handles close by
 * returning to trip info and back by returning to booking.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RideInfoMultipleTripAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentTripRideInfoBinding;

public class MT03SelectRideInfoFragment extends BaseFragment {
    FragmentTripRideInfoBinding fragmentTripRideInfoBinding;
    SelectRideInfoListener selectRideInfoListener;

    @Override
    protected void setup() {
        // Must run first; initRecyclerView and every click handler below read this binding.
        fragmentTripRideInfoBinding = (FragmentTripRideInfoBinding) viewDataBinding;
        initRecyclerView();
        // The close icon reports close(), which MTStatusFragment answers by rebuilding the
        // trip-info step.
        fragmentTripRideInfoBinding.ivRideDetailsInfoRcClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectRideInfoListener != null){
                    selectRideInfoListener.close();
                }
            }
        });
        // Back reports back(), which MTStatusFragment answers with a new booking step.
        fragmentTripRideInfoBinding.tvBackSelectRideInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectRideInfoListener != null){
                    selectRideInfoListener.back();
                }
            }
        });
        // Every handler checks for null, so a fragment without a listener ignores taps.
        fragmentTripRideInfoBinding.tvContinueSelectRideInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectRideInfoListener != null){
                        selectRideInfoListener.continueProgress();
                }
            }
        });


    }
    private void initRecyclerView() {

       // Created with null for both data arguments, so what the list shows depends on how the
       // adapter treats null.
       RideInfoMultipleTripAdapter rideInfoMultipleTripAdapter = new RideInfoMultipleTripAdapter(getBaseActivity(),
               null,null);
        fragmentTripRideInfoBinding.rvRideDetailsInfo.setAdapter(rideInfoMultipleTripAdapter);
        // Horizontal and not reversed, so rides run left to right.
        fragmentTripRideInfoBinding.rvRideDetailsInfo.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
    }
    public interface SelectRideInfoListener {
     void close();
     void continueProgress();
     void back();

    }
    public void setSelectRideInfoListener(SelectRideInfoListener selectRideInfoListener) {
        this.selectRideInfoListener = selectRideInfoListener;
    }

    /**
     * The listener is set on the new instance before it is returned; it lives only in a field.
     */
    public static MT03SelectRideInfoFragment getInstance(SelectRideInfoListener selectRideInfoListener){

        MT03SelectRideInfoFragment mt03SelectRideInfoFragment = new MT03SelectRideInfoFragment();
        mt03SelectRideInfoFragment.setSelectRideInfoListener(selectRideInfoListener);
        return mt03SelectRideInfoFragment;

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trip_ride_info;
    }

}
