package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of the order status call. The envelope fields come from BaseSessionLoginModel; the
 * process methods turn decrypted data into an ActiveTripJsonModel.
 */
public class ActiveOrderStatusModel extends BaseSessionLoginModel {

    public ActiveOrderStatusModel() {
    }

    /**
     * Full order status: current_trip_details, pending_rating, popup, retrydata and the rest.
     */
    public ActiveTripJsonModel processData(String data) throws JSONException {
        return new ActiveTripJsonModel(new JSONObject(data));
    }

    /**
     * Receipt data (after a tip or a charity): the object holds the trip details itself.
     */
    public ActiveTripJsonModel processRecieptData(String data) throws JSONException {
        return new ActiveTripJsonModel(new JSONObject(data), "");
    }

    /**
     * Rating page data after a QR code payment: the object holds the trip details itself.
     */
    public ActiveTripJsonModel processQrRatingPageData(String data) throws JSONException {
        return new ActiveTripJsonModel(new JSONObject(data), "");
    }
}
