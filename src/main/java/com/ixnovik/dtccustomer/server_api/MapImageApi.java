/*
 * Fetches map image data, parses the decrypted JSON into a MapImageApiModel and returns that model
 * to a MapImageApiListner. Every status other than 200, including 401, goes straight to failure,
 * with no token renewal or retry. Each failure text gets a suffix from Constants, built from a
 * private code and the value 17.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.ride_history.MapImageApiModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.Gson;

import retrofit2.Call;

public class MapImageApi extends ServerCommunicator {
    MapImageApiListner mapImageApiListner;
    Context context;
    BaseActivity baseActivity;

    public MapImageApi(BaseActivity mActivity, int selectedServerApi, MapImageApiListner mapImageApiListner) {
        super(mActivity, selectedServerApi);
        this.mapImageApiListner = mapImageApiListner;
        this.baseActivity=mActivity;

    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object o) {
        BaseSessionLoginModel mapApiModel = (BaseSessionLoginModel) o;
        if (mapApiModel.getStatus() == 200) {
            try {
                // The decrypted payload is parsed as JSON into MapImageApiModel. A decryption or
                // parse error is logged and reported through failure.
                MapImageApiModel mapImageApiModel = new Gson().fromJson(decryptSessionText(mapApiModel.getData()), MapImageApiModel.class);
                // Because success sits inside the try, an exception thrown by the listener also
                // lands in the catch and is followed by a failure call.
                mapImageApiListner.success(mapImageApiModel);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                // e.getMessage() may be null, and string concatenation then renders it as "null"
                // before the suffix.
                mapImageApiListner.failure(e.getMessage()+ Constants.getConstantPageString(CALL_FROM_MAP_API,17));
            }
        } else{
            mapImageApiListner.failure(mapApiModel.getMessage()+ Constants.getConstantPageString(CALL_FROM_MAP_API,17));
        }
    }

    @Override
    public void onServerCommunicationError(int Code, Call<Object> call, Throwable th) {
        // Uses getMessage, so a throwable without a message yields "null" followed by the suffix
        // for code 101.
        mapImageApiListner.failure(th.getMessage()+ Constants.getConstantPageString(CALL_FROM_MAP_API_1,17));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        mapImageApiListner.failure(message+ Constants.getConstantPageString(CALL_FROM_MAP_API_2,17));
    }

    public interface MapImageApiListner {
        void success(MapImageApiModel mapApiModel);

        void failure(String errorMessage);
    }
    /**
     * Code 100 marks a bad status or parse error, 101 a transport error and 102 a server error
     * message.
     */
    private int CALL_FROM_MAP_API =100;
    private int CALL_FROM_MAP_API_1 =101;
    private int CALL_FROM_MAP_API_2 =102;
}
