/*
 * Outcome of sending a user message: the sent UserMessage on success, or the SendBirdException on
 * failure.
 */
package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

public interface MessageSendListener {
    void messageSend(UserMessage userMessage);

    void messageFailed(SendBirdException e);
}
