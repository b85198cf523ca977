package com.dalrivel.sendbirdhelper.overrides;

import com.sendbird.uikit.activities.ChannelActivity;

/**
 * The UIKit channel screen, opened by SendBirdHelperConnector.callChatUI with the channel URL.
 */
public class ChannelExtendedActivity extends ChannelActivity {
}
