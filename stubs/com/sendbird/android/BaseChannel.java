// Stand-in for the SendBird Chat SDK v3's BaseChannel (no registry serves the SDK): a channel of
// the in-memory chat, holding its messages.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChannel {
    private static long nextMessageId = 1;
    private static long lastTime;

    final String url;
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel(String url) {
        this.url = url;
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public String getUrl() {
        return url;
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /** Sends a text message as the connected user; the handler gets it once it is stored. */
    public UserMessage sendUserMessage(String text, final SendUserMessageHandler handler) {
        final UserMessage message;
        final SendBirdException error;
        synchronized (SendBird.class) {
            User sender = SendBird.getCurrentUser();
            if (sender == null) {
                error = SendBird.notConnected();
                message = new UserMessage(0, url, text, null, now());
            } else if (!canSend(sender)) {
                error = new SendBirdException("Not a member of this channel.", 900020);
                message = new UserMessage(0, url, text, sender, now());
            } else {
                message = new UserMessage(nextMessageId++, url, text, sender, now());
                messages.add(message);
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onSent(error == null ? message : null, error);
        });
        if (error == null) messageStored();
        return message;
    }

    abstract boolean canSend(User sender);

    /** Called after a message is stored. */
    void messageStored() {
    }

    /** The messages the connected user sees, oldest first. */
    List<BaseMessage> visibleMessages() {
        synchronized (SendBird.class) {
            return new ArrayList<>(messages);
        }
    }

    /** Strictly increasing times, so messages keep their order even within one millisecond. */
    static synchronized long now() {
        long t = System.currentTimeMillis();
        if (t <= lastTime) t = lastTime + 1;
        lastTime = t;
        return t;
    }
}
