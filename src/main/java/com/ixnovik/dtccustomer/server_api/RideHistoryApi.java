/*
 * Fetches ride history and reports one of three outcomes to a listener. On a 200 status, the
 * encrypted data is decrypted and parsed with Gson into RideHistoryModel. An image download starts
 * for the first vehicle category of each order, any tip_denominations array in the raw JSON is
 * saved to preferences, and then success or emptyList fires. A 401 refreshes the session token,
 * with this object as the token request's connection-quality listener, before retry(). Other
 * statuses, transport errors and error messages reach failure with a page-9 suffix from
 * Constants.getConstantPageString.
 */
package com.ixnovik.dtccustomer.server_api;

import android.app.Activity;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.SetUpServicesModel;
import com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel;
import com.ixnovik.dtccustomer.utils.BackgroundImageDownload;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;

public class RideHistoryApi extends ServerCommunicator implements ServerCommunicator.ConnectionQualityListener {

    /**
     * Codes for Constants.getConstantPageString with page 9: 100 for an unexpected status or
     * unparsable data, 101 for transport errors, 102 for error messages.
     */
    private final int RIDE_HISTORY_RESEND_OTP_1 = 101, RIDE_HISTORY_RESEND_OTP = 100, RIDE_HISTORY_RESEND_OTP_2 = 102;

    private final RideHistoryListner rideHistoryListner;

    /**
     * Used for image downloads and the preference write. It is the same object passed to the
     * superclass as the BaseActivity.
     */
    private final Activity hostActivity;




    public RideHistoryApi(BaseActivity context, RideHistoryListner rideHistoryListner) {
        // The server API selector is fixed at 13 here instead of being supplied by the caller.
        super(context, 13);
        this.rideHistoryListner = rideHistoryListner;
        this.hostActivity = context;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        // The cast is outside any try, so a null reply or one of another type throws out of this
        // method, and no callback fires.
        SetUpServicesModel baseSessionLoginModel = (SetUpServicesModel) response;
        if (baseSessionLoginModel.getStatus() == 200) {
            Gson gson = new Gson();
            // If decryption or parsing throws or yields nothing, failure is reported. When
            // the model has no orders list, no listener callback fires at all.
            RideHistoryModel rideHistoryModel = new RideHistoryModel();
            try {
                rideHistoryModel = gson.fromJson(decryptSessionText(baseSessionLoginModel.getData()), RideHistoryModel.class);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                rideHistoryModel = null;
            }
            if (rideHistoryModel == null) {
                rideHistoryListner.failure(baseSessionLoginModel.getStatus_message() + Constants.getConstantPageString(RIDE_HISTORY_RESEND_OTP, 9));
                return;
            }
            try {
                if (rideHistoryModel.getOrders() != null) {
                    // One download per order. The second argument is the first category's image
                    // name plus ".png", and the remote path ends in the bare name. A missing
                    // category list or image throws inside the inner try, so only that order is
                    // skipped.
                    for (int i = 0; i < rideHistoryModel.getOrders().size(); i++) {
                        try {
                            BackgroundImageDownload.downloadImage(hostActivity,
                                    "ride_history_IMAGE",
                                    (rideHistoryModel.getOrders().get(i).getVehicle_category_ids().get(0).getCategory_image() + ".png"),
                                    "https://dispatch.example:7090/images/uploads/vehiclemodels/" + rideHistoryModel.getOrders().get(i).getVehicle_category_ids().get(0).getCategory_image());
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    try {
                        // The data is decrypted and parsed a second time as raw JSON, because
                        // tip_denominations is read from the JSON and not from RideHistoryModel.
                        // The array's JSON text is stored under TIP_DENOMINATION_RH. Any error
                        // here is printed and does not stop the callback below.
                        if (baseSessionLoginModel.getData() != null && !baseSessionLoginModel.getData().isEmpty() && new JSONObject(decryptSessionText(baseSessionLoginModel.getData())).has("tip_denominations")) {
                            try {
                                new PreferenceHandler(2).writeString(hostActivity, "TIP_DENOMINATION_RH", new JSONObject(decryptSessionText(baseSessionLoginModel.getData())).getJSONArray("tip_denominations").toString());
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    // Reached only with a non-null orders list: 0 orders gives emptyList, while 3
                    // orders give success with the whole parsed model.
                    if (rideHistoryModel.getOrders().size() > 0)
                        rideHistoryListner.success(rideHistoryModel);
                    else
                        rideHistoryListner.emptyList();
                }
            } catch (Exception exception) {
                GeneralUtils.print1StackTrace(exception);
            }
        } else if (baseSessionLoginModel.getStatus() == 401) {
            // retry() runs only from the token generator's success callback; the listener hears
            // nothing from this branch itself.
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    retry();
                }
            });
            // The quality hooks below are empty, so speed reports from the token request are
            // accepted but have no effect.
            sessionTokenGenerationApi.setConnectionQualityListener(this);
            sessionTokenGenerationApi.callApi();
        } else {
            // For example, status 500 gives failure with the status message and the code-100
            // suffix.
            rideHistoryListner.failure(baseSessionLoginModel.getStatus_message() + Constants.getConstantPageString(RIDE_HISTORY_RESEND_OTP, 9));
        }
    }

    @Override
    public void onServerCommunicationError(int newRetryLimit, Call<Object> call, Throwable t) {
        // newRetryLimit is not read; every transport error reaches failure with the code-101
        // suffix.
        rideHistoryListner.failure(t.getMessage() + Constants.getConstantPageString(RIDE_HISTORY_RESEND_OTP_1, 9));
    }

    @Override
    public void onServerCommunicationErrorMessage(String error) {
        // Error text from the superclass, with the code-102 suffix appended.
        rideHistoryListner.failure(error + Constants.getConstantPageString(RIDE_HISTORY_RESEND_OTP_2, 9));
    }

    /**
     * Both connection-quality hooks do nothing.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {
    }

    @Override
    public void internetSpeedOkServerCommunicatior() {
    }

    /**
     * emptyList is a separate outcome from success, so callers never get success with zero orders.
     */
    public interface RideHistoryListner {
        void success(RideHistoryModel rideHistoryModel);

        void failure(String error);

        void emptyList();

    }
}
