/*
 * Declares a class whose one constructor takes the booking activity, the edit-pickup-location
 * layout binding, the active trip, an int named editPickupOrDrop, the edit-location fragment and
 * the order statuses.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import com.ixnovik.dtccustomer.databinding.FragmentEditPickupLocationBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class EditOnTripDetailsViewModel {



    public EditOnTripDetailsViewModel(BookingProcessActivity bookingProcessActivity, FragmentEditPickupLocationBinding bindings, ActiveTripJsonModel activeTripJsonModel, int editPickupOrDrop, EditPickupLocationFragment editPickupLocationFragment, OrderStatuses statuses) {

    }
}
