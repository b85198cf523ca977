// Stand-in for the SendBird Chat SDK v3's User (no registry serves the SDK).
package com.sendbird.android;

import java.util.LinkedHashSet;
import java.util.Set;

public class User {
    public enum ConnectionStatus {ONLINE, OFFLINE, NON_AVAILABLE}

    private final String userId;
    String nickname = "";
    String profileUrl = "";
    ConnectionStatus connectionStatus = ConnectionStatus.OFFLINE;
    final Set<String> pushTokens = new LinkedHashSet<>();

    User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public ConnectionStatus getConnectionStatus() {
        synchronized (SendBird.class) {
            return connectionStatus;
        }
    }
}
