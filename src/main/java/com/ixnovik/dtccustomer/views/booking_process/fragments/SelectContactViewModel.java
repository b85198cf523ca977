/*
 * Drives the contact-selection panel used to book a ride for another person. isFromWhereToPage
 * decides where edits and removals go: to the caller's ContactListener, or directly to
 * BookingProcessActivity. The edit button swaps the name labels for an editable field. The done
 * button then saves that name, or, when the field is hidden, asks the listener for the selected
 * contact. The close, remove and done actions all end in closeNotes, which hides the keyboard and
 * the activity's second fragment and tells the listener the panel closed.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.content.Context;
import android.view.View;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentSelectContactBinding;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class SelectContactViewModel {

    Context context;
    FragmentSelectContactBinding fragmentSelectContactBinding;
    /**
     * Fixed at construction; it selects the listener or the activity as the target in the remove
     * and done handlers.
     */
    boolean isFromWhereToPage;
    BookingProcessActivity activtity;
    ContactListener contactListener;
    public SelectContactViewModel(final BookingProcessActivity activity, final FragmentSelectContactBinding fragmentSelectContactBinding, Context context, ContactListener contactListener, boolean isFromWhereToPage) {
        this.activtity = activity;
        this.context = context;
        this.fragmentSelectContactBinding = fragmentSelectContactBinding;
        this.contactListener = contactListener;
        this.isFromWhereToPage = isFromWhereToPage;

        fragmentSelectContactBinding.ivCloseSelectContact.setOnClickListener(new View.OnClickListener() {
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

        // Hiding the edit button here keeps edit mode one-way for this panel. The done handler
        // detects edit mode only from whether etContactName is shown.
        fragmentSelectContactBinding.btnEditTextMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentSelectContactBinding.etContactName.setVisibility(View.VISIBLE);
                fragmentSelectContactBinding.tvContactName.setVisibility(View.GONE);
                fragmentSelectContactBinding.tvContactNumber.setVisibility(View.GONE);
                fragmentSelectContactBinding.btnEditTextMore.setVisibility(View.GONE);
            }
        });
        /*
         * Click event that removes the selected contact
         * */
        fragmentSelectContactBinding.tvRemoveContactMainSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside the where-to page, the booked-for details are set on the activity with
                // an empty name, an empty phone and 0.
                if (isFromWhereToPage) {
                    contactListener.removeContact();
                } else {
                    activity.setBookRideForAnotherPerson("", "", 0);
                }
                closeNotes();
            }
        });

        // If the name field is shown, the edited name is saved,
        // otherwise the selected contact is passed on
        fragmentSelectContactBinding.btnDoneSelectContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // isShown is true only when the field and all of its ancestors are visible, so
                    // this branch runs only after the edit button was pressed.
                    if (fragmentSelectContactBinding.etContactName.isShown()) {
                        try {
                            String name = fragmentSelectContactBinding.etContactName.getText().toString();
                            // An empty name is ignored: nothing is saved, but the panel still
                            // closes. For example, clearing the field and pressing done keeps the
                            // previous name.
                            if (!name.isEmpty()) {
                                if (isFromWhereToPage)
                                    contactListener.editContact(name);
                                else
                                    activtity.setEditNameForAnotherPerson(name);
                            }

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        // this line is responsible to retrieve the selected contact information
                        contactListener.ContactName();

                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                closeNotes();
            }
        });

    }

    /*
     * Method to remove the SelectedContacts component
     * */

    private void closeNotes() {
        // The three steps share one try block, so if hiding the keyboard or the fragment throws,
        // the listener's closeNote is skipped.
        try {
            BaseActivity.hideSoftKeyboard(activtity);
            activtity.hideSecondFragment();
            contactListener.closeNote();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Callbacks from this panel to its host. ContactName takes no argument, so it passes no
     * contact data from this panel, and editContact and removeContact are called only when
     * isFromWhereToPage is true.
     */
    public interface ContactListener {
        void closeNote();

        void ContactName();

        void editContact(String name);

        void removeContact();

    }

}
