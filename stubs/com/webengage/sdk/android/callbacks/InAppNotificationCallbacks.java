// Stand-in for the WebEngage Android SDK's InAppNotificationCallbacks (no registry serves the SDK).
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.InAppNotificationData;

public interface InAppNotificationCallbacks {
    InAppNotificationData onInAppNotificationPrepared(Context context, InAppNotificationData data);

    void onInAppNotificationShown(Context context, InAppNotificationData data);

    boolean onInAppNotificationClicked(Context context, InAppNotificationData data, String actionId);

    void onInAppNotificationDismissed(Context context, InAppNotificationData data);
}
