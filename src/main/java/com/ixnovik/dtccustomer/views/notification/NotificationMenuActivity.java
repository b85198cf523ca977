/*
 * Shows the notification list: binds the menu layout and hands the binding to
 * NotificationViewModel, which fills the list from the local database and the server and loads
 * more pages on scroll. The toolbar back button closes the screen.
 */
package com.ixnovik.dtccustomer.views.notification;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityNotificationMenuBinding;

/*
*Class extends base activity to show the list of notification
* which shown as recycler view
* */
public class NotificationMenuActivity extends BaseActivity {
    ActivityNotificationMenuBinding activityNotificationMenuBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNotificationMenuBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_menu);
       // The local reference is dropped, but the view model stays reachable through the refresh
       // and scroll listeners it registers on the binding's views.
       final NotificationViewModel notificationViewModel =new NotificationViewModel(this,activityNotificationMenuBinding);

        activityNotificationMenuBinding.toolbarNotification.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
