/*
 * Controls the buttons of the time-out screen. The constructor stores what TimedOutFragment
 * passed, registers itself on four buttons and then adjusts texts and visibility. Retry data
 * replaces the image with its popup text and a confirm title, a non-zero dflag relabels the two
 * main buttons, and a pre-scheduled trip leaves only the single OK button visible. onClick either
 * restarts driver waiting with a DriverWaitingFragment or leaves for the cover home page or
 * vehicle selection, depending on the button label, hourlyData and lostReturnTrip.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.FragmentTimedOutBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;

public class TimedOutViewModel implements View.OnClickListener {

    FragmentTimedOutBinding fragmentTimedOutBinding;
    TimedOutFragment timedOutFragment;
    BookingProcessActivity bookingProcessActivity;
    TripInformation tripInformation;
    ActiveTripJsonModel.RetryData retryData = null;
    String hourlyData ="", lostReturnTrip ="";

    public TimedOutViewModel(TimedOutFragment timedOutFragment, FragmentTimedOutBinding fragmentTimedOutBinding, TripInformation tripInformation, ActiveTripJsonModel.RetryData retryData, String hourlyData, String lostReturnTrip) {

        this.timedOutFragment = timedOutFragment;
        this.fragmentTimedOutBinding = fragmentTimedOutBinding;
        this.retryData = retryData;

        // Taken from the fragment, so the fragment must already be attached to a
        // BookingProcessActivity when the view model is built.
        bookingProcessActivity = (BookingProcessActivity) timedOutFragment.getBaseActivity();
        this.tripInformation = tripInformation;
        this.hourlyData = hourlyData;
        this.lostReturnTrip = lostReturnTrip;

        try {
            fragmentTimedOutBinding.btnCancel.setOnClickListener(this);
            fragmentTimedOutBinding.btnRetry.setOnClickListener(this);
            fragmentTimedOutBinding.btnOkRetry.setOnClickListener(this);
            fragmentTimedOutBinding.closebtn.setOnClickListener(this);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // With retry data, the image is hidden and the layout's message is replaced by the
        // server's popup text under a confirm title.
        if (retryData != null) {
            fragmentTimedOutBinding.imageView17.setVisibility(View.GONE);
            fragmentTimedOutBinding.textView14.setText(bookingProcessActivity.getString(R.string.confirm));
            fragmentTimedOutBinding.textView13.setText(retryData.getPopup());
        }

        // A non-zero dflag labels cancel as retry and retry as confirm. onClick later reads the
        // cancel button's label to decide which path to take.
        if (retryData != null && retryData.getDflag()!=0){
            fragmentTimedOutBinding.btnCancel.setText(R.string.retry);
            fragmentTimedOutBinding.btnRetry.setText(R.string.confirm);

        }
        if (tripInformation != null && fragmentTimedOutBinding != null){
            try{

                // Runs after the relabeling. A pre-scheduled trip hides both main buttons and
                // shows only btnOkRetry; any other trip shows the pair and hides btnOkRetry.
                if (tripInformation.isPreschedule()){
                    fragmentTimedOutBinding.btnCancel.setVisibility(View.GONE);
                    fragmentTimedOutBinding.btnRetry.setVisibility(View.GONE);
                    fragmentTimedOutBinding.btnOkRetry.setVisibility(View.VISIBLE);
                }else {
                    fragmentTimedOutBinding.btnCancel.setVisibility(View.VISIBLE);
                    fragmentTimedOutBinding.btnRetry.setVisibility(View.VISIBLE);
                    fragmentTimedOutBinding.btnOkRetry.setVisibility(View.GONE);
                }

            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // The retry path runs only when the shown label equals "RETRY" ignoring case,
                // which happens after the constructor applied R.string.retry for a non-zero dflag
                // and that string reads as this word.
                if (fragmentTimedOutBinding.btnCancel.getText().toString().equalsIgnoreCase("RETRY")) {
                    DriverWaitingFragment driverWaitingFragment = new DriverWaitingFragment();
                    driverWaitingFragment.setTripInformation(tripInformation);
                    // Passes true to mark a retry started from the relabeled cancel button;
                    // btn_retry passes false with the same data.
                    driverWaitingFragment.setRetryData(retryData,true);
                    bookingProcessActivity.replaceFragment(driverWaitingFragment, null, true, false);
                } else {
                    // Checks run in order. A non-empty hourlyData goes to the cover home page
                    // first. Otherwise a lostReturnTrip of "1" also goes home. Any other case
                    // returns to vehicle selection for the same trip. Example: hourlyData "" and
                    // lostReturnTrip "1" lead to the cover home page.
                    if(hourlyData != null && !hourlyData.isEmpty()){
                        bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                    }
                    else if (!lostReturnTrip.isEmpty() && lostReturnTrip.equals("1")){
                        bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                    }
                    else {
                        bookingProcessActivity.changeToVehicleSelectionPage(tripInformation);
                    }

                }
                break;
            case R.id.btn_retry:
                DriverWaitingFragment driverWaitingFragment = new DriverWaitingFragment();
                driverWaitingFragment.setTripInformation(tripInformation);
                driverWaitingFragment.setRetryData(retryData,false);
                bookingProcessActivity.replaceFragment(driverWaitingFragment, null, true, false);
                break;
            // Close and OK share one path. Unlike cancel, it does not look at lostReturnTrip, so
            // only hourlyData decides between home and vehicle selection.
            case R.id.closebtn:
            case R.id.btn_ok_retry:
                if(hourlyData != null && !hourlyData.isEmpty()){
                    bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                }else {
                    bookingProcessActivity.changeToVehicleSelectionPage(tripInformation);
                }
                break;
        }
    }
}
