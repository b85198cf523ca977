/*
 * Parses a JSON text into order-level fields and a list of Reasons, one per element of its
 * "reasons" array. The constructor reads valid_upto and order_id, then hands the parsed object to
 * setDataModelParcing, which builds each Reasons from its array element. Each step catches and
 * logs its own failure, so unparseable input or a missing key leaves the matching field at its
 * empty-string or empty-list default instead of throwing.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RatingReasonsModel {

    private String valid_upto = "";
    private String order_id = "";
    ArrayList<Reasons> reasonsArrayList = new ArrayList<>();

    /**
     * If obj is not valid JSON, the parse error is only logged, jsonObject stays null and every
     * field keeps its default.
     */
    public RatingReasonsModel(String obj) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(obj);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if (jsonObject != null) {
            try {
                if (jsonObject.has("valid_upto")) {
                    this.valid_upto = jsonObject.getString("valid_upto");
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if (jsonObject.has("order_id")) {
                try {
                    this.order_id = jsonObject.getString("order_id");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            setDataModelParcing(jsonObject);
        }
    }

    public String getValid_upto() {
        return valid_upto;
    }

    public void setValid_upto(String valid_upto) {
        this.valid_upto = valid_upto;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Appends one Reasons per element of the "reasons" array to the current list, so any entries
     * already in the list are kept. If "reasons" is missing or not an array, getJSONArray throws,
     * the error is logged and the list is left unchanged.
     */
    private void setDataModelParcing(JSONObject mainJsonObj) {
        try {
            JSONArray reasonsJsonArr = mainJsonObj.getJSONArray("reasons");
            if (reasonsJsonArr != null) {
                // One try covers the whole loop, so if element i is not a JSON object, the
                // elements before it are kept and it and all later ones are skipped. For example,
                // with [{...}, 5, {...}] only the first entry is added.
                for (int i = 0; i < reasonsJsonArr.length(); i++) {
                    JSONObject jsonObject = reasonsJsonArr.getJSONObject(i);
                    Reasons reasons = new Reasons(jsonObject);
                    if (reasonsArrayList != null) {
                        reasonsArrayList.add(reasons);
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public ArrayList<Reasons> getReasonsArrayList() {
        return reasonsArrayList;
    }

    public void setReasonsArrayList(ArrayList<Reasons> reasonsArrayList) {
        this.reasonsArrayList = reasonsArrayList;
    }


    /**
     * Inner, non-static class, so it is built with an enclosing RatingReasonsModel, as
     * setDataModelParcing does. Each key is read only if present, and its failure is logged, so
     * one bad value leaves just that field at "".
     */
    public class Reasons {
        private String _id = "", is_deleted = "";
        public Reasons(JSONObject jsonObject) {
            if (jsonObject.has("is_deleted")) {
                try {
                    this.is_deleted = jsonObject.getString("is_deleted");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            if(jsonObject.has("service")){
                try {
                    this.service = jsonObject.getString("service");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            if (jsonObject.has("_id")) {
                try {
                    this._id = jsonObject.getString("_id");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            if (jsonObject.has("rating")) {
                try {
                    this.rating = jsonObject.getString("rating");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            if (jsonObject.has("web")) {
                try {
                    this.web = jsonObject.getString("web");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            if (jsonObject.has("title")) {
                try {
                    this.title = jsonObject.getString("title");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            if (jsonObject.has("vehicle_category_id")) {
                try {
                    this.vehicle_category_id = jsonObject.getString("vehicle_category_id");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            // The "reasons" value is read as text, parsed as a JSON object and serialized again;
            // if it is not an object, the parse fails and reasonsJsonObject stays "", so
            // getReasonsJsonObject returns either JSON object text or "".
            if(jsonObject.has("reasons")) {
                try {
                    this.reasonsJsonObject = new JSONObject(jsonObject.getString("reasons")).toString();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
        /**
         * Declared after the constructor but still initialized before its body runs, since Java
         * runs field initializers first; the same holds for the fields declared further down, so
         * parsed values are not reset to "".
         */
        private String reasonsJsonObject = "";

        public String getReasonsJsonObject() {
            return reasonsJsonObject;
        }

        public void setReasonsJsonObject(String reasonsJsonObject) {
            this.reasonsJsonObject = reasonsJsonObject;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVehicle_category_id() {
            return vehicle_category_id;
        }

        public void setVehicle_category_id(String vehicle_category_id) {
            this.vehicle_category_id = vehicle_category_id;
        }

        private String rating = "", web = "", title = "", vehicle_category_id = "";

        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }


        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        private String service = "";
    }
}
