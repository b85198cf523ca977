// Stand-in for the SendBird Chat SDK v3's AdminMessage (no registry serves the SDK). The app only
// tests messages against this type; the in-memory chat has no administrator.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    AdminMessage(long messageId, String channelUrl, String message, long createdAt) {
        super(messageId, channelUrl, message, null, createdAt);
    }
}
