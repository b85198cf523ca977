/*
 * Runs the more-options panel of the booking flow. The constructor takes the trip information from
 * BookingProcessActivity once, wires click listeners on the panel's binding, and then fills the
 * person row and the notes indicator from that trip information. The close and notes rows hand
 * control back to the activity, which either hides this panel or shows the notes page. The person
 * row asks the activity for contact selection only while no booked-for name is stored. After
 * construction, only the remove handler changes the row's views again.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.content.Context;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentMoreOptionsBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class MoreOptionsViewModel {

    Context context;
    FragmentMoreOptionsBinding fragmentMoreOptionsBinding;
    /**
     * The listeners below use the constructor's activity parameter, while setContactIfAlreadySet
     * and closeNotes go through this field; both refer to the same object.
     */
    BookingProcessActivity activtity;
    /**
     * Starts as an empty instance, so the field keeps a value if getTripInformation throws. The
     * activity may still return null, which is why later code checks for null before reading it.
     */
    TripInformation tripInformation = new TripInformation();



    public MoreOptionsViewModel(final BookingProcessActivity activity, final FragmentMoreOptionsBinding fragmentMoreOptionsBinding, Context context) {
        this.activtity = activity;
        this.context = context;
        this.fragmentMoreOptionsBinding = fragmentMoreOptionsBinding;
        // If fetching fails, the error is logged and the default empty TripInformation stays in
        // place, so the listeners are still attached.
        try {
            tripInformation = activity.getTripInformation();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        //Event after clicking the close button, hides this page on BookingProcessActivity
        fragmentMoreOptionsBinding.ivCloseMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed vibration is only logged, so the panel still closes.
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                closeNotes();
            }
        });

        //Event when clicking the remove button, remove a person who will use the service of the registered person
        fragmentMoreOptionsBinding.tvMoreRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                // Clearing the booked-for person is left to the activity. The view changes below
                // undo what setContactIfAlreadySet shows: the default heading and sub-heading come
                // back, the remove link and initials badge are hidden, and the person icon
                // reappears.
                if (activity != null) {
                    activity.removeBookRideForAnotherPerson();

                    // These resets run only after the activity call returns; an exception thrown
                    // there is not caught here, so the views would keep showing the contact.
                    try {
                        if (fragmentMoreOptionsBinding != null) {
                            fragmentMoreOptionsBinding.tvPersonHeading.setText(activity.getResources().getString(R.string.personal_more_option));
                            fragmentMoreOptionsBinding.tvMoreOptionSubHeadPerson.setText(activity.getResources().getString(R.string.person_sub_head_more_option));

                            fragmentMoreOptionsBinding.tvMoreRemove.setVisibility(View.GONE);
                            fragmentMoreOptionsBinding.ivPersonMoreOption.setVisibility(View.VISIBLE);
                            fragmentMoreOptionsBinding.ivPersonMoreContacts.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        });

        //Event to set note to driver
        fragmentMoreOptionsBinding.clNotesToDriveMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Displays the notes to the driver page
                if (activity != null) {
                    // The vibration and the page switch sit in separate try blocks so a vibration
                    // failure does not stop the notes page from opening.
                    try {
                        DtcCustomerUtils.oneShotVibration(activity);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        activity.showNotesToDriverFragment();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            }
        });

        //Event when clicking the person option, then the contact of another person can be chosen to book the driver
        fragmentMoreOptionsBinding.clPersonMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    //Shows the contact selection options if no contact is set yet
                    if (tripInformation != null && tripInformation.getBooked_for_name().isEmpty())
                        activity.showSelectContactOptions();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // Runs after all listeners are attached, filling the person row and then the notes icon
        // from the trip information fetched above.
        setContactIfAlreadySet();
        setDriverNotesIndicator();
    }

    /**
     * Shows the notes icon when a note exists and hides it when the note is empty; for example,
     * notes "gate B" give VISIBLE and "" gives GONE. A null note, or null trip information, leaves
     * the icon as the layout set it.
     */
    private void setDriverNotesIndicator() {

        if (tripInformation != null) {
            if (fragmentMoreOptionsBinding != null) {

                try {
                    if (tripInformation.getNotes() != null) {
                        if (!tripInformation.getNotes().isEmpty()) {
                            fragmentMoreOptionsBinding.ivNotesOption.setVisibility(View.VISIBLE);
                        } else {
                            fragmentMoreOptionsBinding.ivNotesOption.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }

    /**
     * Method to show the contact booked for another person if it is already set.
     */
    private void setContactIfAlreadySet() {
        if (activtity != null) {
            try {
                if (tripInformation != null) {
                    // Both the name and the phone must be non-empty. If either is empty, the row
                    // keeps its layout defaults and the remove link stays hidden.
                    if (!tripInformation.getBooked_for_name().isEmpty() && !tripInformation.getBooked_for_phone().isEmpty()) {
                        if (fragmentMoreOptionsBinding != null) {
                            fragmentMoreOptionsBinding.tvPersonHeading.setText(tripInformation.getBooked_for_name() == null ? "" : tripInformation.getBooked_for_name());
                            fragmentMoreOptionsBinding.tvMoreOptionSubHeadPerson.setText(tripInformation.getBooked_for_phone() == null ? "" : tripInformation.getBooked_for_phone());
                            fragmentMoreOptionsBinding.tvMoreRemove.setVisibility(View.VISIBLE);
                            fragmentMoreOptionsBinding.ivPersonMoreOption.setVisibility(View.GONE);
                            try {
                                // The badge shows the first character of the name; for example,
                                // the name "Sam" puts "S" in ivPersonMoreContacts.
                                if (tripInformation.getBooked_for_name().length() > 0) {
                                    fragmentMoreOptionsBinding.ivPersonMoreContacts.setVisibility(View.VISIBLE);
                                    fragmentMoreOptionsBinding.ivPersonMoreContacts.setText(String.valueOf(tripInformation.getBooked_for_name().charAt(0)));
                                }

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Method to close this page
     */
    private void closeNotes() {
        // The keyboard is hidden before the activity hides the second fragment. Both steps share
        // one try block, so an exception in the first step leaves the panel shown.
        try {
            BaseActivity.hideSoftKeyboard(activtity);
            activtity.hideSecondFragment();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
