/*
 * Sends a request with selector 120 to the server chosen by selectChatServer() and forwards the
 * decrypted reply text to a listener. It uses the three-argument base constructor, passing null as
 * the last argument. Status 200 leads to success(), and any other status leads to failure() with
 * the server message.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import retrofit2.Call;

public class ChatGetListApi extends ServerCommunicator {
    ChatGetListInterfaceListener chatGetListInterfaceListener;

    public interface ChatGetListInterfaceListener {
        void success(String data);

        void failure(String errorMessage);
    }

    public ChatGetListApi(BaseActivity baseActivity, ChatGetListInterfaceListener chatGetListInterfaceListener) {
        super(baseActivity, 120, null);
        this.chatGetListInterfaceListener = chatGetListInterfaceListener;
        selectChatServer();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object result) {
        BaseSessionLoginModel baseRes = (BaseSessionLoginModel) result;
        if (baseRes.getStatus() == 200) {
            try {
                // Because success() runs inside the try, an exception thrown by the listener also
                // triggers failure().
                chatGetListInterfaceListener.success(decryptSessionText(baseRes.getData()));
            } catch (Exception e) {
                chatGetListInterfaceListener.failure(baseRes.getMessage());
            }
        } else {
            // For example, status 401 with message "Unauthorized" arrives as
            // failure("Unauthorized"), with no token refresh.
            chatGetListInterfaceListener.failure(baseRes.getMessage());
        }

    }

    /**
     * Left empty, so a transport error never calls the listener.
     */
    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t) {

    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        chatGetListInterfaceListener.failure(message);

    }
}
