/*
 * Builds a recent-subscription record from a JSON text, copying pickup_location, updated_at,
 * unique_order_id and sub_amount into string fields that default to "". The first three go through
 * getStringFromSubscriptionJson, which prints and swallows its own failures, while sub_amount is
 * read directly.
 */
package com.ixnovik.dtccustomer.models;

import org.json.JSONObject;

public class RecentCrediSubscriptionModel {
    String pickup_location = "";
    String updated_at = "";
    String sub_amount = "";

    public String getUnique_order_id() {
        return unique_order_id;
    }

    public void setUnique_order_id(String unique_order_id) {
        this.unique_order_id = unique_order_id;
    }

    String unique_order_id = "";

    /**
     * If string_data is not valid JSON, the error is only printed and all four fields stay "".
     */
    public RecentCrediSubscriptionModel(String string_data) {
        try {
            JSONObject jsonObject_data = new JSONObject(string_data);
            this.pickup_location = getStringFromSubscriptionJson("pickup_location", jsonObject_data);
            this.updated_at = getStringFromSubscriptionJson("updated_at", jsonObject_data);
            this.unique_order_id = getStringFromSubscriptionJson("unique_order_id", jsonObject_data);
            // sub_amount is copied with toString, so a numeric amount such as 250 becomes "250",
            // and JSON null becomes the text "null".
            if (jsonObject_data.has("sub_amount"))
                this.sub_amount = jsonObject_data.get("sub_amount").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getPickup_location() {
        return pickup_location;
    }

    public void setPickup_location(String pickup_location) {
        this.pickup_location = pickup_location;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSub_amount() {
        return sub_amount;

    }

    public void setSub_amount(String sub_amount) {
        this.sub_amount = sub_amount;
    }

    /**
     * Returns "" for a null object, a null or empty key, an absent key, or a getString failure.
     */
    private String getStringFromSubscriptionJson(String key, JSONObject jsonObjectSincetype) {
        String str = "";
        try {
            if (jsonObjectSincetype != null && key != null && !key.isEmpty()) {
                if (jsonObjectSincetype.has(key)) {
                    str = jsonObjectSincetype.getString(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
