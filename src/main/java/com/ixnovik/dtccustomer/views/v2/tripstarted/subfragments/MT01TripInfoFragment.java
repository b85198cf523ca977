/*
 * Shows the first trip-info step inside MTStatusFragment's detail panel. Its one button reports to
 * the listener given at creation, and MTStatusFragment uses that callback to open the booking
 * step.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentMtTripInfoBinding;

public class MT01TripInfoFragment extends BaseFragment {

    FragmentMtTripInfoBinding fragmentMtTripInfoBinding;
    MTTripInfoListner mtTripInfoListner;
    MT01TripInfoFragmentViewModel mtTripInfoFragmentViewModel;


    /**
     * The listener is kept only in a field, not in fragment arguments. If the system rebuilds this
     * fragment without the factory, there is no listener, and the null check turns clicks into
     * no-ops.
     */
    public static MT01TripInfoFragment getInstance (MTTripInfoListner mtTripInfoListner){
        MT01TripInfoFragment mt01TripInfoFragment = new MT01TripInfoFragment();
        mt01TripInfoFragment.setMtTripInfoListner(mtTripInfoListner);
        return mt01TripInfoFragment;
    }
    @Override
    protected void setup() {
        // Casts the inherited binding to the generated type for fragment_mt_trip_info; the
        // listener setup below depends on it.
        fragmentMtTripInfoBinding = (FragmentMtTripInfoBinding) viewDataBinding;
        mtTripInfoFragmentViewModel = ViewModelProviders.of(this).get(MT01TripInfoFragmentViewModel.class);
        initClickListeners();

    }

    private void initClickListeners() {
        fragmentMtTripInfoBinding.btnForAnotherRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a fragment built without a listener.
                if (mtTripInfoListner != null){
                    mtTripInfoListner.bookNowClicked();
                }
            }
        });
    }

    public interface MTTripInfoListner {
        void bookNowClicked();
    }

    public void setMtTripInfoListner(MTTripInfoListner mtTripInfoListner) {
        this.mtTripInfoListner = mtTripInfoListner;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mt_trip_info;
    }
}
