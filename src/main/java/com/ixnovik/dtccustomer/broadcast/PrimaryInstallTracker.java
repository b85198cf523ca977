/*
 * Passes each broadcast intent it receives to WebEngage's analytics as an install event, so any
 * campaign or install data that intent carries reaches WebEngage.
 */
package com.ixnovik.dtccustomer.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.webengage.sdk.android.WebEngage;

public class PrimaryInstallTracker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // WebEngage campaign/install tracking
        WebEngage.get().analytics().installed(intent);
    }
}
