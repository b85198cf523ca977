/*
 * Shows a full-screen dialog after a driver rejects a ride, letting the rider cancel or retry. A
 * caller stores the trip with setTripInformation, then calls showDialog with the hosting
 * BookingProcessActivity; showDialog keeps the activity and shows the dialog through a fragment
 * transaction. When the view is created, the binding, trip and activity go to a
 * DriverRejectedViewModel that wires the buttons, so both values should be set before the view is
 * built. onStart then stretches the dialog window to fill the screen.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.FragmentDriverRejectedBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class DriverRejectedFragment extends DialogFragment {
    /**
     * Set by showDialog or the setter and handed to the view model, which uses it to replace
     * fragments on retry; it stays null if neither runs before the view is built.
     */
    BookingProcessActivity bookingProcessActivity;
    FragmentDriverRejectedBinding fragmentDriverRejectedBinding;
    /**
     * Trip to retry; when null, the view model hides the retry button.
     */
    TripInformation tripInformation;


    @Override
    public void onStart() {
        super.onStart();
        try {
            // getDialog returns null when the fragment is not shown as a dialog, so resizing is
            // skipped then. An exception while resizing is caught and ignored, and the dialog
            // keeps its default size.
            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.fragmentDriverRejectedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_rejected, null, false);


        // Back presses and outside touches cannot dismiss the dialog, so the two buttons in the
        // view model are the only way out.
        setCancelable(false);
        // The view model is not stored in a field; it stays reachable as the click listener it
        // registers on the buttons.
        new DriverRejectedViewModel(this, fragmentDriverRejectedBinding, tripInformation, bookingProcessActivity);

        return fragmentDriverRejectedBinding.getRoot();
    }

    public void showDialog(BookingProcessActivity activity) {
        if (activity != null) {
            try {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // Stored before show so that onCreateView, which runs after the transaction is
                // committed, can pass the activity to the view model.
                bookingProcessActivity = activity;
                show(transaction, "Frag");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    public BookingProcessActivity getBookingProcessActivity() {
        return bookingProcessActivity;
    }

    public void setBookingProcessActivity(BookingProcessActivity bookingProcessActivity) {
        this.bookingProcessActivity = bookingProcessActivity;
    }
}
