/*
 * Picks out, from a ratings payload, the entry whose "rating" equals a given value, and unpacks
 * its title, nested reason maps and compliment icons. The constructor reads the top-level
 * icon_base_url, order_id and valid_upto, then scans the "reasons" array; on a match it fills
 * rating and title and builds a Reasons, which builds one SubReason per reason key, plus an Icons
 * when the entry has icons. Values pass through getTheJsonValue, which turns absent keys, failures
 * and JSON null into "". If no entry matches, rating and title stay "" and reasons and icons stay
 * null.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RatingStarsReasonModel {
    String rating = "";
    String title = "";
    String validUpto = "";
    String orderId = "";
    String iconBaseUrl = "";
    Reasons reasons;
    Icons icons;

    public RatingStarsReasonModel(JSONObject jsonObjectReasonsData, String rateing) {
        try {

            this.iconBaseUrl = getTheJsonValue(jsonObjectReasonsData, "icon_base_url");
            this.orderId = getTheJsonValue(jsonObjectReasonsData, "order_id");
            this.validUpto = getTheJsonValue(jsonObjectReasonsData, "valid_upto");

            try {
                // The array is fetched again on each pass; if "reasons" is missing, the throw is
                // caught here and only the three top-level fields are set.
                for (int i = 0; i < jsonObjectReasonsData.getJSONArray("reasons").length(); i++) {
                    JSONObject object = new JSONObject(jsonObjectReasonsData.getJSONArray("reasons").get(i).toString());
                    if(object.has("rating")) {
                        // Compares with Object.equals, so the JSON value must be a String equal to
                        // rateing: a rating stored as the number 4 never matches "4". If several
                        // entries match, the last one overwrites the earlier ones.
                        if (object.get("rating").equals(rateing)) {
                            this.rating = getTheJsonValue(object, "rating");
                            this.title = getTheJsonValue(object, "title");
                            this.reasons = new Reasons(object);
                            // Icons is only built when the entry's icons value has non-empty text;
                            // otherwise icons keeps its earlier value, null unless an earlier
                            // match set it.
                            if(getTheJsonValue(object, "icons") != null && !getTheJsonValue(object, "icons").isEmpty()){
                                this.icons = new Icons(getTheJsonValue(object, "icons"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIconBaseUrl() {
        return iconBaseUrl;
    }

    public void setIconBaseUrl(String iconBaseUrl) {
        this.iconBaseUrl = iconBaseUrl;
    }

    public Icons getIcons() {
        return icons;
    }

    public void setIcons(Icons icons) {
        this.icons = icons;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Reasons getReasons() {
        return reasons;
    }

    public void setReasons(Reasons reasons) {
        this.reasons = reasons;
    }

    /**
     * Reads the "compliment" object inside the icons JSON and copies each key, with its value as
     * text, into iconMap; if the icons text or its compliment value is not a JSON object, the map
     * stays empty.
     */
    public class Icons {
        public Icons(String icons) {
            try {
                JSONObject json = new JSONObject(icons);
                JSONObject json1 = new JSONObject(getTheJsonValue(json, "compliment"));
                Iterator iter = json1.keys();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    iconMap.put(key, json1.get(key).toString());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        HashMap<String, String> iconMap = new HashMap<>();

        public HashMap<String, String> getIconMap() {
            return iconMap;
        }

        public void setIconMap(HashMap<String, String> iconMap) {
            this.iconMap = iconMap;
        }
    }

    /**
     * Builds one SubReason per key of the entry's "reasons" object, skipping any key equal to
     * "others" in any letter case. Example: keys {"late", "Others"} give a map holding only
     * "late".
     */
    public class Reasons {
        public Reasons(JSONObject object) {
            try {
                JSONObject json = new JSONObject(getTheJsonValue(object, "reasons"));
                try {
                    Iterator iter = json.keys();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        if (!key.equalsIgnoreCase("others")) {
                            SubReason subReason = new SubReason(object, key);
                            // Also drops an "others" key inside each sub-reason map; unlike the
                            // check above, this remove matches only that exact lower-case key.
                            try{subReason.getReasonHashMap().remove("others");}catch (Exception e){GeneralUtils.print1StackTrace(e);}
                            reasonHashMap.put(key, subReason);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        HashMap<String, SubReason> reasonHashMap = new HashMap<>();

        public HashMap<String, SubReason> getReasonHashMap() {
            return reasonHashMap;
        }

        public void setReasonHashMap(HashMap<String, SubReason> reasonHashMap) {
            this.reasonHashMap = reasonHashMap;
        }
    }

    public class SubReason {
        /**
         * Reads object.reasons[reasonKey] as a JSON object and copies each of its entries as key to
         * string value. A failure leaves the map empty.
         */
        public SubReason(JSONObject object, String reasonKey) {
            try {
                // Reads from the raw entry, so reasonKey must be a key of its "reasons" object; an
                // absent key makes get throw.
                JSONObject jsonObject = new JSONObject(object.get("reasons").toString());
                JSONObject json = new JSONObject(jsonObject.get(reasonKey).toString());
                try {
                    Iterator iter = json.keys();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        reasonHashMap.put(key, json.get(key).toString());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        HashMap<String, String> reasonHashMap = new HashMap<>();

        public HashMap<String, String> getReasonHashMap() {
            return reasonHashMap;
        }

        public void setReasonHashMap(HashMap<String, String> reasonHashMap) {
            this.reasonHashMap = reasonHashMap;
        }
    }

    /**
     * Returns the value for title as text via String.valueOf, so numbers and nested objects become
     * their JSON text. An absent key, a failure, or a value whose text is "null" in any case, JSON
     * null included, gives "". Example: {"rating": 5} gives "5".
     */
    private String getTheJsonValue(JSONObject jobj, String title) {
        String value = "";
        try {
            if (jobj.has(title)) {
                value = String.valueOf(jobj.get(title));
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return !value.equalsIgnoreCase("null") ? value : "";
    }
}
