/*
 * Promo-code screen in the booking flow: the host stores a TripInformation through
 * setTripInformation, and setup passes the host activity, the binding, the context and that trip
 * to PromoCodeModelView. The trip must be set before setup, because it is read only there and a
 * later setter call does not reach the view model.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragment_second_layer;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentPromoCodeBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.PromoCodeModelView;

public class PromoCodeFragment extends BaseFragment {
    FragmentPromoCodeBinding fragmentPromoCodeBinding;
    BookingProcessActivity activtity;
    PromoCodeModelView promoCodeModelView;
    TripInformation tripInformation;

    @Override
    protected void setup() {
        // The host must be BookingProcessActivity; any other host throws ClassCastException here.
        activtity=(BookingProcessActivity)getBaseActivity();
        fragmentPromoCodeBinding=(FragmentPromoCodeBinding)viewDataBinding;
        promoCodeModelView=new PromoCodeModelView(activtity,fragmentPromoCodeBinding,getContext(),tripInformation);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_promo_code;
    }

}
