/*
 * Attaches the login screen's click listeners: tapping the phone-number icon calls
 * LoginActivity.moveToPhoneNumberActivity(true), which opens the phone entry screen once a key is
 * stored, while the floating login button gets an empty listener.
 */
package com.ixnovik.dtccustomer.views.login;

import android.view.View;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityLoginBinding;

public class LoginViewModel {

    private ActivityLoginBinding activityLoginBinding;
    private BaseActivity mActivity;

    public LoginViewModel(final BaseActivity activity, final LoginActivity loginActivity, final ActivityLoginBinding activityBinding) {
        this.activityLoginBinding = activityBinding;
        this.mActivity = activity;

        activityLoginBinding.ivPhoneNoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginActivity.moveToPhoneNumberActivity(true);
            }
        });

        activityLoginBinding.btnFloatingLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}
