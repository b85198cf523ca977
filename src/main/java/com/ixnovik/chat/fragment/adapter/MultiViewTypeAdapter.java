package com.ixnovik.chat.fragment.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.chat.R;
import com.ixnovik.chat.databinding.DateCommonLayoutBinding;
import com.ixnovik.chat.databinding.ItemAdminTextLayoutBinding;
import com.ixnovik.chat.databinding.ItemReceiverTextLayoutBinding;
import com.ixnovik.chat.databinding.ItemSenderTextLayoutBinding;
import com.ixnovik.chat.fragment.pojo.ChatItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

/**
 * Chat rows of three kinds (own, other party, admin), picked by ChatItem.getType().
 * <p>
 * The list is the caller's own list (getItem() returns it). ChatFragment changes it from
 * background threads as well as from the main thread, so every change goes through a queue that
 * runs on the main thread, one change at a time and in order; a background caller waits until its
 * change is made, so it reads the list as changed. clearQueue() drops the changes not made yet;
 * cancelQueue() stops the queue for good.
 */
public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<ChatItem> chatItems;
    private final Activity activity;
    private final RecyclerView recyclerView;
    private MultiviewTypeAdapterListener listener;
    private String name = "";
    /**
     * Id of the newest item reported read; "" until one is.
     */
    private String lastReadID = "";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<QueueItem> queue = new LinkedList<>();
    private boolean queueCancelled = false;
    private final Runnable runQueue = this::runQueue;

    public MultiViewTypeAdapter(ArrayList<ChatItem> chatItems, Activity activity, RecyclerView recyclerView) {
        this.chatItems = chatItems;
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public interface MultiviewTypeAdapterListener {
        /**
         * The retry icon of a failed own message was tapped.
         */
        void onRetryClick(ChatItem item, int pos);
    }

    public void setListener(MultiviewTypeAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Name shown on the other party's rows.
     */
    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ChatItem> getItem() {
        return chatItems;
    }

    public String getLastReadID() {
        return lastReadID;
    }

    @Override
    public int getItemViewType(int position) {
        return chatItems.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return chatItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ChatItem.TYPE_SENDER_TEXT_CHAT:
                return new SenderViewHolder(ItemSenderTextLayoutBinding.inflate(inflater, parent, false));
            case ChatItem.TYPE_RECEIVER_TEXT_CHAT:
                return new ReceiverViewHolder(ItemReceiverTextLayoutBinding.inflate(inflater, parent, false));
            case ChatItem.TYPE_ADMIN_TEXT_CHAT:
            default:
                return new AdminViewHolder(ItemAdminTextLayoutBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatItem item = chatItems.get(position);
        Date created = parseDate(item.getCreatedAt());
        String time = created != null ? new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(created) : "";
        String day = created != null ? new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(created) : "";
        // The date header is shown on the first row and wherever the day changes.
        boolean showDate = created != null;
        if (showDate && position > 0) {
            Date before = parseDate(chatItems.get(position - 1).getCreatedAt());
            if (before != null && new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(before).equals(day))
                showDate = false;
        }

        if (holder instanceof SenderViewHolder) {
            ItemSenderTextLayoutBinding binding = ((SenderViewHolder) holder).binding;
            binding.message.setText(item.getMessage());
            binding.time.setText(time);
            setDate(binding.dateLayout, showDate, day);
            if (item.getMessageStatus() == ChatItem.MESSAGE_STATUS_FAILED) {
                binding.imageView4.setVisibility(View.GONE);
                binding.retry.setVisibility(View.VISIBLE);
                binding.retry.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION)
                        listener.onRetryClick(chatItems.get(pos), pos);
                });
            } else {
                binding.retry.setVisibility(View.GONE);
                binding.retry.setOnClickListener(null);
                binding.imageView4.setVisibility(View.VISIBLE);
                if (item.getMessageStatus() == ChatItem.MESSAGE_STATUS_SENDING)
                    binding.imageView4.setImageResource(R.drawable.clock);
                else if (item.getMessageStatus() == ChatItem.MESSAGE_STATUS_READ)
                    binding.imageView4.setImageResource(R.drawable.ic_msg_seen);
                else
                    binding.imageView4.setImageResource(R.drawable.ic_msg_not_seen);
            }
        } else if (holder instanceof ReceiverViewHolder) {
            ItemReceiverTextLayoutBinding binding = ((ReceiverViewHolder) holder).binding;
            binding.name.setText(name);
            binding.message.setText(item.getMessage());
            binding.time.setText(time);
            setDate(binding.dateLayout, showDate, day);
        } else if (holder instanceof AdminViewHolder) {
            ItemAdminTextLayoutBinding binding = ((AdminViewHolder) holder).binding;
            binding.message.setText(item.getMessage());
            binding.time.setText(time);
            setDate(binding.dateLayout, showDate, day);
        }
    }

    private void setDate(DateCommonLayoutBinding dateLayout, boolean show, String day) {
        dateLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        dateLayout.date.setText(day);
    }

    /**
     * created_at as the app writes it ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), or without the
     * milliseconds; null when it is neither.
     */
    private Date parseDate(String createdAt) {
        if (createdAt == null || createdAt.isEmpty()) return null;
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                if (pattern.endsWith("'Z'")) format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.parse(createdAt);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public void addChatItem(ChatItem chatItem) {
        enqueue(() -> {
            chatItems.add(chatItem);
            notifyItemInserted(chatItems.size() - 1);
            scrollToBottom();
        });
    }

    public void addChatItems(ArrayList<ChatItem> items) {
        enqueue(() -> {
            int start = chatItems.size();
            chatItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
            scrollToBottom();
        });
    }

    /**
     * Replaces the item with the same local id (or, without one, the same server id).
     */
    public void updateChatItem(ChatItem chatItem) {
        enqueue(() -> {
            int index = indexOf(chatItem);
            if (index != -1) {
                chatItems.set(index, chatItem);
                notifyItemChanged(index);
            }
        });
    }

    /**
     * Removes the entry a retry replaces: the one with the same local id, else the newest failed
     * own message with the same text (the retried message comes back with a new local id).
     */
    public void deleteChatItem(ChatItem chatItem) {
        enqueue(() -> {
            int index = indexOf(chatItem);
            if (index == -1) {
                for (int i = chatItems.size() - 1; i >= 0; i--) {
                    ChatItem item = chatItems.get(i);
                    if (item.getType() == ChatItem.TYPE_SENDER_TEXT_CHAT
                            && item.getMessageStatus() == ChatItem.MESSAGE_STATUS_FAILED
                            && item.getMessage() != null && item.getMessage().equals(chatItem.getMessage())) {
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                chatItems.remove(index);
                notifyItemRemoved(index);
                // The row below may now need the date header.
                if (index < chatItems.size()) notifyItemChanged(index);
            }
        });
    }

    /**
     * Own messages up to this one, sent but not yet read, show as delivered.
     */
    public void deliveredChatItem(ChatItem chatItem) {
        enqueue(() -> markUpTo(chatItem, ChatItem.MESSAGE_STATUS_DELIVERED));
    }

    /**
     * Own messages up to this one show as read; it becomes the last read id.
     */
    public void readChatItem(ChatItem chatItem) {
        enqueue(() -> {
            markUpTo(chatItem, ChatItem.MESSAGE_STATUS_READ);
            if (chatItem.getId() != null) lastReadID = chatItem.getId();
        });
    }

    private void markUpTo(ChatItem chatItem, int status) {
        int index = indexOfId(chatItem.getId());
        if (index == -1) return;
        chatItems.set(index, chatItem);
        notifyItemChanged(index);
        for (int i = 0; i < index; i++) {
            ChatItem item = chatItems.get(i);
            if (item.getType() == ChatItem.TYPE_SENDER_TEXT_CHAT
                    && item.getMessageStatus() >= ChatItem.MESSAGE_STATUS_SENT
                    && item.getMessageStatus() < status) {
                item.setMessageStatus(status);
                notifyItemChanged(i);
            }
        }
    }

    private int indexOf(ChatItem chatItem) {
        String lid = chatItem.getLid();
        if (lid != null && !lid.isEmpty()) {
            for (int i = chatItems.size() - 1; i >= 0; i--) {
                if (lid.equals(chatItems.get(i).getLid())) return i;
            }
            return -1;
        }
        return indexOfId(chatItem.getId());
    }

    private int indexOfId(String id) {
        if (id == null || id.isEmpty()) return -1;
        for (int i = chatItems.size() - 1; i >= 0; i--) {
            if (id.equals(chatItems.get(i).getId())) return i;
        }
        return -1;
    }

    private void scrollToBottom() {
        if (recyclerView != null && !chatItems.isEmpty())
            recyclerView.scrollToPosition(chatItems.size() - 1);
    }

    /**
     * Drops the changes that are waiting; a caller waiting for one goes on.
     */
    public void clearQueue() {
        synchronized (queue) {
            for (QueueItem item : queue) item.done.countDown();
            queue.clear();
        }
    }

    /**
     * Stops the queue: waiting changes are dropped and later ones are ignored.
     */
    public void cancelQueue() {
        synchronized (queue) {
            queueCancelled = true;
        }
        clearQueue();
        mainHandler.removeCallbacks(runQueue);
    }

    private void enqueue(Runnable change) {
        QueueItem item = new QueueItem(change);
        synchronized (queue) {
            if (queueCancelled) return;
            queue.add(item);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runQueue();
        } else {
            mainHandler.post(runQueue);
            try {
                item.done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Main thread: makes the waiting changes in order.
     */
    private void runQueue() {
        while (true) {
            QueueItem item;
            synchronized (queue) {
                if (queueCancelled || queue.isEmpty()) return;
                item = queue.removeFirst();
            }
            try {
                item.change.run();
            } finally {
                item.done.countDown();
            }
        }
    }

    private static class QueueItem {
        final Runnable change;
        final CountDownLatch done = new CountDownLatch(1);

        QueueItem(Runnable change) {
            this.change = change;
        }
    }

    static class SenderViewHolder extends RecyclerView.ViewHolder {
        final ItemSenderTextLayoutBinding binding;

        SenderViewHolder(ItemSenderTextLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ReceiverViewHolder extends RecyclerView.ViewHolder {
        final ItemReceiverTextLayoutBinding binding;

        ReceiverViewHolder(ItemReceiverTextLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AdminViewHolder extends RecyclerView.ViewHolder {
        final ItemAdminTextLayoutBinding binding;

        AdminViewHolder(ItemAdminTextLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
