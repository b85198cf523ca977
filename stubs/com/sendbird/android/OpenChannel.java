// Stand-in for the SendBird Chat SDK v3's OpenChannel (no registry serves the SDK). Open channels
// are made by the chat's operators, not by the app; in this in-memory chat any non-empty URL names
// one, made when it is first asked for.
package com.sendbird.android;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class OpenChannel extends BaseChannel {
    private static final Map<String, OpenChannel> channels = new LinkedHashMap<>();

    private final Set<String> participants = new LinkedHashSet<>();

    private OpenChannel(String url) {
        super(url);
    }

    public interface OpenChannelGetHandler {
        void onResult(OpenChannel channel, SendBirdException e);
    }

    public interface OpenChannelEnterHandler {
        void onResult(SendBirdException e);
    }

    public static void getChannel(String url, final OpenChannelGetHandler handler) {
        final OpenChannel channel;
        final SendBirdException error;
        synchronized (SendBird.class) {
            if (SendBird.getCurrentUser() == null) {
                channel = null;
                error = SendBird.notConnected();
            } else if (url == null || url.isEmpty()) {
                channel = null;
                error = new SendBirdException("Channel not found.", 400201);
            } else {
                OpenChannel c = channels.get(url);
                if (c == null) {
                    c = new OpenChannel(url);
                    channels.put(url, c);
                }
                channel = c;
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(channel, error);
        });
    }

    public void enter(final OpenChannelEnterHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null) {
                error = SendBird.notConnected();
            } else {
                // Nothing here ever removes a participant, so a user who entered once can still
                // send after reconnecting, without entering again.
                participants.add(me.getUserId());
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(error);
        });
    }

    @Override
    boolean canSend(User sender) {
        return participants.contains(sender.getUserId());
    }
}
