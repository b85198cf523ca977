/*
 * Sets up the pre-scheduled ride screen, registering it with BookingProcessActivity under
 * Constants.PRESCHEDULE and leaving the screen's logic to PreSheduleViewModel. setTripInformation
 * must be called before setup runs, because setup copies the trip into both the activity and the
 * view model.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentPreSheduleBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.viewmodel.PreSheduleViewModel;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class PreSheduleFragment extends BaseFragment {
    BookingProcessActivity activtity;

    TripInformation tripInformation;

    private FragmentPreSheduleBinding fragmentPreSheduleBinding;
    private PreSheduleViewModel preSheduleViewModel;

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on every resume, so the activity marks this fragment as selected again
        // when the rider comes back to it. It depends on activtity having been set by setup.
        activtity.setSelectedFragment(Constants.PRESCHEDULE, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pre_shedule;
    }

    @Override
    protected void setup() {
        activtity = (BookingProcessActivity) getBaseActivity();
        activtity.setSelectedFragment(Constants.PRESCHEDULE, this);
        activtity.setTripInformation(tripInformation);
        fragmentPreSheduleBinding = (FragmentPreSheduleBinding) viewDataBinding;
        // Casting the binding assumes viewDataBinding was inflated from fragment_pre_shedule. The
        // fragment's arguments bundle goes to the view model unchanged, and the view model is kept
        // in a field.
        preSheduleViewModel = new PreSheduleViewModel(activtity,fragmentPreSheduleBinding,getContext(),tripInformation,getArguments(),this);
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }
}
