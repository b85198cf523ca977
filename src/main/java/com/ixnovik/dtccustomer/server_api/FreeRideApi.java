/*
 * Turns a reply into the two strings that FreeRideApiModel exposes as getReferal_code() and
 * getLink(). On status 200 the decrypted payload is mapped by Gson, and both values go to the
 * listener. A 401 renews the session token and repeats the request. Other statuses and the error
 * callbacks fail with a suffix from Constants.getConstantPageString, using codes 100 to 102 and
 * the number 19.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.FreeRideApiModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.Gson;

import retrofit2.Call;

public class FreeRideApi extends ServerCommunicator {
    FreeRideApiListner freeRideApiListner;
    BaseActivity baseActivity;
    /**
     * Failure tags passed with 19. Code 101 is shared by the parse failure below and by transport
     * errors.
     */
    private int CALL_FROM_FreeRide = 100;
    private int CALL_FROM_FreeRide_1 = 101;
    private int CALL_FROM_FreeRide_2 = 102;


    public FreeRideApi(BaseActivity activity, FreeRideApiListner freeRideApiListener) {

        // The selector is fixed at 33, so callers cannot choose another server API.
        super(activity, 33);
        this.freeRideApiListner = freeRideApiListener;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        BaseSessionLoginModel model = (BaseSessionLoginModel) response;

        if (model.getStatus() == 200) {

            try {
                String firstString = decryptSessionText(model.getData());

                // Gson builds FreeRideApiModel from the decrypted JSON text. Malformed JSON throws
                // and is reported in the catch below.
                FreeRideApiModel freeRideApiModel = new Gson().fromJson(firstString, FreeRideApiModel.class);

                freeRideApiListner.success(freeRideApiModel.getReferal_code(), freeRideApiModel.getLink());

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                // A decryption or parse failure uses code 101, so its suffix matches the one a
                // transport error gets.
                freeRideApiListner.failure(e.getMessage() + Constants.getConstantPageString(CALL_FROM_FreeRide_1, 19));
            }

        } else if (model.getStatus() == 401) {
            // Session token expired: renew it, then repeat this request
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {

                    retry();
                }
            });

            sessionTokenGenerationApi.callApi();

        } else {
            try {
                // Only this failure call is guarded: a listener exception here is logged, but on
                // the 200 and error paths it propagates.
                freeRideApiListner.failure(model.getMessage() + Constants.getConstantPageString(CALL_FROM_FreeRide, 19));
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {

        // There is no try here, so an exception thrown by the listener leaves this method.
        freeRideApiListner.failure(x.getMessage() + Constants.getConstantPageString(CALL_FROM_FreeRide_1, 19));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

        freeRideApiListner.failure(message + Constants.getConstantPageString(CALL_FROM_FreeRide_2, 19));
    }

    public interface FreeRideApiListner {

        void success(String refferalCode, String link);

        void failure(String message);
    }
}
