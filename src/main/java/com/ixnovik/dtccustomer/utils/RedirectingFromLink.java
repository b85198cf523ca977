/*
 * Acts on a JSON payload received with a link when the app starts. The constructor stores its
 * inputs and calls redirectTo at once, which branches on "type_start". A missing, "direct" or
 * unrecognised value only calls the listener's login, while "activity_to_reach" and "set_ride"
 * save payload values into preferences before calling login. "signup_user" compares the payload
 * phone with the stored one and either calls login or opens the phone entry screen pre-filled,
 * logging out a signed-in user first. Exceptions are logged and mostly end in login, and
 * linkCountryCode carries the link's country code from redirectTo to the logout callback.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.LogoutApi;
import com.ixnovik.dtccustomer.views.login.PhoneNumberEnterActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.webengage.sdk.android.WebEngage;

import java.io.File;
import java.io.PrintWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class RedirectingFromLink {
    RedirectFromLinkListner redirectFromLinkListner;

    Context baseActivity;

    private String linkCountryCode = "";

    public interface RedirectFromLinkListner {
        void login();
    }

    /**
     * Because redirectTo runs inside the constructor, login or an activity start can happen before
     * the constructor returns.
     */
    public RedirectingFromLink(Context baseActivity, JSONObject jsonObject, RedirectFromLinkListner redirectFromLinkListner) {
        this.redirectFromLinkListner = redirectFromLinkListner;
        this.baseActivity = baseActivity;

        redirectTo(jsonObject);
    }

    public void redirectTo(JSONObject response) {

        // If any of these is null the method returns without calling login, so the caller gets no
        // callback at all.
        if (response == null || baseActivity == null || redirectFromLinkListner == null) {
            return;
        }

        try {
            // A payload without type_start is handled the same way as "direct".
            if (!response.has("type_start")) {
                redirectFromLinkListner.login();
                return;
            } else {
                // The value is compared through toString, so a non-string JSON value still matches
                // by its text.
                if (response.get("type_start").toString().equals("direct")) {
                    redirectFromLinkListner.login();
                    return;

                } else {
                    try {
                        if (response.get("type_start").toString().equals("signup_user")) {
                            try {
                                // A null user id, which is the default, is taken to mean that
                                // nobody is signed in.
                                String userId = new PreferenceHandler(2).
                                        readString(baseActivity, "user_id", null);
                                String phone_no = new PreferenceHandler(2).
                                        readString(baseActivity, "phone_number", "");
                                String country_code = "";
                                if (response.has("phone_number")) {
                                    try {
                                        // The country code is optional and stays "" when absent; a
                                        // failure while reading it is logged without stopping the
                                        // flow.
                                        if (response.has("country_code"))
                                            country_code = response.get("country_code").toString();
                                    }catch (JSONException e){
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                    // The stored string is compared with the raw JSON value, so it
                                    // matches only when phone_number is a JSON string with the
                                    // same text. A match means the link is for the current number,
                                    // and the normal login path runs.
                                    if (phone_no.equals(response.get("phone_number"))) {
                                        redirectFromLinkListner.login();
                                        return;
                                    }
                                } else {
                                    redirectFromLinkListner.login();
                                    return;
                                }
                                // getString throws when name or email is missing; the catch below
                                // then calls login and nothing further happens.
                                new PreferenceHandler(3).writeString(baseActivity, "branch_first_name", response.getString("name"));
                                new PreferenceHandler(3).writeString(baseActivity, "branch_first_email", response.getString("email"));

                                // A signed-in user with a different number is logged out first,
                                // and the phone screen is then opened from the logout callback.
                                if (userId != null && !TextUtils.isEmpty(userId)) {

                                    // Kept in a field because the logout success callback builds
                                    // its intent later, after the request returns.
                                    linkCountryCode = country_code;
                                    logout((response.get("phone_number").toString()));
                                    return;

                                } else {
                                    try {
                                        Intent it = new Intent(baseActivity, PhoneNumberEnterActivity.class);
                                        // NEW_TASK is needed to start an activity from a
                                        // non-activity Context, and CLEAR_TASK leaves the phone
                                        // screen as the only activity in the new task.
                                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        it.putExtra("branch_login", "auto_fill_details");
                                        it.putExtra("country_code", country_code);
                                        it.putExtra("phone_no", response.get("phone_number").toString());

                                        // The method returns right after starting the screen, so
                                        // login is not called on this path.
                                        baseActivity.startActivity(it);
                                        return;
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                        return;
                                    }
                                }

                            } catch (Exception e) {
                                // If login itself throws inside this handler, that exception is
                                // logged and login is tried once more.
                                try {
                                    redirectFromLinkListner.login();
                                    GeneralUtils.print1StackTrace(e);
                                    return;
                                } catch (Exception ex) {
                                    redirectFromLinkListner.login();
                                    GeneralUtils.print1StackTrace(ex);
                                    return;
                                }

                            }
                        } else {
                            try {
                                if (response.get("type_start").toString().equals("activity_to_reach")) {
                                    // Without open_activity nothing is stored and the normal login
                                    // path runs.
                                    if (!response.has("open_activity")) {
                                        redirectFromLinkListner.login();
                                        return;
                                    }

                                    try {
                                        new PreferenceHandler(4).
                                                writeString(baseActivity, "branch_open_class", response.get("open_activity").toString());

                                        // The web link and its heading are stored only as a pair;
                                        // if either is missing, neither is written.
                                        if (response.has("web_url") && response.has("web_heading")) {

                                            new PreferenceHandler(4).
                                                    writeString(baseActivity, "branch_set_weburl", response.get("web_url").toString());

                                            new PreferenceHandler(4).
                                                    writeString(baseActivity, "branch_set_web_heading", response.get("web_heading").toString());


                                        }

                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                    // login runs whether or not the preference writes above
                                    // succeeded.
                                    try {
                                        redirectFromLinkListner.login();
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                        redirectFromLinkListner.login();
                                    }
                                    return;

                                } else {

                                    if (response.get("type_start").toString().equals("set_ride")) {
                                        try {
                                            // Coordinates default to "", so a payload without a
                                            // pickup point makes parseDouble throw below and ends
                                            // in login with nothing stored.
                                            String pickup_lat = "", pickup_long = "";
                                            if (response.has("pickup_lat") && response.has("pickup_long")) {
                                                pickup_lat = response.get("pickup_lat").toString();
                                                pickup_long = response.get("pickup_long").toString();
                                            }


                                            String drop_lat = "", drop_long = "";
                                            if (response.has("drop_lat") && response.has("drop_long")) {
                                                drop_lat = response.get("drop_lat").toString();
                                                drop_long = response.get("drop_long").toString();
                                            }


                                            String vehichleId = "";
                                            String pickup_address = "";
                                            if (response.has("pickup_address")) {
                                                pickup_address = response.get("pickup_address").toString();

                                            }

                                            String drop_address = "";
                                            if (response.has("drop_address")) {
                                                drop_address = response.get("drop_address").toString();
                                            }

                                            String promocode = "";
                                            if (response.has("promo_code")) {
                                                promocode = response.get("promo_code").toString();
                                            }

                                            if (response.has("vehicle_id")) {
                                                vehichleId = response.get("vehicle_id").toString();
                                            }

                                            Gson gson = new Gson();
                                            TripInformation tripInformation = new TripInformation();
                                            try {
                                                tripInformation.setPickupLatLng(new LatLng(Double.parseDouble(pickup_lat), Double.parseDouble(pickup_long)));

                                                // The drop point is optional: without both drop
                                                // values the trip is marked as having skipped its
                                                // destination instead of getting a drop LatLng.
                                                if (drop_lat.isEmpty() || drop_long.isEmpty()) {

                                                    tripInformation.setSkippedTripDestination(true);
                                                } else {
                                                    tripInformation.setDropLatLng(new LatLng(Double.parseDouble(drop_lat), Double.parseDouble(drop_long)));
                                                }

                                            } catch (NumberFormatException e) {
                                                GeneralUtils.print1StackTrace(e);
                                                redirectFromLinkListner.login();
                                                return;
                                            }

                                            try {
                                                // The promo code goes into the last three arguments,
                                                // with the first three left empty.
                                                if (promocode != null && !promocode.equals("")) {
                                                    PromocodeModel promocodeModel = new PromocodeModel();
                                                    promocodeModel.setDataManually("", "", "", promocode, promocode, promocode);
                                                    tripInformation.setPromocodeModel(promocodeModel);
                                                }
                                            } catch (Exception e) {
                                                redirectFromLinkListner.login();
                                                GeneralUtils.print1StackTrace(e);
                                            }
                                            try {


                                                // The names must be set before serialising, because
                                                // Gson writes the whole TripInformation as it stands
                                                // at that moment.
                                                tripInformation.setPickupName(pickup_address);
                                                tripInformation.setDropName(drop_address);

                                                String set_ride_value_instead_of_bundle = gson.toJson(tripInformation);

                                                // The trip is stored as JSON text in preferences,
                                                // and the vehicle id is stored beside it, as "" when
                                                // the payload has none.
                                                new PreferenceHandler(5).
                                                        writeString(baseActivity, "branch_set_ride", set_ride_value_instead_of_bundle);


                                                new PreferenceHandler(5).
                                                        writeString(baseActivity, "vehichleIdFromBranch", vehichleId);

                                                redirectFromLinkListner.login();

                                                return;
                                            } catch (Exception e) {
                                                GeneralUtils.print1StackTrace(e);
                                                redirectFromLinkListner.login();
                                                return;
                                            }
                                        } catch (JSONException e) {
                                            GeneralUtils.print1StackTrace(e);
                                            redirectFromLinkListner.login();
                                            return;
                                        }
                                    } else {
                                        // Any other type_start value falls back to login.
                                        redirectFromLinkListner.login();
                                        return;
                                    }

                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                                redirectFromLinkListner.login();
                                return;
                            }
                        }
                    }catch (Exception e){
                        // Exceptions that escape the inner branches land here, are logged and end
                        // in login.
                        GeneralUtils.print1StackTrace(e);
                        redirectFromLinkListner.login();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            redirectFromLinkListner.login();
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Logs out on the server and clears local user data only in the success callback, which then
     * opens the phone entry screen with the link's number and linkCountryCode. The failure
     * callback is empty, so on failure no screen opens. The cast needs baseActivity to be a
     * BaseActivity; otherwise the ClassCastException is logged by the outer catch and nothing else
     * happens.
     */
    private void logout(String phone_number) {
        try {
            LogoutApi logoutApi = new LogoutApi((BaseActivity) baseActivity, 26, new LogoutApi.LogoutApiListner() {
                @Override
                public void success(String response) {

                    // try-with-resources closes both databases even if clearing a table throws.
                    try (TripHistoryDatabase tripHistoryDatabase = new TripHistoryDatabase(baseActivity);
                         CancelTripHistoryDataBase cancelTripHistoryDataBase = new CancelTripHistoryDataBase(baseActivity);) {
                        tripHistoryDatabase.clearDataBaseTables();
                        cancelTripHistoryDataBase.clearDataBaseTables();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    try {
                        // The profile picture is truncated to empty before it is deleted, and the
                        // deletion is logged only when it succeeds.
                        File file = new File(baseActivity.getFilesDir() + File.separator + "profile.jpg");

                        if (file.exists()) {
                            try {
                                PrintWriter writer = new PrintWriter(file);
                                writer.print("");
                                writer.close();
                            } catch (Exception e) {
                            }

                            boolean isFileDeleted = file.delete();

                            if (isFileDeleted) {
                                GeneralUtils.log_d("splash", "file deleted.");
                            }
                        }

                        // web engage
                        WebEngage.get().user().logout();

                        // Analytics.reset clears the stored identity and traits of the current
                        // user.
                        Analytics.with(baseActivity).reset();

                        // clear the Crashlytics user id
                        FirebaseCrashlytics.getInstance().setUserId("");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    // Each cleanup block has its own try, so a failure in one still lets the next
                    // one run. The screen start sits inside this last block, so an error here also
                    // skips the navigation.
                    try (FavPlaceDatabase favPlaceDatabase = new FavPlaceDatabase(baseActivity)) {
                        favPlaceDatabase.deleteFavTable();

                        // drops current saved session values
                        new PreferenceHandler(2).
                                writeString(baseActivity, "profile_image_server", "");

                        new PreferenceHandler(2).removeSession(baseActivity);

                        // Uses the same flags and extras as the direct path in redirectTo, with
                        // the phone number passed in and the country code kept from the link.
                        Intent it = new Intent(baseActivity, PhoneNumberEnterActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        it.putExtra("branch_login", "auto_fill_details");
                        it.putExtra("country_code", linkCountryCode);
                        it.putExtra("phone_no", phone_number);

                        baseActivity.startActivity(it);

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String response) {

                }
            });
            // Both settings are made before callApi is invoked, and the success and failure
            // callbacks above react to the result.
            logoutApi.setEncryption_type(2);
            logoutApi.jsonParamterToPost("data");

            logoutApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
