/*
 * Fetches the wallet top-up limits and preset amounts and hands them to an
 * AmountDenominationListner as strings. A 200 reply is decrypted with the session key and read as
 * JSON holding min, max and a divisions array. A 401 regenerates the session token and repeats the
 * request. Every other status, including 211, becomes failure with the server message.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class AmountDenominationWalletApi extends ServerCommunicator {


    AmountDenominationListner amountDenominationListner;

    public interface AmountDenominationListner{
        public void success(String min,String max,List<String> denominations);
        public void failure(String msg);
    }


    public AmountDenominationWalletApi(BaseActivity activity, AmountDenominationListner amountDenominationListner) {
        super(activity, 74);
        this.amountDenominationListner = amountDenominationListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseSessionLoginModel = null;
        try {
            baseSessionLoginModel = (BaseSessionLoginModel) response;
        } catch (Exception e) {
            try {
                amountDenominationListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            } catch (Exception e1) {
                amountDenominationListner.failure(e1.getMessage());
                GeneralUtils.print1StackTrace(e1);
            }
        }

        try {
            if (baseSessionLoginModel != null) {
                //success
                if (baseSessionLoginModel.getStatus() == 200) {
                    // Keys absent from the JSON leave min and max as empty strings and
                    // denomination as null, and these values are passed on as they are.
                    String min="",max="";
                    List<String> denomination = null;
                    String json = "";
                    try {
                        // A decrypt error is logged and leaves json empty, which is then reported
                        // as "Json Error".
                        json = decryptSessionText(baseSessionLoginModel.getData());
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }

                    if(!json.isEmpty()){
                        try {
                            // Example: {"min":10,"max":500,"divisions":[50,100]} yields
                            // success("10", "500", ["50", "100"]), with each number turned into a
                            // string by String.valueOf.
                            JSONObject jsonObject = new JSONObject(json);
                            if(jsonObject.has("max"))
                                max = String.valueOf(jsonObject.get("max"));
                            if(jsonObject.has("min"))
                                min = String.valueOf(jsonObject.get("min"));
                            if(jsonObject.has("divisions")){
                                denomination = new ArrayList<>();
                                // A divisions value that is not an array makes getJSONArray throw,
                                // so the whole reply becomes "Json Error" instead of a partial
                                // success.
                                for(int index=0;index<jsonObject.getJSONArray("divisions").length();index++){
                                    denomination.add(String.valueOf(jsonObject.getJSONArray("divisions").get(index)));
                                }
                            }
                            amountDenominationListner.success(min,max,denomination);
                        }
                        catch (Exception e){
                            GeneralUtils.print1StackTrace(e);
                            amountDenominationListner.failure("Json Error");
                        }
                    }
                    else{
                        amountDenominationListner.failure("Json Error");
                    }

                } else if (baseSessionLoginModel.getStatus() == 401) {
                    //generating session token
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        // Only success is overridden, and it resends the request with retry()
                        // after a new session token is issued.
                        @Override
                        public void success() {
                            //retrying this request
                            retry();
                        }
                    }).callApi();
                } else {
                    // There is no 211 branch here, so a queued reply is treated as a plain
                    // failure.
                    amountDenominationListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        } catch (Exception e) {
            amountDenominationListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int responseCode, Call<Object> call, Throwable t) {
        // Both error paths forward the message without a null check, and exceptions thrown on the
        // way are only logged.
        try {
            amountDenominationListner.failure(t.getMessage());
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String err) {
        try {
            amountDenominationListner.failure(err);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }


}
