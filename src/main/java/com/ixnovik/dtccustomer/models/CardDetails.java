/*
 * Holds a card's id, digits, last four digits and type, read from a JSONObject. Every field starts
 * as an empty string and stays empty when the object is null, a key is missing or reading fails.
 * As a result, getters return "" rather than null unless a setter stores null.
 */
package com.ixnovik.dtccustomer.models;

import org.json.JSONObject;

public class CardDetails {

    String _id = "";
    String card_digits = "";
    String card_last_four_digits = "";
    String card_type = "";

    public CardDetails() {
    }

    public CardDetails(JSONObject cardsObject) {

        if (cardsObject != null) {
            this._id = getStringFromSubscriptionJson("_id", cardsObject);
            this.card_digits = getStringFromSubscriptionJson("card_digits", cardsObject);
            this.card_last_four_digits = getStringFromSubscriptionJson("card_last_four_digits", cardsObject);
            this.card_type = getStringFromSubscriptionJson("card_type", cardsObject);
        }
    }


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCard_digits() {
        return card_digits;
    }

    public void setCard_digits(String card_digits) {
        this.card_digits = card_digits;
    }

    public String getCard_last_four_digits() {
        return card_last_four_digits;
    }

    public void setCard_last_four_digits(String card_last_four_digits) {
        this.card_last_four_digits = card_last_four_digits;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    /**
     * Returns "" for a null object, a null or empty key, or a missing key. Otherwise it returns
     * getString's text form of the value; for example, the number 1234 becomes "1234".
     */
    private String getStringFromSubscriptionJson(String key, JSONObject jsonObject) {
        String value = "";
        if (jsonObject != null) {
            if (key != null) {
                try {
                    if (!key.isEmpty()) {
                        if (jsonObject.has(key)) {
                            value = jsonObject.getString(key);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
