/*
 * Turns the cached rating reasons into the choices for one star rating and hands them to a
 * listener. It reads the response that FetchRatingReason saved and parses it into
 * RatingReasonsModel. For each reason entry whose rating equals rating_current, it collects either
 * a flat map of compliments or a two-level map of reason groups. Keys named "others" are left out
 * of both. A missing or empty cache yields failure, while a cache with no matching rating yields
 * no callback at all.
 */
package com.ixnovik.dtccustomer.views.ratingReasons;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.RatingReasonsModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RatingReasonSwitchCaseSelectReason {

    /**
     * rating_current is compared with String.equals, so it must match the cached rating text
     * exactly; a null value matches nothing.
     */
    public static void getListForCurrentRating(String rating_current, BaseActivity activity, RatingReasonSwitchCaseSelectReasonListner ratingReasonSwitchCaseSelectReasonListner) {

        // Both maps are created once per call and shared by every matching entry, so if several
        // entries carry the same rating their keys accumulate and the listener is called once per
        // entry.
        Map<String, String> map_comp = new HashMap<>();
        Map<String, Object> map_sub = new HashMap<>();
        try {
            String response = new PreferenceHandler(2).readString(activity, "ride_after_rateing_reasons", null);
            if (response != null && !response.isEmpty()) {
                RatingReasonsModel ratingReasonsModel = new RatingReasonsModel(response);
                String title = "";
                try {
                    for (int i = 0; i < ratingReasonsModel.getReasonsArrayList().size(); i++) {
                        if (ratingReasonsModel.getReasonsArrayList().get(i).getRating().equals(rating_current)) {
                            try {
                                title = ratingReasonsModel.getReasonsArrayList().get(i).getTitle();
                            } catch (Exception e) {
                                title = "";
                                GeneralUtils.print1StackTrace(e);
                            }
                            JSONObject jsonObject = null;
                            try {
                                // The entry's reasons are held as a JSON string and parsed here; a
                                // parse error skips this entry with a failure callback.
                                jsonObject = new JSONObject(ratingReasonsModel.getReasonsArrayList().get(i).getReasonsJsonObject());
                                if (jsonObject.has("compliment")) {
                                    // The compliment value is parsed again as its own object,
                                    // whose keys become map keys and whose values are kept as
                                    // strings; for example {"c1":"Clean car","others":"x"} gives
                                    // {c1=Clean car}.
                                    jsonObject = new JSONObject(jsonObject.getString("compliment"));
                                    Iterator<String> itr = jsonObject.keys();
                                    while (itr.hasNext()) {
                                        try {
                                            String key = itr.next();
                                            String value = jsonObject.get(key).toString();
                                            if (!key.equals("others")) {
                                                map_comp.put(key, value);
                                            }
                                        } catch (Exception e) {
                                            // A failure for one bad key is reported, but the loop
                                            // goes on and successCompliment is still called
                                            // afterwards with what was collected.
                                            ratingReasonSwitchCaseSelectReasonListner.failure();
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }
                                    ratingReasonSwitchCaseSelectReasonListner.successCompliment(map_comp, title);
                                } else {
                                    // Without a compliment key, each top-level key names a group
                                    // whose value must itself be a JSON object; for example
                                    // {"g1":{"r1":"Late","r2":"Rude"}} gives {g1={r1=Late,
                                    // r2=Rude}}.
                                    JSONObject json_b = new JSONObject(jsonObject.toString());
                                    Iterator<String> itr = json_b.keys();
                                    while (itr.hasNext()) {
                                        try {
                                            String key = itr.next();
                                            String value = jsonObject.get(key).toString();
                                            if (!key.equals("others")) {
                                                // A group value that is not a JSON object throws
                                                // here, is reported through the enclosing catch, and
                                                // that group is skipped.
                                                JSONObject jsonObject1 = new JSONObject(value);
                                                Map<String, String> sub = new HashMap<>();
                                                Iterator<String> itr1 = jsonObject1.keys();
                                                while (itr1.hasNext()) {
                                                    try {
                                                        String key1 = itr1.next();
                                                        String value1 = jsonObject1.get(key1).toString();
                                                        sub.put(key1, value1);
                                                    } catch (Exception e) {
                                                        ratingReasonSwitchCaseSelectReasonListner.failure();
                                                        GeneralUtils.print1StackTrace(e);
                                                    }
                                                }
                                                // Each group gets its own map, which map_sub holds
                                                // as an Object value.
                                                map_sub.put(key, sub);
                                            } else {
                                                try {
                                                    if (key.equals("others")) {

                                                    }
                                                } catch (Exception e) {
                                                    ratingReasonSwitchCaseSelectReasonListner.failure();
                                                    GeneralUtils.print1StackTrace(e);
                                                }

                                            }
                                        } catch (Exception e) {
                                            ratingReasonSwitchCaseSelectReasonListner.failure();
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    }
                                    ratingReasonSwitchCaseSelectReasonListner.successSubReasons(map_sub, title);
                                }
                            } catch (Exception e) {
                                ratingReasonSwitchCaseSelectReasonListner.failure();
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any error while walking the list, such as a null rating on an entry, ends
                    // the scan after a failure callback.
                    ratingReasonSwitchCaseSelectReasonListner.failure();
                    GeneralUtils.print1StackTrace(e);
                }


            } else {
                ratingReasonSwitchCaseSelectReasonListner.failure();
            }
        } catch (Exception e) {
            // Reached when the cache read or the RatingReasonsModel construction throws.
            ratingReasonSwitchCaseSelectReasonListner.failure();
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * The listener receives either the flat compliment map or the grouped sub-reason map, each
     * with the matching entry's title, which falls back to empty if reading it throws.
     */
    public interface RatingReasonSwitchCaseSelectReasonListner {

        void successCompliment(Map<String, String> compliment, String title);

        void successSubReasons(Map<String, Object> sub_reasons, String title);

        void failure();
    }

}
