/*
 * Handles the server reply for a charity request, whose request code is supplied by the caller,
 * and reports to an AddCharityInterfaceListner. A 200 reply is decrypted with the session key and
 * turned into an ActiveTripJsonModel by processRecieptData. A 401 regenerates the session token
 * and repeats the request. A 211 asks the caller to retry with the queue_id found in the decrypted
 * data. Other statuses, cast errors and transport errors become failure calls.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.ActiveOrderStatusModel;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class AddCharityApi extends ServerCommunicator {


    AddCharityInterfaceListner addCharityInterfaceListner;
    BaseActivity baseActivity;

    public AddCharityApi(BaseActivity baseActivity, int codeConstant, AddCharityInterfaceListner addCharityInterfaceListner) {
        super(baseActivity, codeConstant);
        this.baseActivity = baseActivity;
        this.addCharityInterfaceListner = addCharityInterfaceListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // Stays null if the cast fails, so after failure is reported the status handling below is
        // skipped.
        BaseSessionLoginModel baseSessionLoginModel=null;
        try
        {
            baseSessionLoginModel = (BaseSessionLoginModel) response;
        }catch (Exception e) {
            // If the listener throws while handling the first failure, it is called once more with
            // that exception's message. A second throw escapes the method.
            try {
                addCharityInterfaceListner.failure(e.getMessage());
                GeneralUtils.print1StackTrace(e);
            }
            catch (Exception e1){
                addCharityInterfaceListner.failure(e1.getMessage());
                GeneralUtils.print1StackTrace(e1);
            }
        }

        try {
            if (baseSessionLoginModel != null)
            {
                //success
                if (baseSessionLoginModel.getStatus() == 200) {
                    //now processing encrypted data
                    try {
                        String data = baseSessionLoginModel.getData();
                        String json = decryptSessionText(data);
                        ActiveOrderStatusModel activeOrderStatusModel = new ActiveOrderStatusModel();
                        ActiveTripJsonModel activeTripJsonModel = activeOrderStatusModel.processRecieptData(json);
                        addCharityInterfaceListner.success(activeTripJsonModel);
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                else if (baseSessionLoginModel.getStatus() == 401)
                {
                    //generating session token
                    new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                        @Override
                        public void success() {
                            //retrying this request
                            retry();
                        }
                    }).callApi();
                }
                else if(baseSessionLoginModel.getStatus()==211)
                {
                    try {
                        // Null or empty data under 211 is reported as failure.
                        if (baseSessionLoginModel.getData() != null && !baseSessionLoginModel.getData().isEmpty())
                        {
                            // Example: data that decrypts to {"queue_id":"Q7"} calls
                            // retryWithQueueId("Q7"). A JSON object without queue_id falls back to
                            // failure with the server message. Data that cannot be decrypted or is
                            // not JSON lands in the catch, which sends the same message.
                            JSONObject jsonObject = new JSONObject(decryptSessionText(baseSessionLoginModel.getData()));
                            if (jsonObject.has("queue_id"))
                                addCharityInterfaceListner.retryWithQueueId(jsonObject.getString("queue_id"));
                            else
                                addCharityInterfaceListner.failure(baseSessionLoginModel.getMessage());
                        }
                        else
                            addCharityInterfaceListner.failure(baseSessionLoginModel.getMessage());
                    }catch (Exception e){
                        addCharityInterfaceListner.failure(baseSessionLoginModel.getMessage());
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                else
                {
                    addCharityInterfaceListner.failure(baseSessionLoginModel.getMessage());
                }
            }
        }catch (Exception e){
            // Catches what the inner handlers let through, such as a failure callback that throws,
            // and reports it as failure once more.
            addCharityInterfaceListner.failure(e.getMessage());
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int responseCode, Call<Object> call, Throwable t) {
        try {
            // Both error paths skip a null listener and only log exceptions the listener throws.
            if(addCharityInterfaceListner!=null)
                addCharityInterfaceListner.failure(t.getMessage());
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String err) {
        try {
            if(addCharityInterfaceListner!=null)
                addCharityInterfaceListner.failure(err);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * retryWithQueueId is only used for status 211.
     */
    public interface AddCharityInterfaceListner{
        public void success(ActiveTripJsonModel activeTripJsonModel);
        public void failure(String msg);
        public void retryWithQueueId(String queueId);
    }
}
