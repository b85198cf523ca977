/*
 * Reports the outcome of one server call through a three-way listener without reading any payload.
 * Status 200 calls success(). A 401 calls sessionError(), so the caller handles the session itself
 * instead of a token refresh here. Any other status, a transport error or a server error message
 * calls failure(), with a suffix from Constants.getConstantPageString keyed by 100, 101 or 102 and
 * 23.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;

import retrofit2.Call;

public class OneringInitiateApi extends ServerCommunicator {
    OneringInitiateApiListner oneringInitiateApiListner;
    Context context;
    private int CALL_FROM_ONERING_INITIATE = 100;
    private int CALL_FROM_ONERING_INITIATE_1 = 101;
    private int CALL_FROM_ONERING_INITIATE_2 = 102;

    public OneringInitiateApi(Context context, int serverApiFactory, OneringInitiateApiListner oneringInitiateApiListner) {
        super(context, serverApiFactory);
        this.context = context;
        this.oneringInitiateApiListner = oneringInitiateApiListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
        // A null response makes no listener call.
        if (baseModel != null) {
            if (baseModel.getStatus() == 200) {
                oneringInitiateApiListner.success();
            } else if (baseModel.getStatus() == 401) {
                oneringInitiateApiListner.sessionError();
            } else {
                oneringInitiateApiListner.failure(baseModel.getMessage() + Constants.getConstantPageString(CALL_FROM_ONERING_INITIATE,23));
            }
        }

    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        // If t.getMessage() returns null, string concatenation makes the text start with "null".
        oneringInitiateApiListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_ONERING_INITIATE_1,23));
    }

    @Override
    public void onServerCommunicationErrorMessage(String errMessage) {
        oneringInitiateApiListner.failure(errMessage + Constants.getConstantPageString(CALL_FROM_ONERING_INITIATE_2,23));
    }

    public interface OneringInitiateApiListner {
        public void success();

        public void failure(String message);

        public void sessionError();
    }

}
