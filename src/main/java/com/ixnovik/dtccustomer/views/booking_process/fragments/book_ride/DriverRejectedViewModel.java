/*
 * Handles the two buttons of the driver-rejected dialog. Cancel only dismisses the dialog. Retry
 * dismisses it and, when both a trip and the hosting activity are known, opens a new
 * DriverWaitingFragment for the same trip. The constructor registers itself as the listener on
 * both buttons, and it hides retry when no trip was given.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.FragmentDriverRejectedBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

class DriverRejectedViewModel implements View.OnClickListener {
    FragmentDriverRejectedBinding fragmentDriverRejectedBinding;
    DriverRejectedFragment driverRejectedFragment;
    TripInformation tripInformation;
    BookingProcessActivity bookingProcessActivity;

    public DriverRejectedViewModel(DriverRejectedFragment driverRejectedFragment, FragmentDriverRejectedBinding fragmentDriverRejectedBinding, TripInformation tripInformation, BookingProcessActivity bookingProcessActivity) {
        this.driverRejectedFragment = driverRejectedFragment;
        this.fragmentDriverRejectedBinding = fragmentDriverRejectedBinding;

        fragmentDriverRejectedBinding.btnCancelDriverCancel.setOnClickListener(this);
        fragmentDriverRejectedBinding.btnRetryDriverCancel.setOnClickListener(this);
        this.bookingProcessActivity = bookingProcessActivity;
        this.tripInformation = tripInformation;

        // With no trip, the retry button is hidden. With a trip, it keeps the visibility
        // the layout gives it.
        if (tripInformation == null) {
            fragmentDriverRejectedBinding.btnRetryDriverCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, so a click from any view other than the two buttons does nothing.
        switch (v.getId()) {
            case R.id.btn_cancel_driver_cancel:
                driverRejectedFragment.dismiss();
                break;
            case R.id.btn_retry_driver_cancel:

                // Retry needs the trip to restart driver waiting and the activity to replace
                // fragments. If either is missing, retry only dismisses the dialog, the same as
                // cancel.
                if (tripInformation != null && bookingProcessActivity != null) {
                    // The dialog is dismissed before the waiting screen is opened, so it does not
                    // stay on top of it.
                    driverRejectedFragment.dismiss();
                    DriverWaitingFragment driverWaitingFragment = new DriverWaitingFragment();
                    driverWaitingFragment.setTripInformation(tripInformation);
                    bookingProcessActivity.replaceFragment(driverWaitingFragment, null, true, false);
                } else {
                    driverRejectedFragment.dismiss();
                }

                break;
        }
    }
}
