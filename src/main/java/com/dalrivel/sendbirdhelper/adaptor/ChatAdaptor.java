/*
 * Feeds a RecyclerView with chat messages, choosing one of seven row layouts by message class and
 * by whether the sender id equals the current user's id. getItemViewType classifies each message,
 * onCreateViewHolder inflates the matching generated binding into a holder, and onBindViewHolder
 * fills in the text, a per-day date header, the time and, on the user's own text rows, a read
 * receipt. New messages enter through addItem, which appends to the shared list and notifies. Two
 * positions hold read state: lastCalledPosition drives MessageReadListener as binding moves
 * forward, and messageReadPosition, set by messageRead, decides which rows show the seen icon.
 */
package com.dalrivel.sendbirdhelper.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatFileImageMeBinding;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatFileImageOtherBinding;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatFileMeBinding;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatFileOtherBinding;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatUserMeBinding;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatUserOtherBinding;
import com.dalrivel.sendbirdhelper.databinding.ListItemGroupChatAdminBinding;
import com.dalrivel.sendbirdhelper.utils.DateTimeUtils;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;

/**
 * The list is held by reference. A caller that changes it without addItem must call the matching
 * notify method itself, or the rows will not match the data.
 */
public class ChatAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are final with constant initializers, so they count as compile-time constants and can
     * serve as case labels in onCreateViewHolder even though they are instance fields.
     * getItemViewType returns them, and onCreateViewHolder maps each one back to a holder.
     */
    final int VIEW_TYPE_USER_MESSAGE_ME = 0;
    final int VIEW_TYPE_USER_MESSAGE_OTHER = 1;
    final int VIEW_TYPE_FILE_MESSAGE_ME = 2;
    final int VIEW_TYPE_FILE_MESSAGE_OTHER = 3;
    final int VIEW_TYPE_FILE_MESSAGE_IMAGE_ME = 4;
    final int VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER = 5;
    final int VIEW_TYPE_ADMIN_MESSAGE = 6;

    /**
     * getItemCount and getItemViewType accept null here. onBindViewHolder, addItem and messageRead
     * call methods on it directly, so it must be non-null before any of them run.
     */
    ArrayList<BaseMessage> list = null;
    String sendingMessage = "";
    Context context;
    String currentUserId = "";
    MessageReadListener messageReadListener;
    /**
     * lastCalledPosition is the highest position bound so far and gates the listener, while
     * messageReadPosition is the highest position shown as seen. Both start at -1, so before any
     * bind every position counts as new and none as read.
     */
    int lastCalledPosition = -1, messageReadPosition = -1;

    /**
     * Stores a reference to the caller's list, not a copy. senderId becomes the id that
     * isMyMessage compares against.
     */
    public ChatAdaptor(Context context, ArrayList<BaseMessage> list, String senderId){
        this.list = list;
        this.context = context;
        currentUserId = senderId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type not listed falls to default and gets the other-user image holder. The
        // VIEW_TYPE_USER_MESSAGE_ME case placed after default is still matched by its own label,
        // because a switch selects by value, not by where the label sits.
        switch (viewType) {
            case VIEW_TYPE_USER_MESSAGE_OTHER:
                ListItemChatUserOtherBinding userOtherBinding = ListItemChatUserOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OtherUserMessageHolder(userOtherBinding);
            case VIEW_TYPE_FILE_MESSAGE_ME:
                ListItemChatFileMeBinding fileMeBinding = ListItemChatFileMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MyFileMessageHolder(fileMeBinding);
            case VIEW_TYPE_FILE_MESSAGE_OTHER:
                ListItemChatFileOtherBinding fileOtherBinding = ListItemChatFileOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OtherFileMessageHolder(fileOtherBinding);
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_ME:
                ListItemChatFileImageMeBinding imageFileMeBinding = ListItemChatFileImageMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MyImageFileMessageHolder(imageFileMeBinding);
            case VIEW_TYPE_ADMIN_MESSAGE:
                ListItemGroupChatAdminBinding adminMessageBinding = ListItemGroupChatAdminBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdminMessageHolder(adminMessageBinding);
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER:
            default:
                ListItemChatFileImageOtherBinding imageFileOtherBinding = ListItemChatFileImageOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OtherImageFileMessageHolder(imageFileOtherBinding);
            case VIEW_TYPE_USER_MESSAGE_ME:
                ListItemChatUserMeBinding meBinding = ListItemChatUserMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MyUserMessageHolder(meBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String message = list.get(position).getMessage();
        long time = list.get(position).getUpdatedAt();
        // date and timeFormatted are taken right after this message's time is set through
        // DateTimeUtils.getCurrentTime(), and before the previous message's time is set the same
        // way below. This order must be kept.
        DateTimeUtils.getCurrentTime().setTimeInMillis(time);
        String date = DateTimeUtils.getCurrentDateTime("dd-MM-yyyy");
        String timeFormatted = DateTimeUtils.getCurrentDateTime("hh:mm:ss aa");
        // The date header is only shown when the day differs from the previous message
        boolean isDateNeeded = true;
        // Position 0 has no predecessor, so it always shows its date. Only the day string is
        // compared, so two messages hours apart on the same day share one header.
        if (position != 0) {
            long beforeTime = list.get(position - 1).getUpdatedAt();
            DateTimeUtils.getCurrentTime().setTimeInMillis(beforeTime);
            if (DateTimeUtils.getCurrentDateTime("dd-MM-yyyy").equals(date)) isDateNeeded = false;
        }
        // The listener fires only when binding reaches a position past every one bound so far.
        // Binding 0, 1 and 2 fires three times, while scrolling back to 1 or rebinding 2 fires
        // nothing.
        if (position > lastCalledPosition) {
            lastCalledPosition = position;
            if (messageReadListener != null)
                messageReadListener.messageRead(position);
        }
        // A row counts as read when its position is at most messageReadPosition. With
        // messageReadPosition 4, rows 0 to 4 show the seen icon and row 5 shows the not-seen one.
        // Only the MyUserMessageHolder branch uses this flag.
        boolean isItMessageRead = true;
        if (messageReadPosition < position) isItMessageRead = false;
        if (holder instanceof MyUserMessageHolder) {
            MyUserMessageHolder messageHolder = (MyUserMessageHolder) holder;
            // itemView here is the holder's binding field. It hides the View field of the same
            // name in RecyclerView.ViewHolder, which is how the code reaches the typed child
            // views.
            messageHolder.itemView.textGroupChatMessageUserMe.setText(message);
            if (isDateNeeded) {
                messageHolder.itemView.textGroupChatDateUserMe.setText(date);
                messageHolder.itemView.textGroupChatDateUserMe.setVisibility(View.VISIBLE);
            } else
                messageHolder.itemView.textGroupChatDateUserMe.setVisibility(View.GONE);

            // Visibility and image are both set on every bind because holders are reused and may
            // still carry the state of an earlier row.
            messageHolder.itemView.imageReadReceiptUserMe.setVisibility(View.VISIBLE);
            if (isItMessageRead)
                messageHolder.itemView.imageReadReceiptUserMe.setImageResource(R.drawable.ic_msg_seen);
            else
                messageHolder.itemView.imageReadReceiptUserMe.setImageResource(R.drawable.ic_msg_not_seen);
            messageHolder.itemView.textChatTimeUserMe.setText(timeFormatted);
        } else if (holder instanceof OtherUserMessageHolder) {
            OtherUserMessageHolder messageHolder = (OtherUserMessageHolder) holder;
            messageHolder.itemView.textGroupChatMessageUserOther.setText(message);
            if (isDateNeeded) {
                messageHolder.itemView.textGroupChatDateUserOther.setText(date);
                messageHolder.itemView.textGroupChatDateUserOther.setVisibility(View.VISIBLE);
            } else messageHolder.itemView.textGroupChatDateUserOther.setVisibility(View.GONE);

            messageHolder.itemView.chatTimeUserOther.setText(timeFormatted);
        } else if (holder instanceof AdminMessageHolder) {
            AdminMessageHolder messageHolder = (AdminMessageHolder) holder;
            messageHolder.itemView.textGroupChatMessageAdmin.setText(message);
            // Admin rows have no separate time view, so the date and time are joined with a space
            // in one text.
            messageHolder.itemView.textGroupChatDateAdmin.setText(date + " " + timeFormatted);
        } else if (holder instanceof MyFileMessageHolder) {
            MyFileMessageHolder messageHolder = (MyFileMessageHolder) holder;
        } else if (holder instanceof OtherFileMessageHolder) {
            OtherFileMessageHolder messageHolder = (OtherFileMessageHolder) holder;
        } else if (holder instanceof MyImageFileMessageHolder) {
            MyImageFileMessageHolder messageHolder = (MyImageFileMessageHolder) holder;
        } else if (holder instanceof OtherImageFileMessageHolder) {
            OtherImageFileMessageHolder messageHolder = (OtherImageFileMessageHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null) return VIEW_TYPE_USER_MESSAGE_ME;
        // Messages from the current user and from anyone else get different types, so the two
        // layouts never share recycled holders. Messages of any other class reach the final return
        // and get the own-user text layout.
        if (list.get(position) instanceof UserMessage) {
            if (isMyMessage(list.get(position).getSender().getUserId()))
                return VIEW_TYPE_USER_MESSAGE_ME;
            else
                return VIEW_TYPE_USER_MESSAGE_OTHER;
        }else if(list.get(position) instanceof FileMessage){
            if (isMyMessage(list.get(position).getSender().getUserId()))
                return VIEW_TYPE_FILE_MESSAGE_ME;
            else
                return VIEW_TYPE_FILE_MESSAGE_OTHER;
        } else if(list.get(position) instanceof AdminMessage){
            return VIEW_TYPE_ADMIN_MESSAGE;
        }
        return VIEW_TYPE_USER_MESSAGE_ME;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so RecyclerView requests no holders and binds nothing.
        if (list == null) return 0;
        return list.size();
    }

    public void setSendingMessage(String message) {
        this.sendingMessage = message;
    }

    /**
     * Each holder passes the binding's root view to RecyclerView.ViewHolder and keeps the binding,
     * so onBindViewHolder can reach the child views by name.
     */
    public class MyUserMessageHolder extends RecyclerView.ViewHolder {
        ListItemChatUserMeBinding itemView;

        public MyUserMessageHolder(ListItemChatUserMeBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    public class OtherUserMessageHolder extends RecyclerView.ViewHolder {
        ListItemChatUserOtherBinding itemView;

        public OtherUserMessageHolder(ListItemChatUserOtherBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    public class AdminMessageHolder extends RecyclerView.ViewHolder {
        ListItemGroupChatAdminBinding itemView;

        public AdminMessageHolder(ListItemGroupChatAdminBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    public class MyFileMessageHolder extends RecyclerView.ViewHolder {
        ListItemChatFileMeBinding itemView;

        public MyFileMessageHolder(ListItemChatFileMeBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    public class OtherFileMessageHolder extends RecyclerView.ViewHolder {
        ListItemChatFileOtherBinding itemView;

        public OtherFileMessageHolder(ListItemChatFileOtherBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    public class MyImageFileMessageHolder extends RecyclerView.ViewHolder {
        ListItemChatFileImageMeBinding itemView;

        public MyImageFileMessageHolder(ListItemChatFileImageMeBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    public class OtherImageFileMessageHolder extends RecyclerView.ViewHolder {
        ListItemChatFileImageOtherBinding itemView;

        public OtherImageFileMessageHolder(ListItemChatFileImageOtherBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    /**
     * senderId must not be null, since equals is called on it. A null currentUserId simply makes
     * every message count as someone else's.
     */
    public boolean isMyMessage(String senderId) {
        return senderId.equals(currentUserId);
    }

    /**
     * Appends at the end and reports the insert at index size minus one. With 10 messages, the new
     * one lands at index 10 and only that row is bound. Passing the RecyclerView also scrolls the
     * new row into view.
     */
    public void addItem(BaseMessage baseMessage, @Nullable RecyclerView chatRecycler) {
        list.add(baseMessage);
        notifyItemInserted(list.size() - 1);
        if (chatRecycler != null)
            chatRecycler.scrollToPosition(list.size() - 1);
    }

    /**
     * Marks every position now in the list as read by storing the list size: with 6 messages the
     * marker becomes 6. No notify call is made, so rows already on screen change their icon only
     * when they are rebound.
     */
    public void messageRead(BaseMessage lastMessage) {
        messageReadPosition = list.size();
    }

    /**
     * Set this before rows are bound. Positions bound earlier have already moved
     * lastCalledPosition past them and will not be reported.
     */
    public void setMessageReadListener(MessageReadListener messageReadListener) {
        this.messageReadListener = messageReadListener;
    }

    /**
     * Receives the adapter position of each row that is bound beyond the highest position bound so
     * far.
     */
    public interface MessageReadListener {
        void messageRead(int position);
    }
}
