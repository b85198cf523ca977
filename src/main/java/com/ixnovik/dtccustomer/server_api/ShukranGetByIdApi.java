/*
 * Parses the response to a get-by-id request and reports it to the listener from the constructor.
 * On status 200 the data field, if not null, is passed through decryptSessionText and read as JSON
 * for "shukran_id" and "shukran_number". Status 401 triggers session token generation and then the
 * inherited retry(). Any other status, transport error or error message becomes a failure call.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class ShukranGetByIdApi extends ServerCommunicator {

    /**
     * Set once by the constructor and read by every callback. If it is null, each callback throws
     * into its own catch, which only logs.
     */
    ShukranGetByIdListner shukranGetByIdListner;
    public ShukranGetByIdApi(Context context,int loaderCount,ShukranGetByIdListner shukranGetByIdListner) {
        super(context,loaderCount);
        this.shukranGetByIdListner= shukranGetByIdListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {
        try {


            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) data;

            if(baseSessionLoginModel.getStatus()==200){
                String shukranId = "";
                String shukranNumber = "";
                try {
                    // A null data field still reports success, with the id and the number both "".
                    if(baseSessionLoginModel.getData()==null){
                        shukranNumber="";
                    }else {

                        String data1 = decryptSessionText(baseSessionLoginModel.getData());

                        JSONObject shukran = new JSONObject(data1);

                        // This response names the id "shukran_id", whereas the edit response uses
                        // "_id". A missing key leaves its value as "".
                        if (shukran.has("shukran_id")) {
                            shukranId = shukran.getString("shukran_id");
                        }
                        if (shukran.has("shukran_number")) {
                            shukranNumber = String.valueOf(shukran.getString("shukran_number"));
                        }

                    }
                } catch (Exception e) {
                    // A decrypt or JSON error is logged and success still fires with whatever was
                    // read before it. For example, both values stay "" if the text is not JSON.
                    GeneralUtils.print1StackTrace(e);
                }


                shukranGetByIdListner.success(baseSessionLoginModel.getStatus_message(),shukranId,shukranNumber);
            }
            else if (baseSessionLoginModel.getStatus() == 401) {
                // Only success() is overridden, so the listener gets no callback if token
                // generation never calls it.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            }

            else {
                try {
                    shukranGetByIdListner.failure(baseSessionLoginModel.getStatus_message());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error_code, Call<Object> call, Throwable t) {

        try {

            // error_code is not used, so any transport error reaches failure with the throwable's
            // message.
            shukranGetByIdListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {
        try {
            shukranGetByIdListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface ShukranGetByIdListner{
        void success(String status_message,String shukranId,String shukranNumber);
        void failure(String error);
    }
}
