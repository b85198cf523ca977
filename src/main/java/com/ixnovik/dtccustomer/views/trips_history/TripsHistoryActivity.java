/*
 * Shows the ride history layout and passes a location choice back to whichever screen started it.
 * When a started screen returns RESULT_OK for request 2000 with data, its extras are renamed to
 * the keys the caller expects and this activity finishes. Without data, the result is set but the
 * activity stays open.
 */
package com.ixnovik.dtccustomer.views.trips_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityRideHistoryBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class TripsHistoryActivity extends BaseActivity {
ActivityRideHistoryBinding activityRideHistoryBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRideHistoryBinding =DataBindingUtil.setContentView(TripsHistoryActivity.this,R.layout.activity_ride_history);
        activityRideHistoryBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 2000) && (resultCode == RESULT_OK)) {
            //geting pickup and drop data
            try {
                // The incoming intent is set as the result before anything else. If data is null,
                // the result stays RESULT_OK with no extras, and the caller receives it whenever
                // this activity later finishes.
                setResult(resultCode, data);
                if (data != null) {
                    // No extra is required here, unlike the tabbed history screen. Missing extras
                    // are copied as null, and the vehicle and card ids are not passed on.
                    String pickup_name = data.getStringExtra("result_pickup");
                    String drop_name = data.getStringExtra("result_drop");
                    String pickup_latlang = data.getStringExtra("result_pickuplatlang");
                    String drop_latlang = data.getStringExtra("result_droplatlang");
                    String destination_skipped = data.getStringExtra("destination_skipped");
                    String payment_type_identifier = data.getStringExtra("payment_type");
                    String second_payment_type_identifier = data.getStringExtra("second_payment_type");
                    Intent intent = new Intent();
                    intent.putExtra("pickup_name", pickup_name);
                    intent.putExtra("drop_name", drop_name);
                    intent.putExtra("pickup_latlang", pickup_latlang);
                    intent.putExtra("drop_latlang", drop_latlang);
                    intent.putExtra("payment_type_identifier", payment_type_identifier);
                    intent.putExtra("skiped_destination", destination_skipped);
                    intent.putExtra("second_payment_type_identifier", second_payment_type_identifier);
                    setResult(RESULT_OK, intent);

                    finish();

                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }


    }
}
