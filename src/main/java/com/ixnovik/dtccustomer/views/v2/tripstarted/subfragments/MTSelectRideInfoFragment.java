/*
 * Supplies the same fragment_trip_ride_info layout id as MT03SelectRideInfoFragment, with an empty
 * setup that binds no views and sets no listeners.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;

public class MTSelectRideInfoFragment extends BaseFragment {
    @Override
    protected void setup() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trip_ride_info;
    }
}
