// Part of the SendBird UIKit v2 stand-in (no registry serves UIKit): lets the stand-in's screens
// read the user that SendBirdUIKit.init was given.
package com.sendbird.uikit;

import com.sendbird.uikit.adapter.SendBirdUIKitAdapter;
import com.sendbird.uikit.interfaces.UserInfo;

public final class SendBirdUIKitAccess {
    private SendBirdUIKitAccess() {
    }

    public static UserInfo userInfo() {
        SendBirdUIKitAdapter adapter = SendBirdUIKit.getAdapter();
        return adapter == null ? null : adapter.getUserInfo();
    }
}
