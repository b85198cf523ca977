/*
 * Handles a session-encrypted reply and passes its decrypted data to a RatingReasonsInterface, or
 * a failure message otherwise. Status 200 with data gives success, and status 200 without data or
 * a null model gives failure("Error"). Status 401 gets a new session token and then calls retry,
 * and other statuses pass the reply message to failure. Exceptions from the cast, from decryption
 * or from the listener become failure("Error").
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class RatingReasonsApi extends ServerCommunicator {

    RatingReasonsInterface ratingReasonsInterface;

    /**
     * The call type is chosen by the caller and passed straight to the superclass.
     */
    public RatingReasonsApi(BaseActivity context, int callType,RatingReasonsInterface ratingReasonsInterface){
        super(context,callType);
        this.ratingReasonsInterface = ratingReasonsInterface;
    }
    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        // A null listener makes every handler here do nothing.
        if (ratingReasonsInterface != null){
            try {
                BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
                if (baseSessionLoginModel != null) {

                    if (baseSessionLoginModel.getStatus() == 200) {
                        if (baseSessionLoginModel.getData() != null) {
                            // If decryption throws, the outer catch reports failure("Error") in
                            // place of success.
                            ratingReasonsInterface.success(decryptSessionText(baseSessionLoginModel.getData()));

                        } else {
                            ratingReasonsInterface.failure("Error");
                        }

                    } else if (baseSessionLoginModel.getStatus() == 401) {
                        new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                            @Override
                            public void success() {
                                retry();
                            }
                        }).callApi();
                    } else {
                        // If failure throws, it is called again with "Error". If that throws too,
                        // the outer catch calls it a third time, and a throw from that call leaves
                        // the method.
                        try{
                            ratingReasonsInterface.failure(baseSessionLoginModel.getMessage());
                        }catch (Exception e){
                            ratingReasonsInterface.failure("Error");
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } else {
                    ratingReasonsInterface.failure("Error");
                }
            } catch (Exception e) {
                ratingReasonsInterface.failure("Error");
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    @Override
    public void onServerCommunicationError(int CallType, Call<Object> call, Throwable t) {
        if (ratingReasonsInterface != null){
        try{
            // Throwable.getMessage can be null, and failure then receives null.
            ratingReasonsInterface.failure(t.getMessage());
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
            // This second call sits outside any try, so an exception from it reaches the caller.
            ratingReasonsInterface.failure("Error");
        }
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        if (ratingReasonsInterface != null){
            try{
                ratingReasonsInterface.failure(message);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
                ratingReasonsInterface.failure("Error");
            }

        }
    }

    public interface RatingReasonsInterface {
        void success(String object);

        void failure(String message);
    }

}
