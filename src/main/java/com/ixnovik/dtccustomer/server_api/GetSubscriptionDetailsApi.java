/*
 * Turns a reply into a SubscriptionModel, using the fixed selector 93. On status 200 the payload
 * is decrypted, parsed as a JSON object and wrapped in SubscriptionModel for the listener. A 401
 * renews the session token and repeats the request, and any other status passes the server message
 * to failure(). Error callbacks and parse failures go through showError, which ignores a null
 * listener and logs exceptions thrown by the listener.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.SubscriptionModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONObject;

import retrofit2.Call;

public class GetSubscriptionDetailsApi extends ServerCommunicator {
    GetSubscriptionDetailsListner getSubscriptionDetailsListner;
    BaseActivity baseActivity;

    public GetSubscriptionDetailsApi(BaseActivity baseActivity, GetSubscriptionDetailsListner getSubscriptionDetailsListner) {
        super(baseActivity, 93);

        this.baseActivity = baseActivity;
        this.getSubscriptionDetailsListner = getSubscriptionDetailsListner;
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        BaseSessionLoginModel model = (BaseSessionLoginModel) response;
        if (model.getStatus() == 200) {
            try {
                String firstString = decryptSessionText(model.getData());
                // A payload that is not a JSON object throws JSONException here. It is caught
                // below and reported as failure with an empty message.
                SubscriptionModel subscriptionModel = new SubscriptionModel(new JSONObject(firstString));

                getSubscriptionDetailsListner.success(subscriptionModel);

            } catch (Exception e) {
                showError("");
                GeneralUtils.print1StackTrace(e);
            }
        } else if (model.getStatus() == 401) {
            // Session token expired: renew it, then repeat this request
            SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    // retry() runs only after the new token has been issued, inside the
                    // generator's success callback.
                    retry();

                }
            });
            sessionTokenGenerationApi.callApi();
        } else {
            // The server message is passed unchanged, with no suffix, and is not routed through
            // showError.
            getSubscriptionDetailsListner.failure(model.getMessage());
        }

    }

    @Override
    public void onServerCommunicationError(int errorCode, Call<Object> c, Throwable x) {

        showError(x.getLocalizedMessage());
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        showError(message);
    }

    /**
     * Null-safe wrapper around failure(). Listener exceptions are logged and swallowed, so error
     * callbacks never throw from here.
     */
    public void showError(String message) {
        try {
            if (getSubscriptionDetailsListner != null) {
                getSubscriptionDetailsListner.failure(message);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public interface GetSubscriptionDetailsListner {
        void success(SubscriptionModel subscriptionModel);

        void failure(String message);
    }
}
