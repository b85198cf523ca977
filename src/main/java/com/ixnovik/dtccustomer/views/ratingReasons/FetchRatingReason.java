/*
 * Fetches the rating reasons for one order from the server and caches the raw response, plus the
 * time it was saved, in preferences for RatingReasonSwitchCaseSelectReason to read later. The
 * caller hears back through FetchRatingReasonsListner when the request succeeds or fails.
 */
package com.ixnovik.dtccustomer.views.ratingReasons;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.server_api.RatingReasonsApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.text.SimpleDateFormat;

public class FetchRatingReason {
    public static void callRatingReasonsApi(final BaseActivity activity, String order_id, final FetchRatingReasonsListner fetchRatingReasonsListner) {

        // A null or empty order id, or a null activity, returns at once without calling the
        // listener at all.
        if (order_id != null && !order_id.isEmpty()) {

            if (activity == null) {
                return;
            }

            try {
                RatingReasonsApi ratingReasonsApi = new RatingReasonsApi(activity, 61, new RatingReasonsApi.RatingReasonsInterface() {
                    @Override
                    public void success(String response) {
                        try {
                            // The response string is stored unparsed under the key that
                            // getListForCurrentRating reads.
                            new PreferenceHandler(2).writeString(activity, "ride_after_rateing_reasons", response);
                            if (activity.getcurrentDateTime() != null) {
                                try {
                                    // The month is not zero-padded and hh gives 12-hour hours; a
                                    // failure here is only logged and the cached response stays.
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
                                    new PreferenceHandler(2).writeString(activity, "ride_after_rateing_reasons_saved_date", sdf.format(activity.getcurrentDateTime()));
                                } catch (Exception e1) {
                                    GeneralUtils.print1StackTrace(e1);
                                }

                            }
                        } catch (Exception e) {
                            fetchRatingReasonsListner.failure("Error");
                            GeneralUtils.print1StackTrace(e);
                        }
                        fetchRatingReasonsListner.success();
                    }

                    @Override
                    public void failure(String error_msg) {
                        fetchRatingReasonsListner.failure(error_msg);
                    }
                });
                // If reading the stored user id fails it stays empty and the request is still sent
                // with an empty customer_id.
                String user_id = "";
                try {
                    user_id = new PreferenceHandler(2).readString(activity, "user_id", "");
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                ratingReasonsApi.setEncryption_type(2);
                ratingReasonsApi.jsonParameterAdd("customer_id", user_id);
                ratingReasonsApi.jsonParameterAdd("order_id", order_id);
                ratingReasonsApi.jsonParamterToPost("data");
                ratingReasonsApi.callApi();
            } catch (Exception e) {
                // An exception while building or starting the request is reported as a plain
                // "Error" message.
                fetchRatingReasonsListner.failure("Error");
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Callback for the fetch: success carries nothing because the data is only in preferences, and
     * failure carries the server's or a generic error text.
     */
    public interface FetchRatingReasonsListner {
        void success();

        void failure(String error_msg);
    }
}
