// Stand-in for SendBird UIKit v2's UserInfo (no registry serves UIKit).
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
