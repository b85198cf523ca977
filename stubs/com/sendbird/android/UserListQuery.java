// Stand-in for the SendBird Chat SDK v3's UserListQuery (no registry serves the SDK).
package com.sendbird.android;

import java.util.List;

public abstract class UserListQuery {
    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }

    UserListQuery() {
    }

    public abstract void next(UserListQueryResultHandler handler);
}
