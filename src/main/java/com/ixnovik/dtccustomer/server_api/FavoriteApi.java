/*
 * Handles the reply to a request for favourite places. On status 200 the payload is decrypted,
 * parsed as a JSON array into SetupJsonModel, stored through FavPlaceDatabase.processData, and
 * only then reported to the listener as success. A 401 starts SessionTokenGenerationApi, and its
 * success callback calls retry() so the same request runs again. Any other status, a transport
 * error or an error message reports failure, with a suffix from Constants.getConstantPageString
 * keyed by one of three codes and the number 14. The listener is called without a null check on
 * every path that reports.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;

import retrofit2.Call;

public class FavoriteApi extends ServerCommunicator {

    /**
     * Callback for both outcomes; it must be non-null, because no path here checks it.
     */
    FavoriteApiListner favoriteApiListner;
    BaseActivity baseActivity;
    /**
     * Codes 100, 101 and 102 mark which path built a failure text: a status other than 200 or 401,
     * a transport error, or an error message. Each is passed with 14 to
     * Constants.getConstantPageString.
     */
    private int CALL_FROM_Favourite = 100;
    private int CALL_FROM_Favourite_1 = 101;
    private int CALL_FROM_Favourite_2 = 102;


    /**
     * selectedServerApi goes unchanged to ServerCommunicator, and the activity is also kept as
     * baseActivity.
     */
    public FavoriteApi(BaseActivity activity, int selectedServerApi, FavoriteApiListner favoriteApiListner) {

        super(activity, selectedServerApi);
        this.favoriteApiListner = favoriteApiListner;
        this.baseActivity = activity;

    }


    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {

        try {
            // A response of any other type throws ClassCastException here. The catch below logs
            // it and reports a failure to the listener.
            BaseSessionLoginModel model = (BaseSessionLoginModel) response;

            if (model.getStatus() == 200) {
                // If decryption or JSON parsing throws, the database write and success() are
                // skipped and the catch reports failure.
                String firstString = decryptSessionText(model.getData());

                JSONArray getSetupJsonArray = new JSONArray(firstString);

                SetupJsonModel setupJsonModel = new SetupJsonModel();
                setupJsonModel.processFavitePlaces(getSetupJsonArray);

                // The parsed list is written before success() is called, so the listener runs
                // after the local store has been updated.
                FavPlaceDatabase favPlaceDatabase=new FavPlaceDatabase(context);
                favPlaceDatabase.processData(setupJsonModel.getFavPlacesList());
                favoriteApiListner.success(model.getMessage());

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
                // For example, status 500 gives the server message followed by the suffix for code
                // 100.
                favoriteApiListner.failure(model.getMessage()+Constants.getConstantPageString(CALL_FROM_Favourite,14));
            }
        } catch (Exception e) {
            // Any exception is logged and reported as a failure, including one thrown by the listener.
            GeneralUtils.print1StackTrace(e);
            favoriteApiListner.failure(String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {

        // String.valueOf turns a null message into the text "null" before the suffix for code 101
        // is appended.
        favoriteApiListner.failure(String.valueOf(x.getMessage())+Constants.getConstantPageString(CALL_FROM_Favourite_1,14));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

        favoriteApiListner.failure(message+Constants.getConstantPageString(CALL_FROM_Favourite_2,14));
    }

    public interface FavoriteApiListner{
       void success(String message);

       void failure(String message);
    }
}
