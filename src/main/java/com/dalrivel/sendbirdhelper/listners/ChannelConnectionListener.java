package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.SendBirdException;

/**
 * Told when an open channel cannot be fetched for chatting.
 */
public interface ChannelConnectionListener {
    void errorChannelCreation(SendBirdException e);
}
