package com.ixnovik.chat.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.chat.databinding.FragmentChatlayoutBinding;
import com.ixnovik.chat.fragment.adapter.MultiViewTypeAdapter;
import com.ixnovik.chat.fragment.listeners.ApiResponseListener;
import com.ixnovik.chat.fragment.pojo.ChatItem;
import com.google.android.material.chip.Chip;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatFragment extends Fragment {
    private FragmentChatlayoutBinding binding;
    ChatFragmentListener chatFragmentListener;
    String masterId;
    String senderName;
    String receiverName;
    String receiverImage;
    String orderId;
    String driverId;
    /**
     * Compared with ChatItem.getSender() to tell own messages from the other party's.
     */
    public final static String SENDER = "customer";
    public final static String RECEIVER = "driver";
    MultiViewTypeAdapter multiViewTypeAdapter;
    ArrayList<ChatItem> chatItems = new ArrayList<>();
    volatile boolean getMessageStarted = false;

    /**
     * Handler and Runnable for periodic heartbeat API calls.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable callHeartBeatChatApiRunnable;
    /**
     * "" means no read receipt has been sent yet.
     */
    String lastReadMessageId = "";
    /**
     * Used until the first heartbeat response supplies its own interval.
     */
    private long heartbeatInterval = 1000;
    /**
     * "" loads from the start; null means no id from the server, so the last local item is used.
     */
    String lastLoadedMessageId = "";

    String[] stringsMacros = new String[]{
            "where are you?",
            "I have reached your location.",
            "Please call back, unable to reach",
            "yes",
            "no",
            "thank you"
    };
    /**
     * Shut down in onDestroyView.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Starts the periodic heartbeat API call.
     *
     * @param InitalDelay The initial delay before starting the heartbeat (in milliseconds).
     */
    private void setCallHeartbeatChatApi(long InitalDelay) {
        // Remove any previously scheduled heartbeat calls.
        if (callHeartBeatChatApiRunnable != null) {
            // onViewCreated and onResume both start the heartbeat. Removing the old runnable first
            // keeps a single chain instead of two running side by side.
            handler.removeCallbacks(callHeartBeatChatApiRunnable);
        }

        // Define the new heartbeat runnable.
        callHeartBeatChatApiRunnable = new Runnable() {
            // The runnable posts itself again, so the loop runs until removeCallbacks is given
            // this same instance. The interval is read at each post, so a new value from the
            // server applies from the next beat.
            @Override
            public void run() {
                // Invoke the heartbeat API call.
                callHeartbeatChatApi();
                // Reschedule the next heartbeat using the interval.
                handler.postDelayed(this, heartbeatInterval);
            }
        };
        // Schedule the initial heartbeat call with the given delay.
        handler.postDelayed(callHeartBeatChatApiRunnable, InitalDelay);
    }

    /**
     * Calls the heartbeat API using the chat fragment listener.
     * Adjusts the heartbeat interval dynamically and triggers the chat retrieval if required.
     */
    private void callHeartbeatChatApi() {
        if (chatFragmentListener == null) return; // Exit if listener is null.

        // The single thread runs heartbeat calls one after another, off the main thread.
        executorService.execute(() -> {
            // Call the heartbeat API with the listener.
            chatFragmentListener.callHeartbeat(new ApiResponseListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // Update the heartbeat interval based on the response.
                        heartbeatInterval = response.getInt("e") * 1000;
                        // Update the last loaded message ID.
                        if (response.has("message_id")) {
                            String mid = response.getString("message_id");
                            // An empty id is stored as null, not "", so callGetMessage falls back
                            // to the id of the last loaded item instead of loading from the start.
                            lastLoadedMessageId = (mid != null && !mid.isEmpty()) ? mid : null;
                        } else {
                            lastLoadedMessageId = null;
                        }
                        // If the heartbeat indicates new chat data is available, trigger the chat retrieval.
                        if (response.has("chat") && response.getInt("chat") == 1) {
                            // Runs on whatever thread the listener calls back on.
                            callGetMessage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String message) {
                    // No specific handling on failure.
                }
            });
        });
    }

    public static ChatFragment newInstance(String masterId, String senderName, String receiverName, String receiverImage, String orderId, String driverId, ChatFragmentListener listener) {
        ChatFragment fragment = new ChatFragment();
        fragment.setMasterId(masterId);
        fragment.setSenderName(senderName);
        fragment.setReceiverName(receiverName);
        fragment.setReceiverImage(receiverImage);
        fragment.setOrderId(orderId);
        fragment.setDriverId(driverId);

        fragment.setChatFragmentListener(listener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatlayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setStringsMacros(String[] stringsMacros) {
        this.stringsMacros = stringsMacros;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiViewTypeAdapter = new MultiViewTypeAdapter(chatItems, getActivity(), binding.chatRecycler);
        multiViewTypeAdapter.setListener(new MultiViewTypeAdapter.MultiviewTypeAdapterListener() {
            @Override
            public void onRetryClick(ChatItem item, int pos) {
                // The retried item's lid becomes the deleteId; a non-numeric lid throws here.
                sendMessage(item.getMessage(), Long.parseLong(item.getLid()), pos);
            }
        });
        multiViewTypeAdapter.setName(receiverName);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.chatRecycler.setLayoutManager(layoutManager);
        binding.chatRecycler.setAdapter(multiViewTypeAdapter);
        multiViewTypeAdapter.notifyItemRangeInserted(0, chatItems.size());
        if (!chatItems.isEmpty())
            binding.chatRecycler.scrollToPosition(chatItems.size() - 1);
        setTexts();

        if (executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        setCallHeartbeatChatApi(200);
        setOnclicks();
        macroSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCallHeartbeatChatApi(200);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Paused fragments make no heartbeat calls; onResume restarts them.
            if (callHeartBeatChatApiRunnable != null)
                handler.removeCallbacks(callHeartBeatChatApiRunnable); // Stop the heartbeat
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets up macro chips in the UI.
     */
    private void macroSetup() {
        // Chips are built from whatever array is set when the view is created; a later
        // setStringsMacros call does not change chips already shown.
        for (String s : stringsMacros) {
            Chip chip = new Chip(getActivity());
            chip.setText(s);
            chip.setClickable(true);
            chip.setCloseIconVisible(false);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Chip chip = (Chip) view;
                    // A tap only fills the input; the user still presses send.
                    binding.inputMessage.setText(chip.getText());
                }
            });
            binding.macrochipGroup.addView(chip);
        }
    }

    private void setTexts() {
        binding.name.setText(receiverName);
    }

    private void setOnclicks() {
        binding.sendButton.setOnClickListener(v -> {
            try {
                // Whitespace-only input is ignored. -1, -1 marks a new message rather than a
                // retry.
                if (binding.inputMessage.getText().toString().trim().length() > 0) {
                    sendMessage(binding.inputMessage.getText().toString().trim(), -1, -1);
                    binding.inputMessage.setText("");
                }
            } catch (Exception ignored) {
            }
        });

        binding.backArrow.setOnClickListener(view -> {
            try {
                // Remove any previously scheduled heartbeat call.
                if (handler != null && callHeartBeatChatApiRunnable != null)
                    handler.removeCallbacks(callHeartBeatChatApiRunnable);
            } catch (Exception ignored) {
            }
            chatFragmentListener.onBackPressed();
        });
        binding.scrollbottom.setOnClickListener(v -> {
            binding.chatRecycler.smoothScrollToPosition(multiViewTypeAdapter.getItemCount() - 1);
            binding.scrollbottom.setVisibility(View.GONE);
        });
        binding.chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                // The button is hidden only while the last item is visible.
                binding.scrollbottom.setVisibility((lastVisibleItemPos == multiViewTypeAdapter.getItemCount() - 1) ? View.GONE : View.VISIBLE);
            }
        });

    }

    private void sendMessage(String inputMessage, long deleteId, int itemPositionToBeRemoved) {
        if (this.chatFragmentListener == null) {
            return;
        }
        // Blocks callGetMessage's worker from merging server data while this message is being
        // inserted.
        getMessageStarted = true;
        // 1. Request the listener to send your message to the database (inserting raw JSON)
        this.chatFragmentListener.sendMessage(this.orderId, driverId, inputMessage, deleteId, new ApiResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                // Order matters: drop the retried entry, show the message as sending, then persist
                // a failed copy. The stored copy stays failed unless something else updates the
                // database, while the adapter follows the server's reply.
                try {
                    // 2. Parse the JSON result into a ChatItem object.
                    ChatItem chatMessage = new ChatItem(data);

                    // If this message is coming from a retry operation, remove its old entry before updating.
                    if (deleteId != -1)
                        multiViewTypeAdapter.deleteChatItem(chatMessage);

                    // Mark the message as being sent.
                    chatMessage.setMessageStatusSending();


                    // 3. Add the message to the adapter so that it appears in the UI.
                    multiViewTypeAdapter.addChatItem(chatMessage);

                    // Store a copy in the database marked as failed until the server confirms it.
                    ChatItem temp = new ChatItem(new JSONObject(chatMessage.getJsonData()));
                    // The copy is rebuilt from JSON so that marking it failed leaves the displayed
                    // item in the sending state.
                    temp.setMessageStatusFailed();
                    chatFragmentListener.updateToDatabase(temp);

                    // 4. Now, forward the message to your server via the listener.
                    chatFragmentListener.callSendMessageApi(chatMessage, new ApiResponseListener() {
                        @Override
                        public void onSuccess(JSONObject message) {
                            // Once API call is successful, update the message status in the adapter.
                            ChatItem chatMessage = new ChatItem(message);
                            multiViewTypeAdapter.updateChatItem(chatMessage);
                        }

                        @Override
                        public void onFailure(String message) {
                            // If the API call fails, mark the message as failed and allow user to retry.
                            chatMessage.setMessageStatusFailed();
                            multiViewTypeAdapter.updateChatItem(chatMessage); // Show retry button
                        }
                    });
                } catch (Exception ignored) {
                }
                // The flag is cleared once the message is queued locally, not when the server
                // answers, and also after a caught exception.
                getMessageStarted = false;
            }

            @Override
            public void onFailure(String message) {
                getMessageStarted = false;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * Clearing multiViewTypeAdapter Queue.
         */
        try {
            if (multiViewTypeAdapter != null) {
                multiViewTypeAdapter.clearQueue(); // Clear the queue when the view is destroyed.
                multiViewTypeAdapter.cancelQueue();

            }
        } catch (Exception ignored) {
        }
        /**
         * Removing handlers.
         */
        try {
            if (callHeartBeatChatApiRunnable != null)
                handler.removeCallbacks(callHeartBeatChatApiRunnable); // Stop the heartbeat
        } catch (Exception ignored) {
        }

        /**
         * Shutting down the executorService.
         */
        try {
            // No heartbeat task may be submitted after this, which is why the heartbeat is removed
            // above first.
            executorService.shutdown(); // Shutdown the executor service when the view is destroyed.
        } catch (Exception ignored) {
        }

        // Views cannot be reached after this point.
        binding = null;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverImage() {
        return receiverImage;
    }

    public void setReceiverImage(String receiverImage) {
        this.receiverImage = receiverImage;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setChatFragmentListener(ChatFragmentListener chatFragmentListener) {
        this.chatFragmentListener = chatFragmentListener;
    }


    /**
     * Checks if the specified position is visible in the RecyclerView.
     *
     * @param recyclerView The RecyclerView to check visibility in.
     * @param position     The position of the item to check visibility for.
     * @return true if the position is visible, false otherwise.
     */
    public boolean isPositionVisible(RecyclerView recyclerView, int position) {
        // With no visible item both bounds are -1, so no real position counts as visible.
        boolean visible = false;

        // Check if the RecyclerView uses LinearLayoutManager.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            // Return true if the position falls between first and last visible items.
            visible = position >= firstVisibleItem && position <= lastVisibleItem;
        }
        return visible;
    }

    // call all messages api and set into chatItems
    public void callGetMessage() {
        if (this.chatFragmentListener == null) {
            return;
        }
        // Keep the ID from the heartbeat if present; otherwise fall back to the last loaded item.
        if ((lastLoadedMessageId != null && !lastLoadedMessageId.isEmpty()) || multiViewTypeAdapter.getItem().isEmpty()) {
            if (multiViewTypeAdapter.getItem().isEmpty()) {
                this.lastLoadedMessageId = "";
            }
        } else {
            this.lastLoadedMessageId = chatItems.get(chatItems.size() - 1).getId();
        }

        // Limit and page are sent as strings: 50 items, page 0.
        this.chatFragmentListener.getAllMessages(this.orderId, this.masterId, this.lastLoadedMessageId, "50", "0", new ApiResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                new Thread(() -> {
                    // The flag is shared with sendMessage. A load that arrives while a send or
                    // another load is running is dropped, not queued; the next heartbeat with
                    // "chat" == 1 asks again.
                    synchronized (ChatFragment.this) {
                        if (getMessageStarted) {
                            return;
                        }
                        getMessageStarted = true;
                    }
                    try {
                        ArrayList<ChatItem> temp = new ArrayList<>();

                        JSONArray array = data.getJSONArray("chats");

                        // With an empty adapter, every returned item is added without the
                        // duplicate scan.
                        int itemCount = multiViewTypeAdapter.getItemCount(); // Count BEFORE adding new items
                        ChatItem lastDeliveredChatItem = null, latestSeenItem = null;
                        ArrayList<ChatItem> chatItemDBUpdate = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            ChatItem chatItem = new ChatItem(object);
                            chatItemDBUpdate.add(chatItem);
                            boolean shouldAdd = true;

                            if (itemCount != 0) {
                                // Scans newest first and stops at the first id match.
                                for (int j = multiViewTypeAdapter.getItem().size() - 1; j >= 0; j--) {
                                    ChatItem aPlaceHolderItem = multiViewTypeAdapter.getItem().get(j);
                                    if (aPlaceHolderItem.getId().equals(chatItem.getId())) {
                                        // Items from the other party that are already shown are
                                        // never added again. Own ("customer") items are only
                                        // checked for status changes when their id is at or after
                                        // the adapter's last read id. The comparison is on
                                        // strings, not numbers.
                                        if (!chatItem.getSender().equals(SENDER)) {
                                            shouldAdd = false;
                                        } else if (multiViewTypeAdapter.getLastReadID().compareTo(chatItem.getId()) <= 0) {
                                            // Going by the variable names, status 3 means seen and
                                            // 2 means delivered. The array is walked in server
                                            // order, so the last matching item of each kind wins,
                                            // and only that one is passed to the adapter.
                                            if (chatItem.getMessageStatus() == ChatItem.MESSAGE_STATUS_READ || chatItem.getMessageStatus() == ChatItem.MESSAGE_STATUS_DELIVERED) {
                                                if (chatItem.getMessageStatus() == ChatItem.MESSAGE_STATUS_READ) {
                                                    latestSeenItem = chatItem;
                                                } else if (chatItem.getMessageStatus() == ChatItem.MESSAGE_STATUS_DELIVERED) {
                                                    lastDeliveredChatItem = chatItem;
                                                }
                                            }

                                            shouldAdd = false;
                                        }
                                        break;
                                    }
                                }
                            }
                            if (shouldAdd) {
                                temp.add(chatItem);
                            }
                        }

                        // Every item from the response is saved, including ones not added to the
                        // list because they were already shown.
                        if (!chatItemDBUpdate.isEmpty()) {
                            chatFragmentListener.saveToDb(chatItemDBUpdate);
                        }
                        if (lastDeliveredChatItem != null)
                            multiViewTypeAdapter.deliveredChatItem(lastDeliveredChatItem);
                        if (latestSeenItem != null) multiViewTypeAdapter.readChatItem(latestSeenItem);

                        if (!temp.isEmpty()) multiViewTypeAdapter.addChatItems(temp);

                        // Report the latest message as read unless it was already reported.
                        String lastMessageId = multiViewTypeAdapter.getItem().get(chatItems.size() - 1).getId();
                        // The read receipt goes out once per new last id. lastReadMessageId only
                        // changes on success, so a failed report is retried on the next load.
                        if (lastReadMessageId.isEmpty() || !lastReadMessageId.equals(lastMessageId)) {
                            chatFragmentListener.readMessage(lastMessageId, multiViewTypeAdapter.getItem().get(multiViewTypeAdapter.getItemCount() - 1).getMasterId(), orderId, new ApiResponseListener() {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    lastReadMessageId = lastMessageId;
                                }

                                @Override
                                public void onFailure(String message) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e("Queue", "Exception at ChatFragment : " + e.getMessage());
                        e.printStackTrace();
                    }
                    // Reached after success and after caught exceptions alike, so a failed parse
                    // does not block later loads.
                    getMessageStarted = false;
                }).start();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * The adapter is not notified here; onViewCreated announces the list's contents when the view
     * is built.
     */
    public void addAllChats(ArrayList<ChatItem> chats) {
        if (chats != null && !chats.isEmpty()) {
            this.chatItems.addAll(chats);
            Log.e("chat", chats.size() + "p: - addAll : " + chats.size());
        }
    }

    public void resetChatList() {
        try {
            multiViewTypeAdapter.notifyItemRangeRemoved(0, chatItems.size());
            chatItems.clear();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the heartbeat interval dynamically.
     * <p>
     * This allows external control of how frequently the heartbeat API is called.
     *
     * @param intervalMillis The new interval in milliseconds.
     */
    public void setHeartbeatInterval(long intervalMillis) {
        // The next heartbeat response overwrites this with its own "e" value.
        this.heartbeatInterval = intervalMillis;
    }

    /**
     * Sends 10 messages, the first after 5 s and then one per second, such as "3 : N : -- 42". The
     * number is random in 0..199. They are sent from the Timer thread.
     */
    public void sendMessageToServer() {
        Timer timer = new Timer();
        timer.schedule(
                new TimerTask() {
                    int counter = 0; // Initialize the counter

                    @Override
                    public void run() {
                        try {
                            if (counter < 10) {
                                int num = new SecureRandom().nextInt(200);
                                sendMessage(counter + " : N : -- " + num, -1, -1); // Pass the current counter value
                                counter++; // Increment the counter
                            } else {
                                // On the eleventh run, cancel stops the timer and its thread.
                                timer.cancel(); // Stop the timer if counter reaches 10
                            }
                        } catch (Exception ignored) {
                        }
                    }
                },
                5000, // Initial delay in milliseconds
                1000 // Repeat every 1000 milliseconds (1 second)
        );
    }

    public interface ChatFragmentListener {
        void callHeartbeat(ApiResponseListener apiResponseListener);

        void callSendMessageApi(ChatItem message, ApiResponseListener callback);

        void updateToDatabase(ChatItem message);

        void readMessage(String lid, String masterId, String orderId, ApiResponseListener listener);

        void onBackPressed();

        /**
         * retryFor is -1 for a new message, or the lid of the message being resent.
         */
        void sendMessage(String orderId, String driverId, String message, long retryFor, ApiResponseListener listener);

        /**
         * An empty messageId asks for messages from the start.
         */
        void getAllMessages(String orderId, String masterId, String messageId, String limit, String page, ApiResponseListener listener);

        void saveToDb(ArrayList<ChatItem> list);


    }
}
