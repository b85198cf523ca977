package com.dalrivel.sendbirdhelper.layout.chat_bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bubble that holds a chat row's message views. It is only inflated from the list item
 * layouts; nothing is called on it from code.
 */
public class ChatMessageView extends FrameLayout {

    public ChatMessageView(Context context) {
        super(context);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
