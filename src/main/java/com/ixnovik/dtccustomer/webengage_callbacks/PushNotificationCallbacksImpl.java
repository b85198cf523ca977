/*
 * Implements WebEngage's push callbacks by writing each one to the debug log under a single tag,
 * and does nothing else. The received message goes back unchanged, and both click hooks return
 * false, so none of them alters or consumes the message.
 */
package com.ixnovik.dtccustomer.webengage_callbacks;

import android.content.Context;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

/**
 * Logs each stage of a WebEngage push message. The message is shown as received, and clicks are
 * left to the SDK.
 */
public class PushNotificationCallbacksImpl implements PushNotificationCallbacks {

    /**
     * The tag shared by every log line of this class, which lets all push stages be filtered
     * together.
     */
    private static final String TAG = "year_webengage";

    @Override
    public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {
        GeneralUtils.log_d(TAG, "onPushNotificationReceived: " + pushNotificationData);
        // Returns the argument object itself, so the message carries on exactly as it arrived.
        return pushNotificationData;
    }

    @Override
    public void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {
        GeneralUtils.log_d(TAG, "onPushNotificationShown: " + pushNotificationData);
    }

    @Override
    public boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
        GeneralUtils.log_d(TAG, "onPushNotificationClicked: " + pushNotificationData);
        return false;
    }

    @Override
    public void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {
        GeneralUtils.log_d(TAG, "onPushNotificationDismissed: " + pushNotificationData);
    }

    @Override
    public boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String buttonId) {
        // Only the button id is logged here, not the message data that the other callbacks print.
        GeneralUtils.log_d(TAG, "onPushNotificationActionClicked: " + buttonId);
        return false;
    }
}
