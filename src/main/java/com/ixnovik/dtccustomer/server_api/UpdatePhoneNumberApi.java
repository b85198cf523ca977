/*
 * Reports the result of a caller-selected request to UpdatePhoneNuberListner without decrypting
 * the response. A 200 passes the server's message to success. Any other status with a non-null
 * message goes to failure, with a suffix from Constants.getConstantPageString for page 25. There
 * is no separate 401 branch, so a 401 reaches failure like any other status. Each callback catches
 * and logs exceptions thrown inside it.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class UpdatePhoneNumberApi extends ServerCommunicator {
    UpdatePhoneNuberListner updatePhoneNuberListner;

    /**
     * Codes passed with page 25: 103 for an unsuccessful status, 101 for a transport error and 102
     * for an error message. The numbering does not follow the order of the methods.
     */
    private int CALL_FROM_UPDATE_PHONE_NUMBER_1  = 101;
    private int CALL_FROM_UPDATE_PHONE_NUMBER_2 = 102;
    private int CALL_FROM_UPDATE_PHONE_NUMBER_3 = 103;

    public UpdatePhoneNumberApi(Context context, int selectedServerApi, UpdatePhoneNuberListner updatePhoneNuberListner) {
        super(context, selectedServerApi);
        this.context = context;
        this.updatePhoneNuberListner = updatePhoneNuberListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            BaseSessionLoginModel baseModel = (BaseSessionLoginModel) response;
            if (baseModel != null && baseModel.getStatus() == 200) {

                updatePhoneNuberListner.success(baseModel.getMessage());

            } else if (baseModel != null && baseModel.getMessage() != null){
                updatePhoneNuberListner.failure(baseModel.getMessage()+ Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_3,25));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int requestCode, Call<Object> c, Throwable t) {
        try {
            if (updatePhoneNuberListner != null) {
                // t.getMessage() can be null, which concatenates as the text "null" before the
                // suffix.
                updatePhoneNuberListner.failure(t.getMessage()+ Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_1,25));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        try {
            if (updatePhoneNuberListner != null) {
                // Null-checks the listener first. Any exception from the listener is caught below
                // and only logged.
                updatePhoneNuberListner.failure(message + Constants.getConstantPageString(CALL_FROM_UPDATE_PHONE_NUMBER_2,25));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface UpdatePhoneNuberListner {
        void success( String message);

        void failure(String message);
    }

}
