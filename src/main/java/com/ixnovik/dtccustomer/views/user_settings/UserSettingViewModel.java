/*
 * Wires the resend-verification link on the user settings screen. Each tap builds a
 * ResendEmailVerificationApi request with the stored email, starts it and shows a loading dialog,
 * which the success, failure and retry callbacks dismiss. The class also registers itself as the
 * request's connection quality listener, with both handlers empty.
 */
package com.ixnovik.dtccustomer.views.user_settings;

import android.content.Context;
import android.view.View;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityUserSettingsBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.ResendEmailVerificationApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

public class UserSettingViewModel implements ServerCommunicator.ConnectionQualityListener {
    ActivityUserSettingsBinding activityUserSettingsBinding;
    Context context;
    String email = "";
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
    private  BaseActivity baseActivity;

    public UserSettingViewModel(ActivityUserSettingsBinding activityUserSettingsBinding, Context context) {
        this.activityUserSettingsBinding = activityUserSettingsBinding;
        this.context = context;
        // The context must be a BaseActivity; any other context throws ClassCastException during
        // construction.
        baseActivity = (BaseActivity) context;
        this.activityUserSettingsBinding.tvResendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendEmailVerificationApi api = new ResendEmailVerificationApi(context, 31, new ResendEmailVerificationApi.ResendEmailVerificationListner() {
                    @Override
                    public void success(String message) {
                        try {
                            loadingIndiFragment.dismiss();
                            if (baseActivity != null) {
                                baseActivity.showToastMessage(message);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }

                    @Override
                    public void failure(String message) {
                        loadingIndiFragment.dismiss();
                        baseActivity.showToastMessage(message);
                    }
                });
                try {
                    // Read on every tap, so the latest stored email is sent. A missing key gives
                    // null, and a failed read keeps the previous value, which starts as "".
                    email = new PreferenceHandler(2).readString(baseActivity, "email", null);

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);

                }

                api.setEncryption_type(2);
                api.jsonParameterAdd("email", email);
                api.jsonParamterToPost("data");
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

                // Receives the request's speed notices; both handlers below ignore them.
                api.setConnectionQualityListener(UserSettingViewModel.this);
                api.callApi();
                // The isAdded check stops a repeated tap from showing the shared loader fragment a
                // second time while it is attached.
                if(!loadingIndiFragment.isAdded())
                loadingIndiFragment.showDialog(baseActivity);
            }
        });

    }


    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
