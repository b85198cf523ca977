// Stand-in for the SendBird Chat SDK v3's FileMessage (no registry serves the SDK). The app only
// tests messages against this type; the in-memory chat sends no files.
package com.sendbird.android;

public class FileMessage extends BaseMessage {
    FileMessage(long messageId, String channelUrl, String name, User sender, long createdAt) {
        super(messageId, channelUrl, name, sender, createdAt);
    }
}
