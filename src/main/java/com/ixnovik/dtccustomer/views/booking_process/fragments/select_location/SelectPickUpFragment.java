package com.ixnovik.dtccustomer.views.booking_process.fragments.select_location;

import androidx.fragment.app.Fragment;

import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop.PickupSearchFragment;

/**
 * Pickup selection of the older booking screens: the same screen as the coverpage00 one, moving on
 * to this generation's drop selection and pickup search.
 */
public class SelectPickUpFragment extends com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location.SelectPickUpFragment {

    @Override
    protected Fragment newDropFragment(TripInformation tripInformation) {
        SelectDropFragment selectDropFragment = new SelectDropFragment();
        selectDropFragment.setTripInformation(tripInformation);
        return selectDropFragment;
    }

    @Override
    protected Fragment newPickupSearchFragment(TripInformation tripInformation) {
        PickupSearchFragment pickupSearchFragment = new PickupSearchFragment();
        pickupSearchFragment.setTripInformation(tripInformation);
        return pickupSearchFragment;
    }
}
