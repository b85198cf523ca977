// Stand-in for the WebEngage Android SDK's User (no registry serves the SDK): logout is recorded.
package com.webengage.sdk.android;

import android.util.Log;

public class User {
    private boolean loggedOut;

    User() {
    }

    public void logout() {
        loggedOut = true;
        Log.d("WebEngage", "user logout");
    }
}
