/*
 * Drop-location search screen of the booking flow. setup() registers the fragment with the host
 * BookingProcessActivity, takes trip information from the activity if none was injected, and
 * passes the binding, trip data and edit data to a DropSearchViewModel. It then shows the chosen
 * pickup name and opens the keyboard after a delay. The setters must run before setup for their
 * values to reach the view model. A fragment id other than -3 hides the pickup row.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentDropSearchBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class DropSearchFragment extends BaseFragment {

    BookingProcessActivity activity;
    AlertDialog dialog;
    FragmentDropSearchBinding fragmentDropSearchBinding;
    /**
     * Default id; setFragmentId with any other value makes setup call viewChangeForEditDrop.
     */
    private int fragmentId = -3;
    private TripInformation tripInformation;
    private ActiveTripJsonModel editDropOrderInfo;
    private int prevFragmentId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drop_search;
    }

    @Override
    protected void setup() {
        activity = (BookingProcessActivity) getBaseActivity();
        // Tells the activity which fragment is current; onResume repeats this so the activity
        // points here again after returning from another screen.
        activity.setSelectedFragment(fragmentId, this);
        fragmentDropSearchBinding = (FragmentDropSearchBinding) viewDataBinding;
        fragmentDropSearchBinding.etDropLocationSearchText.requestFocus();
        fragmentDropSearchBinding.etDropLocationSearchText.setFocusable(true);
        // Runs before the view model is built so it gets the activity's trip information when
        // setTripInformation was never called.
        setTripInfoIfNull();
        // The instance is not kept in a field; the fragment holds no handle to it after
        // construction.
        new DropSearchViewModel(
                fragmentDropSearchBinding,
                getActivity(),
                activity,
                getBaseActivity(),
                tripInformation,
                prevFragmentId,
                editDropOrderInfo);
        // Prefers the injected trip's pickup name. If that trip exists but its pickup name is
        // null, the activity's trip is used instead.
        if (tripInformation != null && tripInformation.getPickupName() != null) {
            try {
                fragmentDropSearchBinding.tvSelectedPickupText.setText(tripInformation.getPickupName());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            if (activity != null && activity.getTripInformation() != null)
                try {
                    fragmentDropSearchBinding.tvSelectedPickupText.setText(activity.getTripInformation().getPickupName());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

        }

        try {
            if (activity != null)
                activity.firebaseAnalytics("Drop", "Drop");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Back arrow delegates to the activity's back handling, then hides the keyboard for the
        // search field.
        fragmentDropSearchBinding.ivBackDropSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
                hideSoftKeyboard(fragmentDropSearchBinding.etDropLocationSearchText);

            }
        });
        openKeyboard();

        // Only ids set through setFragmentId to something other than -3 reach the edit layout.
        if (fragmentId != -3) {
            viewChangeForEditDrop();
        }
    }

    private void openKeyboard() {

        try {
            // Show the keyboard after a short delay so the search field is ready
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputMethodManager imgr = (InputMethodManager) activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);

                        imgr.showSoftInput(fragmentDropSearchBinding.etDropLocationSearchText, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }, 800);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void viewChangeForEditDrop() {
        // Hides the pickup text, its icon and the layout block so only the drop search shows.
        fragmentDropSearchBinding.tvSelectedPickupText.setVisibility(View.GONE);
        fragmentDropSearchBinding.ivPickupLeftDrawable.setVisibility(View.GONE);
        fragmentDropSearchBinding.linearLayout51.setVisibility(View.GONE);

    }

    /**
     * Fills the field only when it is null, so an object passed through setTripInformation is
     * never replaced.
     */
    public void setTripInfoIfNull() {
        try {
            if (tripInformation == null)
                if (activity != null && activity.getTripInformation() != null) {
                    tripInformation = activity.getTripInformation();
                }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    protected void hideSoftKeyboard(EditText editText) {

        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Hides the keyboard when the fragment is destroyed so it does not stay open over the
            // next screen; failures are only logged.
            hideSoftKeyboard(fragmentDropSearchBinding.etDropLocationSearchText);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.setSelectedFragment(fragmentId, this);
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Both values are read only in setup, which passes them to the view model.
     */
    public void setEditTripInformation(int selectDropFragementAs, ActiveTripJsonModel editDropOrderInfo) {
        this.prevFragmentId = selectDropFragementAs;
        this.editDropOrderInfo = editDropOrderInfo;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }
}
