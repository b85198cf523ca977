// Stand-in for SendBird UIKit v2 (com.sendbird.sdk:uikit), which no registry serves. Only the
// members the app calls: init keeps the adapter and starts the (in-memory) chat stand-in.
package com.sendbird.uikit;

import android.content.Context;

import com.sendbird.android.SendBird;
import com.sendbird.uikit.adapter.SendBirdUIKitAdapter;

public class SendBirdUIKit {
    private static SendBirdUIKitAdapter adapter;

    public static synchronized void init(SendBirdUIKitAdapter uiKitAdapter, Context context) {
        adapter = uiKitAdapter;
        SendBird.init(uiKitAdapter.getAppId(), context);
    }

    static synchronized SendBirdUIKitAdapter getAdapter() {
        return adapter;
    }
}
