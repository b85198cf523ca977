// Stand-in for the SendBird Chat SDK v3's ApplicationUserListQuery (no registry serves the SDK):
// lists the users the in-memory chat knows, optionally only those with the given ids.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class ApplicationUserListQuery extends UserListQuery {
    private List<String> userIdsFilter;
    private boolean done;

    ApplicationUserListQuery() {
    }

    public void setUserIdsFilter(List<String> userIds) {
        userIdsFilter = userIds == null ? null : new ArrayList<>(userIds);
    }

    /** The in-memory chat returns every match in the first page, and an empty list after. */
    @Override
    public void next(final UserListQueryResultHandler handler) {
        final List<User> users = new ArrayList<>();
        final SendBirdException error;
        synchronized (this) {
            if (SendBird.getCurrentUser() == null) {
                error = SendBird.notConnected();
            } else {
                error = null;
                if (!done) {
                    for (User u : SendBird.knownUsers()) {
                        if (userIdsFilter == null || userIdsFilter.contains(u.getUserId())) users.add(u);
                    }
                    done = true;
                }
            }
        }
        SendBird.post(() -> {
            if (handler != null) handler.onResult(error == null ? users : null, error);
        });
    }
}
