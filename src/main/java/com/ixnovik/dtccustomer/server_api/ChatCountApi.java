/*
 * Sends a request with selector 124 to the server chosen by selectChatServer() and passes the
 * decrypted reply text to a listener. Status 200 leads to success() and every other status to
 * failure() with the server message. There is no session-token refresh on any status.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class ChatCountApi extends ServerCommunicator {
    ChatCountInterfaceListener chatCountInterfaceListener;

    public interface ChatCountInterfaceListener {
        void success(String data);

        void failure(String errorMessage);
    }

    public ChatCountApi(Context context, ChatCountInterfaceListener chatCountInterfaceListener) {
        super(context, 124);
        this.chatCountInterfaceListener = chatCountInterfaceListener;
        // Called after the base constructor, so the server choice applies to this instance before
        // any call is made.
        selectChatServer();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
        // Any status other than 200, including 401, goes straight to failure() with the server
        // message.
        if (baseRes.getStatus() == 200) {
            try {
                chatCountInterfaceListener.success(decryptSessionText(baseRes.getData()));
            } catch (Exception e) {
                // A decryption error, or an exception from success() itself, reports the reply's
                // message rather than the exception text.
                chatCountInterfaceListener.failure(baseRes.getMessage());
            }
        } else {
            chatCountInterfaceListener.failure(baseRes.getMessage());
        }

    }

    /**
     * Left empty, so transport errors produce no callback; only error messages reach the listener.
     */
    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        chatCountInterfaceListener.failure(message);

    }
}
