/*
 * Parses a card subscription JSON string into string fields plus an optional nested SavedCards
 * record from the saved_Card key. Two helpers read each key and fall back to "" or false when it
 * is missing or unreadable, so one bad field does not stop the rest. SavedCards is built only when
 * saved_Card exists, is not the text "null" and is not empty; otherwise it stays null. A response
 * that is not valid JSON leaves every string at "" and savedCards null, with only a printed stack
 * trace.
 */
package com.ixnovik.dtccustomer.models;

import org.json.JSONObject;

public class CardsSubscription {

    String card_token = "";
    /**
     * Kept as text: a JSON true is stored as "true", not as a boolean.
     */
    String isDefault = "";
    String _id = "";
    String reference_num = "";
    String card_digits = "";
    String card_last_four_digits = "";
    String card_type = "";

    SavedCards savedCards;


    public CardsSubscription() {
    }

    public CardsSubscription(String response) {
        try {
            JSONObject cardsObject = new JSONObject(response);
            this.card_token = getStringFromSubscriptionJson("card_token", cardsObject);
            this.isDefault = getStringFromSubscriptionJson("isDefault", cardsObject);
            this._id = getStringFromSubscriptionJson("_id", cardsObject);
            this.reference_num = getStringFromSubscriptionJson("reference_num", cardsObject);
            this.card_digits = getStringFromSubscriptionJson("card_digits", cardsObject);
            this.card_last_four_digits = getStringFromSubscriptionJson("card_last_four_digits", cardsObject);
            this.card_type = getStringFromSubscriptionJson("card_type", cardsObject);
            try {
                if (cardsObject.has("saved_Card")) {
                    // For JSON null, get(...).toString() gives "null", so this test rejects both a
                    // null value and a literal "null" string; the next test rejects an empty
                    // string. getJSONObject still throws for other non-objects such as a number.
                    // In that case the inner catch leaves savedCards null while the fields already
                    // read are kept.
                    if (!cardsObject.get("saved_Card").toString().equalsIgnoreCase("null")) {
                        if (!cardsObject.get("saved_Card").toString().isEmpty()) {
                            this.savedCards = new SavedCards(cardsObject.getJSONObject("saved_Card"));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Nested record for saved_Card. Its constructor does not read cardToken, which stays "" unless
     * setCardToken is called.
     */
    private class SavedCards {
        String maskedPan = "";
        String expiry = "";
        String cardholderName = "";
        String scheme = "";
        String cardToken = "";

        boolean recaptureCsc;

        public SavedCards(JSONObject savedCardObj) {

            if (savedCardObj != null) {
                this.maskedPan = getStringFromSubscriptionJson("maskedPan", savedCardObj);
                this.expiry = getStringFromSubscriptionJson("expiry", savedCardObj);
                this.cardholderName = getStringFromSubscriptionJson("cardholderName", savedCardObj);
                this.scheme = getStringFromSubscriptionJson("scheme", savedCardObj);
                // Falls back to false when the key is missing or not a boolean; getBoolean also
                // accepts the strings "true" and "false".
                this.recaptureCsc = getBooleanFromSubscriptionJson("recaptureCsc", savedCardObj);
            }
        }

        public String getMaskedPan() {
            return maskedPan;
        }

        public void setMaskedPan(String maskedPan) {
            this.maskedPan = maskedPan;
        }

        public String getExpiry() {
            return expiry;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public String getCardholderName() {
            return cardholderName;
        }

        public void setCardholderName(String cardholderName) {
            this.cardholderName = cardholderName;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String getCardToken() {
            return cardToken;
        }

        public void setCardToken(String cardToken) {
            this.cardToken = cardToken;
        }

        public boolean isRecaptureCsc() {
            return recaptureCsc;
        }

        public void setRecaptureCsc(boolean recaptureCsc) {
            this.recaptureCsc = recaptureCsc;
        }
    }

    public String getCard_token() {
        return card_token;
    }

    public void setCard_token(String card_token) {
        this.card_token = card_token;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getReference_num() {
        return reference_num;
    }

    public void setReference_num(String reference_num) {
        this.reference_num = reference_num;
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

    public SavedCards getSavedCards() {
        return savedCards;
    }

    public void setSavedCards(SavedCards savedCards) {
        this.savedCards = savedCards;
    }

    /**
     * Shared by the outer parse and SavedCards. Returns "" for a null object, a null or empty key,
     * or a missing key; otherwise it returns getString's text form of the value.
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

    /**
     * Applies the same guards as the string helper, but returns false instead of "" when a check
     * fails or getBoolean throws.
     */
    private boolean getBooleanFromSubscriptionJson(String key, JSONObject jsonObject) {
        boolean value = false;
        if (jsonObject != null) {
            if (key != null) {
                try {
                    if (!key.isEmpty()) {
                        if (jsonObject.has(key)) {
                            value = jsonObject.getBoolean(key);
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
