/*
 * Reads one payment split-up entry from a JSON string into text fields, keeping the given card
 * number only when the payer is a card.
 */
package com.ixnovik.dtccustomer.models;

import org.json.JSONObject;

public class PaymentSplitupModel {
    String paid_by = "",amount_paid = "", card_no="";

    /**
     * Leaves all fields at "" so they can be filled through the setters.
     */
    public PaymentSplitupModel() {
    }

    /**
     * Null, empty or malformed input leaves all three fields at "". get(...).toString() turns
     * numbers into text, so 20 becomes "20".
     */
    public PaymentSplitupModel(String split_up_string, String card_no) {

        if (split_up_string != null && !split_up_string.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(split_up_string);
                if (jsonObject.has("paid_by")) {
                    this.paid_by = jsonObject.get("paid_by").toString();
                }
                if (jsonObject.has("amount_paid")) {
                    this.amount_paid = jsonObject.get("amount_paid").toString();
                }
                // The match on "card" ignores case: "Credit Card" keeps card_no, while "CASH"
                // leaves it at "".
                if (paid_by.equalsIgnoreCase("ONLINE CARD") || paid_by.toLowerCase().contains("card")) {
                    this.card_no = card_no;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getPaid_by() {
        return paid_by;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setPaid_by(String paid_by) {
        this.paid_by = paid_by;
    }

    public String getAmount_paid() {
        return amount_paid;
    }

    public void setAmount_paid(String amount_paid) {
        this.amount_paid = amount_paid;
    }
}
