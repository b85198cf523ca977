// Stand-in for the WebEngage Android SDK's PushNotificationData (no registry serves the SDK):
// the data of a received push message.
package com.webengage.sdk.android.actions.render;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PushNotificationData {
    private final Map<String, String> data;

    public PushNotificationData(Map<String, String> data) {
        this.data = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
