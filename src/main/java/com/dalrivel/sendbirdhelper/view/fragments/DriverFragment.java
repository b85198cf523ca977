/*
 * Shows a two-user SendBird group chat. newInstance stores the arguments and onCreate reads them
 * back. onCreateView builds the ChatAdaptor and list. onViewCreated then connects (only when user1
 * is set), fills the header and binds the back, typing and send handlers. Once the connector
 * reports the channel created, it hides the loading view and registers a message listener under a
 * fixed id; that listener feeds incoming messages, read receipts and typing events into the
 * adaptor and views. onDestroy cancels the typing timer, removes that listener and closes the
 * connection.
 */
package com.dalrivel.sendbirdhelper.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.SendBirdHelperConnector;
import com.dalrivel.sendbirdhelper.adaptor.ChatAdaptor;
import com.dalrivel.sendbirdhelper.databinding.FragmentDriverBinding;
import com.dalrivel.sendbirdhelper.listners.MessageListener;
import com.dalrivel.sendbirdhelper.listners.MessageSendListener;
import com.dalrivel.sendbirdhelper.listners.SendBirdHelperListener;
import com.dalrivel.sendbirdhelper.utils.TextUtils;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DriverFragment extends Fragment {

    private static final String USER_1 = "user1";
    private static final String USER_2 = "user2";
    private static final String CHANNEL_ID="channelID";

    private static final String NAME="name";

    private String user1;
    private String user2;
    private String channelId;

    /**
     * Set in onAttach, which runs before onCreateView, and used as the context for the adaptor,
     * toasts and runOnUiThread.
     */
    Activity activity;

    /**
     * Created only in initSendBird, so it stays null when user1 is absent; the text and send
     * handlers check for that.
     */
    SendBirdHelperConnector sendBirdHelperConnector;

    FragmentDriverBinding fragmentDriverBinding;

    ChatAdaptor chatAdaptor;

    /**
     * Shared timer, created on first use; hideTyping holds the pending hide task and is replaced
     * on every typing event.
     */
    Timer timer;
    TimerTask hideTyping;

    /**
     * The message listener is registered and later removed under this id, so both calls must use
     * the same value.
     */
    private static final String UNIQUE_ID_CHAT_NEW_MESSAGE = "20001";


    /**
     * Starts empty so the header shows nothing when no arguments are supplied.
     */
    private String name = "";


    public static DriverFragment newInstance(String user1, String user2,String channel_id,String name) {
        DriverFragment fragment = new DriverFragment();
        Bundle args = new Bundle();
        args.putString(USER_1, user1);
        args.putString(USER_2, user2);
        args.putString(CHANNEL_ID,channel_id);

        args.putString(NAME,name);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, user1, user2 and channelId stay null and name stays "", so no
        // connection is started.
        if (getArguments() != null) {
            user1 = getArguments().getString(USER_1);
            user2 = getArguments().getString(USER_2);
            channelId=getArguments().getString(CHANNEL_ID);
             // This can overwrite the "" default with null; initializeData guards for that.
             name = getArguments().getString(NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentDriverBinding = FragmentDriverBinding.inflate(inflater, container, false);

        chatAdaptor = new ChatAdaptor(activity, new ArrayList<>(), user1);

        // INVISIBLE hides the typing label but keeps its layout space, so the list does not shift
        // when it appears.
        fragmentDriverBinding.typing.setVisibility(View.INVISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        fragmentDriverBinding.chatRecycler.setLayoutManager(linearLayoutManager);
        fragmentDriverBinding.chatRecycler.setAdapter(chatAdaptor);

        messageDeliveryInit();

        return fragmentDriverBinding.getRoot();
    }

    /**
     * Every read callback from the adaptor marks the channel read through the connector; the
     * position is not used.
     */
    private void messageDeliveryInit() {
        chatAdaptor.setMessageReadListener((position) -> {

            sendBirdHelperConnector.messageRead();

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (user1 != null) {
            initSendBird();
        }

        initializeData();

        initClicks();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = getActivity();
    }

    private void initSendBird() {
        sendBirdHelperConnector = new SendBirdHelperConnector(new SendBirdHelperListener() {
            @Override
            public void connectedUser(User user) {
                // The user is connected but the channel is not ready yet, so only the loading text
                // changes.
                fragmentDriverBinding.loadingIndicatorText.setText(R.string.initializing);
            }

            @Override
            public void channelCreated(GroupChannel channel) {

                Toast.makeText(activity, "channelCreated", Toast.LENGTH_SHORT).show();
                fragmentDriverBinding.loadingIndicator.setVisibility(View.GONE);
                // Incoming messages reach the adaptor only after this registration, which happens
                // once the channel exists.
                sendBirdHelperConnector.newMessageListener(UNIQUE_ID_CHAT_NEW_MESSAGE, new MessageListener() {
                    @Override
                    public void userMessage(UserMessage message) {
                        chatAdaptor.addItem(message, null);
                    }

                    @Override
                    public void fileMessage(FileMessage message) {
                        Toast.makeText(activity, message.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void adminMessage(AdminMessage adminMessage) {
                        chatAdaptor.addItem(adminMessage, null);
                    }

                    @Override
                    public void messageRead(GroupChannel channel) {
                        // Read events from other channels are ignored; for this channel the
                        // adaptor gets the channel's last message.
                        if (sendBirdHelperConnector.checkSameChannel(channel)) {
                            chatAdaptor.messageRead(channel.getLastMessage());
                        }
                    }

                    @Override
                    public void messageDelivered(GroupChannel channel) {
                        Toast.makeText(activity, "message delivered", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void messageTyping(GroupChannel channel) {
                        fragmentDriverBinding.typing.setVisibility(View.VISIBLE);
                        // Each typing event shows the label and restarts the one-second hide
                        // countdown.
                        hideTypingAfterTime();
                    }
                });


            }

            @Override
            public void disconnected() {

            }

            // Retry the whole setup when the channel could not be created
            @Override
            public void errorChannelCreation(SendBirdException e) {
                initSendBird();
            }

            @Override
            public void errorConnection(SendBirdException sendBirdException) {

            }
        });

        // Both users are listed as members of the channel.
        ArrayList<String> userList = new ArrayList<>();
        userList.add(user1);
        userList.add(user2);

        // With a non-empty channel id the connector is given that id; otherwise the overload
        // without a channel id is called.
        if(channelId !=null &&!TextUtils.isEmpty(channelId))
        {
            sendBirdHelperConnector.initialConnect(user1, userList,channelId);
        }
        else
        {
            sendBirdHelperConnector.initialConnect(user1, userList);
        }
    }

    private void initializeData() {
        fragmentDriverBinding.name.setText(name!=null ? name :"");
    }

    private void initClicks() {
        fragmentDriverBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The back image finishes the host activity; if the fragment is detached,
                    // getActivity() is null and the exception is swallowed.
                    getActivity().finish();
                } catch (Exception e) {
                }
            }
        });

        fragmentDriverBinding.inputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This fires on every edit, and afterTextChanged then sends a stop. Each keystroke
                // therefore sends a start followed by a stop, and so does clearing the input after
                // a send.
                if (sendBirdHelperConnector != null)
                    sendBirdHelperConnector.setTyping();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sendBirdHelperConnector != null)
                    sendBirdHelperConnector.setStopTyping();
            }
        });


        fragmentDriverBinding.sendButton.setOnClickListener((view) -> {
            // The input is trimmed, so whitespace-only text is rejected as empty.
            String message = fragmentDriverBinding.inputMessage.getText().toString().trim();
            if (message.isEmpty()) {
                Toast.makeText(activity, "Enter a valid message", Toast.LENGTH_SHORT).show();
            } else {

                // The adaptor is given the text before the send result arrives.
                chatAdaptor.setSendingMessage(message);

                // If the connector is null, the message is still handed to the adaptor and the
                // input cleared, but nothing is sent.
                if (sendBirdHelperConnector != null)
                    sendBirdHelperConnector.sendMessage(message, new MessageSendListener() {
                        @Override
                        public void messageSend(UserMessage userMessage) {
                            // Only the confirmed message from the server is appended, with the
                            // RecyclerView passed in, unlike incoming messages.
                            chatAdaptor.addItem(userMessage, fragmentDriverBinding.chatRecycler);
                        }

                        @Override
                        public void messageFailed(SendBirdException e) {
                            Toast.makeText(activity, "message failed:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                fragmentDriverBinding.inputMessage.setText("");
            }
        });
    }

    // Hides the typing indicator one second after the last typing event
    public void hideTypingAfterTime() {
        try {
            // Cancelling the previous task makes only the latest event's countdown fire: events at
            // 0 ms and 600 ms hide the label at 1600 ms.
            if (hideTyping != null)
                hideTyping.cancel();
        } catch (Exception ignored) {
        }

        // The timer is reused across events and recreated only after onDestroy has cancelled and
        // cleared it.
        if (timer == null)
            timer = new Timer();

        hideTyping = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so the view change is posted to the UI
                // thread; the TimerTask here serves only as a Runnable.
                activity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // The exception guard covers a view that is no longer usable when the
                            // delayed task runs.
                            fragmentDriverBinding.typing.setVisibility(View.INVISIBLE);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        };
        timer.schedule(hideTyping, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any pending hide task so it cannot touch views after
        // destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            // The listener is removed through a static call by its id; the guard also covers a
            // connector that was never created because user1 was missing.
            SendBirdHelperConnector.newMessageRemoveListener(UNIQUE_ID_CHAT_NEW_MESSAGE);
            sendBirdHelperConnector.closeConnection();
        } catch (Exception ignored) {
        }
    }
}
