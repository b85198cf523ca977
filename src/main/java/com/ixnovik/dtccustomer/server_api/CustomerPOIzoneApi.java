/*
 * Handles the reply to a points-of-interest request. On status 200 the session-decrypted data is
 * parsed as a JSON array, and each element is mapped to PoiModel by Gson and handed to the
 * listener's success in array order, so one reply can call success many times. An empty array
 * calls noData instead. Status 401 asks SessionTokenGenerationApi for a new token and calls this
 * communicator's retry() once that succeeds. Other statuses, parse failures before the loop and
 * transport errors reach failure, each message ending with the Constants.getConstantPageString
 * text for its own code.
 */
package com.ixnovik.dtccustomer.server_api;

import android.content.Context;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CustomerPOIzoneApi extends ServerCommunicator {
    private CustomerPOIzoneListner customerPOIzoneListner;
    Context context;
    private int CALL_FROM_POI = 100;
    private int CALL_FROM_POI_1 = 101;
    private int CALL_FROM_POI_2 = 102;
    private int CALL_FROM_POI_3 = 103;


    /**
     * Every reply path calls this listener without a null check, so the instance passed to the
     * constructor must be non-null.
     */
    public interface CustomerPOIzoneListner {
        void success(PoiModel poiModel);

        void failure(String msg);

        void noData();
    }

    public CustomerPOIzoneApi(BaseActivity baseActivityContext, int apiSelected, CustomerPOIzoneListner customerPOIzoneListner) {
        super(baseActivityContext, apiSelected);
        this.customerPOIzoneListner = customerPOIzoneListner;
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response) {
        try {
            // A null response passes the cast but fails on getStatus(), and a response of another
            // type fails the cast; both land in the outer catch and call failure with
            // e.getMessage().
            BaseSessionLoginModel baseSessionLoginModel = (BaseSessionLoginModel) response;
            if (baseSessionLoginModel.getStatus() == 200) {
                // Text that is not a JSON array throws JSONException here, before the inner try,
                // so it also reaches failure with the CALL_FROM_POI_3 suffix.
                JSONArray poiarray = new JSONArray(decryptSessionText(baseSessionLoginModel.getData()));
                try {
                    if (poiarray.length() > 0) {
                        for (int i = 0; i < poiarray.length(); i++) {
                            // A JSONException or a JsonParseException is caught per element, so that element is
                            // skipped and later ones are still delivered. Any other exception
                            // leaves the loop at the catch below, which only logs it and calls
                            // neither success nor failure.
                            try {
                                JSONObject firstObj = poiarray.getJSONObject(i);
                                JsonParser jsonParser = new JsonParser();
                                // The element is turned back into text and parsed by Gson's
                                // JsonParser so Gson can map it; a field whose type does not fit
                                // PoiModel makes fromJson throw, and the per-element catch skips
                                // that element.
                                JsonElement jsonElement = jsonParser.parse(firstObj.toString());
                                PoiModel poiModel = new Gson().fromJson(jsonElement, PoiModel.class);
                                customerPOIzoneListner.success(poiModel);
                            } catch (JSONException | JsonParseException e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    } else {
                        customerPOIzoneListner.noData();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (baseSessionLoginModel.getStatus() == 401) {
                // No listener method is called on this path; the token callback's success only
                // calls retry().
                new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        CustomerPOIzoneApi.this.retry();
                    }
                }).callApi();
            } else {
                customerPOIzoneListner.failure(baseSessionLoginModel.getMessage() + Constants.getConstantPageString(CALL_FROM_POI, 20));
            }
        } catch (Exception e) {
            customerPOIzoneListner.failure(e.getMessage() + Constants.getConstantPageString(CALL_FROM_POI_3, 20));
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onServerCommunicationError(int error, Call<Object> objectCall, Throwable t) {
        customerPOIzoneListner.failure(t.getMessage() + Constants.getConstantPageString(CALL_FROM_POI_1, 20));
    }

    @Override
    public void onServerCommunicationErrorMessage(String message) {
        customerPOIzoneListner.failure(message + Constants.getConstantPageString(CALL_FROM_POI_2, 20));
    }
}
