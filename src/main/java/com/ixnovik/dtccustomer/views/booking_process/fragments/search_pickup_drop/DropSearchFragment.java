/*
 * Hosts the drop location search screen inside BookingProcessActivity. setup registers the
 * fragment with the activity as the SEARCH_DROP screen and takes the trip information from the
 * activity when none was given. It then builds a DropSearchViewModel, which attaches its own
 * listeners to the binding and drives the result list. The fragment itself shows the chosen pickup
 * name, logs an analytics event, opens the keyboard on entry and closes it on back or destroy.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentDropSearchBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class DropSearchFragment extends BaseFragment {

    FragmentDropSearchBinding fragmentDropSearchBinding;
    BookingProcessActivity activity;
    private TripInformation tripInformation;
    AlertDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drop_search;
    }

    @Override
    protected void setup() {
        activity = (BookingProcessActivity) getBaseActivity();
        activity.setSelectedFragment(Constants.SEARCH_DROP, this);
        fragmentDropSearchBinding = (FragmentDropSearchBinding) viewDataBinding;
        fragmentDropSearchBinding.etDropLocationSearchText.requestFocus();
        fragmentDropSearchBinding.etDropLocationSearchText.setFocusable(true);
        // Must follow the activity assignment above, since it reads the trip from that activity.
        setTripInfoIfNull();
        // The view model gets the trip as it is at this moment, so a later setTripInformation call
        // does not reach it.
        new DropSearchViewModel(fragmentDropSearchBinding, getActivity(), activity, getBaseActivity(), tripInformation);

        // Prefers the fragment's own trip for the pickup label and falls back to the activity's
        // trip; if neither exists, the label keeps its layout text.
        if (tripInformation != null && tripInformation.getPickupName() != null) {
            try {
                fragmentDropSearchBinding.tvSelectedPickupText.setText(tripInformation.getPickupName());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            if (activity != null && activity.getTripInformation() != null) {
                try {
                    fragmentDropSearchBinding.tvSelectedPickupText.setText(activity.getTripInformation().getPickupName());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
        try {
            if (activity != null) {
                activity.firebaseAnalytics("Drop", "Drop");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        fragmentDropSearchBinding.ivBackDropSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
                // hideSoftKeyboard catches and logs any failure, such as the fragment no longer
                // having an activity.
                hideSoftKeyboard(fragmentDropSearchBinding.etDropLocationSearchText);
            }
        });
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT only asks for the keyboard; the focus request above gives it the
            // search field as its target.
            inputMethodManager.showSoftInput(fragmentDropSearchBinding.etDropLocationSearchText, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setTripInfoIfNull()
    {
        try
        {
            // Only fills an unset trip, so a trip given through setTripInformation before setup is
            // kept.
            if(tripInformation==null)
            {
                if(activity!=null && activity.getTripInformation()!=null)
                {
                    tripInformation=activity.getTripInformation();
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    protected void hideSoftKeyboard(EditText edittext) {
        try {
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
            // Closes the keyboard so it is not left open once this screen is gone.
            hideSoftKeyboard(fragmentDropSearchBinding.etDropLocationSearchText);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers as the selected SEARCH_DROP screen each time the fragment returns to the
        // foreground.
        activity.setSelectedFragment(Constants.SEARCH_DROP, this);
    }

    public void setTripInformation(TripInformation tripInformation) {
        // Must be called before setup to take effect, because setup passes the trip to the view
        // model only once.
        this.tripInformation = tripInformation;
    }
}
