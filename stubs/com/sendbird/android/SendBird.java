// Stand-in for the SendBird Chat SDK v3 (com.sendbird.sdk:sendbird-android-sdk), which no registry
// serves. Only the members the app calls. The chat lives in memory in this process: a user
// connects, channels are created and looked up, messages are sent and listed, and the handlers
// are called on the main thread, as the SDK does.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * These handlers are stored but never called, as this stub never loses or resumes a
     * connection.
     */
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, User> users = new LinkedHashMap<>();

    private static String applicationId;
    private static Context appContext;
    private static User currentUser;
    private static ConnectionState connectionState = ConnectionState.CLOSED;
    /**
     * Stored but never read: this stub does not disconnect when the app goes to the background,
     * unlike the SDK with detection on.
     */
    private static boolean autoBackgroundDetection = true;

    public enum ConnectionState {CONNECTING, OPEN, CLOSED}

    public enum PushTokenRegistrationStatus {SUCCESS, PENDING, ERROR}

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public abstract static class ChannelHandler {
        /**
         * Never called by this stub, since only the connected user sends messages; the SDK calls
         * it for messages that other users send.
         */
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onDeliveryReceiptUpdated(GroupChannel channel) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    public static synchronized void init(String appId, Context context) {
        applicationId = appId;
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static synchronized String getApplicationId() {
        return applicationId;
    }

    public static synchronized User getCurrentUser() {
        return currentUser;
    }

    public static synchronized ConnectionState getConnectionState() {
        return connectionState;
    }

    public static synchronized void setAutoBackgroundDetection(boolean autoDetect) {
        autoBackgroundDetection = autoDetect;
    }

    /**
     * Any non-null user id connects at once, with no access token or server check, and a new user
     * replaces the one connected before, who is marked offline.
     */
    public static void connect(final String userId, final ConnectHandler handler) {
        final User user;
        final SendBirdException error;
        synchronized (SendBird.class) {
            // The in-memory chat needs no application id, so connecting before init works too.
            if (userId == null) {
                user = null;
                error = new SendBirdException("Invalid user id.", 400100);
            } else {
                if (currentUser != null && !currentUser.getUserId().equals(userId)) {
                    currentUser.connectionStatus = User.ConnectionStatus.OFFLINE;
                }
                user = userFor(userId);
                user.connectionStatus = User.ConnectionStatus.ONLINE;
                currentUser = user;
                connectionState = ConnectionState.OPEN;
                error = null;
            }
        }
        post(() -> {
            if (handler != null) handler.onConnected(user, error);
        });
    }

    public static void disconnect(final DisconnectHandler handler) {
        synchronized (SendBird.class) {
            if (currentUser != null) currentUser.connectionStatus = User.ConnectionStatus.OFFLINE;
            currentUser = null;
            connectionState = ConnectionState.CLOSED;
        }
        post(() -> {
            if (handler != null) handler.onDisconnected();
        });
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, final UserInfoUpdateHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            if (currentUser == null) {
                error = notConnected();
            } else {
                if (nickname != null) currentUser.nickname = nickname;
                if (profileUrl != null) currentUser.profileUrl = profileUrl;
                error = null;
            }
        }
        post(() -> {
            if (handler != null) handler.onUpdated(error);
        });
    }

    public static void registerPushTokenForCurrentUser(String token, final RegisterPushTokenWithStatusHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            if (currentUser == null) {
                error = notConnected();
            } else if (token == null || token.isEmpty()) {
                error = new SendBirdException("Invalid push token.", 400100);
            } else {
                currentUser.pushTokens.add(token);
                error = null;
            }
        }
        // The status is SUCCESS or ERROR, never PENDING: without a connection this stub fails,
        // where the SDK answers PENDING and registers the token once connected.
        final PushTokenRegistrationStatus status = error == null ? PushTokenRegistrationStatus.SUCCESS : PushTokenRegistrationStatus.ERROR;
        post(() -> {
            if (handler != null) handler.onRegistered(status, error);
        });
    }

    public static void unregisterPushTokenAllForCurrentUser(final UnregisterPushTokenHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            if (currentUser == null) {
                error = notConnected();
            } else {
                currentUser.pushTokens.clear();
                error = null;
            }
        }
        post(() -> {
            if (handler != null) handler.onUnregistered(error);
        });
    }

    public static synchronized void addConnectionHandler(String id, ConnectionHandler handler) {
        connectionHandlers.put(id, handler);
    }

    public static synchronized void removeConnectionHandler(String id) {
        connectionHandlers.remove(id);
    }

    public static synchronized void addChannelHandler(String id, ChannelHandler handler) {
        channelHandlers.put(id, handler);
    }

    public static synchronized void removeChannelHandler(String id) {
        channelHandlers.remove(id);
    }

    public static ApplicationUserListQuery createApplicationUserListQuery() {
        return new ApplicationUserListQuery();
    }

    // ---- shared by the other classes of this stand-in ----

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Connection must be made before you perform this operation.", 800101);
    }

    static synchronized User userFor(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId);
            users.put(userId, user);
        }
        return user;
    }

    static synchronized List<User> knownUsers() {
        return new ArrayList<>(users.values());
    }

    /** Calls each channel handler registered now, on the main thread. */
    interface HandlerCall {
        void call(ChannelHandler handler);
    }

    static void notifyChannelHandlers(final HandlerCall call) {
        post(() -> {
            List<ChannelHandler> handlers;
            synchronized (SendBird.class) {
                handlers = new ArrayList<>(channelHandlers.values());
            }
            for (ChannelHandler h : handlers) {
                call.call(h);
            }
        });
    }
}
