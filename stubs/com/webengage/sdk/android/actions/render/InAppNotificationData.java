// Stand-in for the WebEngage Android SDK's InAppNotificationData (no registry serves the SDK):
// the in-app message's JSON.
package com.webengage.sdk.android.actions.render;

import org.json.JSONObject;

public class InAppNotificationData {
    private final JSONObject data;

    public InAppNotificationData(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
