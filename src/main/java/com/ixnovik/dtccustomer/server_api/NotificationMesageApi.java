/*
 * Requests notification messages through the ServerCommunicator base and turns the reply into
 * calls on a NotificationMessageListner. On status 200 the data field is decrypted with the
 * session key and parsed by Gson into a list of NotificationMessageModel for success(). A 401
 * starts SessionTokenGenerationApi and repeats this request through retry() once a token arrives.
 * Decode errors, other statuses, transport errors and server error messages go to failure(), with
 * a suffix from Constants.getConstantPageString added to the text.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.NotificationMessageModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;

public class NotificationMesageApi extends ServerCommunicator {
    NotificationMessageListner notificationMessageListner;
    /**
     * Each of the three failure paths passes its own code to Constants.getConstantPageString
     * together with 22: 100 for the response handler, 101 for transport errors and 102 for server
     * error messages.
     */
    private int CALL_FROM_NOTI_MESSAGE = 100;
    private int CALL_FROM_NOTI_MESSAGE_1 = 101;
    private int CALL_FROM_NOTI_MESSAGE_2 = 102;
    BaseActivity baseActivity;

    /**
     * Passes the activity and the fixed value 40 to ServerCommunicator. The listener must be
     * non-null, because the callbacks below call it without a check.
     */
    public NotificationMesageApi(BaseActivity baseActivity, NotificationMessageListner notificationMessageListner) {
        super(baseActivity, 40);
        this.notificationMessageListner = notificationMessageListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        if (baseModel.getStatus() == 200) {
            List<NotificationMessageModel> messageModelList = null;
            // decoded becomes true only when decryption and parsing both finish. The listener call
            // therefore sits outside the try, so an exception thrown inside success() is not
            // caught and turned into failure().
            boolean decoded = false;
            try {
                String decryptedJson = decryptSessionText(baseModel.getData());
                // The anonymous TypeToken subclass carries the generic
                // List<NotificationMessageModel> type to Gson at runtime, which a plain List.class
                // could not.
                messageModelList = new Gson().fromJson(decryptedJson, new TypeToken<List<NotificationMessageModel>>() {
                }.getType());
                decoded = true;
            } catch (NoSuchPaddingException e) {
                // Any decryption or parsing exception is logged here and then reported through
                // the listener's failure below.
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidAlgorithmParameterException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (NoSuchAlgorithmException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (IllegalBlockSizeException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (BadPaddingException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (InvalidKeyException e) {
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if (decoded) {
                notificationMessageListner.success(messageModelList);
            } else {
                // The failure call is guarded, so an exception from the listener or from the
                // suffix lookup is logged instead of escaping the callback.
                try {
                    notificationMessageListner.failure(baseModel.getMessage() + Constants.getConstantPageString(CALL_FROM_NOTI_MESSAGE,22));
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
        } else if (baseModel.getStatus() == 401) {
            // The callback defines only success(), so nothing reaches the listener while a new
            // token is requested. On success the same request is sent again through retry(), and
            // its reply comes back through this method.
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    NotificationMesageApi.this.retry();
                }
            }).callApi();
        } else {
            try {
                // Example: status 500 with message "Server busy" calls failure("Server busy"
                // followed by the suffix for code 100 and 22).
                notificationMessageListner.failure(baseModel.getMessage() + Constants.getConstantPageString(CALL_FROM_NOTI_MESSAGE,22));
            } catch (Exception ex) {
                GeneralUtils.print1StackTrace(ex);
            }
        }
    }
    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        notificationMessageListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_NOTI_MESSAGE_1,22));
    }

    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        notificationMessageListner.failure(errMessage + Constants.getConstantPageString(CALL_FROM_NOTI_MESSAGE_2,22));
    }

    public interface NotificationMessageListner {
        void success(List<NotificationMessageModel> messageModelList);

        void failure(String errMessage);
    }
}
