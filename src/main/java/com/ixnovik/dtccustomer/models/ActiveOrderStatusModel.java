package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Envelope of order/orderstatusV1, and the parser of decrypted trip JSON into ActiveTripJsonModel.
 * processData reads the whole order-status object; the receipt and QR rating-page payloads are the
 * trip details themselves.
 */
public class ActiveOrderStatusModel extends BaseSessionLoginModel {

    public ActiveOrderStatusModel() {
    }

    public ActiveTripJsonModel processData(String data) throws JSONException {
        return new ActiveTripJsonModel(new JSONObject(data));
    }

    public ActiveTripJsonModel processRecieptData(String data) throws JSONException {
        return new ActiveTripJsonModel(new JSONObject(data), "");
    }

    public ActiveTripJsonModel processQrRatingPageData(String data) throws JSONException {
        return new ActiveTripJsonModel(new JSONObject(data), "");
    }
}
