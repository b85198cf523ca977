// Stand-in for the SendBird Chat SDK v3's UserMessage (no registry serves the SDK): a text message.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    UserMessage(long messageId, String channelUrl, String message, User sender, long createdAt) {
        super(messageId, channelUrl, message, sender, createdAt);
    }
}
