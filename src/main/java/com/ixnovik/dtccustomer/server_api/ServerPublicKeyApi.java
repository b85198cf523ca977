/*
 * Passes the data field of each reply to the listener exactly as received, with no status check
 * and no decryption, and reports both kinds of communication error through a failure() call that
 * carries no detail.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ServerPublicKeyApi extends ServerCommunicator {
    Context context;
    ServerPublicKeyListner serverPublicKeyListner;
    public ServerPublicKeyApi(Context context, ServerPublicKeyListner serverPublicKeyListner) {
        super(context , 41);
        this.context=context;
        this.serverPublicKeyListner=serverPublicKeyListner;
    }
    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try
        {
            BaseSessionLoginModel baseSessionLoginModel=(BaseSessionLoginModel) response;
            // A failed cast or an exception from success is only logged, so in that case the
            // listener gets neither callback.
            serverPublicKeyListner.success(baseSessionLoginModel.getData());
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> call, Throwable t) {

        // The error code, the call and the throwable are all discarded.
        serverPublicKeyListner.failure();
    }

    @Override
    public void onServerCommunicationErrorMessage(String errorMessage) {

        serverPublicKeyListner.failure();
    }

    public interface ServerPublicKeyListner
    {
        void success(String info);
        void failure();
    }
}
