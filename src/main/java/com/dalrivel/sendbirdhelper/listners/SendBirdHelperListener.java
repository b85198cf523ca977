/*
 * Success callbacks deliver the connected User or the created GroupChannel. Failures to connect
 * and to create a channel arrive separately with their SendBirdException, and disconnected takes
 * no arguments.
 */
package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

/**
 * Connection and channel events of SendBirdHelperConnector.
 */
public interface SendBirdHelperListener {
    void connectedUser(User user);

    void channelCreated(GroupChannel channel);

    void disconnected();

    void errorChannelCreation(SendBirdException e);

    void errorConnection(SendBirdException sendBirdException);
}
