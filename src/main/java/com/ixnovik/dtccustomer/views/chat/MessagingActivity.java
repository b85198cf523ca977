/*
 * Inflates the messaging layout through data binding, gets a MessagingViewModel scoped to this
 * activity, and subscribes to the view model's incoming-message LiveData for the life of the
 * activity.
 */
package com.ixnovik.dtccustomer.views.chat;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityMessagingBinding;

public class MessagingActivity extends BaseActivity {

    ActivityMessagingBinding activityMessagingBinding;
    MessagingViewModel messagingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMessagingBinding = DataBindingUtil.setContentView(MessagingActivity.this,R.layout.activity_messaging);
        // ViewModelProvider scoped to this activity returns the same MessagingViewModel across
        // configuration changes, so the LiveData and its value survive rotation.
        messagingViewModel = new ViewModelProvider(this).get(MessagingViewModel.class);
        initliveObservers();

    }

    private void initliveObservers() {
        Observer observer = new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        };

        // Must run after the view model is obtained; passing this as the lifecycle owner makes
        // LiveData deliver only while the activity is started and drop the observer when it is
        // destroyed.
        messagingViewModel.getIncommingMessage().observe(this,observer);
    }
}
