/*
 * Lets the user choose Male or Female from a spinner and posts the choice in lower case, with the
 * stored first name and date of birth, to the user-settings API. On success it sends a gender
 * event, reloads the profile and goes back. selectedGender is shared between the spinner listener
 * and the update handler, and one loading dialog instance is reused for every request.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateGenderBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.UserSettingsApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;

public class UpdateGenderFragment extends BaseFragment implements ServerCommunicator.ConnectionQualityListener {
    FragmentUpdateGenderBinding fragmentUpdateGenderBinding;
    /**
     * Defaults to the item at position 0, so a value exists before the spinner listener fires.
     */
    String selectedGender = "Male";
    /**
     * Created once with the fragment; each request shows it, and the success, failure and retry
     * callbacks dismiss it.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
    @Override
    protected void setup() {
        fragmentUpdateGenderBinding = (FragmentUpdateGenderBinding) viewDataBinding;

        String[] items = new String[]{"Male", "Female"};
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), R.layout.layout_spinner, items);
        fragmentUpdateGenderBinding.genderSpinner.setAdapter(adapter);
        fragmentUpdateGenderBinding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedGender = (String) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        fragmentUpdateGenderBinding.btnBackGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        fragmentUpdateGenderBinding.btnUpdateGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstName = "";
                if (!selectedGender.isEmpty()) {
                    UserSettingsApi userSettingsApi = new UserSettingsApi(getBaseActivity(), new UserSettingsApi.UserSettingsListner() {
                        @Override
                        public void success() {
                            loadingIndiFragment.dismiss();
                            // selectedGender has already been lowered at the mapping step before
                            // callApi, so the event receives "male" or "female".
                            EventCallingServices.genderEvent(getBaseActivity(), selectedGender);
                            ((UserSettingsActivity) getActivity()).loadProfileDetails();
                            getActivity().onBackPressed();

                        }

                        @Override
                        public void failure(String errorMsg) {
                            // Any exception from dismissing the dialog or showing the toast is
                            // printed and swallowed.
                            try {
                                loadingIndiFragment.dismiss();
                                showToastLong(errorMsg,getBaseActivity());
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });

                    // Maps the label to the lower-case value the API is sent. The comparison
                    // ignores case, so a second click without a new spinner choice still maps
                    // "male" correctly; anything else becomes "female".
                    if (selectedGender.equalsIgnoreCase("Male")) {
                        selectedGender = "male";
                    }else
                        selectedGender = "female";
                        // The unchanged date of birth and first name are resent from preferences,
                        // defaulting to "" when missing or when reading throws.
                        String dob = "";
                        try {
                            dob = new PreferenceHandler(2).readString(getActivity(), "dob", "");
                            firstName = new PreferenceHandler(2).readString(getActivity(), "first_name", "");
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        userSettingsApi.setEncryption_type(2);
                        userSettingsApi.jsonParameterAdd("firstname", firstName);
                        userSettingsApi.jsonParameterAdd("gender", selectedGender);
                        userSettingsApi.jsonParameterAdd("dob", dob);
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
                        userSettingsApi.setConnectionQualityListener(UpdateGenderFragment.this);
                        userSettingsApi.callApi();
                        // The dialog is shown after the request has been started.
                        loadingIndiFragment.showDialog(getBaseActivity());

                }else{
                    showToastLong(getString(R.string.enter_a_gender),getBaseActivity());
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_update_gender;
    }

    /**
     * Speed reports from ConnectionQualityListener are ignored on this screen.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }
}
