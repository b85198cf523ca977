/*
 * Lets the user book a trip for another person by picking a phone contact. The select text views
 * request READ_CONTACTS and open the system contact picker, and onActivityResult reads the chosen
 * name and first number, splits the number into country code and national part with
 * libphonenumber, shows it and writes it into the shared TripInformation. SelectContactViewModel
 * receives a ContactListener whose callbacks this fragment forwards to its
 * selectedContactListener. On setup, a name already stored on the trip is shown at once. The
 * listener, the where-to flag and the trip come only through the three-argument constructor.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSelectContactBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.PermissionDialogFragment1;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.SelectContactViewModel;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class SelectContactFragment extends BaseFragment {
    FragmentSelectContactBinding fragmentSelectContactBinding;
    BookingProcessActivity activtity;
    SelectContactViewModel selectContactViewModel;
    /**
     * Request code that links startActivityForResult in checkPhoneContactsState to the check in
     * onActivityResult.
     */
    static final int PICK_CONTACT = 3946;
    selectedContactListener selectedContactListener;
    boolean isFromWhereToPage = false;
    /**
     * Last picked contact, empty until a pick succeeds; editContact and the fallback branch of
     * ContactName send these values.
     */
    String cNumber = "", cName = "";
    TripInformation tripInformation;
    /**
     * Country code used when no number has been parsed yet.
     */
    int countryCode = 971;

    /**
     * The no-argument form leaves the listener null and the trip unset, so the contact callbacks
     * and trip updates depend on the other constructor.
     */
    public SelectContactFragment() {
    }

    public SelectContactFragment(SelectContactFragment.selectedContactListener selectedContactListener, boolean isFromWhereToPage, TripInformation tripInformation) {
        this.selectedContactListener = selectedContactListener;
        this.isFromWhereToPage = isFromWhereToPage;
        this.tripInformation = tripInformation;
    }

    @Override
    protected void setup() {
        activtity = (BookingProcessActivity) getBaseActivity();
        fragmentSelectContactBinding = (FragmentSelectContactBinding) viewDataBinding;

        selectContactViewModel = new SelectContactViewModel(activtity, fragmentSelectContactBinding, getContext(), new SelectContactViewModel.ContactListener() {
            @Override
            public void ContactName() {
                try {
                    // A phone already stored on the trip takes priority over the last pick;
                    // otherwise cName, cNumber and countryCode are sent, which are "", "" and 971
                    // if nothing was picked.
                    if (tripInformation != null && tripInformation.getBooked_for_phone() != null && !tripInformation.getBooked_for_phone().isEmpty()) {
                        // The stored country code must parse as an int; if it does not,
                        // NumberFormatException skips the callback entirely.
                        selectedContactListener.selectedContact(tripInformation.getBooked_for_name(), tripInformation.getBooked_for_phone(), Integer.parseInt(tripInformation.getBooked_for_phone_country_code()));
                    } else {
                        selectedContactListener.selectedContact(cName, cNumber, countryCode);
                    }
                } catch (NumberFormatException e) {
                    // do nothing
                }
            }

            @Override
            public void closeNote() {
                selectedContactListener.closeNote();
            }

            @Override
            public void editContact(String name) {
                // Sends the given name with the last picked number and code, not the ones stored
                // on the trip.
                selectedContactListener.editContact(name, cNumber, countryCode);
            }

            @Override
            public void removeContact() {
                selectedContactListener.removeContact();
            }
        },isFromWhereToPage);

        // The main prompt and its sub-label both start the same permission-then-picker flow.
        fragmentSelectContactBinding.tvSelectContactMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPhoneContactsState();
            }
        });

        fragmentSelectContactBinding.tvSelectContactMainSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPhoneContactsState();
            }
        });
        // Runs after the view model and click listeners exist, so a contact already on the trip
        // replaces the prompt on first display.
        checkAlreadyContactExist();


    }

    private void checkAlreadyContactExist() {
        // Only a non-null, non-empty booked-for name triggers the restore, and the stored country
        // code must then parse as an int.
        if (tripInformation != null && !tripInformation.getBooked_for_name().isEmpty()) {
            setContact(tripInformation.getBooked_for_name(), Integer.parseInt(tripInformation.getBooked_for_phone_country_code()), tripInformation.getBooked_for_phone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored until setup has cached the activity, and only a RESULT_OK for
        // PICK_CONTACT is read.
        if (activtity != null) {
            if (requestCode == PICK_CONTACT) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri contactData = data.getData();
                        // The picked contact's own row supplies its ID, phone flag and display
                        // name; a null intent or cursor ends in the outer catch, which only
                        // prints.
                        Cursor cursor = activtity.getContentResolver().query(contactData, null, null, null, null);
                        if (cursor.moveToFirst()) {
                            try {
                                String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                                // HAS_PHONE_NUMBER is "1" when the contact has a number. Otherwise
                                // cNumber stays empty.
                                cNumber = "";
                                if (hasPhone.equalsIgnoreCase("1")) {
                                    // Phone rows are matched by CONTACT_ID and only the first
                                    // row's NUMBER is used, so a contact with several numbers
                                    // yields whichever one the provider returns first.
                                    Cursor phones = activtity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                                    try {
                                        phones.moveToFirst();
                                        cNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    } finally {
                                        // Closed in finally so the phone cursor is released even
                                        // when reading the number throws.
                                        phones.close();
                                    }
                                }

                                cName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));


                                // Only a non-empty number is parsed, shown and passed on; without
                                // one, cName is updated and cNumber left empty, but only a toast
                                // is shown.
                                if (!cNumber.isEmpty()) {
                                    try {
                                        // A failure creating the utility is printed, and the raw
                                        // number is still set below.
                                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(getBaseActivity());
                                        try {
                                            // A number starting with + is parsed by its own
                                            // country code, e.g. "+971 50 123 4567" gives
                                            // countryCode 971 and cNumber "501234567". Without a
                                            // leading + it is parsed as a local number of the
                                            // default region.
                                            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(cNumber, "AE");

                                            // For a local form such as "050 123 4567", the AE
                                            // region supplies 971 and the national significant
                                            // number drops the leading 0, giving "501234567".
                                            countryCode=numberProto.getCountryCode();
                                            cNumber=phoneUtil.getNationalSignificantNumber(numberProto);



                                        } catch (Exception i) {
                                            GeneralUtils.print1StackTrace(i);

                                            // On this message countryCode falls back to 971 and
                                            // cNumber stays as picked; other parse errors keep the
                                            // previous countryCode.
                                            if (i.getMessage().equalsIgnoreCase("Missing or invalid default region.")) {
                                                countryCode=971;

                                            }


                                        }

                                    } catch (Exception j) {
                                        GeneralUtils.print1StackTrace(j);

                                    }
                                    // Runs whether or not parsing succeeded, so after a failed
                                    // parse the number is shown as picked, with the fallback or
                                    // previous country code.
                                    setContact(cName, countryCode, cNumber);
                                  // Outside the where-to page the activity is also told directly;
                                  // on that page only the view and the trip are updated here.
                                  if(!isFromWhereToPage){
                                      activtity.setBookRideForAnotherPerson(cName,cNumber,countryCode);
                                  }



                                } else {
                                    if (activtity != null)
                                        showToastLong("Invalid Contact - Number missing", activtity);
                                }
                            } catch (IllegalArgumentException il) {
                                GeneralUtils.print1StackTrace(il);
                            } finally {
                                // The contact cursor is closed on both branches: here in finally,
                                // and below when it has no first row.
                                cursor.close();
                            }
                        } else {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        }
    }

    private void setContact(String name, int country_code, String number) {
        try {
            // Swaps the select prompt for the contact card, then mirrors the values into the trip
            // if one was given.
            fragmentSelectContactBinding.tvSelectContactMain.setVisibility(View.GONE);
            fragmentSelectContactBinding.clShowContact.setVisibility(View.VISIBLE);
            fragmentSelectContactBinding.tvContactName.setText(name);
            fragmentSelectContactBinding.tvContactNumber.setText(number);
            if (tripInformation != null) {
                tripInformation.setBooked_for_name(name == null ? "" : name);
                tripInformation.setBooked_for_phone_country_code(String.valueOf(country_code));
                // An empty number leaves the trip's earlier phone in place while the name and code
                // are still overwritten.
                if (number != null && !number.isEmpty()) {
                    tripInformation.setBooked_for_phone(number);
                }
            }
            // A null name throws here, after the views and trip were updated; the catch prints it
            // and the initial letter keeps its old text.
            if (name.length() > 0)
                fragmentSelectContactBinding.tvCircleContactFirstLetter.setText(String.valueOf(name.charAt(0)));
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);

        }
    }

    public void checkPhoneContactsState() {
        if (activtity != null) {
            // Only a grant starts the picker; rejection, the settings route and the rationale case
            // do nothing here.
            PermissionDialogFragment1.newInstance(Manifest.permission.READ_CONTACTS, new PermissionDialogFragment1.PermissionListener() {
                @Override
                public void granted() {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, PICK_CONTACT);
                }

                @Override
                public void rejected() {

                }

                @Override
                public void showSettings() {

                }

                @Override
                public void rationaleToBeShown() {

                }
            }).showDialog(activtity);
        }


    }

    /**
     * Host callbacks, called from the ContactListener forwards in setup; selectedContact and
     * editContact carry the name, the national number and the numeric country code.
     */
    public interface selectedContactListener {
        void selectedContact(String name, String number, int countryCode);

        void closeNote();

        void editContact(String name, String number, int countryCode);

        void removeContact();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_contact;
    }
}
