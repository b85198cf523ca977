// Stand-in for SendBird UIKit v2's ChannelActivity (no registry serves UIKit): a plain chat screen
// over the in-memory SendBird stand-in. It connects as UIKit's user, opens the group channel named
// by the intent, lists its messages and sends what is typed. Built in code: it needs no resources.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.uikit.SendBirdUIKitAccess;
import com.sendbird.uikit.interfaces.UserInfo;

import java.util.List;

public class ChannelActivity extends AppCompatActivity {
    private static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";

    private GroupChannel channel;
    private LinearLayout messageList;
    private ScrollView scroll;

    public static Intent newIntentFromCustomActivity(Context context, Class<? extends ChannelActivity> cls, String channelUrl) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_CHANNEL_URL, channelUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(this);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);

        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (channel == null || text.trim().isEmpty()) return;
            channel.sendUserMessage(text, (message, e) -> {
                if (e == null && !isFinishing()) {
                    input.setText("");
                    addMessage(message);
                }
            });
        });

        final String url = getIntent().getStringExtra(KEY_CHANNEL_URL);
        UserInfo info = SendBirdUIKitAccess.userInfo();
        User current = SendBird.getCurrentUser();
        if (current == null && info != null) {
            SendBird.connect(info.getUserId(), (user, e) -> {
                if (e == null) openChannel(url);
            });
        } else {
            openChannel(url);
        }
    }

    private void openChannel(String url) {
        GroupChannel.getChannel(url, (groupChannel, e) -> {
            if (e != null || isFinishing()) return;
            channel = groupChannel;
            // Loads at most 100 earlier messages, once, and registers no channel handler. Messages
            // others send later never appear, and older ones can't be paged in. UIKit's channel
            // screen, by contrast, updates live and loads more as the list scrolls.
            channel.createPreviousMessageListQuery().load(100, false, (messages, e1) -> {
                if (e1 != null || isFinishing()) return;
                showMessages(messages);
                channel.markAsRead();
            });
        });
    }

    private void showMessages(List<BaseMessage> messages) {
        messageList.removeAllViews();
        for (BaseMessage m : messages) addMessage(m);
    }

    private void addMessage(BaseMessage message) {
        TextView tv = new TextView(this);
        String from = message.getSender() == null ? "" : message.getSender().getUserId() + ": ";
        tv.setText(from + message.getMessage());
        messageList.addView(tv);
        scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
    }
}
