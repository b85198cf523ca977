/*
 * Parses a JSON response into an order id and a list of cancellation reasons, building one inner
 * CancelReasonsV2 per array element. Parsing is lenient. A null or empty response, missing keys or
 * malformed parts leave defaults: id 0 and an empty or partly filled list. These cases only print
 * a stack trace. Each reason also carries an isSelected flag that is false after parsing and is
 * toggled by callers.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class CancelRideReasonsV2Model {

    private int unique_order_id;
    private ArrayList<CancelReasonsV2> cancelReasonsV2ArayList;

    /**
     * Each key has its own try, so a bad unique_order_id still lets cancel_reasons be read. The
     * outer try handles a response that is not a JSON object, leaving id 0 and an empty list.
     */
    public CancelRideReasonsV2Model(String response) {
        cancelReasonsV2ArayList = new ArrayList<>();

        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.has("unique_order_id")) {
                    try {
                        unique_order_id = jsonObject.getInt("unique_order_id");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }


                if (jsonObject.has("cancel_reasons")) {
                    try {

                        // If cancel_reasons is not an array, getJSONArray throws and the list
                        // stays empty. An element that is not an object still adds an entry, with
                        // null strings and order 0, because the CancelReasonsV2 constructor
                        // catches its own error.
                        for (int i = 0; i < jsonObject.getJSONArray("cancel_reasons").length(); i++) {
                            CancelReasonsV2 cancelReasonsV2Obj = new CancelReasonsV2(jsonObject.getJSONArray("cancel_reasons").get(i));
                            cancelReasonsV2ArayList.add(cancelReasonsV2Obj);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public int getUnique_order_id() {
        return unique_order_id;
    }

    public void setUnique_order_id(int unique_order_id) {
        this.unique_order_id = unique_order_id;
    }

    public ArrayList<CancelReasonsV2> getCancelReasonsV2ArayList() {
        return cancelReasonsV2ArayList;
    }

    public void setCancelReasonsV2ArayList(ArrayList<CancelReasonsV2> cancelReasonsV2ArayList) {
        this.cancelReasonsV2ArayList = cancelReasonsV2ArayList;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing CancelRideReasonsV2Model
     * instance to be created.
     */
    public class CancelReasonsV2 {

        private String reason;
        private String _id;
        private String type;
        private int order;
        private boolean isSelected=false;

        /**
         * Re-parses the element's toString() as JSON. Absent keys leave their fields null, or 0
         * for order.
         */
        public CancelReasonsV2(Object cancelReasons) {
            try {
                JSONObject jsonObject = new JSONObject(cancelReasons.toString());


                if (jsonObject.has("reason"))
                    this.reason = jsonObject.getString("reason");

                if (jsonObject.has("type"))
                    this.type = jsonObject.getString("type");

                if (jsonObject.has("_id"))
                    this._id = jsonObject.getString("_id");

                // getInt also accepts a numeric string such as "2". A non-numeric value throws,
                // leaving order at 0 while the fields read before it keep their values.
                if (jsonObject.has("order"))
                    this.order = jsonObject.getInt("order");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getOrder() {
            return order;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
