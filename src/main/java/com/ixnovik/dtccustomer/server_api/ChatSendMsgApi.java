/*
 * Sends a request with selector 123 to the server chosen by selectChatServer() and returns the
 * decrypted reply text to a listener. Any other status, or a decryption error, returns the reply's
 * message to failure(). The constructor calls hideRetry() after choosing the server.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class ChatSendMsgApi extends ServerCommunicator {
    ChatSendMsgInterfaceListener chatSendMsgInterfaceListener;

    public interface ChatSendMsgInterfaceListener {
        void success(String data);

        void failure(String errorMessage);
    }

    public ChatSendMsgApi(BaseActivity baseActivity, ChatSendMsgInterfaceListener chatSendMsgInterfaceListener) {
        super(baseActivity, 123);
        this.chatSendMsgInterfaceListener = chatSendMsgInterfaceListener;
        selectChatServer();
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
        if (baseRes.getStatus() == 200) {
            try {
                // Decryption and the listener call share one try, so an exception from either
                // reports the reply's message.
                chatSendMsgInterfaceListener.success(decryptSessionText(baseRes.getData()));
            } catch (Exception e) {
                chatSendMsgInterfaceListener.failure(baseRes.getMessage());
            }
        } else {
            // For example, status 500 with message "Error" becomes failure("Error"); no retry or
            // token refresh follows.
            chatSendMsgInterfaceListener.failure(baseRes.getMessage());
        }

    }

    /**
     * Left empty, so transport errors are not passed to the listener.
     */
    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        chatSendMsgInterfaceListener.failure(message);

    }
}
