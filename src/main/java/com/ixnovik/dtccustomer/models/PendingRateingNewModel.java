/*
 * Parses a single order response string into flat text fields. These are the top-level order
 * values, driver details from a nested driver_id object, vehicle id and model from vehicle_id, a
 * vehicle name from the first vehicle_category_ids entry, card digits from card_id, and the raw
 * tip_denominations array. The constructor does all the reading, each group in its own try, so one
 * bad group leaves only its own fields at their defaults. getJsonStringForDirectListed supplies ""
 * for any absent or unreadable top-level or driver key. Afterwards the object only holds values
 * and changes only through its setters.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingRateingNewModel {

    /**
     * Every string starts as "", so a missing key leaves "" in place and the getters never return
     * null unless a setter stored it.
     */
    String pickup_location = "";
            String drop_location = "";
            String _id = "";
            String driver_name = "";
            String driver_profile_picture = "";
            String price = "";
            String payment_type_identifier = "";
    String second_payment_type_identifier= "";
            String driver_id = "";
            String driver_phoneNumber = "";
            String vehichle_id = "";
            String vehichle_name = "";
            String vehichle_model = "";
            String liteOrder = "";
            String liteVersion = "";
            String uniqueOrderId = "";
            String last_4digit = "";
    String card_digits = "";
    /**
     * Null until tip_denominations is found as an array, so callers of getTipDenominationArray
     * must allow for null.
     */
    JSONArray tipDenominationArray;

    /**
     * Reads everything in one pass. The groups do not depend on each other, so the order of steps
     * only matters inside the vehicle block.
     */
    public PendingRateingNewModel(String responseString) {

        JSONObject jsonObjectOrder = null;

        try {
            jsonObjectOrder = new JSONObject(responseString);
        } catch (Exception e) {
            // A null or malformed response leaves jsonObjectOrder null, so nothing below runs and
            // all fields keep their defaults.
            GeneralUtils.print1StackTrace(e);
        }

        if (jsonObjectOrder != null) {

            // Each call returns either the value or "", so none of these nine reads can stop
            // another.
            pickup_location = getJsonStringForDirectListed(jsonObjectOrder, "pickup_location");
            drop_location = getJsonStringForDirectListed(jsonObjectOrder, "drop_location");
            _id = getJsonStringForDirectListed(jsonObjectOrder, "_id");
            price = getJsonStringForDirectListed(jsonObjectOrder, "price");
            payment_type_identifier = getJsonStringForDirectListed(jsonObjectOrder, "payment_type_identifier");
            second_payment_type_identifier = getJsonStringForDirectListed(jsonObjectOrder, "second_payment_type_identifier");
            liteOrder = getJsonStringForDirectListed(jsonObjectOrder, "lite_order");
            liteVersion = getJsonStringForDirectListed(jsonObjectOrder, "lite_version");
            uniqueOrderId = getJsonStringForDirectListed(jsonObjectOrder, "unique_order_id");


            try {
                // card_id must be an object here. If it is plain text, getJSONObject throws, the
                // catch runs and last_4digit stays "".
                if (jsonObjectOrder.has("card_id")) {
                    if (jsonObjectOrder.getJSONObject("card_id").has("card_last_four_digits")) {
                        last_4digit = jsonObjectOrder.getJSONObject("card_id").getString("card_last_four_digits");
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            // Kept in a separate try so that a failure reading card_last_four_digits above does
            // not stop card_digits from being read.
            try {
                if (jsonObjectOrder.has("card_id")) {
                    if (jsonObjectOrder.getJSONObject("card_id").has("card_digits")) {
                        card_digits = jsonObjectOrder.getJSONObject("card_id").getString("card_digits");
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {

                if (jsonObjectOrder.has("tip_denominations")) {
                    // getJSONArray throws when the value is not an array, which leaves
                    // tipDenominationArray null.
                    tipDenominationArray = jsonObjectOrder.getJSONArray("tip_denominations");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            if (jsonObjectOrder.has("driver_id")) {
                try {
                    // The value is read with getString and parsed again as an object. If that
                    // fails, for example when driver_id holds a bare "abc", all four driver fields
                    // stay "".
                    JSONObject driverId = new JSONObject(jsonObjectOrder.getString("driver_id"));

                    // Once driverId parses, each of these four keys is read on its own and falls
                    // back to "" when absent.
                    driver_name = getJsonStringForDirectListed(driverId, "name");
                    driver_profile_picture = getJsonStringForDirectListed(driverId, "profile_picture");
                    driver_id = getJsonStringForDirectListed(driverId, "_id");
                    driver_phoneNumber = getJsonStringForDirectListed(driverId, "phone_number");

                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            if (jsonObjectOrder.has("vehicle_id")) {
                try {
                    // Parsed the same way as driver_id. Because _id is read before
                    // vehicle_model_id, a failure on _id also skips the model.
                    JSONObject vehichleid = new JSONObject(jsonObjectOrder.getString("vehicle_id"));
                    if (vehichleid.has("_id")) {
                        vehichle_id = vehichleid.getString("_id");
                    }
                    if (vehichleid.has("vehicle_model_id")) {
                        // This try of its own keeps vehichle_id when the nested vehicle_model_id
                        // cannot be read, in which case only vehichle_model stays "".
                        try {
                            JSONObject vehichleModel = new JSONObject(vehichleid.getString("vehicle_model_id"));
                            if (vehichleModel.has("name")) {
                                vehichle_model = vehichleModel.getString("name");
                            }

                        } catch (JSONException e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }


            if (jsonObjectOrder.has("vehicle_category_ids")) {
                try {
                    // vehichle_name comes from the category list, not from vehicle_id, and only
                    // the first element is used. An empty array makes get(0) throw JSONException,
                    // so the name stays "".
                    JSONObject jsonObject1 = new JSONObject(jsonObjectOrder.getJSONArray("vehicle_category_ids").get(0).toString());

                    if (jsonObject1.has("name")) {
                        vehichle_name = jsonObject1.getString("name");
                    }

                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

        }
    }

    /**
     * Returns the string under jsonName, or "" when the key is absent or getString throws, reusing
     * the parameter to hold the result. For {"price":"10"}, asking for "price" gives "10" and
     * asking for "tax" gives "".
     */
    private String getJsonStringForDirectListed(JSONObject jsonObject, String jsonName) {
        if (jsonObject.has(jsonName)) {
            try {
                jsonName = jsonObject.getString(jsonName);
                return jsonName;
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        return "";
    }

    /**
     * May return null, as the field stays unset when no tip_denominations array was read.
     */
    public JSONArray getTipDenominationArray() {
        return tipDenominationArray;
    }

    public void setTipDenominationArray(JSONArray tipDenominationArray) {
        this.tipDenominationArray = tipDenominationArray;
    }

    public String getPickup_location() {
        return pickup_location;
    }

    public void setPickup_location(String pickup_location) {
        this.pickup_location = pickup_location;
    }

    public String getLast_4digit() {
        return last_4digit;
    }

    public void setLast_4digit(String last_4digit) {
        this.last_4digit = last_4digit;
    }

    public String getCard_digits() {
        return card_digits;
    }

    public void setCard_digits(String card_digits) {
        this.card_digits = card_digits;
    }

    public String getUniqueOrderId() {
        return uniqueOrderId;
    }

    public void setUniqueOrderId(String uniqueOrderId) {
        this.uniqueOrderId = uniqueOrderId;
    }

    public String getLiteOrder() {
        return liteOrder;
    }

    public void setLiteOrder(String liteOrder) {
        this.liteOrder = liteOrder;
    }

    public String getLiteVersion() {
        return liteVersion;
    }

    public void setLiteVersion(String liteVersion) {
        this.liteVersion = liteVersion;
    }

    public String getDrop_location() {
        return drop_location;
    }

    public void setDrop_location(String drop_location) {
        this.drop_location = drop_location;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_profile_picture() {
        return driver_profile_picture;
    }

    public void setDriver_profile_picture(String driver_profile_picture) {
        this.driver_profile_picture = driver_profile_picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayment_type_identifier() {
        return payment_type_identifier;
    }

    public void setPayment_type_identifier(String payment_type_identifier) {
        this.payment_type_identifier = payment_type_identifier;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_phoneNumber() {
        return driver_phoneNumber;
    }

    public void setDriver_phoneNumber(String driver_phoneNumber) {
        this.driver_phoneNumber = driver_phoneNumber;
    }

    public String getVehichle_id() {
        return vehichle_id;
    }

    public void setVehichle_id(String vehichle_id) {
        this.vehichle_id = vehichle_id;
    }

    public String getVehichle_name() {
        return vehichle_name;
    }

    public void setVehichle_name(String vehichle_name) {
        this.vehichle_name = vehichle_name;
    }

    public String getVehichle_model() {
        return vehichle_model;
    }

    public void setVehichle_model(String vehichle_model) {
        this.vehichle_model = vehichle_model;
    }

    public String getSecond_payment_type_identifier() {
        return second_payment_type_identifier;
    }

    public void setSecond_payment_type_identifier(String second_payment_type_identifier) {
        this.second_payment_type_identifier = second_payment_type_identifier;
    }
}
