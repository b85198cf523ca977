/*
 * Declares a class with no members, used as a parameter type by the view model's constructor.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

public class EditPickupLocationFragment {
}
