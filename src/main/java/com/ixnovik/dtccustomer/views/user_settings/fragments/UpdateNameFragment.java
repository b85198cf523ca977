/*
 * Edits the user's first name: the field is prefilled from preferences, and on update the trimmed
 * text must be non-empty. It is then posted with the stored gender and date of birth to the
 * user-settings API. On success a name event is sent, the profile is reloaded and the screen goes
 * back; failures show the server's message. One loading dialog instance covers each request.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.content.res.Resources;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateNameBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.UserSettingsApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;

public class UpdateNameFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {
    FragmentUpdateNameBinding fragmentUpdateNameBinding;
    /**
     * Held in a field so the success callback uses the trimmed name captured when the button was
     * pressed.
     */
    private String userName;
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
    @Override
    protected void setup() {
        fragmentUpdateNameBinding = (FragmentUpdateNameBinding) viewDataBinding;
        hideSoftKeyboard(getActivity());
        try {
            // If reading the preference throws, the field keeps its layout default.
            String name = new PreferenceHandler(2).readString(getActivity(), "first_name", null);
            fragmentUpdateNameBinding.edtName.setText(name);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        fragmentUpdateNameBinding.btnBackName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        fragmentUpdateNameBinding.btnUpdateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dob="";
                // Trimming rejects names made only of spaces and strips outer spaces before
                // sending, e.g. "  abc  " is sent as "abc".
                if (fragmentUpdateNameBinding.edtName.getText().toString().trim().length() > 0) {
                    userName = fragmentUpdateNameBinding.edtName.getText().toString().trim();
                    UserSettingsApi userSettingsApi = new UserSettingsApi(getBaseActivity(), new UserSettingsApi.UserSettingsListner() {
                        @Override
                        public void success() {
                            loadingIndiFragment.dismiss();
                            EventCallingServices.callNameEvent(getBaseActivity(), userName);
                            ((UserSettingsActivity) getActivity()).loadProfileDetails();
                            getActivity().onBackPressed();

                        }

                        @Override
                        public void failure(String errorMsg) {
                            loadingIndiFragment.dismiss();
                            showToastLong(errorMsg,getBaseActivity());
                        }
                    });
                    // Gender and date of birth are resent unchanged from preferences; they stay ""
                    // if missing or if reading throws.
                    String gender ="";
                    try{
                       gender= new PreferenceHandler(2).readString(getActivity(),"gender","");
                       dob= new PreferenceHandler(2).readString(getActivity(),"dob","");
                     }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                    // All three parameters are added before jsonParamterToPost and callApi are
                    // called.
                    userSettingsApi.setEncryption_type(2);
                    userSettingsApi.jsonParameterAdd("firstname",userName);
                    userSettingsApi.jsonParameterAdd("gender",gender);
                    userSettingsApi.jsonParameterAdd("dob",dob);
                    userSettingsApi.jsonParamterToPost("data");

                    // Both retry-dialog buttons only dismiss the loading dialog.
                    userSettingsApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                        @Override
                        public void onServerCommunicationRetryPositiveLeft() {
                            loadingIndiFragment.dismiss();
                        }

                        @Override
                        public void onServerCommunicatinRetryNegativeRight() {
                            loadingIndiFragment.dismiss();
                        }
                    });
                    userSettingsApi.setConnectionQualityListener(UpdateNameFragment.this);
                    userSettingsApi.callApi();
                    // isAdded stops the shared dialog from being shown a second time while it is
                    // still attached.
                    if (!loadingIndiFragment.isAdded()) {
                        loadingIndiFragment.showDialog(getBaseActivity());
                    }
                }else{
                    try {
                        // A missing string resource raises Resources.NotFoundException, which is
                        // printed instead of showing the toast.
                        showToastLong(getActivity().getResources().getString(R.string.enter_name_profile),getBaseActivity());
                    } catch (Resources.NotFoundException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_update_name;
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
