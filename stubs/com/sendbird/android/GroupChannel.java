// Stand-in for the SendBird Chat SDK v3's GroupChannel (no registry serves the SDK): a channel of
// the in-memory chat with a fixed set of members.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GroupChannel extends BaseChannel {
    /**
     * Channels live only in this static map of the process, so they are gone once it ends; the SDK
     * keeps them on its server, and getChannel fetches them from there.
     */
    private static final Map<String, GroupChannel> channels = new LinkedHashMap<>();

    private final Set<String> members = new LinkedHashSet<>();
    private final boolean distinct;
    /** Per member: the time before which the member no longer sees messages (resetMyHistory). */
    private final Map<String, Long> historyResetAt = new HashMap<>();
    /** Per member: the time up to which the member has read. */
    private final Map<String, Long> readAt = new HashMap<>();
    private final Set<String> typing = new LinkedHashSet<>();

    private GroupChannel(String url, Set<String> members, boolean distinct) {
        super(url);
        this.members.addAll(members);
        this.distinct = distinct;
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelResetMyHistoryHandler {
        void onResult(SendBirdException e);
    }

    public static void getChannel(String url, final GroupChannelGetHandler handler) {
        final GroupChannel channel;
        final SendBirdException error;
        synchronized (SendBird.class) {
            GroupChannel found = channels.get(url);
            if (SendBird.getCurrentUser() == null) {
                channel = null;
                error = SendBird.notConnected();
            } else if (found == null) {
                channel = null;
                error = new SendBirdException("Channel not found: " + url, 400201);
            } else {
                channel = found;
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(channel, error);
        });
    }

    /**
     * Creates a channel of the given users and the connected user. A distinct channel is reused
     * when one with the same members exists.
     */
    public static void createChannelWithUserIds(List<String> userIds, boolean distinct, final GroupChannelCreateHandler handler) {
        final GroupChannel channel;
        final SendBirdException error;
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null) {
                channel = null;
                error = SendBird.notConnected();
            } else if (userIds == null) {
                channel = null;
                error = new SendBirdException("Invalid user ids.", 400100);
            } else {
                Set<String> wanted = new LinkedHashSet<>();
                wanted.add(me.getUserId());
                for (String id : userIds) {
                    if (id != null) wanted.add(id);
                }
                GroupChannel existing = null;
                if (distinct) {
                    for (GroupChannel c : channels.values()) {
                        if (c.distinct && c.members.equals(wanted)) {
                            existing = c;
                            break;
                        }
                    }
                }
                if (existing == null) {
                    existing = new GroupChannel("sendbird_group_channel_" + UUID.randomUUID().toString().replace("-", ""), wanted, distinct);
                    channels.put(existing.url, existing);
                }
                for (String id : wanted) {
                    SendBird.userFor(id);
                }
                channel = existing;
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(channel, error);
        });
    }

    public void leave(final GroupChannelLeaveHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null) {
                error = SendBird.notConnected();
            } else {
                members.remove(me.getUserId());
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(error);
        });
    }

    public void resetMyHistory(final GroupChannelResetMyHistoryHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null) {
                error = SendBird.notConnected();
            } else {
                historyResetAt.put(me.getUserId(), now());
                error = null;
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(error);
        });
    }

    /**
     * Without a connected user this returns at once and notifies nothing. The read time is stored
     * but nothing here reads it, so no unread counts follow from it, unlike the SDK.
     */
    public void markAsRead() {
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null) return;
            readAt.put(me.getUserId(), now());
        }
        SendBird.notifyChannelHandlers(h -> h.onReadReceiptUpdated(this));
    }

    public void startTyping() {
        setTyping(true);
    }

    public void endTyping() {
        setTyping(false);
    }

    /**
     * Only the connected user can set a typing flag, so this turns true only for a flag left by
     * another user who connected earlier in this process.
     */
    public boolean isTyping() {
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            for (String id : typing) if (me == null || !id.equals(me.getUserId())) return true;
            return false;
        }
    }

    private void setTyping(boolean on) {
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null) return;
            boolean changed = on ? typing.add(me.getUserId()) : typing.remove(me.getUserId());
            if (!changed) return;
        }
        SendBird.notifyChannelHandlers(h -> h.onTypingStatusUpdated(this));
    }

    public BaseMessage getLastMessage() {
        List<BaseMessage> visible = visibleMessages();
        return visible.isEmpty() ? null : visible.get(visible.size() - 1);
    }

    @Override
    boolean canSend(User sender) {
        return members.contains(sender.getUserId());
    }

    /** A stored message is delivered at once to the members of an in-memory channel. */
    @Override
    void messageStored() {
        SendBird.notifyChannelHandlers(h -> h.onDeliveryReceiptUpdated(this));
    }

    @Override
    List<BaseMessage> visibleMessages() {
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            Long from = me == null ? null : historyResetAt.get(me.getUserId());
            List<BaseMessage> out = new ArrayList<>();
            for (BaseMessage m : messages) {
                // Messages created at or before the connected user's reset time are hidden from
                // that user only; they stay stored and visible to other members.
                if (from == null || m.createdAt > from) out.add(m);
            }
            return out;
        }
    }
}
