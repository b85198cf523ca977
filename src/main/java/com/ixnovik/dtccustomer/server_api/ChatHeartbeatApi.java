/*
 * Sends a request with selector 121 to the server chosen by selectChatServer() and passes the
 * decrypted reply text to a listener. On any other status, or a decryption error, it passes the
 * server's message instead. The constructor also calls hideRetry() after the server is selected.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class ChatHeartbeatApi extends ServerCommunicator {
    ChatHeartbeatInterfaceListener chatHeartbeatInterfaceListener;


    public interface ChatHeartbeatInterfaceListener {
        void success(String data);

        void failure(String errorMessage);
    }


    public ChatHeartbeatApi(BaseActivity baseActivity, ChatHeartbeatInterfaceListener callBackInterface) {
        super(baseActivity, 121);
        this.chatHeartbeatInterfaceListener = callBackInterface;
        selectChatServer();
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
        if (baseRes.getStatus() == 200) {
            try {
                chatHeartbeatInterfaceListener.success(decryptSessionText(baseRes.getData()));
            } catch (Exception e) {
                // If decryption throws, the listener gets the message from the same reply rather
                // than the exception text.
                chatHeartbeatInterfaceListener.failure(baseRes.getMessage());
            }
        } else {
            // Non-200 statuses, 401 included, are not refreshed or retried here.
            chatHeartbeatInterfaceListener.failure(baseRes.getMessage());
        }
    }

    /**
     * Left empty, so transport errors produce no listener call.
     */
    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        chatHeartbeatInterfaceListener.failure(message);

    }
}
