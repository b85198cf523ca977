/*
 * Handles a profile image upload call sent to a separate media base URL. A CallBackInterface is
 * handed to the base constructor. The override here only reacts when the upload is not accepted:
 * it shows the server message in a long toast. Nothing happens on success or on transport errors.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ProfileImageApi extends ServerCommunicator {
    public ProfileImageApi(BaseActivity context, CallBackInterface callBackInterface) {
        super(context, 36, callBackInterface);
        // The base URL is changed in the constructor, so every request made through this instance
        // targets the media host.
        changeBaseUrl("https://media.example", false);
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
            // A null reply also counts as not accepted, but no toast can be shown for it. Status
            // 200 needs no action here.
            if (baseSessionLoginModel == null || baseSessionLoginModel.getStatus() != 200) {
                // Show the server's message when the upload was not accepted
                if(baseSessionLoginModel!=null && activity!=null){
                    ToastCustom.setTextLong(activity , baseSessionLoginModel.getMessage());

                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }




    @Override
    public void onServerCommunicationError(int status_code, Call<Object> call, Throwable t) {
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
    }



}
