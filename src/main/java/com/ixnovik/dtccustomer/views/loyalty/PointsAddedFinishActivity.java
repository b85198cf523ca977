/*
 * Shows the screen confirming that loyalty points were added, and its one button opens
 * AddLoyaltyPointsActivity.
 */
package com.ixnovik.dtccustomer.views.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityPointsAddedFinishBinding;

public class PointsAddedFinishActivity extends BaseActivity implements View.OnClickListener {

    ActivityPointsAddedFinishBinding activityPointsAddedFinishBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPointsAddedFinishBinding = DataBindingUtil.setContentView(PointsAddedFinishActivity.this, R.layout.activity_points_added_finish);
        activityPointsAddedFinishBinding.btnThankuPointsToHome.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the home button is given this listener. The new activity starts without finishing
        // this one, so this screen stays on the back stack.
        if (view.getId() == R.id.btn_thanku_points_to_home)
            startActivity(new Intent(getApplicationContext(), AddLoyaltyPointsActivity.class));
    }
}
