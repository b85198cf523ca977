/*
 * Hosts the pickup location search screen in BookingProcessActivity. setup registers it as the
 * SEARCH_PICKUP screen, focuses the search field, builds a PickupSearchViewModel with the current
 * trip information and opens the keyboard; back and destroy close the keyboard again.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentPickupSearchBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class PickupSearchFragment extends BaseFragment {

    FragmentPickupSearchBinding fragmentPickupSearchBinding;
    BookingProcessActivity activity;
    TripInformation tripInformation;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pickup_search;
    }

    @Override
    protected void setup() {
        activity = (BookingProcessActivity) getBaseActivity();
        // Registered again in onResume so the activity points back at this screen after another
        // one was shown.
        activity.setSelectedFragment(Constants.SEARCH_PICKUP, this);
        fragmentPickupSearchBinding = (FragmentPickupSearchBinding) viewDataBinding;
        fragmentPickupSearchBinding.etSearchPickup.requestFocus();
        fragmentPickupSearchBinding.etSearchPickup.setFocusable(true);
        // The view model gets the trip as it is now, so setTripInformation must be called before
        // setup for it to be seen.
        new PickupSearchViewModel(getBaseActivity(), fragmentPickupSearchBinding, getActivity(), activity, tripInformation);
        fragmentPickupSearchBinding.ivBackSearchPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Navigates back first, then hides the keyboard; an exception from either is
                    // dropped without logging.
                    getActivity().onBackPressed();
                    hideSoftKeyboard(fragmentPickupSearchBinding.etSearchPickup);
                } catch (Exception e) {

                }
            }
        });

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT only asks for the keyboard; the focus request above gives it the
            // search field as its target.
            inputMethodManager.showSoftInput(fragmentPickupSearchBinding.etSearchPickup, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    protected void hideSoftKeyboard(EditText edittext) {
        try {
            // Any failure, such as the fragment having no activity, is logged and ignored.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Closes the keyboard so it is not left open once the screen is destroyed.
            hideSoftKeyboard(fragmentPickupSearchBinding.etSearchPickup);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers as the selected SEARCH_PICKUP screen each time the fragment returns to the
        // foreground.
        activity.setSelectedFragment(Constants.SEARCH_PICKUP, this);
    }

    public TripInformation getTripInformation() {
        // Returns the trip given through setTripInformation, or null if none was set.
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }
}
