/*
 * Handles the server's reply to the share-trip request through three overridden callbacks that all
 * report to the one listener given to the constructor. A 200 reply has its data decrypted and
 * parsed, then goes to success(). A 401 reply starts a session-token refresh and sends the request
 * again. Any other status, an exception while reading the reply, a transport error or an error
 * message ends in failure().
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.ride_history.ShareTripModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.Gson;

import retrofit2.Call;

/**
 * Asks for the tracking link of the current trip (order/requestRideshare). The decrypted data
 * ({order_track_id, track_url, message}) is read with Gson into ShareTripModel.
 */
public class ShareTripApi extends ServerCommunicator {

    ShareTripListner shareTripListner;

    /**
     * The selectedServerApi value is fixed at 25.
     */
    public ShareTripApi(BaseActivity activity, ShareTripListner shareTripListner) {
        super(activity, 25);
        this.shareTripListner = shareTripListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // A reply of another type makes this cast throw, and the catch below turns that into
            // failure() with the exception's message.
            BaseSessionLoginModel model = (BaseSessionLoginModel) response;

            if (model.getStatus() == 200) {
                String data = decryptSessionText(model.getData());
                // If the decrypted text is not valid JSON, Gson throws here and the listener gets
                // failure() instead of success().
                ShareTripModel shareTripModel = new Gson().fromJson(data, ShareTripModel.class);
                shareTripListner.success(shareTripModel);
            } else if (model.getStatus() == 401) {
                // A new session token is fetched, then the same request is sent again.
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        // The listener is not called on a 401 itself; it hears only the outcome of
                        // the repeated request.
                        retry();
                    }
                }).callApi();
            } else {
                shareTripListner.failure(model.getMessage());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // The message comes from the exception and may be null.
            shareTripListner.failure(e.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> call, Throwable t) {
        shareTripListner.failure(t.getMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        shareTripListner.failure(message);
    }

    public interface ShareTripListner {
        void success(ShareTripModel shareTripModel);

        void failure(String message);
    }
}
