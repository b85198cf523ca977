package com.ixnovik.chat.fragment.listeners;

import org.json.JSONObject;

/**
 * Answer of a chat call made through ChatFragment.ChatFragmentListener.
 */
public interface ApiResponseListener {
    void onSuccess(JSONObject data);

    void onFailure(String message);
}
