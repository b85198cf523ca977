package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A toll line of the receipt, built from its JSON text. toll_fee may come as a plain value or as
 * {"$numberDecimal": "..."}; either way the text of the amount is kept. Missing keys leave "".
 */
public class TollsRecieptModel {

    String name = "";
    String toll_fee = "";

    public TollsRecieptModel(String json) {
        try {
            JSONObject tolls = new JSONObject(json);
            name = tolls.has("name") ? tolls.getString("name") : "";
            if (tolls.has("toll_fee")) {
                JSONObject fee = tolls.optJSONObject("toll_fee");
                if (fee != null && fee.has("$numberDecimal")) {
                    toll_fee = fee.getString("$numberDecimal");
                } else {
                    toll_fee = tolls.getString("toll_fee");
                }
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String getName() {
        return name;
    }

    public String getToll_fee() {
        return toll_fee;
    }
}
