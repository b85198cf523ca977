/*
 * Shows the free-ride screen by inflating its layout, handing the binding to a FreeRideViewModel
 * that fills and wires it, and sending the toolbar back button to the normal back handling.
 */
package com.ixnovik.dtccustomer.views.free_ride;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityFreeRideBinding;

public class FreeRideActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_ride);
        ActivityFreeRideBinding freeRideBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_free_ride);
        // The view model is not kept in a field; it stays reachable through the listeners and API
        // callbacks it registers in its constructor.
        new FreeRideViewModel(this, freeRideBinding);
        freeRideBinding.toolbarFreeRide.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
