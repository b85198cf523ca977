/*
 * Screen for changing the email address: setup hides the soft keyboard and passes the binding,
 * base activity, context and activity to UpdateEmailViewModel, leaving the screen's behaviour to
 * that view model.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateEmailBinding;
import com.ixnovik.dtccustomer.views.user_settings.UpdateEmailViewModel;

public class UpdateEmailFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {

    FragmentUpdateEmailBinding fragmentUpdateEmailBinding;
    UpdateEmailViewModel updateEmailViewModel;

    @Override
    protected void setup() {
        fragmentUpdateEmailBinding = (FragmentUpdateEmailBinding) viewDataBinding;
        hideSoftKeyboard(getActivity());
        // Created only after the binding is cast, so the view model receives the bound views.
        updateEmailViewModel = new UpdateEmailViewModel(getBaseActivity(), fragmentUpdateEmailBinding, getContext(), getActivity());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_update_email;
    }

    /**
     * Speed reports from ConnectionQualityListener need no action here.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }
}
