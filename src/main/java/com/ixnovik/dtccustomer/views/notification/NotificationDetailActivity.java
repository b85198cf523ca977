/*
 * Shows one notification: binds the detail layout and passes the launching intent to
 * NotificationDetailViewModel, whose constructor starts the page load and the server call. The
 * on-screen back button and the system back key both close the screen.
 */
package com.ixnovik.dtccustomer.views.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityNotificationDetailBinding;

public class NotificationDetailActivity extends BaseActivity {
    ActivityNotificationDetailBinding activityNotificationDetailBinding ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNotificationDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail);
        final Intent intent = getIntent();

        // The view model is not kept in a field; all its work starts in the constructor, so it
        // must run after setContentView has built the binding.
        NotificationDetailViewModel notificationDetailViewModel = new NotificationDetailViewModel(this,activityNotificationDetailBinding,intent);

        activityNotificationDetailBinding.btnBackNotificationDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
