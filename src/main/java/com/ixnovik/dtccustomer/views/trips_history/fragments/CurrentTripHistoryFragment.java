/*
 * Hosts the current trips list. setup connects a TripHistoryViewModel to the binding, to this
 * fragment and to the TripHistoryTabActivity host. That activity holds a rating position, reason
 * list, tip value and rating value. On each resume, if a listener was registered through
 * passInterface and any of the four is non-empty, the fragment hands them to itemChangedForRating.
 * It then calls the activity's three reset methods.
 */
package com.ixnovik.dtccustomer.views.trips_history.fragments;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentCurrentTripHistoryBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryViewModel;

import java.util.ArrayList;

public class CurrentTripHistoryFragment extends BaseFragment{
    TripHistoryTabActivity tripHistoryTabActivity;
    FragmentCurrentTripHistoryBinding fragmentCurrentTripHistoryBinding;
    ChangeInRateingOfAnItem changeInRateingOfAnItem;

    @Override
    protected void setup() {
        try {
            fragmentCurrentTripHistoryBinding = (FragmentCurrentTripHistoryBinding) viewDataBinding;
            // If either cast fails, the catch below only logs it. No view model is created and
            // tripHistoryTabActivity stays null, so checkForRateingItemChange skips all work.
            tripHistoryTabActivity = (TripHistoryTabActivity) getActivity();
            new TripHistoryViewModel(getBaseActivity(), fragmentCurrentTripHistoryBinding, getContext(), this, tripHistoryTabActivity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so values set on the activity while another
        // screen was in front are picked up on return.
        checkForRateingItemChange();
    }

    private void checkForRateingItemChange() {
        if (tripHistoryTabActivity!=null) {
            try {
                // Forwards only when a listener exists and at least one of rating position,
                // reasons, tip or rating is non-empty. Any exception from the getters or the
                // callback is caught and logged.
                if (changeInRateingOfAnItem != null && (!tripHistoryTabActivity.getRateingPosition().isEmpty() || !tripHistoryTabActivity.getKeyMapReason().isEmpty() || !tripHistoryTabActivity.getTipAvailable().isEmpty() || !tripHistoryTabActivity.getRateingAvailable().isEmpty())) {
                    changeInRateingOfAnItem.itemChangedForRating(tripHistoryTabActivity.getRateingPosition(), tripHistoryTabActivity.getKeyMapReason(), tripHistoryTabActivity.getTipAvailable(), tripHistoryTabActivity.getRateingAvailable());
                    // Resets run after the callback, so the listener has already received the
                    // values before the activity's reason, tip and rating state is reset.
                    tripHistoryTabActivity.resetKeyMapReason();
                    tripHistoryTabActivity.resetPositionTipGiven();
                    tripHistoryTabActivity.resetPositionRatingGiven();
                }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_current_trip_history;
    }

    /**
     * Until this is called, or if null is passed, the values held on the activity are not
     * forwarded on resume.
     */
    public void passInterface(ChangeInRateingOfAnItem changeInRateingOfAnItem) {
        this.changeInRateingOfAnItem = changeInRateingOfAnItem;
    }

    /**
     * Callback contract for list item updates; of its four methods, only itemChangedForRating is
     * called from this fragment.
     */
    public interface ChangeInRateingOfAnItem{
        void itemChanged(String position, String reason_for_cancelled);

        void itemOrderReasonChange(String position, ArrayList<String> keyMapReason);

        void itemChangedForRating(String stringPosition, ArrayList<String> keyMapReason, String tipAvailable, String rateingAvailable);

        void tipAdded(String tip_position, String avlbltip);
    }
}
