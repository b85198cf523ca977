/*
 * Hosts the pickup search screen. setup hands tripInformation to BookingProcessActivity, registers
 * the fragment as the selected one under -2, focuses the search field and creates a
 * PickupSearchViewModel with the binding, which does the searching. setTripInformation must be
 * called before setup runs, otherwise null is passed to the activity. The keyboard is opened after
 * a delay and hidden when the user leaves through the back icon or when the fragment is destroyed.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentPickupSearchBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

/**
 * This is pickup search fragment. Used for searching the pickup location
 */
public class PickupSearchFragment extends BaseFragment {
    FragmentPickupSearchBinding fragmentPickupSearchBinding;
    TripInformation tripInformation;
    BookingProcessActivity activity;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pickup_search;
    }

    @Override
    protected void setup() {
        activity = (BookingProcessActivity) getBaseActivity();
        activity.setTripInformation(tripInformation);
        activity.setSelectedFragment(-2,this);

        fragmentPickupSearchBinding = (FragmentPickupSearchBinding) viewDataBinding;
        fragmentPickupSearchBinding.etSearchPickup.requestFocus();
        fragmentPickupSearchBinding.etSearchPickup.setFocusable(true);
        // Created only after the binding is assigned, because the view model is built on that
        // binding.
        PickupSearchViewModel pickupSearchViewModel = new PickupSearchViewModel(getBaseActivity(), fragmentPickupSearchBinding, getActivity(),activity,tripInformation);
        fragmentPickupSearchBinding.ivBackSearchPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Back is pressed first, then the keyboard is hidden using the search field's
                    // window token. Any exception here is swallowed.
                    getActivity().onBackPressed();
                    hideSoftKeyboard(fragmentPickupSearchBinding.etSearchPickup);
                } catch (Exception e) {

                }
            }
        });
        openKeyboard();
    }

    private void openKeyboard() {
        try {
            Handler handler = new Handler();
            // Runs 800 ms after setup returns, once the field has requested focus. SHOW_IMPLICIT
            // asks for the keyboard without forcing it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputMethodManager imgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imgr.showSoftInput(fragmentPickupSearchBinding.etSearchPickup, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }, 800);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * hide the soft keyboard
     *
     * @param editText
     */
    protected void hideSoftKeyboard(EditText editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The keyboard is hidden on destroy as well, so it does not stay open when the
            // fragment is removed by any other path. A missing binding is caught.
            hideSoftKeyboard(fragmentPickupSearchBinding.etSearchPickup);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on every resume, so the activity treats this fragment as selected again
        // after another screen was on top.
        activity.setSelectedFragment(-2,this);
    }


    public TripInformation getTripInformation() {
        return tripInformation;
    }

    /**
     * set the trip information
     * @param tripInformation
     */
    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }
}
