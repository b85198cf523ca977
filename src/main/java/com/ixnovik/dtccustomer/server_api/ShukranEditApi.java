/*
 * Parses the response to an edit request and reports it to the listener supplied at construction.
 * On status 200 the data field, when not null, is passed through decryptSessionText and read as
 * JSON for "_id" and "shukran_number". Status 401 triggers session token generation followed by
 * the inherited retry(). Other statuses, transport errors and error messages become failure calls
 * that carry a message.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class ShukranEditApi extends ServerCommunicator {


    ShukranEditListner shukranEditListner;

    public ShukranEditApi(Context context,int loaderCount,ShukranEditListner editListner) {
        super(context,loaderCount);
        this.shukranEditListner= editListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object data) {
        try {


            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) data;

            if(baseSessionLoginModel.getStatus()==200){
                String shukranId = "";
                String shukranNumber = "";
                // Parse errors are swallowed here, so success still fires. For example, decrypted
                // text that is not JSON yields success(message, "", ""), and a missing key leaves
                // its value as "".
                try {
                    // A null data field is not an error: success is still reported, with both the
                    // id and the number empty.
                    if(baseSessionLoginModel.getData()==null){
                        shukranNumber="";
                    }else {

                        String data1 = decryptSessionText(baseSessionLoginModel.getData());

                        JSONObject shukran = new JSONObject(data1);

                        if (shukran.has("_id")) {
                            shukranId = shukran.getString("_id");
                        }
                        if (shukran.has("shukran_number")) {
                            shukranNumber = String.valueOf(shukran.getString("shukran_number"));
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                shukranEditListner.success(baseSessionLoginModel.getStatus_message(),shukranId,shukranNumber);
            }
            else if (baseSessionLoginModel.getStatus() == 401) {
                // Only success() is overridden, so if token generation never calls it, the
                // listener hears nothing for this response.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        retry();
                    }
                }).callApi();
            }

            else {
                try {
                    shukranEditListner.failure(baseSessionLoginModel.getStatus_message());
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }


        } catch (Exception e) {
            // A wrong payload type or a null listener lands here and is only logged, with no
            // callback.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error_code, Call<Object> call, Throwable t) {

        try {

            // error_code is ignored, so every transport error becomes failure with the throwable's
            // message. A null throwable throws into the catch below, which only logs it.
            shukranEditListner.failure(t.getMessage());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String msg) {
        try {
            shukranEditListner.failure(msg);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface ShukranEditListner{
        void success(String status_message,String shukranId,String shukranNumber);
        void failure(String error);
    }
}
