/*
 * Inflates the notes-to-driver layout and, in setup, casts the host activity and the binding to
 * their booking-process types. It then hands both, with the context, to a NotesToDriverViewModel;
 * the fragment has no other logic of its own.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentNotesToDriverBinding;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.NotesToDriverViewModel;

public class NotesToDriverFragment extends BaseFragment {
    FragmentNotesToDriverBinding fragmentNotesToDriverBinding;
    BookingProcessActivity activtity;
    NotesToDriverViewModel notesToDriverViewModel;

    @Override
    protected void setup() {
        // The host must be BookingProcessActivity; any other host throws ClassCastException here.
        activtity=(BookingProcessActivity)getBaseActivity();
        fragmentNotesToDriverBinding=(FragmentNotesToDriverBinding)viewDataBinding;
        notesToDriverViewModel= new NotesToDriverViewModel(activtity,fragmentNotesToDriverBinding,getContext());
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notes_to_driver;
    }
}
