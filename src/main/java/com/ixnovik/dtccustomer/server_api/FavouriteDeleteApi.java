/*
 * Handles the reply to deleting the favourite place given by id. On status 200 the decrypted
 * payload is parsed into SetupJsonModel's favourite list. The row for id is then removed from
 * FavPlaceDatabase, the parsed list is passed to processData, and the listener receives the
 * message together with the same id. A 401 renews the session token through
 * SessionTokenGenerationApi and then retries. Other statuses and both error callbacks report
 * failure, with a suffix from Constants.getConstantPageString that uses codes 100 to 102 and the
 * number 15.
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

public class FavouriteDeleteApi extends ServerCommunicator {
    /**
     * Identifier of the favourite being deleted. It is used for the local delete and is also
     * passed back in success(), so the caller can tell which item finished.
     */
    String id;
    FavoriteDeleteApiListner favoriteDeleteApiListner;
    BaseActivity baseActivity;

    /**
     * Failure tags passed with 15: 100 for an unexpected status, 101 for a transport error, 102
     * for an error message.
     */
    private int CALL_FROM_FavoriteDelete = 100;
    private int CALL_FROM_FavoriteDelete_1 = 101;
    private int CALL_FROM_FavoriteDelete_2 = 102;


    /**
     * The id is stored before any request runs, and the success path reads it later.
     */
    public FavouriteDeleteApi(BaseActivity activity, int selectedServerApi, String id, FavoriteDeleteApiListner favoriteDeleteApiListner) {

        super(activity, selectedServerApi);
        this.favoriteDeleteApiListner = favoriteDeleteApiListner;
        this.baseActivity = activity;
        this.id = id;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // A response of another type throws here and is reported to the listener as a
            // failure.
            BaseSessionLoginModel model = (BaseSessionLoginModel) response;

            if (model.getStatus() == 200) {
                String firstString = decryptSessionText(model.getData());

                JSONArray getSetupJsonArray = new JSONArray(firstString);

                SetupJsonModel setupJsonModel = new SetupJsonModel();
                setupJsonModel.processFavitePlaces(getSetupJsonArray);

                FavPlaceDatabase favPlaceDatabase=new FavPlaceDatabase(context);
                // deleteIdItem runs before processData, so the local row for id is removed first
                // and the server's returned list is applied afterwards.
                favPlaceDatabase.deleteIdItem(id);
                favPlaceDatabase.processData(setupJsonModel.getFavPlacesList());

                // The id echoed here is the constructor's value, not one read from the response.
                favoriteDeleteApiListner.success(model.getMessage(), id);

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
                // A status other than 200 or 401 gives the server message with the suffix for code
                // 100.
                favoriteDeleteApiListner.failure(model.getMessage()+Constants.getConstantPageString(CALL_FROM_FavoriteDelete,15));
            }
        } catch (Exception e) {
            // Exceptions from decryption, parsing, the database or the listener all end here, and
            // are reported as a failure.
            GeneralUtils.print1StackTrace(e);
            favoriteDeleteApiListner.failure(String.valueOf(e.getMessage()));
        }


    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {

        // A null message from the throwable becomes the text "null", followed by the suffix for
        // code 101.
        favoriteDeleteApiListner.failure(String.valueOf(x.getMessage())+Constants.getConstantPageString(CALL_FROM_FavoriteDelete_1,15));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {

        favoriteDeleteApiListner.failure(message+Constants.getConstantPageString(CALL_FROM_FavoriteDelete_2,15));
    }

    public interface FavoriteDeleteApiListner {

        void success(String message, String id);

        void failure(String message);
    }
}
