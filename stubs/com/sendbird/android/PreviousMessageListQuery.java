// Stand-in for the SendBird Chat SDK v3's PreviousMessageListQuery (no registry serves the SDK):
// pages backwards through a channel's messages of the in-memory chat.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {
    private final BaseChannel channel;
    private boolean includeMetaArray;
    private boolean includeReactions;
    /** Messages created at or after this time were already returned. */
    private long before = Long.MAX_VALUE;
    private boolean hasMore = true;

    PreviousMessageListQuery(BaseChannel channel) {
        this.channel = channel;
    }

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public void setIncludeMetaArray(boolean include) {
        includeMetaArray = include;
    }

    public void setIncludeReactions(boolean include) {
        includeReactions = include;
    }

    /**
     * Loads up to limit messages older than those loaded before: newest first when reverse is
     * true, otherwise oldest first.
     */
    public void load(int limit, boolean reverse, final MessageListQueryResult handler) {
        final List<BaseMessage> page = new ArrayList<>();
        final SendBirdException error;
        synchronized (this) {
            if (SendBird.getCurrentUser() == null) {
                error = SendBird.notConnected();
            } else {
                error = null;
                if (hasMore && limit > 0) {
                    List<BaseMessage> all = channel.visibleMessages();
                    for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
                        BaseMessage m = all.get(i);
                        if (m.createdAt < before) page.add(m);
                    }
                    if (!page.isEmpty()) before = page.get(page.size() - 1).createdAt;
                    if (page.size() < limit) hasMore = false;
                    if (!reverse) Collections.reverse(page);
                }
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(error == null ? page : null, error);
        });
    }
}
