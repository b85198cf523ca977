/*
 * Shows the booking step in MTStatusFragment's detail panel. Its three buttons each forward to the
 * matching method of the listener given at creation. MTStatusFragment maps confirm to the
 * ride-selection step and close back to the trip-info step.
 */
package com.ixnovik.dtccustomer.views.v2.tripstarted.subfragments;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentMtbookingBinding;

public class MT02BookingFragment extends BaseFragment {

    FragmentMtbookingBinding fragmentMtbookingBinding;
    MTBookingListener mtBookingListener;
    /**
     * The listener is stored in a field, not in arguments, so an instance recreated by the system
     * has none.
     */
    public static MT02BookingFragment getInstance(MTBookingListener mtBookingListener){
        MT02BookingFragment mt02BookingFragment = new MT02BookingFragment();
        mt02BookingFragment.setMtBookingListener(mtBookingListener);

        return mt02BookingFragment;
    }
    @Override
    protected void setup() {

        fragmentMtbookingBinding = (FragmentMtbookingBinding) viewDataBinding;
        // Every click handler checks for null first, so a missing listener makes the buttons do
        // nothing instead of crashing.
        fragmentMtbookingBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mtBookingListener != null){
                    mtBookingListener.confirmationButton();
                }
            }
        });
        fragmentMtbookingBinding.btnNewPickupDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mtBookingListener != null){
                    mtBookingListener.btnNewPickupDrop();
                }
            }
        });
        fragmentMtbookingBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mtBookingListener != null){
                    mtBookingListener.btnClose();
                }
            }
        });



    }
    /**
     * One method per button in fragment_mtbooking: confirmButton, btnNewPickupDrop and btnClose.
     */
    public interface MTBookingListener {
        void confirmationButton();
        void btnNewPickupDrop();
        void btnClose();
    }

    public void setMtBookingListener(MTBookingListener mtBookingListener) {
        this.mtBookingListener = mtBookingListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mtbooking;
    }
}
