// Stand-in for the SendBird Chat SDK v3's BaseMessage (no registry serves the SDK).
package com.sendbird.android;

public abstract class BaseMessage {
    final long messageId;
    final String channelUrl;
    final String message;
    final User sender;
    final long createdAt;
    /**
     * Always createdAt here: this stub never edits messages, unlike the SDK.
     */
    long updatedAt;

    BaseMessage(long messageId, String channelUrl, String message, User sender, long createdAt) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.message = message;
        this.sender = sender;
        this.createdAt = createdAt;
        this.updatedAt = createdAt;
    }

    public String getMessage() {
        return message;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public User getSender() {
        return sender;
    }
}
