package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.SendBirdException;

public interface LeaveChannelListener {
    void leftChannel();

    /**
     * e is null when there was no channel to leave.
     */
    void errorLeavingChannel(SendBirdException e);
}
