/*
 * Shows a PIN, its description and its category, all read from intent extras that initialize sets.
 * onCreate converts the remaining minutes to milliseconds. Only when that value is nonzero does it
 * start a CountDownTimer that ticks every second. When the timer finishes it writes the expiry
 * message. onDestroy cancels the timer so it cannot fire after the screen closes.
 */
package com.ixnovik.dtccustomer.views.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityOfflineQrPinBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class OfflineQrPinActivity extends BaseActivity {
    ActivityOfflineQrPinBinding activityOfflineQrPinBinding;

    /**
     * Milliseconds left before the expiry message appears; 0 means no timer is started.
     */
    int remainTime = 0;

    CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOfflineQrPinBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_qr_pin);

        Intent offlineFromIntent = getIntent();
        final String pin = offlineFromIntent.getStringExtra("pin");
        final String desc = offlineFromIntent.getStringExtra("desc");
        final String category = offlineFromIntent.getStringExtra("category");
        final String remain_time = offlineFromIntent.getStringExtra("remainTime");
        final String offLineExpMsg = offlineFromIntent.getStringExtra("expMsg");

        try {
            // For example, "5" becomes 300000 ms. An empty or non-numeric value leaves 0, so no
            // timer runs. The int product stays exact up to 35791 minutes.
            if (!remain_time.isEmpty()) {
                // remaining time arrives in minutes
                remainTime = Integer.parseInt(remain_time) * 60000;
            }
        } catch (NumberFormatException e) {
            GeneralUtils.print1StackTrace(e);
        }


        activityOfflineQrPinBinding.txtHeading.setText(desc);
        activityOfflineQrPinBinding.txtVehicleName.setText(category);
        activityOfflineQrPinBinding.pin.setText(pin);

        activityOfflineQrPinBinding.toolbarOfflineQr.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finish();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        if (remainTime != 0) {
            // onTick is empty; only the finish event changes the screen.
            countDownTimer = new CountDownTimer(remainTime, 1000) {

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    try {
                        // An empty expMsg falls back to the msg_before_offline_pin string
                        // resource.
                        if (offLineExpMsg.isEmpty()) {
                            activityOfflineQrPinBinding.expiryMsg.setText(R.string.msg_before_offline_pin);
                        } else {
                            activityOfflineQrPinBinding.expiryMsg.setText(offLineExpMsg);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }


                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        // Stays null when remainTime was 0, since no timer was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The extra keys must match those read in onCreate. remainTime is passed as text holding whole
     * minutes.
     */
    public static void initialize(Context context, String pin, String description, String category, String remainTime, String expMsg) {
        Intent offlineIntent = new Intent(context, OfflineQrPinActivity.class);
        offlineIntent.putExtra("pin", pin);
        offlineIntent.putExtra("desc", description);
        offlineIntent.putExtra("category", category);
        offlineIntent.putExtra("remainTime", remainTime);
        offlineIntent.putExtra("expMsg", expMsg);
        context.startActivity(offlineIntent);
    }


}
