/*
 * Turns the response to a delete request into calls on the listener given to the constructor. A
 * status of 200 reports success, and 401 asks SessionTokenGenerationApi for a new session token
 * and then calls the inherited retry(). Any other status, transport error or error message reports
 * failure with the server's or the throwable's message. Every callback reads the same listener
 * field.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class ShukranDeleteApi extends ServerCommunicator {


    ShukranDeleteListner shukranDeleteListner;

    public ShukranDeleteApi(Context context, int loaderCount, ShukranDeleteListner deleteListner) {
        super(context, loaderCount);
        this.shukranDeleteListner = deleteListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {
        try {

            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) data;

            if(baseSessionLoginModel.getStatus()==200){
                // The id and number arguments are always empty strings here, because the body of
                // the delete response is never read.
                shukranDeleteListner.success(baseSessionLoginModel.getStatus_message(),"","");
            }
            else if (baseSessionLoginModel.getStatus() == 401) {
                // Only success() is overridden, so if token generation never calls it, this
                // listener gets no callback at all for the response.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            }

            else {
                try {
                    shukranDeleteListner.failure(baseSessionLoginModel.getStatus_message());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }


        } catch (Exception e) {
            // A payload of the wrong type or a null listener ends here and is only logged, so no
            // callback fires.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error_code, Call<Object> call, Throwable t) {

        try {

            // error_code is not consulted, so every transport error becomes failure with the
            // throwable's message.
            shukranDeleteListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {
        try {
            shukranDeleteListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface ShukranDeleteListner{
        void success(String status_message,String shukranId,String shukranNumber);
        void failure(String error);
    }
}
