/*
 * Incoming messages are split by concrete type into userMessage, fileMessage and adminMessage,
 * while read, delivered and typing events pass the whole GroupChannel rather than a message.
 */
package com.dalrivel.sendbirdhelper.listners;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

/**
 * New messages and receipt/typing events of the current channel.
 */
public interface MessageListener {
    void userMessage(UserMessage message);

    void fileMessage(FileMessage message);

    void adminMessage(AdminMessage adminMessage);

    void messageRead(GroupChannel channel);

    void messageDelivered(GroupChannel channel);

    void messageTyping(GroupChannel channel);
}
