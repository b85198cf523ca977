// Stand-in for SendBird UIKit v2's SendBirdUIKitAdapter (no registry serves UIKit).
package com.sendbird.uikit.adapter;

import com.sendbird.uikit.interfaces.UserInfo;

public interface SendBirdUIKitAdapter {
    String getAppId();

    String getAccessToken();

    UserInfo getUserInfo();
}
