/*
 * Runs a chat screen over a SendBird group channel whose URL comes from the fragment arguments,
 * with the driver's name, photo and a dial button in the header. The channel and connection
 * handlers are registered in onResume and removed in onPause, so messages, read receipts and
 * typing events reach the screen only while it is in front. On connection the channel is fetched,
 * and loadMessages then replaces the shared message list with the newest page. Incoming and sent
 * messages are appended through ChatAdaptor. Async callbacks check binding, which is null after
 * onDestroyView, before touching views.
 */
package com.ixnovik.dtccustomer.sendbird_inchat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalrivel.sendbirdhelper.adaptor.ChatAdaptor;
import com.ixnovik.dtccustomer.databinding.FragmentInChatBinding;
import com.ixnovik.dtccustomer.sendbird_inchat.utils.SendbirdConnectionManager;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.ArrayList;

/**
 * The chat with the driver in the SendBird group channel that ChatActivity opened. Arguments:
 * EXTRA_CHANNEL_URL, driver_name, driver_image and driver_phone.
 */
public class InChatFragment extends Fragment {

    /**
     * Fixed ids let onPause remove exactly the handlers this fragment added.
     */
    private static final String CHANNEL_HANDLER_ID = "IN_CHAT_FRAGMENT_CHANNEL";
    private static final String CONNECTION_HANDLER_ID = "IN_CHAT_FRAGMENT_CONNECTION";
    /**
     * The typing status is hidden this long after the driver's last typing event.
     */
    private static final long TYPING_SHOWN_MILLIS = 1000;
    /**
     * Size of the single page loaded; older messages are not fetched.
     */
    private static final int MESSAGES_PER_LOAD = 30;

    private FragmentInChatBinding binding;
    private String channelUrl = "";
    private String driverName = "";
    private String driverImage = "";
    private String driverPhone = "";

    private GroupChannel groupChannel;
    private ChatAdaptor chatAdaptor;
    /**
     * Passed to ChatAdaptor and refilled in place by loadMessages, which then notifies the
     * adapter; being final, it is always the same list object.
     */
    private final ArrayList<BaseMessage> messages = new ArrayList<>();
    /**
     * Main-looper handler so the typing label is hidden on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideTyping = () -> {
        if (binding != null) binding.tvTypingStatus.setVisibility(View.GONE);
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments keep the empty defaults; an empty channel URL makes loadChannel return
        // without loading anything.
        Bundle arguments = getArguments();
        if (arguments != null) {
            channelUrl = arguments.getString(SendbirdConnectionManager.EXTRA_CHANNEL_URL, "");
            driverName = arguments.getString("driver_name", "");
            driverImage = arguments.getString("driver_image", "");
            driverPhone = arguments.getString("driver_phone", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvDriverName.setText(driverName != null ? driverName : "");
        binding.tvTypingStatus.setVisibility(View.GONE);
        if (driverImage != null && !driverImage.isEmpty()) {
            Glide.with(this).load(driverImage).into(binding.circularDriverImage);
        }

        User currentUser = SendBird.getCurrentUser();
        // The adapter gets an empty user id when SendBird has no current user.
        chatAdaptor = new ChatAdaptor(getActivity(), messages, currentUser != null ? currentUser.getUserId() : "");
        // Each newly shown message tells the driver that the chat was read.
        chatAdaptor.setMessageReadListener(position -> {
            if (groupChannel != null) groupChannel.markAsRead();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end anchors the list at the bottom, where the newest message is.
        layoutManager.setStackFromEnd(true);
        binding.recyclerChat.setLayoutManager(layoutManager);
        binding.recyclerChat.setAdapter(chatAdaptor);

        binding.ivBackArrow.setOnClickListener(v -> requireActivity().onBackPressed());
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; an
        // empty number does nothing, and a missing dialer app is only logged.
        binding.ivCallDriver.setOnClickListener(v -> {
            if (driverPhone != null && !driverPhone.isEmpty()) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverPhone)));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        binding.buttonChatSend.setOnClickListener(v -> sendMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                // Events from other channels are ignored; a new message also hides the typing
                // label.
                if (binding == null || !baseChannel.getUrl().equals(channelUrl)) return;
                chatAdaptor.addItem(baseMessage, binding.recyclerChat);
                binding.tvTypingStatus.setVisibility(View.GONE);
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel channel) {
                if (binding == null || !channel.getUrl().equals(channelUrl)) return;
                // The whole list is redrawn because a read receipt can change how earlier rows are
                // shown.
                chatAdaptor.messageRead(channel.getLastMessage());
                chatAdaptor.notifyDataSetChanged();
            }

            @Override
            public void onTypingStatusUpdated(GroupChannel channel) {
                if (binding == null || !channel.getUrl().equals(channelUrl)) return;
                // When typing stops, the label hides at once. While typing, each event restarts
                // the 1000 ms timer, so the label stays up as long as events come less than a
                // second apart; for example, events at 0 and 800 ms hide it at 1800 ms.
                if (!channel.isTyping()) {
                    handler.removeCallbacks(hideTyping);
                    binding.tvTypingStatus.setVisibility(View.GONE);
                    return;
                }
                binding.tvTypingStatus.setText("typing...");
                binding.tvTypingStatus.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideTyping);
                handler.postDelayed(hideTyping, TYPING_SHOWN_MILLIS);
            }
        });
        // Loads the channel now when connected, and again after a reconnection.
        SendbirdConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, reconnect -> loadChannel());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the handlers and the pending hide keeps callbacks from reaching a paused
        // screen.
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID);
        SendbirdConnectionManager.removeConnectionManagementHandler(CONNECTION_HANDLER_ID);
        handler.removeCallbacks(hideTyping);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view can be collected; every async callback checks for null before using
        // it.
        binding = null;
    }

    private void loadChannel() {
        if (channelUrl == null || channelUrl.isEmpty()) return;
        // Async lookup; on error it is only logged and the list stays as it was.
        GroupChannel.getChannel(channelUrl, (channel, e) -> {
            if (e != null) {
                GeneralUtils.print1StackTrace(e);
                return;
            }
            groupChannel = channel;
            loadMessages();
        });
    }

    /**
     * Shows the newest messages of the channel, oldest first.
     */
    private void loadMessages() {
        // Each call builds a new query, so a reload after reconnection fetches the same newest
        // page again rather than paging further back.
        groupChannel.createPreviousMessageListQuery().load(MESSAGES_PER_LOAD, false, (list, e) -> {
            if (binding == null) return;
            if (e != null) {
                GeneralUtils.print1StackTrace(e);
                return;
            }
            // The list is replaced rather than appended to, so a reload does not duplicate
            // messages.
            messages.clear();
            messages.addAll(list);
            chatAdaptor.notifyDataSetChanged();
            if (!messages.isEmpty()) binding.recyclerChat.scrollToPosition(messages.size() - 1);
            // Marking read after showing the page tells the driver the loaded messages were seen.
            groupChannel.markAsRead();
        });
    }

    private void sendMessage() {
        String message = binding.edittextChatMessage.getText().toString().trim();
        // Blank text is ignored, as is any send before the channel has loaded; in that case the
        // text stays in the field.
        if (message.isEmpty() || groupChannel == null) return;
        // The field is cleared before the send so the user can keep typing; on failure the text is
        // put back and a toast shows the error.
        binding.edittextChatMessage.setText("");
        groupChannel.sendUserMessage(message, (userMessage, e) -> {
            if (binding == null) return;
            if (e != null) {
                Toast.makeText(getActivity(), "Message not sent: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                binding.edittextChatMessage.setText(message);
                return;
            }
            // The user's own message is appended only after the server confirms it.
            chatAdaptor.addItem(userMessage, binding.recyclerChat);
        });
    }
}
