/*
 * Screen where a user enters a name and an optional email. It inflates the binding and passes the
 * phone number from the launching intent to UpdateProfileViewModel, which handles validation and
 * the server call. It also attaches a filter that strips everything but letters and spaces from
 * the name as it changes. Clicks on the two fields run short progress-bar animations. Back clears
 * two preference sessions and restarts at LoginActivity in a fresh task.
 */
package com.ixnovik.dtccustomer.views.update_profile;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityProfileUpdateBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.login.LoginActivity;

public class UpdateProfileActivity extends BaseActivity {
    ActivityProfileUpdateBinding activityProfileUpdateBinding;
    private final int progressStatus = 0;
    private final Handler handler = new Handler();
    /**
     * Matches runs of characters that are not ASCII letters or space, and each match is removed.
     * For example, "Ann3-Lee" becomes "AnnLee"; accented letters and digits are dropped as well.
     */
    final String NOT_ALLOWED_CHARS = "[^a-zA-Z ]+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProfileUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_update);
        // May be null when the launching intent has no phone_no extra; it is passed on unchanged.
        String phone_no = getIntent().getStringExtra("phone_no");
        // Not stored in a field; the anonymous listeners it sets on the views hold references to
        // it.
        new UpdateProfileViewModel(this, activityProfileUpdateBinding, phone_no);

        try {
            activityProfileUpdateBinding.etProfileNameUpdate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field causes no rewrite.
                    if (!TextUtils.isEmpty(s)) {
                        // Keep only letters and spaces in the name field
                        activityProfileUpdateBinding.etProfileNameUpdate.removeTextChangedListener(this);
                        activityProfileUpdateBinding.etProfileNameUpdate
                                .setText(  s.toString().replaceAll(NOT_ALLOWED_CHARS, ""));
                        // Moves the cursor to the end of the filtered text so typing continues
                        // after the last character.
                        activityProfileUpdateBinding.etProfileNameUpdate
                                .setSelection(activityProfileUpdateBinding.etProfileNameUpdate.getText().length());
                        // Reattach so the next edit is filtered as well.
                        activityProfileUpdateBinding.etProfileNameUpdate.addTextChangedListener(this);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Analytics failures are caught and logged so they cannot stop the screen from being
            // set up.
            firebaseAnalytics("UpdateProfile","UpdateProfile");
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // A click fills pb_loading from 0 to 100 over one second. The view model's focus listener
        // also animates this bar, over 500 ms.
        activityProfileUpdateBinding.etProfileNameUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimation();
            }
        });

        activityProfileUpdateBinding.etProfileEmailUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimation_second();
            }
        });

    }

    private void startAnimation() {
        ProgressBar progressBar = findViewById(R.id.pb_loading);
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    private void startAnimation_second() {
        ProgressBar progressBar = findViewById(R.id.pb_loadingtwo);
        // The reverse of startAnimation: the second bar runs from 100 down to 0 over one second.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 100, 0);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    @Override
    public void onBackPressed() {
        try {
            // Clears the store opened with 3. loadLogin clears it again along with store 2, so a
            // failure here still leads to a second attempt.
            PreferenceHandler registrationScreenPreference = new PreferenceHandler(3);
            registrationScreenPreference.removeSession(this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // super.onBackPressed is not called; leaving the screen is done entirely by loadLogin.
        loadLogin();
    }

    private void loadLogin() {
        try {
            new PreferenceHandler(2).removeSession(this);
            new PreferenceHandler(3).removeSession(this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the login
        // screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
