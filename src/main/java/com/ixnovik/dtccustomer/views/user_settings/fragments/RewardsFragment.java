/*
 * Rewards settings screen that shows whether a Shukran ID is stored and opens the edit dialog on
 * tap. The active label follows the stored shukran_id preference. It is refreshed at setup, on
 * every resume and after each successful request in the dialog, at which point the settings
 * activity is also asked to refresh.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.app.AlertDialog;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentRewardsBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;

public class RewardsFragment extends BaseFragment{

    FragmentRewardsBinding fragmentRewardsBinding;

    @Override
    public void onResume() {
        super.onResume();
        checkShukranActivation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rewards;
    }



    @Override
    protected void setup() {
        // The base class's binding is cast to this layout's binding type, so it must come from
        // fragment_rewards.
        fragmentRewardsBinding = (FragmentRewardsBinding) viewDataBinding;


        fragmentRewardsBinding.btnBackRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });

        fragmentRewardsBinding.clShukran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Creates a new dialog for each tap. The listener is set after showDialog,
                    // which works because the show transaction commits later, before the dialog's
                    // view is created.
                    RewardEditFragment rewardEditFragment=new RewardEditFragment();
                    rewardEditFragment.showDialog(getBaseActivity());

                    rewardEditFragment.setClickListner(getBaseActivity(), new RewardEditFragment.RewardEditListner() {
                        @Override
                        public void success(String message) {
                            try {
                                showAlert(message);
                                rewardEditFragment.dismiss();
                                checkShukranActivation();
                                ((UserSettingsActivity) getBaseActivity()).checkShukranActivation();
                            }catch (Exception e){
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });
                }catch (Exception e){

                    GeneralUtils.print1StackTrace(e);

                }

            }
        });

        checkShukranActivation();

    }

    public void showAlert(String message){
        try {
            new AlertDialog.Builder(getActivity()).setTitle("Message").setMessage(message).show();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A non-empty stored ID shows the active label; an empty or missing ID hides it.
     */
    public void checkShukranActivation(){
        try {
            String shukran_id=new PreferenceHandler(2).readString(getBaseActivity(),"shukran_id","");

            if (!shukran_id.isEmpty()){
                fragmentRewardsBinding.tvShukranActive.setVisibility(View.VISIBLE);
            }else {
                fragmentRewardsBinding.tvShukranActive.setVisibility(View.GONE);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
}
