/*
 * Shows the charity contribution layout and keeps its binding, cast from the base class's
 * viewDataBinding, with no further behavior.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.booked;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentCharityContributeBinding;

public class CharityContributeFragment extends BaseFragment {

    FragmentCharityContributeBinding fragmentCharityContributeBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_charity_contribute;
    }

    @Override
    protected void setup() {
        fragmentCharityContributeBinding = (FragmentCharityContributeBinding) viewDataBinding;
    }
}
