/*
 * Drives the update-email screen. The constructor fills the email field from stored preferences,
 * reads the stored verification flag once, and wires the back and update buttons. On update, a
 * flag of "1" sends the field's text with the stored user id through UpdateEmailAfterVerifiedApi.
 * Any other flag, null included, trims and validates the field, posts the email through
 * UserSettingsApi and shows a loading dialog. Both paths close the screen through a back action on
 * success and show the server's message as a toast on failure.
 */
package com.ixnovik.dtccustomer.views.user_settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentUpdateEmailBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.UpdateEmailAfterVerifiedApi;
import com.ixnovik.dtccustomer.server_api.UserSettingsApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.StringUtils;

public class UpdateEmailViewModel {
    FragmentUpdateEmailBinding fragmentUpdateEmailBinding;
    BaseActivity baseActivity;
    Context context;
    /**
     * Assigned only in the constructor, so a change to the stored flag while this object lives is
     * not seen. If the read throws it stays "", which sends taps down the unverified path.
     */
    private String isEmailVerified = "";
    private String email = "";
    private String name = "";
    /**
     * Loader shared by every tap on the unverified path; callEmailUpdateApi makes its own instead.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

    FragmentActivity activity;


    public UpdateEmailViewModel(BaseActivity baseActivity, FragmentUpdateEmailBinding fragmentUpdateEmailBinding, Context context, FragmentActivity activity) {

        this.context = context;
        this.baseActivity = baseActivity;
        this.fragmentUpdateEmailBinding = fragmentUpdateEmailBinding;
        this.activity = activity;
        try {
            // The read uses a null default, so the field may be set to null when no email is
            // stored. If the read throws, setText is skipped and email stays "".
            email = new PreferenceHandler(2).readString(baseActivity, "email", null);
            fragmentUpdateEmailBinding.edtEmail.setText(email);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            isEmailVerified = new PreferenceHandler(2).readString(baseActivity, "is_email_verified", null);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);

        }

        fragmentUpdateEmailBinding.btnBackEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        fragmentUpdateEmailBinding.btnUpdateEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both references come from the constructor; if either is null, a tap does
                // nothing.
                if (activity != null && baseActivity != null) {
                    // Putting the constant first keeps a null flag from throwing: null, "" and "0"
                    // all fall to the else branch.
                    if ("1".equals(isEmailVerified)) {
                        callEmailUpdateApi();
                    } else {
                        // Writes the trimmed text back so the checks below see it. For example, "
                        // " becomes "", which has length 0 and gives the enter_email toast rather
                        // than the invalid-email one.
                        fragmentUpdateEmailBinding.edtEmail.setText(fragmentUpdateEmailBinding.edtEmail.getText().toString().trim());
                        if (fragmentUpdateEmailBinding.edtEmail.getText().length() > 0) {
                            if (StringUtils.isEmailValid(fragmentUpdateEmailBinding.edtEmail.getText().toString().trim())) {
                                try {
                                    name = new PreferenceHandler(2).readString(baseActivity, "first_name", null);

                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                // The trimmed, validated text replaces the email loaded in the
                                // constructor and is the value posted.
                                email = fragmentUpdateEmailBinding.edtEmail.getText().toString().trim();
                                UserSettingsApi api = new UserSettingsApi(baseActivity, new UserSettingsApi.UserSettingsListner() {
                                    @Override
                                    public void success() {
                                        // After dismissing, this logs a profile event, refreshes
                                        // the profile on the host and closes the screen. The host
                                        // must be UserSettingsActivity, because that cast is not
                                        // inside a try.
                                        loadingIndiFragment.dismiss();
                                        try {
                                            EventCallingServices.profileUpdateEvent(baseActivity, "email");
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                        ((UserSettingsActivity) baseActivity).loadProfileDetails();
                                        baseActivity.onBackPressed();
                                    }

                                    @Override
                                    public void failure(String message) {
                                        loadingIndiFragment.dismiss();
                                        baseActivity.showToastLong(message);
                                    }
                                });
                                api.setEncryption_type(2);
                                api.jsonParameterAdd("email", email);

                                api.jsonParamterToPost("data");
                                // Either choice on the retry dialog only dismisses the loader.
                                api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                                    @Override
                                    public void onServerCommunicationRetryPositiveLeft() {
                                        loadingIndiFragment.dismiss();
                                    }

                                    @Override
                                    public void onServerCommunicatinRetryNegativeRight() {
                                        loadingIndiFragment.dismiss();
                                    }
                                });

                                // The request starts before the loader appears. The isAdded check
                                // keeps a repeated tap from showing the same fragment again while
                                // it is attached.
                                api.callApi();
                                if (!loadingIndiFragment.isAdded()) {

                                    loadingIndiFragment.showDialog(baseActivity);
                                }
                            } else {
                                baseActivity.showToastLong(activity.getResources().getString(R.string.enter_valid_email));
                            }
                        } else {
                            try {
                                baseActivity.showToastLong(activity.getResources().getString(R.string.enter_email));
                            } catch (Resources.NotFoundException e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Sends the update for an already verified email. Nothing is sent and no loader appears when
     * the stored user_id is empty or cannot be read, since both cases leave userId as "".
     */
    private void callEmailUpdateApi() {


        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

        UpdateEmailAfterVerifiedApi api = new UpdateEmailAfterVerifiedApi(context, 53, new UpdateEmailAfterVerifiedApi.UpdateEmailAfterVerifiedApiListner() {
            @Override
            public void success(String message) {

                // Refreshes setup data on the host, which must be UserSettingsActivity. A cast
                // failure is caught, so the toast and back navigation below still run.
                try {
                    ((UserSettingsActivity) baseActivity).callSetupServiceApi(false);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    baseActivity.showToastLong(message);
                    try {
                        loadingIndiFragment.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    activity.onBackPressed();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }

            @Override
            public void failure(String message) {
                try {
                    baseActivity.showToastLong(message);
                    loadingIndiFragment.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });
        String userId = "";
        try {
            userId = new PreferenceHandler(2).readString(baseActivity, "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            if (!userId.isEmpty()) {


                String newEmail="";

                try {
                    newEmail = fragmentUpdateEmailBinding.edtEmail.getText().toString();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // customer_id is set both as a plain parameter and inside the JSON payload packed
                // under "data".
                api.addParameter("customer_id", userId);
                api.setEncryption_type(2);
                api.jsonParameterAdd("customer_id", userId);
                api.jsonParameterAdd("email", newEmail);
                api.jsonParamterToPost("data");


                api.callApi();

                // Shown after callApi and only when a request was sent; the success and failure
                // callbacks dismiss it.
                loadingIndiFragment.showDialog(baseActivity);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
