/*
 * Result of loading earlier messages: the fetched BaseMessage list, or the SendBirdException that
 * stopped the load.
 */
package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

public interface PreviousMessageListener {
    void messages(List<BaseMessage> messages);

    void errorLoading(SendBirdException e);
}
