/*
 * Backs the notes-to-driver page. The constructor takes the activity's trip information, pre-fills
 * the text box with any stored note, and wires three click targets. The container and the close
 * button only dismiss the page, dropping whatever was typed. The done button trims the text and
 * passes it to the activity's assignDriverNote only when something is left, and then dismisses the
 * page.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.content.Context;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentNotesToDriverBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class NotesToDriverViewModel {

    Context context;
    BookingProcessActivity activtity;
    FragmentNotesToDriverBinding fragmentNotesToDriverBinding;
    TripInformation tripInformation;

    public NotesToDriverViewModel(final BookingProcessActivity activity, final FragmentNotesToDriverBinding fragmentNotesToDriverBinding, Context context) {
        this.context = context;
        this.activtity = activity;
        this.fragmentNotesToDriverBinding = fragmentNotesToDriverBinding;
        try {
            tripInformation = activity.getTripInformation();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // With null trip information, the text box keeps its layout content.
            if (tripInformation != null)
                fragmentNotesToDriverBinding.editTextNotesdriver.setText(tripInformation.getNotes());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        //Event when clicking on the notes container removes the page from display
        fragmentNotesToDriverBinding.clNotesEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                closeNotes();
            }
        });
        //Event to save the note entered by the user
        fragmentNotesToDriverBinding.btnNotesdriverDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                setNotes();
            }
        });

        //Event to remove page
        fragmentNotesToDriverBinding.btnNotesdriverClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    closeNotes();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
    }

    /**
     * Method to save the note
     */
    private void setNotes() {
        try {
            // The trimmed text is written back first, so the length check and the saved note both
            // use it. For example, "  ring twice  " becomes "ring twice" (10 characters) and is
            // saved; "   " becomes "", shows the toast, and leaves the page open for another try.
            fragmentNotesToDriverBinding.editTextNotesdriver.setText(fragmentNotesToDriverBinding.editTextNotesdriver.getText().toString().trim());
            if (fragmentNotesToDriverBinding.editTextNotesdriver.getText().length() > 0) {
                activtity.assignDriverNote(fragmentNotesToDriverBinding.editTextNotesdriver.getText().toString());
                closeNotes();
            } else {
                activtity.showToastMessage(activtity.getString(R.string.enter_notes_enter));
            }
        } catch (Exception e) {
            // Any failure while saving dismisses the page without assigning the note and without
            // logging.
            closeNotes();
        }
    }

    /**
     * Method to close this page
     */
    private void closeNotes() {
        try {
            // Hides the keyboard and then the activity's second fragment; if either throws, the
            // error is logged and the page may stay visible.
            BaseActivity.hideSoftKeyboard(activtity);
            activtity.hideSecondFragment();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
