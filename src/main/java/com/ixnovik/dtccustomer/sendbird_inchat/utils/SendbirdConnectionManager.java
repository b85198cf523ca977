/*
 * Wraps the SendBird SDK for the customer chat. An instance reads the stored order id and first
 * name, connects with the order id as the user id, then registers the stored push token and
 * updates the nickname, reporting each attempt and any created channel through a
 * SendbirdConnectListener. Static helpers register or unregister push tokens, disconnect, attach
 * connection handlers that reconnect from the stored user id, and delete a channel's cache file
 * and reset its history. The static appContext is set only by connect, so
 * addConnectionManagementHandler and the two-argument updateCurrentUserInfo depend on connect
 * having run first.
 */
package com.ixnovik.dtccustomer.sendbird_inchat.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.io.File;
import java.util.List;

public class SendbirdConnectionManager {

    private static final String CUSTOMER_ID = "";
    /**
     * Overwritten by each connectToSendBird call from preferences and read again inside its
     * connect callback for the nickname update.
     */
    private static String CUSTOMER_NICKNAME = "";
    /**
     * Also used as the SendBird user id, so the chat identity is tied to the current order.
     */
    private static String ORDER_ID = "";
    public static final String EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL";

    /**
     * Set by connect and read by addConnectionManagementHandler and the two-argument
     * updateCurrentUserInfo; it stays null until connect has run once.
     */
    private static Context appContext;

    /**
     * Receives the result of each connectToSendBird attempt, false for every failed try and true
     * once connected, and the URL of a channel made by createGroupChannel.
     */
    public interface SendbirdConnectListener {
        void onConnected(boolean status);

        void channelCreated(String url);
    }

    /**
     * onConnected gets true after an automatic reconnect, and false when
     * addConnectionManagementHandler found the connection already open or opened it itself.
     */
    public interface ConnectionManagementHandler {
        /**
         * A callback for connection to SendBird
         */
        void onConnected(boolean reconnect);
    }

    SendbirdConnectListener sendbirdConnectListener;
    Activity activity;

    public SendbirdConnectionManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * This function should be called when :
     * users logout
     */
    public static void sendbirdDisconnect(Context context) {
        // Unregisters all push tokens of the current user first, then disconnects inside the
        // callback whether or not unregistering failed, so logout still closes the connection.
        SendBird.unregisterPushTokenAllForCurrentUser(new SendBird.UnregisterPushTokenHandler() {
            @Override
            public void onUnregistered(SendBirdException e) {
                if (e != null) {
                    // Error!
                    GeneralUtils.print1StackTrace(e);
                }
                SendbirdConnectionManager.disconnect(new SendBird.DisconnectHandler() {
                    @Override
                    public void onDisconnected() {
                        try {
                            // The connected flag is cleared only after the disconnect completes.
                            new PreferenceHandler(6).writeBoolean(context, "connected", false);
                        } catch (Exception e1) {
                            GeneralUtils.print1StackTrace(e1);
                        }
                    }
                });
            }
        });
    }

    public static void registerSendBird(final Context context) throws Exception {
        // Reads the stored firebase_token, an empty string if none is stored; the declared
        // exception lets a failed preference read reach the caller.
        String token = new PreferenceHandler(2).readString(context, "firebase_token", "");
        SendBird.registerPushTokenForCurrentUser(token,
                new SendBird.RegisterPushTokenWithStatusHandler() {
                    @Override
                    public void onRegistered(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
                        // A registration error returns silently, with no toast or log.
                        if (e != null) {
                            // Error!
                            return;
                        }
                        Toast.makeText(context, "token registered---------" + token, Toast.LENGTH_SHORT).show();
                        Log.e("token registered", "success");

                        // Push token registered successfully.
                    }
                });

    }

    /**
     * Passes null for the profile URL and writes the nickname to preferences only after the server
     * accepts the update.
     */
    public static void updateCurrentUserInfo(final String userNickname, final Context context) {
        SendBird.updateCurrentUserInfo(userNickname, null, new SendBird.UserInfoUpdateHandler() {
            @Override
            public void onUpdated(SendBirdException e) {
                if (e != null) {
                    // Error!
                    return;
                }

                try {
                    new PreferenceHandler(6).writeString(context, "nickname", userNickname);
                } catch (Exception e1) {
                    GeneralUtils.print1StackTrace(e1);
                }
            }
        });
    }

    public static void deleteSendBirdCache(Context context) {
        String channelUrl = "";
        // The cache folder is named after the SendBird application id under the app cache
        // directory and is created if absent.
        File file = new File(context.getCacheDir(), SendBird.getApplicationId());
        file.mkdirs();

        try {
            channelUrl = new PreferenceHandler(2).readString(context, "channelUrl", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // The file name is the MD5 of the current user id followed by the stored channel URL,
            // plus .data; for user A12 and channel url it is the MD5 of A12url. Any exception
            // while building or deleting it is only logged and does not stop the history reset
            // below.
            File file1 = new File(file, SendBirdUtil.generateMD5(SendBird.getCurrentUser().getUserId() + channelUrl) + ".data");
            if (file1.exists() && file1.delete()) {
                GeneralUtils.log_e("SndBrdFile", "deleted");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Fetches the channel by the stored URL, which stays empty if the preference read failed,
        // and resets the current user's history in it; errors at either step are only logged.
        GroupChannel.getChannel(channelUrl, new GroupChannel.GroupChannelGetHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                if (e != null) {
                    // Error.
                    GeneralUtils.print1StackTrace(e);
                    return;
                }

                groupChannel.resetMyHistory(new GroupChannel.GroupChannelResetMyHistoryHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        if (e != null) {
                            // Error;
                            GeneralUtils.print1StackTrace(e);
                            return;
                        }
                    }
                });
            }
        });
    }

    public static void addConnectionManagementHandler(String handlerID, final ConnectionManagementHandler handler) {
        String userId = "";

        // Registered under handlerID, so only a successful reconnect reaches the handler;
        // reconnect start and failure are ignored.
        SendBird.addConnectionHandler(handlerID, new SendBird.ConnectionHandler() {
            @Override
            public void onReconnectSucceeded() {
                if (handler != null) {
                    handler.onConnected(true);
                }
            }

            @Override
            public void onReconnectStarted() {

            }

            @Override
            public void onReconnectFailed() {

            }
        });

        // If the connection is open the handler hears false at once; if closed it reconnects as
        // the stored userId, empty when absent; in any other state nothing more happens here and
        // the handler waits for a reconnect.
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
            if (handler != null) {
                handler.onConnected(false);
            }
            return;
        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(6);
                // Reads through appContext, which is set only by connect.
                if (preferenceHandler.containsKey(appContext, "userId")) {
                    userId = preferenceHandler.readString(appContext, "userId", "");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            SendBird.connect(userId, new SendBird.ConnectHandler() {
                @Override
                public void onConnected(User user, SendBirdException e) {
                    if (e != null) {
                        // A failed connect is dropped without calling the handler.
                        return;
                    }

                    if (handler != null) {
                        handler.onConnected(false);
                    }
                }
            });
        }
    }

    /**
     * Stores the context for the static helpers, then connects and forwards the user and error
     * unchanged to handler when one is given.
     */
    public static void connect(String userId, final SendBird.ConnectHandler handler, Context context) {
        appContext = context;
        SendBird.connect(userId, new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                if (handler != null) {
                    handler.onConnected(user, e);
                }
            }
        });
    }

    public static void disconnect(final SendBird.DisconnectHandler handler) {
        SendBird.disconnect(new SendBird.DisconnectHandler() {
            @Override
            public void onDisconnected() {
                if (handler != null) {
                    handler.onDisconnected();
                }
            }
        });
    }

    /**
     * Use the same id given to addConnectionManagementHandler to stop its reconnect callbacks.
     */
    public static void removeConnectionManagementHandler(String handlerId) {
        SendBird.removeConnectionHandler(handlerId);
    }

    /**
     * Like the context version but also sends profile_url, and stores the nickname through
     * appContext.
     */
    public static void updateCurrentUserInfo(final String userNickname, String profile_url) {
        SendBird.updateCurrentUserInfo(userNickname, profile_url, new SendBird.UserInfoUpdateHandler() {
            @Override
            public void onUpdated(SendBirdException e) {
                if (e != null) {
                    // Error!
                    return;
                }

                try {
                    new PreferenceHandler(6).writeString(appContext, "nickname", userNickname);
                } catch (Exception e1) {
                    GeneralUtils.print1StackTrace(e1);
                }
            }
        });
    }

    public void setSendBirdListener(SendbirdConnectListener listener) {
        sendbirdConnectListener = listener;
    }

    public void connectToSendBird() {

        try {
            // Copies orderId and first_name into the userId and nickname preferences, so later
            // reconnects through addConnectionManagementHandler use the order id; if reading
            // fails, the previous static values are used.
            ORDER_ID = new PreferenceHandler(2).readString(activity, "orderId", "");
            CUSTOMER_NICKNAME = new PreferenceHandler(2).readString(activity, "first_name", "");

            new PreferenceHandler(6).writeString(activity, "userId", ORDER_ID);
            new PreferenceHandler(6).writeString(activity, "nickname", CUSTOMER_NICKNAME);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Each failed attempt sends one false to the listener and starts a whole new attempt from
        // the preference reads.
        connect(ORDER_ID, new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                try {
                    if (e != null) {
                        if (sendbirdConnectListener != null) {
                            sendbirdConnectListener.onConnected(false);
                        }

                        // Keep retrying until the connection succeeds
                        connectToSendBird();
                        return;
                    }

                    if (sendbirdConnectListener != null) {
                        sendbirdConnectListener.onConnected(true);
                    }
                } catch (Exception e1) {
                    // Error!
                }

                // Update the User's push token
                try {

                    // Reached only after a successful connect, since the error path returned
                    // above; registration errors are ignored.
                    String token = new PreferenceHandler(2).readString(activity, "firebase_token", "");
                    SendBird.registerPushTokenForCurrentUser(token,
                            new SendBird.RegisterPushTokenWithStatusHandler() {
                                @Override
                                public void onRegistered(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
                                    if (e != null) {
                                        // Error.
                                        return;
                                    }
                                }
                            });
                } catch (Exception e1) {
                    GeneralUtils.print1StackTrace(e1);
                }


                // Sends the nickname read at the start of this attempt and stores it again once
                // the server accepts it.
                updateCurrentUserInfo(CUSTOMER_NICKNAME, activity);

            }
        }, activity);
    }

    /**
     * Creates a channel with the given user ids; on success passes its URL to the listener and
     * turns on automatic background detection, while errors return without any callback.
     */
    public void createGroupChannel(List<String> userIdsList, boolean isDistinct) {
        GroupChannel.createChannelWithUserIds(userIdsList, isDistinct, new GroupChannel.GroupChannelCreateHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                if (e != null) {
                    // Error.
                    return;
                }

                if (sendbirdConnectListener != null) {
                    sendbirdConnectListener.channelCreated(groupChannel.getUrl());
                }

                SendBird.setAutoBackgroundDetection(true);
            }
        });
    }


}
