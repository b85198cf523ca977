/*
 * Thin static wrappers around two platform calls: building a NotificationChannel and registering a
 * broadcast receiver with flags on a BaseActivity. NotificationUtils calls prepare before each
 * createChannel.
 */
package com.ixnovik.dtccustomer.utils;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixnovik.dtccustomer.base.BaseActivity;

public final class NotificationApiHelper {

    // Intentionally empty.
    public static void prepare() {
    }

    /**
     * NotificationChannel exists only on Android 8 and later, so callers must check the SDK level
     * first, as NotificationUtils does.
     */
    public static NotificationChannel createChannel(String channelId, CharSequence channelName,
                                             int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * Returns what the platform call returns: the current sticky broadcast matching filter, or
     * null when there is none. flag is passed through unchanged.
     */
    public static Intent registerReceiverCompat(BaseActivity context, BroadcastReceiver receiver,
                                         IntentFilter filter, int flag) {
        return context.registerReceiver(receiver, filter, flag);
    }
}
