/*
 * Sends a request with selector 122 to the server chosen by selectChatServer() and reports the
 * decrypted reply text to a listener. Status 200 leads to success(), and every other status leads
 * to failure() with the reply's message. Transport errors are not reported.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class ChatReadMsgApi extends ServerCommunicator {
    ChatReadMsgInterfaceListener chatReadMsgInterfaceListener;

    public interface ChatReadMsgInterfaceListener {
        void success(String data);

        void failure(String errorMessage);
    }

    /**
     * Takes a plain Context rather than a BaseActivity, so the caller need not be an activity.
     */
    public ChatReadMsgApi(Context context, ChatReadMsgInterfaceListener chatReadMsgInterfaceListener) {
        super(context, 122);
        this.chatReadMsgInterfaceListener = chatReadMsgInterfaceListener;
        selectChatServer();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
        if (baseRes.getStatus() == 200) {
            try {
                // An exception thrown by success() itself is also caught here and turned into
                // failure().
                chatReadMsgInterfaceListener.success(decryptSessionText(baseRes.getData()));
            } catch (Exception e) {
                chatReadMsgInterfaceListener.failure(baseRes.getMessage());
            }
        } else {
            // No session-token refresh is attempted, even on 401.
            chatReadMsgInterfaceListener.failure(baseRes.getMessage());
        }

    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {

    }

    /**
     * This is the only route by which a communication problem reaches the listener.
     */
    @Override
    public void onServerCommunicationErrorMessage(String message) {
        chatReadMsgInterfaceListener.failure(message);

    }
}
