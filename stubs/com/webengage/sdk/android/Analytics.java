// Stand-in for the WebEngage Android SDK's Analytics (no registry serves the SDK): the install
// intents are recorded.
package com.webengage.sdk.android;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Analytics {
    private final List<Intent> installs = Collections.synchronizedList(new ArrayList<>());

    Analytics() {
    }

    public void installed(Intent intent) {
        installs.add(intent);
        Log.d("WebEngage", "install tracked: " + intent);
    }
}
