/*
 * Reports a reply whose data field is passed on without decryption. On status 200 the listener
 * gets the message and the raw data as they are. A 401 renews the session token and repeats the
 * request. Other statuses, transport errors and error messages report failure with a suffix from
 * Constants.getConstantPageString, using codes 100 to 102 and the number 16. The class takes a
 * plain Context rather than a BaseActivity.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import retrofit2.Call;

public class GetImageUrlFromServerApi extends ServerCommunicator {
    /**
     * This field shadows the inherited context. The 401 branch still uses the inherited activity
     * for SessionTokenGenerationApi.
     */
    Context context;

    GetImageUrlFromServerListner getImageUrlFromServerListner;

    /**
     * Failure tags passed with 16: 100 for an unexpected status, 101 for a transport error, 102
     * for an error message.
     */
    private int CALL_FROM_GetImageUrlFromServer = 100;
    private int CALL_FROM_GetImageUrlFromServer_1 = 101;
    private int CALL_FROM_GetImageUrlFromServer_2 = 102;


    public GetImageUrlFromServerApi(Context context, int selectedServerApi, GetImageUrlFromServerListner getImageUrlFromServerListner) {

        super(context, selectedServerApi);
        this.getImageUrlFromServerListner = getImageUrlFromServerListner;
        this.context = context;
    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        try {
            BaseSessionLoginModel model = (BaseSessionLoginModel) response;

            if (model.getStatus() == 200) {
                // getData() is used without decryptSessionText, unlike the decrypting success
                // paths in the other calls.
                getImageUrlFromServerListner.success(model.getMessage(), model.getData());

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
                getImageUrlFromServerListner.failure(model.getMessage() + Constants.getConstantPageString(CALL_FROM_GetImageUrlFromServer, 16));
            }
        } catch (Exception e) {
            // Exceptions, including a failed cast or one thrown by the listener, are only logged,
            // and no failure callback follows.
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {

        // A null localized message is concatenated as the text "null" before the suffix for code
        // 101.
        getImageUrlFromServerListner.failure(x.getLocalizedMessage() + Constants.getConstantPageString(CALL_FROM_GetImageUrlFromServer_1, 16));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

        getImageUrlFromServerListner.failure(message + Constants.getConstantPageString(CALL_FROM_GetImageUrlFromServer_2, 16));
    }

    public interface GetImageUrlFromServerListner {

        void success(String message, String data);

        void failure(String data);

    }
}
