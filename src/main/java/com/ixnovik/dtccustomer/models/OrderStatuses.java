/*
 * Parses an order-status response string into plain fields: some top-level strings, two integer
 * settings kept as text, two raw JSON arrays and a list of OrderStatus entries. The constructor
 * does all the work in order: it parses the text, reads the top-level keys inside one try block,
 * then calls setOrderStatuses to turn each order_statuses element into an inner OrderStatus.
 * Missing keys and failed reads leave fields at their defaults, which are "" for strings, null for
 * the two arrays and an empty list. After construction the object is a passive holder that changes
 * only through its setters.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatuses{

    /**
     * Starts empty and is only added to by setOrderStatuses, so it stays empty when order_statuses
     * is missing or unreadable.
     */
    private ArrayList<OrderStatus> orderStatusesArrayList = new ArrayList<>();
    private String tasks = "";
    String promoEdit = "";
    String paymentEdit = "";
    String pickupRadius = "";
    String pickupMessage = "";
    String dropEditMessage = "";
    String promoEditMessage = "";
    String paymentEditMessage = "";
    String confirmation = "";
    String paymentMessage = "";
    String promocodeMessage = "";
    String wCardFail="";
    /**
     * Unlike the string fields, these have no initializer, so they stay null until a
     * pickup_statuses or drop_statuses array is found.
     */
    JSONArray pickEditArray, dropEditArray;

    public OrderStatuses(String responseString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(responseString);
        } catch (Exception e) {
            // A null or malformed response leaves jsonObject null, so the block below is skipped
            // and every field keeps its default.
            GeneralUtils.print1StackTrace(e);
        }
        if (jsonObject != null) {
            // Each key below is read on its own, so a number or list of the wrong type leaves only
            // that field at its default and later keys are still read.
            try {
                /**
                 * get if tasks is available
                 */
                if (jsonObject.has("tasks")) {
                    tasks = jsonObject.getString("tasks");
                }
                /**
                 * get statuses
                 */
                if (jsonObject.has("pickup_statuses")) {
                    // optJSONArray yields null when the value is not an array, so a key that is
                    // present but holds something else still leaves the field null.
                    pickEditArray = jsonObject.optJSONArray("pickup_statuses");
                }
                if (jsonObject.has("drop_statuses")) {
                    dropEditArray = jsonObject.optJSONArray("drop_statuses");
                }

                if (jsonObject.has("promo_edit")) {
                    // readInt turns the integer into text and returns the current value on
                    // failure, so an unreadable promo_edit keeps "".
                    promoEdit = readInt(jsonObject, "promo_edit", promoEdit);
                }
                if (jsonObject.has("payment_edit")) {
                    paymentEdit = readInt(jsonObject, "payment_edit", paymentEdit);
                }
                if (jsonObject.has("pickup_radius")) {
                    pickupRadius = readInt(jsonObject, "pickup_radius", pickupRadius);
                }
                if (jsonObject.has("confirmation")) {
                    // The confirmation key is stored in pickupMessage, which is what
                    // getPickupMessage returns.
                    pickupMessage = jsonObject.getString("confirmation");
                }
                if (jsonObject.has("drop_conf")) {
                    dropEditMessage = jsonObject.getString("drop_conf");
                }
                if (jsonObject.has("pr_con")) {
                    promoEditMessage = jsonObject.getString("pr_con");
                }
                if (jsonObject.has("pay_con")) {
                    paymentEditMessage = jsonObject.getString("pay_con");
                }
                // pay_con is read a second time, into paymentMessage, so it and paymentEditMessage
                // hold the same text until a setter changes one of them.
                if (jsonObject.has("pay_con")) {
                    paymentMessage = jsonObject.getString("pay_con");
                }
                // In the same way, pr_con fills both promoEditMessage and promocodeMessage.
                if (jsonObject.has("pr_con")) {
                    promocodeMessage = jsonObject.getString("pr_con");
                }
                if (jsonObject.has("w_card_fail")) {
                    wCardFail = jsonObject.getString("w_card_fail");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // Called outside the try above, so the status list is still built even when reading an
            // earlier key threw.
            setOrderStatuses(jsonObject);
        }
    }

    /**
     * Builds one OrderStatus per element of order_statuses, in array order, and appends each to
     * the existing list.
     */
    private void setOrderStatuses(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // getJSONArray throws when the key is missing or is not an array, and the catch
                // below then leaves the list as it was.
                JSONArray jsonArray = jsonObject.getJSONArray("order_statuses");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A non-object element makes getJSONObject throw, which ends the loop. For
                        // [{…}, 5, {…}], only the first entry is added.
                        JSONObject arrayObject = jsonArray.getJSONObject(i);
                        OrderStatus orderStatus = new OrderStatus(arrayObject);
                        if (this.orderStatusesArrayList != null)
                            this.orderStatusesArrayList.add(orderStatus);
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Reads key with getInt and returns it as text, so 5 becomes "5". If getInt throws, as it does
     * for "abc", the exception is reported and fallback is returned unchanged.
     */
    private static String readInt(JSONObject jsonObject, String key, String fallback) {
        try {
            return String.valueOf(jsonObject.getInt(key));
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
            return fallback;
        }
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show up in this object.
     */
    public ArrayList<OrderStatus> getOrderStatusesArrayList() {
        return orderStatusesArrayList;
    }

    public void setOrderStatusesArrayList(ArrayList<OrderStatus> orderStatusesArrayList) {
        this.orderStatusesArrayList = orderStatusesArrayList;
    }

    public String getwCardFail() {
        return wCardFail;
    }

    public void setwCardFail(String wCardFail) {
        this.wCardFail = wCardFail;
    }

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }

    public String getPickupRadius() {
        return pickupRadius;
    }

    public String getPaymentMessage() {
        return paymentMessage;
    }

    public void setPaymentMessage(String paymentMessage) {
        this.paymentMessage = paymentMessage;
    }

    public String getPromocodeMessage() {
        return promocodeMessage;
    }

    public void setPromocodeMessage(String promocodeMessage) {
        this.promocodeMessage = promocodeMessage;
    }

    public void setPickupRadius(String pickupRadius) {
        this.pickupRadius = pickupRadius;
    }

    public String getPickupMessage() {
        return pickupMessage;
    }

    public void setPickupMessage(String pickupMessage) {
        this.pickupMessage = pickupMessage;
    }

    public String getDropEditMessage() {
        return dropEditMessage;
    }

    public void setDropEditMessage(String dropEditMessage) {
        this.dropEditMessage = dropEditMessage;
    }

    public String getPromoEditMessage() {
        return promoEditMessage;
    }

    public void setPromoEditMessage(String promoEditMessage) {
        this.promoEditMessage = promoEditMessage;
    }

    public String getPaymentEditMessage() {
        return paymentEditMessage;
    }

    public void setPaymentEditMessage(String paymentEditMessage) {
        this.paymentEditMessage = paymentEditMessage;
    }

    /**
     * Null unless the response held a pickup_statuses array.
     */
    public JSONArray getPickEditArray() {
        return pickEditArray;
    }

    public void setPickEditArray(JSONArray pickEditArray) {
        this.pickEditArray = pickEditArray;
    }

    public JSONArray getDropEditArray() {
        return dropEditArray;
    }

    public void setDropEditArray(JSONArray dropEditArray) {
        this.dropEditArray = dropEditArray;
    }

    public String getPromoEdit() {
        return promoEdit;
    }

    public void setPromoEdit(String promoEdit) {
        this.promoEdit = promoEdit;
    }

    public String getPaymentEdit() {
        return paymentEdit;
    }

    public void setPaymentEdit(String paymentEdit) {
        this.paymentEdit = paymentEdit;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing OrderStatuses. Code outside
     * this class must create it as outer.new OrderStatus(json).
     */
    public class OrderStatus {
        private String status = "";
        private String text = "";
        private String timer = "";
        private String starts_from = "";

        /**
         * Each key has its own try, so a bad value leaves only that field at "". The outer catch
         * handles a null jsonObject, whose has call throws.
         */
        public OrderStatus(JSONObject jsonObject) {
            try {
                if (jsonObject.has("status")) {
                    try {
                        status = jsonObject.getString("status");
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                if (jsonObject.has("text")) {
                    try {
                        text = jsonObject.getString("text");
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                if (jsonObject.has("timer")) {
                    try {
                        timer = jsonObject.getString("timer");
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                if (jsonObject.has("starts_from")) {
                    try {
                        starts_from = jsonObject.getString("starts_from");
                    } catch (JSONException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }

        public String getStarts_from() {
            return starts_from;
        }

        public void setStarts_from(String starts_from) {
            this.starts_from = starts_from;
        }
    }
}
