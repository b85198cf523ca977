// Stand-in for the WebEngage Android SDK (com.webengage:android-sdk), which no registry serves.
// Only the members the app calls. Nothing is sent anywhere: the calls are recorded here and the
// registered callbacks are kept.
package com.webengage.sdk.android;

import android.content.Context;
import android.util.Log;

import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebEngage {
    private static final String TAG = "WebEngage";
    private static final WebEngage INSTANCE = new WebEngage();
    private static final List<PushNotificationCallbacks> pushCallbacks = Collections.synchronizedList(new ArrayList<>());
    private static final List<InAppNotificationCallbacks> inAppCallbacks = Collections.synchronizedList(new ArrayList<>());

    private Context context;
    private WebEngageConfig config;
    private String registrationId;
    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

    private WebEngage() {
    }

    public static void engage(Context context, WebEngageConfig config) {
        INSTANCE.context = context == null ? null : context.getApplicationContext();
        INSTANCE.config = config;
        Log.d(TAG, "engage " + (config == null ? "without config" : "key " + config.getWebEngageKey()));
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        if (callbacks != null) pushCallbacks.add(callbacks);
    }

    public static void registerInAppNotificationCallback(InAppNotificationCallbacks callbacks) {
        if (callbacks != null) inAppCallbacks.add(callbacks);
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
        Log.d(TAG, "registration id set");
    }

    /** Takes a push message's data: it is recorded and handed to the push callbacks as received. */
    public void receive(Map<String, String> data) {
        Map<String, String> copy = data == null ? new HashMap<>() : new HashMap<>(data);
        received.add(copy);
        PushNotificationData pushData = new PushNotificationData(copy);
        List<PushNotificationCallbacks> callbacks;
        synchronized (pushCallbacks) {
            callbacks = new ArrayList<>(pushCallbacks);
        }
        // Only onPushNotificationReceived fires, and its returned data is dropped. No notification
        // is shown, and the shown, clicked and dismissed callbacks never fire. The WebEngage SDK
        // renders the push from the data the callback returns.
        for (PushNotificationCallbacks callback : callbacks) {
            callback.onPushNotificationReceived(context, pushData);
        }
    }
}
