/*
 * Fragment for the rating page shown after a ride. setup registers it with BookingProcessActivity
 * under Constants.RATING_PAGE, hands the stored trip details to PendingRateAfterRideViewModel, and
 * wires the close icon. The close icon reports a skipped rating and then replaces the content with
 * a new CoverHomeFragment. onResume registers the fragment again so the activity points back at it
 * after the page returns.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentPendingRateBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;

import org.json.JSONObject;

public class PendingRateFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener  {

    PendingRateAfterRideViewModel pendingRateAfterRideViewModel;
    private FragmentPendingRateBinding fragmentPendingRateBinding;
    private BookingProcessActivity activtity;
    private String tripDetailsString = "";
    /**
     * Stays null when setTripDetails is never called or its JSON fails to parse; the skip event
     * then receives that null as is.
     */
    private ActiveTripJsonModel processActiveorder;


    /**
     * setup() passes the value held at that moment to the view model. Without this call it passes
     * an empty string. The same order, read as the trip's details, is what the skip event reports.
     */
    public void setTripDetails(String tripDetailsString) {
        // The raw string is kept before parsing, so the view model still gets it even when the
        // JSON is invalid.
        this.tripDetailsString = tripDetailsString;
        try {
            processActiveorder = new ActiveTripJsonModel(new JSONObject(tripDetailsString), "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_rate;
    }

    @Override
    protected void setup() {

        try {
            // setup requires a BookingProcessActivity host; any other host throws a
            // ClassCastException, which the outer catch logs, leaving the view model and the close
            // listener unset.
            activtity = (BookingProcessActivity) getActivity();
            activtity.setSelectedFragment(Constants.RATING_PAGE, this);
            fragmentPendingRateBinding = (FragmentPendingRateBinding) viewDataBinding;
            if (activtity != null) {
                pendingRateAfterRideViewModel = new PendingRateAfterRideViewModel(activtity, tripDetailsString, fragmentPendingRateBinding,this);
            }

            fragmentPendingRateBinding.ivCloseRateRide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Reports that rating the trip was skipped, then returns to the home page
                    EventCallingServices.skipTripRateEvents(activtity, processActiveorder);
                    if(activtity!=null){
                        activtity.replaceFragment(CoverHomeFragment.newInstance(),null,true,true);
                    }
                }
            });

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activtity.setSelectedFragment(Constants.RATING_PAGE, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Connection-quality reports from ServerCommunicator are accepted, but this page takes no
     * action on either one.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }
}
