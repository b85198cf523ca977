/*
 * Wraps the SendBird chat SDK and its UI kit for an app. Static helpers set up the SDK, the UI
 * kit, push tokens, the user profile and connection handlers. Instance methods connect a user,
 * create a group channel with a list of member IDs, and then send, load and observe messages in
 * that channel. Results reach the app only through listener callbacks, and exceptions thrown
 * inside those callbacks are swallowed. Most instance methods act on groupChannelLastConnected,
 * which is set only by the channel-creation callback. So the order is init, then an initialConnect
 * overload that creates a channel, then the channel methods.
 */
package com.dalrivel.sendbirdhelper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalrivel.sendbirdhelper.listners.ChannelConnectionListener;
import com.dalrivel.sendbirdhelper.listners.LeaveChannelListener;
import com.dalrivel.sendbirdhelper.listners.MessageListener;
import com.dalrivel.sendbirdhelper.listners.MessageSendListener;
import com.dalrivel.sendbirdhelper.listners.PreviousMessageListener;
import com.dalrivel.sendbirdhelper.listners.SendBirdHelperListener;
import com.dalrivel.sendbirdhelper.listners.UserAvailabilityListener;
import com.dalrivel.sendbirdhelper.overrides.ChannelExtendedActivity;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;
import com.sendbird.android.UserMessage;
import com.sendbird.uikit.SendBirdUIKit;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.adapter.SendBirdUIKitAdapter;
import com.sendbird.uikit.interfaces.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 *
 * Class to Call from the app and Other helper class
 *
 * */
public class SendBirdHelperConnector {
    /**
     * Receives connection, channel-creation and disconnection results; it may be null, and every
     * use is null-checked.
     */
    SendBirdHelperListener sendBirdHelperListener;
    /**
     * Holds the channel from the latest creation callback and stays null until one arrives; it is
     * assigned before that callback's error check.
     */
    GroupChannel groupChannelLastConnected;
    /**
     * Remembered member IDs so reconnectChannel can create the channel again without the caller
     * passing them.
     */
    List<String> listOfUserIDS;
    /**
     * Channel URL used by openChannelForChatting; set by the three-argument initialConnect or
     * after a successful group channel creation.
     */
    String channelUrl = "";

    public SendBirdHelperConnector(SendBirdHelperListener sendBirdHelperListener) {
        this.sendBirdHelperListener = sendBirdHelperListener;
    }

    /**
     * Updates the connected user's nickname and profile image URL; the outcome, including any
     * exception, is discarded.
     */
    public static void chatProfileUpdate(final String NICKNAME, final String PROFILE_URL) {
        SendBird.updateCurrentUserInfo(NICKNAME, PROFILE_URL, new SendBird.UserInfoUpdateHandler() {
            @Override
            public void onUpdated(SendBirdException e) {

            }
        });
    }

    /**
     * Registers a push token for the connected user; the registration status and any error are
     * ignored.
     */
    public static void firebaseAddToken(String token) {
        SendBird.registerPushTokenForCurrentUser(token, new SendBird.RegisterPushTokenWithStatusHandler() {
            @Override
            public void onRegistered(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {

            }
        });
    }

    /**
     * Connects only and creates no channel: an error goes to errorConnection, a success to
     * connectedUser, and exceptions thrown by the listener are swallowed.
     */
    public void initialConnect(String USER_ID) {
        SendBird.connect(USER_ID, new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                try {
                    if (e != null) {
                        // Error!
                        if (sendBirdHelperListener != null)
                            sendBirdHelperListener.errorConnection(e);
                        return;
                    }
                    // The user has been authenticated with SendBird server
                    if (sendBirdHelperListener != null)
                        sendBirdHelperListener.connectedUser(user);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The adapter hands the UI kit the app ID, user ID and nickname captured here each time the
     * kit asks for them.
     */
    public static void initUIKit(final String APP_ID, Context context, final String userId, final String nickName) {
        SendBirdUIKit.init(new SendBirdUIKitAdapter() {
            @Override
            public String getAppId() {
                return APP_ID; // Specify your Sendbird application ID.
            }

            @Override
            public String getAccessToken() {
                return ""; // You can set Sendbird's access token.
            }

            @Override
            public UserInfo getUserInfo() { // When you set the user information through the connection steps, the returned UserInfo information is used for the default.
                return new UserInfo() {
                    @Override
                    public String getUserId() {
                        return userId;
                    }

                    @Override
                    public String getNickname() {
                        return nickName;
                    }

                    @Override
                    public String getProfileUrl() {
                        return ""; // You can set a `url` of the user profile image
                    }
                };
            }
        }, context);
    }

    /*
     *
     * Call this method when you want to connect to a new user and create a channel with that chatter
     *
     * */
    public void changeUsersAndReCreateChannel(List<String> listOfUserIDS) {
        // Stored before creating so a later reconnectChannel reuses these members.
        this.listOfUserIDS = listOfUserIDS;
        createChannelWithUserId(listOfUserIDS);
    }

    public void reconnectChannel() {
        // Passes the last stored list, which is null if no overload that stores one has run.
        createChannelWithUserId(listOfUserIDS);
    }

    /**
     * Connects, and only on success starts channel creation, so the listener gets connectedUser
     * first and later channelCreated or errorChannelCreation.
     */
    public void initialConnect(String USER_ID, final List<String> listOfUserIDS) {
        this.listOfUserIDS = listOfUserIDS;
        SendBird.connect(USER_ID, new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                try {
                    if (e != null) {
                        // Error!
                        if (sendBirdHelperListener != null)
                            sendBirdHelperListener.errorConnection(e);

                        return;
                    }

                    // The user has been authenticated with SendBird server
                    if (sendBirdHelperListener != null)
                        sendBirdHelperListener.connectedUser(user);

                    // Runs only after a successful connect; the error branch above returns before
                    // this point, so no channel is attempted after a failed connect.
                    createChannelWithUserId(listOfUserIDS);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Stores the URL for openChannelForChatting and connects, but creates no group channel, so
     * groupChannelLastConnected keeps its earlier value.
     */
    public void initialConnect(String USER_ID, final List<String> listOfUserIDS, final String channelUrl) {
        this.listOfUserIDS = listOfUserIDS;
        this.channelUrl = channelUrl;
        SendBird.connect(USER_ID, new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                try {
                    if (e != null) {
                        // Error!
                        if (sendBirdHelperListener != null)
                            sendBirdHelperListener.errorConnection(e);

                        return;
                    }

                    // The user has been authenticated with SendBird server
                    if (sendBirdHelperListener != null)
                        sendBirdHelperListener.connectedUser(user);

                } catch (Exception ignored) {
                }
            }
        });
    }

    /*
     *
     * Method call to leave a channel
     *
     * */
    public void leaveAChannel(final LeaveChannelListener leaveChannelListener) {
        // With no channel, errorLeavingChannel is called right away with a null exception, so
        // listeners must accept null; a successful leave does not clear groupChannelLastConnected.
        try {
            if (groupChannelLastConnected != null) {
                groupChannelLastConnected.leave(new GroupChannel.GroupChannelLeaveHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        if (e != null) {
                            if (leaveChannelListener != null)
                                leaveChannelListener.errorLeavingChannel(e);
                        } else {
                            if (leaveChannelListener != null)
                                leaveChannelListener.leftChannel();
                        }
                    }
                });
            } else if (leaveChannelListener != null)
                leaveChannelListener.errorLeavingChannel(null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Looks up an open channel by channelUrl and enters it; the listener hears only about a lookup
     * error, and neither success nor an entry error is reported.
     */
    public void openChannelForChatting(final ChannelConnectionListener channelConnectionListener) {
        OpenChannel.getChannel(channelUrl, new OpenChannel.OpenChannelGetHandler() {
            @Override
            public void onResult(OpenChannel openChannel, SendBirdException e) {
                try {
                    if (e != null) {
                        // Error!
                        if (channelConnectionListener != null)
                            channelConnectionListener.errorChannelCreation(e);
                        return;
                    }
                    // The enter result is ignored, so a failed entry goes unnoticed by callers.
                    openChannel.enter(new OpenChannel.OpenChannelEnterHandler() {
                        @Override
                        public void onResult(SendBirdException e) {

                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
    }


    /*
        Send message to the server
    */
    public void sendMessage(String message, final MessageSendListener messageSendListener) {
        // Needs a channel from an earlier successful creation; this call sits outside any try, so
        // a null field throws straight to the caller instead of reaching messageSendListener.
        groupChannelLastConnected.sendUserMessage(message, new BaseChannel.SendUserMessageHandler() {
            @Override
            public void onSent(UserMessage userMessage, SendBirdException e) {
                try {
                    if (e != null) {    // Error.
                        if (messageSendListener != null)
                            messageSendListener.messageFailed(e);
                        return;
                    }
                    if (messageSendListener != null)
                        messageSendListener.messageSend(userMessage);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public PreviousMessageListQuery fetchPreviousMessage(PreviousMessageListener previousMessageListener) {
        // Starts a fresh query from the newest messages; keep the returned query to page further
        // back.
        return fetchPreviousMessage(null, previousMessageListener);
    }

    /**
     * Paging works by passing back the returned query. For example, a first call with null creates
     * a query and loads up to 30 recent messages, and a second call with that same query loads the
     * next 30 older ones. Like sendMessage, it needs groupChannelLastConnected when listQuery is
     * null.
     */
    public PreviousMessageListQuery fetchPreviousMessage(PreviousMessageListQuery listQuery, final PreviousMessageListener previousMessageListener) {
        // Load the previous message list in the channel.
        if (listQuery == null)
            listQuery = groupChannelLastConnected.createPreviousMessageListQuery();
        // Asks for meta arrays and reactions on each message so listeners receive them without
        // extra requests.
        listQuery.setIncludeMetaArray(true);
        listQuery.setIncludeReactions(true);
        // Requests at most 30 messages per page; the true argument selects the SDK's reverse
        // ordering.
        listQuery.load(30, true, new PreviousMessageListQuery.MessageListQueryResult() {
            @Override
            public void onResult(List<BaseMessage> messages, SendBirdException e) {
                try {
                    if (e != null) {    // Error.
                        if (previousMessageListener != null)
                            previousMessageListener.errorLoading(e);

                        return;
                    }

                    if (previousMessageListener != null)
                        previousMessageListener.messages(messages);
                } catch (Exception ignored) {
                }
            }
        });

        // Returned at once, before the asynchronous load reports its messages.
        return listQuery;
    }

    /**
     * The same ID must later be given to reconnectionProgressRemover to detach this handler.
     */
    public static void reconnectionProgress(String UNIQUE_HANDLER_ID, SendBird.ConnectionHandler connectionHandler) {
        SendBird.addConnectionHandler(UNIQUE_HANDLER_ID, connectionHandler);
    }

    public static void reconnectionProgressRemover(String UNIQUE_HANDLER_ID) {
        SendBird.removeConnectionHandler(UNIQUE_HANDLER_ID);
    }

    /**
     * Removes the handler that newMessageListener registered under the same ID.
     */
    public static void newMessageRemoveListener(String UNIQUE_HANDLER_ID) {
        SendBird.removeChannelHandler(UNIQUE_HANDLER_ID);
    }

    /**
     * Must run before any connect or query call, since those go through the initialized SDK.
     */
    public static void init(String APP_ID, Context context) {
        SendBird.init(APP_ID, context);
    }

    /*
        To delete cached files
    */
    public void deleteBackup(Context context) {
        // Deletes only plain files directly inside cacheDir/appId; a subdirectory that still holds
        // files is not emptied, so its delete fails and it stays.
        try {
            File dir = new File(context.getCacheDir(), SendBird.getApplicationId());
            if (dir.exists()) {
                // If listing returns null, the loop throws and the outer catch ends the method
                // quietly.
                for (String f : dir.list()) {
                    if (new File(dir, f).delete()) {
                        Log.e("sb", "file deleted.");
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void callChatUI(Context context, String groupId) {
        // Opens ChannelExtendedActivity for the channel URL and also puts the URL under the extra
        // "channel" for that activity to read.
        Intent intent = ChannelActivity.newIntentFromCustomActivity(context, ChannelExtendedActivity.class, groupId);
        intent.putExtra("channel", groupId);
        context.startActivity(intent);
    }

    public void closeConnection() {
        // The listener's disconnected fires from the SDK callback, not when this method returns.
        SendBird.disconnect(new SendBird.DisconnectHandler() {
            @Override
            public void onDisconnected() {
                if (sendBirdHelperListener != null)
                    sendBirdHelperListener.disconnected();
            }
        });
    }

    public void newMessageListener(String UNIQUE_HANDLER_ID, final MessageListener messageListener) {
        // Registers one handler under the caller's ID. Received messages are forwarded for every
        // channel, while receipt and typing events are forwarded only when they match
        // groupChannelLastConnected.
        SendBird.addChannelHandler(UNIQUE_HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                try {
                    // Dispatches on the concrete message type; a message that is none of these
                    // three types is dropped without notice.
                    if (baseMessage instanceof UserMessage) {
                        if (messageListener != null)
                            messageListener.userMessage((UserMessage) baseMessage);
                    } else if (baseMessage instanceof FileMessage) {
                        if (messageListener != null)
                            messageListener.fileMessage((FileMessage) baseMessage);
                    } else if (baseMessage instanceof AdminMessage) {
                        if (messageListener != null)
                            messageListener.adminMessage((AdminMessage) baseMessage);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onDeliveryReceiptUpdated(GroupChannel groupChannel) {
                try {
                    if (groupChannelLastConnected != null)
                        if (groupChannelLastConnected.getUrl().equals(groupChannel.getUrl()))
                            if (messageListener != null)
                                messageListener.messageDelivered(groupChannel);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel groupChannel) {
                try {
                    if (groupChannelLastConnected != null)
                        if (groupChannelLastConnected.getUrl().equals(groupChannel.getUrl()))
                            if (messageListener != null)
                                messageListener.messageRead(groupChannel);

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onTypingStatusUpdated(GroupChannel groupChannel) {
                try {
                    if (groupChannelLastConnected != null)
                        if (groupChannelLastConnected.getUrl().equals(groupChannel.getUrl()))
                            if (messageListener != null)
                                messageListener.messageTyping(groupChannel);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void firebaseRemoveToken() {
        // Removes every push token registered for the current user, not a single one; failures are
        // ignored.
        SendBird.unregisterPushTokenAllForCurrentUser(new SendBird.UnregisterPushTokenHandler() {
            @Override
            public void onUnregistered(SendBirdException e) {
                //Does not need to throw exception. Does nothing.
            }
        });
    }

    /**
     * Sends a typing signal to the current channel; it does nothing if no channel exists yet.
     */
    public void setTyping() {
        try {
            if (groupChannelLastConnected != null)
                groupChannelLastConnected.startTyping();
        } catch (Exception ignored) {

        }
    }

    public void setStopTyping() {
        try {
            if (groupChannelLastConnected != null)
                groupChannelLastConnected.endTyping();
        } catch (Exception ignored) {
        }
    }

    /**
     * Marks the current channel as read for this user; it does nothing without a channel.
     */
    public void messageRead() {
        try {
            if (groupChannelLastConnected != null)
                groupChannelLastConnected.markAsRead();
        } catch (Exception ignored) {
        }
    }

    /**
     * Gives false when the URLs differ or when either channel is null, because the resulting
     * exception is caught; for example, before any channel exists every call returns false.
     */
    public boolean checkSameChannel(GroupChannel groupChannel) {
        boolean isItemInSameChannel = false;
        try {
            isItemInSameChannel = groupChannelLastConnected.getUrl().equals(groupChannel.getUrl());
        } catch (Exception ignored) {

        }
        return isItemInSameChannel;
    }

    public String getGroupId() {
        // Null means no channel has been created; otherwise the channel URL serves as the group ID
        // that callChatUI expects.
        if (groupChannelLastConnected == null)
            return null;
        return groupChannelLastConnected.getUrl();
    }

    /*
        Query the given user and report their availability
    */
    public void checkIfTheUserIsOnline(final String userId, final UserAvailabilityListener userAvailabilityListener) {
        // Filters the application user list to this single ID and reads only the first page of
        // results.
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);
        ApplicationUserListQuery applicationUserListQuery = SendBird.createApplicationUserListQuery();
        applicationUserListQuery.setUserIdsFilter(userIds);
        applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler() {
            @Override
            public void onResult(List<User> users, SendBirdException e) {
                try {
                    if (e != null) {
                        // Error!
                        if (userAvailabilityListener != null)
                            userAvailabilityListener.error(e);
                        return;
                    }

                    // If no user matches, get(0) throws inside the try, so the listener receives
                    // neither available nor unavailable.
                    if (users.get(0).getConnectionStatus() == User.ConnectionStatus.ONLINE) {
                        if (userAvailabilityListener != null)
                            userAvailabilityListener.userAvailable();
                    } else {
                        if (userAvailabilityListener != null)
                            userAvailabilityListener.userUnavailable();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    private void createChannelWithUserId(List<String> USER_IDS) {
        // The true argument requests a distinct channel, so creating with the same members can
        // return their existing channel rather than a new one.
        GroupChannel.createChannelWithUserIds(USER_IDS, true, new GroupChannel.GroupChannelCreateHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                try {
                    // Stored before the error check, so after a failure the field holds whatever
                    // the SDK passed instead of the previous channel.
                    groupChannelLastConnected = groupChannel;
                    if (e != null) {
                        // Error!
                        if (sendBirdHelperListener != null)
                            sendBirdHelperListener.errorChannelCreation(e);
                        return;
                    }
                    // Replacing channelUrl here means a later openChannelForChatting targets this
                    // group channel's URL.
                    channelUrl = groupChannel.getUrl();
                    if (sendBirdHelperListener != null)
                        sendBirdHelperListener.channelCreated(groupChannel);
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Returns the stored list itself, so changes made through it affect later reconnectChannel
     * calls.
     */
    public List<String> getListOfUserIDS() {
        return listOfUserIDS;
    }
}
