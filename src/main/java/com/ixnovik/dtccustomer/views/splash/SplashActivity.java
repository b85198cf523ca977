/*
 * Decides where the app goes after launch, using any deep link that opened it. onStart reads the
 * stored user id, clears leftover deep-link keys and, when the network is up, starts a Branch
 * session whose callback routes on the link parameters. Depending on the link it stores trip,
 * offer, screen or partner data in preferences for later screens to pick up. Most paths then call
 * loginHandler, which waits 900 ms and opens the login screen when no user id is stored, or the
 * booking screen when one is. The one exception is a signup link for a different phone number,
 * which either logs out through LogoutApi or goes straight to phone entry.
 */
package com.ixnovik.dtccustomer.views.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.databinding.ActivitySplashBinding;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.LogoutApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.AndroidUtils;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.login.PhoneNumberEnterActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.webengage.sdk.android.WebEngage;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.File;
import java.io.PrintWriter;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the connection-quality listener so the activity can be handed to LogoutApi in logout;
 * both callbacks at the end of the class have empty bodies.
 */
public class SplashActivity extends BaseActivity implements ServerCommunicator.ConnectionQualityListener {

    /**
     * Read once in onStart, before the Branch callback runs; null or empty means no logged-in
     * user, which selects both the signup_user path and the final screen in checkUserIdExistOrNot.
     */
    String userId = null;
    /**
     * Set in onPause and cleared in onResume; callBookingProcessActivity starts no activity while
     * it is true.
     */
    private boolean onPause = false;
    /**
     * Millisecond timestamp taken just before the Branch session is started.
     */
    long timeAtStartInit = 0L;

    ProgressBar progressbar;
    ActivitySplashBinding activitySplashBinding;

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Default null keeps the logged-out case distinguishable from a stored value; this
            // read must happen before the Branch callback, which consults userId.
            userId = new PreferenceHandler(2)
                    .readString(SplashActivity.this, "user_id", null);
            firebaseAnalytics("Splash", "Splash");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            // Resets the deep-link keys to empty so values written by an earlier launch are not
            // acted on again; the Branch callback below writes back only the keys that match the
            // current link.
            new PreferenceHandler(4).writeString(this, "branch_open_class", "");
            new PreferenceHandler(5).writeString(this, "branch_set_ride", "");
            new PreferenceHandler(5).writeString(this, "vehichleIdFromBranch", "");
            new PreferenceHandler(4).writeString(this, "branch_set_weburl", "");
            new PreferenceHandler(4).writeString(this, "branch_set_web_heading", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        EventCallingServices.initializeFbEvents(this);

        try {
            timeAtStartInit = DateTimeUtils.getCurrentTime().getTimeInMillis();

            // With no network the Branch session is never started and the app goes straight to
            // loginHandler.
            if (isNetworkAvailable()) {
                // The session is built from the launching intent's data URI (see onNewIntent), and
                // onInitFinished runs once Branch has resolved the link; all the routing below
                // happens inside that callback.
                Branch.sessionBuilder(this)
                        .withCallback(new Branch.BranchReferralInitListener() {
                            @Override
                            public void onInitFinished(JSONObject referringParams, BranchError error) {
                                // params are the deep linked params associated with the link that the user clicked -> was re-directed to this app
                                // params will be empty if no data found

                                if (error == null) {
                                    GeneralUtils.log_i("BRANCH SDK ", referringParams.toString());

                                    GeneralUtils.log_d("year", "onInitFinishedde: " + referringParams);
                                    try {
                                        try {
                                            // Kept in its own try because JSONObject.get throws
                                            // JSONException when the key is absent, and this log
                                            // line must not cut the routing short.
                                            GeneralUtils.log_d("BranchSDK_Tester", "referringParams-> clicked_branch_link: - " + referringParams.get("+clicked_branch_link"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Three cases follow: a Branch link the user clicked, a
                                        // plain (non-Branch) link, or an ordinary launch that just
                                        // goes to loginHandler.
                                        if (referringParams.has("+clicked_branch_link")) {

                                            // equals(true) autoboxes to Boolean.TRUE, so this
                                            // matches only a Boolean true value; the string "true"
                                            // would fall to the loginHandler branch.
                                            if (referringParams.get("+clicked_branch_link").equals(true)) {

                                                // type_start picks the action; any value not matched
                                                // below ends in the plain loginHandler call of the
                                                // final else.
                                                if (referringParams.has("type_start")) {

                                                    // direct links store nothing and simply continue to
                                                    // the usual login decision.
                                                    if (referringParams.get("type_start").toString().equals("direct")) {
                                                        //direct login
                                                        loginHandler();
                                                    } else if (referringParams.get("type_start").toString().equals("signup_user")) {
                                                        //autofill login details
                                                        try {
                                                            // Stays empty when the link carries no country_code,
                                                            // and is passed to the phone-entry screen that way.
                                                            String countryCode = "";
                                                            // Default "" means a missing stored number never
                                                            // equals the link's number, so the account-switch
                                                            // path is taken.
                                                            String phnNumber = new PreferenceHandler(2)
                                                                    .readString(getApplicationContext(), "phone_number", "");

                                                            if (referringParams.has("phone_number")) {
                                                                try {
                                                                    if (referringParams.has("country_code")) {
                                                                        countryCode = referringParams.get("country_code").toString();
                                                                    }
                                                                } catch (JSONException e) {
                                                                    GeneralUtils.print1StackTrace(e);
                                                                }

                                                                // String.equals against the raw JSON value, so only
                                                                // a string that matches exactly counts as the same
                                                                // user; for example a stored "9876543210" and a link
                                                                // string "9876543210" continue to login, while a
                                                                // different number, or the same digits stored in the
                                                                // JSON as a number, takes the switch path.
                                                                if (phnNumber.equals(referringParams.get("phone_number"))) {
                                                                    loginHandler();
                                                                } else {
                                                                    // getString throws JSONException when name or email
                                                                    // is missing, which lands in the catch below and
                                                                    // falls back to loginHandler without switching
                                                                    // accounts.
                                                                    new PreferenceHandler(3)
                                                                            .writeString(SplashActivity.this, "branch_first_name",
                                                                                    referringParams.getString("name"));
                                                                    new PreferenceHandler(3)
                                                                            .writeString(SplashActivity.this, "branch_first_email",
                                                                                    referringParams.getString("email"));
                                                                    // A logged-in user with a different number is logged
                                                                    // out on the server first; with no user stored, the
                                                                    // app goes straight to phone entry with the link's
                                                                    // details pre-filled.
                                                                    if (userId != null && !TextUtils.isEmpty(userId)) {
                                                                        logout(referringParams.get("phone_number").toString());
                                                                    } else {
                                                                        Intent loginIntent = new Intent(SplashActivity.this,
                                                                                PhoneNumberEnterActivity.class);
                                                                        // NEW_TASK together with CLEAR_TASK empties the back
                                                                        // stack, so Back from phone entry cannot return to
                                                                        // the splash.
                                                                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                        loginIntent.putExtra("branch_login", "auto_fill_details");
                                                                        loginIntent.putExtra("country_code", countryCode);
                                                                        loginIntent.putExtra("phone_no", referringParams.get("phone_number").toString());
                                                                        startActivity(loginIntent);
                                                                        // This path finishes the splash itself and does not
                                                                        // call loginHandler.
                                                                        finish();
                                                                    }
                                                                }

                                                            } else {
                                                                loginHandler();
                                                            }
                                                        } catch (Exception e) {
                                                            loginHandler();
                                                            GeneralUtils.print1StackTrace(e);
                                                        }
                                                    } else if (referringParams.get("type_start").toString().equals("activity_to_reach")) {
                                                        //open_activity
                                                        if (referringParams.has("open_activity")) {
                                                            try {
                                                                // The target screen name is stored for a later
                                                                // screen to open; the value is not interpreted here.
                                                                new PreferenceHandler(4)
                                                                        .writeString(SplashActivity.this, "branch_open_class",
                                                                                referringParams.get("open_activity").toString());

                                                                try {
                                                                    // A web page is stored only when both the URL and
                                                                    // the heading are present; otherwise a
                                                                    // cus_subscription target (compared ignoring case)
                                                                    // may carry userdata, which is saved as the extra
                                                                    // offer.
                                                                    if (referringParams.has("web_url") && referringParams.has("web_heading")) {
                                                                        new PreferenceHandler(4)
                                                                                .writeString(SplashActivity.this,
                                                                                        "branch_set_weburl",
                                                                                        referringParams.get("web_url").toString());
                                                                        new PreferenceHandler(4)
                                                                                .writeString(SplashActivity.this,
                                                                                        "branch_set_web_heading",
                                                                                        referringParams.get("web_heading").toString());
                                                                    } else {
                                                                        if (referringParams.getString("open_activity").equalsIgnoreCase("cus_subscription")) {
                                                                            if (referringParams.has("userdata")) {
                                                                                new PreferenceHandler(4)
                                                                                        .writeString(SplashActivity.this,
                                                                                                "branch_dtc_extra_offer",
                                                                                                referringParams.get("userdata").toString());
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                    GeneralUtils.print1StackTrace(e);
                                                                }

                                                                // Login continues even if the optional web or offer
                                                                // values failed to save, since that inner try
                                                                // catches its own errors.
                                                                loginHandler();
                                                            } catch (Exception e) {
                                                                GeneralUtils.print1StackTrace(e);
                                                                loginHandler();
                                                            }
                                                        } else {
                                                            loginHandler();
                                                        }

                                                    } else if (referringParams.get("type_start").toString().equals("set_ride")) {
                                                        //set_ride
                                                        try {
                                                            // Every field starts as "" so any parameter missing
                                                            // from the link stays empty rather than null.
                                                            String pickLatitude = "", pickLongitude = "", dropLatitude = "", dropLongitude = "", pickupName = "", dropName = "", promocode = "",vehicleId="";
                                                            // Coordinates are read only in pairs; a lone
                                                            // latitude or longitude is ignored and its pair
                                                            // stays empty.
                                                            if (referringParams.has("pickup_lat") && referringParams.has("pickup_long")) {
                                                                pickLatitude = referringParams.get("pickup_lat").toString();
                                                                pickLongitude = referringParams.get("pickup_long").toString();
                                                            }
                                                            if (referringParams.has("drop_lat") && referringParams.has("drop_long")) {
                                                                dropLatitude = referringParams.get("drop_lat").toString();
                                                                dropLongitude = referringParams.get("drop_long").toString();
                                                            }
                                                            if (referringParams.has("pickup_address")) {
                                                                pickupName = referringParams.get("pickup_address").toString();
                                                            }
                                                            if (referringParams.has("drop_address")) {
                                                                dropName = referringParams.get("drop_address").toString();
                                                            }
                                                            if (referringParams.has("promo_code")) {
                                                                promocode = referringParams.get("promo_code").toString();
                                                            }
                                                            if (referringParams.has("vehicle_id")) {
                                                                vehicleId = referringParams.get("vehicle_id").toString();
                                                            }

                                                            Gson gson = new Gson();
                                                            TripInformation tripInformation = new TripInformation();
                                                            try {
                                                                // Double.parseDouble("") throws
                                                                // NumberFormatException, so a link without pickup
                                                                // coordinates ends in the catch below and stores no
                                                                // trip; for example "12.97" and "77.59" parse into a
                                                                // pickup LatLng.
                                                                double pickLat = Double.parseDouble(pickLatitude);
                                                                double pickLon = Double.parseDouble(pickLongitude);
                                                                LatLng pickup = new LatLng(pickLat, pickLon);
                                                                tripInformation.setPickupLatLng(pickup);

                                                                // A missing drop pair is not an error: the trip is
                                                                // marked as having no destination instead.
                                                                if (dropLatitude.isEmpty() || dropLongitude.isEmpty()) {
                                                                    tripInformation.setSkippedTripDestination(true);
                                                                } else {
                                                                    double dropLat = Double.parseDouble(dropLatitude);
                                                                    double dropLon = Double.parseDouble(dropLongitude);
                                                                    LatLng drop = new LatLng(dropLat, dropLon);
                                                                    tripInformation.setDropLatLng(drop);
                                                                }
                                                            } catch (NumberFormatException exception) {
                                                                GeneralUtils.print1StackTrace(exception);
                                                                loginHandler();
                                                                // return stops the method here, so a trip without a
                                                                // valid pickup is never serialized or stored, and
                                                                // loginHandler is not called a second time.
                                                                return;
                                                            }

                                                            try {
                                                                // Only a non-empty code builds a PromocodeModel; the
                                                                // first three fields are left empty and the same
                                                                // code string fills the last three.
                                                                if (promocode != null) {
                                                                    if (!promocode.equals("")) {
                                                                        PromocodeModel promocodeModel = new PromocodeModel();
                                                                        promocodeModel.setDataManually("", "", "",
                                                                                promocode, promocode, promocode);

                                                                        tripInformation.setPromocodeModel(promocodeModel);
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                GeneralUtils.print1StackTrace(e);
                                                            }

                                                            try {
                                                                tripInformation.setPickupName(pickupName);
                                                                tripInformation.setDropName(dropName);
                                                                // The whole trip, including the optional promo
                                                                // model, is saved as one Gson JSON string; the
                                                                // vehicle id is kept under its own key next to it.
                                                                String tripJson = gson.toJson(tripInformation);

                                                                new PreferenceHandler(5).writeString(SplashActivity.this, "branch_set_ride", tripJson);
                                                                new PreferenceHandler(5).writeString(SplashActivity.this, "vehichleIdFromBranch", vehicleId);
                                                                loginHandler();
                                                            } catch (Exception e) {
                                                                GeneralUtils.print1StackTrace(e);
                                                                loginHandler();
                                                            }

                                                        } catch (JSONException e) {
                                                            GeneralUtils.print1StackTrace(e);
                                                            loginHandler();
                                                        }

                                                    } else if (referringParams.get("type_start").toString().equals("meet_me_here")) {
                                                        //Meet Me Here
                                                        try {
                                                            String dropLocadrop = "", username = "";
                                                            LatLng destLatLong = null;
                                                            if (referringParams.has("dropname")) {
                                                                dropLocadrop = referringParams.get("dropname").toString();
                                                            }
                                                            if (referringParams.has("username")) {
                                                                username = referringParams.get("username").toString();
                                                            }

                                                            // Only when both keys exist does destLatLong get a
                                                            // value; otherwise the trip is stored with a null
                                                            // drop location. Unparsable coordinates throw into
                                                            // the catch below, which still calls loginHandler.
                                                            if (referringParams.has("droplat") && referringParams.has("droplong")) {

                                                                String latAtStr = referringParams.get("droplat").toString();
                                                                String longAtStr = referringParams.get("droplong").toString();

                                                                double latAt = Double.parseDouble(latAtStr);
                                                                double longAt = Double.parseDouble(longAtStr);
                                                                destLatLong = new LatLng(latAt, longAt);
                                                            }

                                                            Gson gson = new Gson();
                                                            TripInformation tripInformation = new TripInformation();
                                                            // Double underscores in the link stand for commas,
                                                            // so "Main St__City" becomes "Main St,City".
                                                            tripInformation.setDropName(dropLocadrop.replace("__", ","));
                                                            tripInformation.setDropLatLng(destLatLong);
                                                            tripInformation.setOppositeUserName(username);

                                                            // The meet-me trip is stored as Gson JSON with the
                                                            // drop name, drop location and the other user's
                                                            // name.
                                                            String tripURL = gson.toJson(tripInformation);
                                                            new PreferenceHandler(6)
                                                                    .writeString(SplashActivity.this,
                                                                            "branch_set_meet_me",
                                                                            tripURL);

                                                            loginHandler();
                                                        } catch (Exception e) {
                                                            loginHandler();
                                                            e.printStackTrace();
                                                        }

                                                    } else if (referringParams.get("type_start").toString().equals("share_ride_status")) {
                                                        //Share Ride Status
                                                        try {
                                                            // Stays "" when the link has no shareurl, and that
                                                            // empty string is still written.
                                                            String SRSUrl = "";

                                                            if (referringParams.has("shareurl")) {
                                                                SRSUrl = referringParams.get("shareurl").toString();
                                                            }

                                                            new PreferenceHandler(7)
                                                                    .writeString(SplashActivity.this,
                                                                            "branch_set_share_ride_status",
                                                                            SRSUrl);

                                                            loginHandler();
                                                        } catch (Exception e) {
                                                            loginHandler();
                                                            e.printStackTrace();
                                                        }

                                                    }  else {
                                                        loginHandler();
                                                    }
                                                } else {
                                                    // No type_start: the link is treated as coming from a partner integration

                                                    try {
                                                        // A clicked link without type_start but with
                                                        // partner_id has its whole parameter object saved as
                                                        // JSON text under the share-ride-status key.
                                                        if (referringParams.has("partner_id")) {
                                                            new PreferenceHandler(9)
                                                                    .writeString(SplashActivity.this,
                                                                            "branch_set_share_ride_status",
                                                                            referringParams.toString());
                                                            loginHandler();
                                                        } else {
                                                            loginHandler();
                                                        }
                                                    } catch (Exception e) {
                                                        GeneralUtils.print1StackTrace(e);
                                                    }
                                                }//type_start end else -->

                                            } else {
                                                loginHandler();
                                            }

                                            } else if (referringParams.has("+non_branch_link")) {

                                                // Non-branch link: store it as the extra offer and continue with login

                                                String nonBranchUrl = "";

                                                try {
                                                    // The link's value is saved as text under the
                                                    // extra-offer key; login continues whether or not
                                                    // that save succeeded.
                                                    nonBranchUrl = referringParams.get("+non_branch_link").toString();
                                                    new PreferenceHandler(4)
                                                            .writeString(SplashActivity.this, "branch_dtc_extra_offer", nonBranchUrl);
                                                } catch (Exception e) {
                                                    GeneralUtils.print1StackTrace(e);
                                                }

                                                loginHandler();

                                            } else {
                                                loginHandler();
                                            }

                                        } catch (JSONException e) {
                                            // Any JSONException from a get on a missing key in the
                                            // routing above falls back to the usual login
                                            // decision.
                                            loginHandler();
                                            GeneralUtils.print1StackTrace(e);
                                        }
                                    } else {
                                        // A Branch error still lets the user through to login;
                                        // only the error message is logged.
                                        loginHandler();
                                        GeneralUtils.log_i("BRANCH SDK error", error.getMessage());
                                    }
                                }
                            }).withData(getIntent().getData()).init();
                } else {
                    loginHandler();
                }
            } catch (Exception e) {
                // Failures while setting up the Branch session also fall back to loginHandler.
                loginHandler();
                GeneralUtils.print1StackTrace(e);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // Read by callBookingProcessActivity, which starts no screen while this is true.
            onPause = true;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Clearing the flag here does not retry a launch that was skipped while paused.
            onPause = false;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflates the layout through data binding; activitySplashBinding is used below for
            // the version text and the circle animation.
            activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
            progressbar = (ProgressBar) findViewById(R.id.progressBar1);
            try {
                // The writable database is opened and closed at once, so that any creation or
                // upgrade of ConstantsDatabase happens during the splash and not on a later
                // screen.
                ConstantsDatabase constantsDatabase = new ConstantsDatabase(this);
                constantsDatabase.getWritableDatabase().close();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        try

        {
            // The Android name text is set and then hidden, so it is kept in the view but never
            // shown.
            activitySplashBinding.version.setText(AndroidUtils.getAndroidName(this));
            activitySplashBinding.version.setVisibility(View.GONE);
        } catch(
        Exception e)

        {
            GeneralUtils.print1StackTrace(e);
        }

        // The end action has an empty body, so navigation never waits for the animation; the next
        // screen is chosen only through loginHandler or the signup paths.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
            }
        };

        // scaleXBy and scaleYBy add to the current scale, so from the usual 1.0 the circle grows
        // to 1001 times its size, starting 300 ms after launch and taking 1000 ms.
        activitySplashBinding.circleWhite.animate()
                .setStartDelay(300)
                .setDuration(1000)
                .scaleXBy(1000f)
                .scaleYBy(1000f)
                .withEndAction(timerTask)
                .start();

    }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Replacing the stored intent makes getIntent().getData() in the next onStart read the
            // new link rather than the one the activity was first launched with.
            this.setIntent(intent);
        }

        /**
         * Posts to the Looper of the calling thread, so the next screen opens 900 ms after the
         * routing decision; the routing paths above make one call per launch, and a second call
         * would post a second navigation.
         */
        private void loginHandler() {
            GeneralUtils.log_e("delay", "900 is the delay");
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The session held by PreferenceHandler(3) is removed before the next
                            // screen is chosen; a failure here is logged and does not stop
                            // navigation.
                            new PreferenceHandler(3).removeSession(SplashActivity.this);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        checkUserIdExistOrNot();
                    }
                }, 900);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        private void checkUserIdExistOrNot() {
            try {
                // Uses the userId read in onStart, not a fresh read, so a value changed since then
                // is not seen here.
                if (userId == null || TextUtils.isEmpty(userId)) {
                    try {
                        // First_Login records which route was taken: Reg_Login for the login
                        // screen, Direct_Login for the booking screen.
                        new PreferenceHandler(2).writeString(SplashActivity.this, "First_Login", "Reg_Login");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    callLogin(this);
                } else {
                    try {
                        new PreferenceHandler(2).writeString(SplashActivity.this, "First_Login", "Direct_Login");
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    callBookingProcessActivity();
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        /**
         * Runs only for a signup link whose phone number differs from the stored one while a user
         * is logged in; on success the local user data is wiped and phone entry opens with the
         * link's number.
         */
        private void logout(final String phone_number) {
            try {
                LogoutApi logoutApi = new LogoutApi(SplashActivity.this, 26, new LogoutApi.LogoutApiListner() {
                    @Override
                    public void success(String message) {
                        try {
                            try {
                                TripHistoryDatabase tripHistoryDatabase = new TripHistoryDatabase(SplashActivity.this);
                                CancelTripHistoryDataBase cancelTripHistoryDataBase = new CancelTripHistoryDataBase(SplashActivity.this);
                                // Trip and cancelled-trip history are cleared first so the next
                                // user does not see the previous user's rides.
                                tripHistoryDatabase.clearDataBaseTables();
                                cancelTripHistoryDataBase.clearDataBaseTables();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            try {
                                // The cached profile picture is first overwritten with empty
                                // content and then deleted; deletion is logged only when it
                                // succeeds.
                                File profileFile = new File(getFilesDir() + File.separator + "profile.jpg");
                                if (profileFile.exists()) {
                                    try {
                                        PrintWriter writer = new PrintWriter(profileFile);
                                        writer.print("");
                                        writer.close();
                                    } catch (Exception e) {
                                    }
                                    if (profileFile.delete()) {
                                        GeneralUtils.log_d("splash", "file deleted.");
                                    }
                                }

                                // logout other SDKS integrated SDk  like Web EngageSDK and Segment also
                                WebEngage.get().user().logout();
                                // Analytics identity is reset and the crash-report user id is
                                // blanked alongside the WebEngage logout, all inside one try so a
                                // failure in any of them skips the rest.
                                Analytics.with(SplashActivity.this).reset();
                                FirebaseCrashlytics.getInstance().setUserId("");
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                            try {
                                FavPlaceDatabase favPlaceDatabase;
                                favPlaceDatabase = new FavPlaceDatabase(SplashActivity.this);
                                // Favourite places are deleted and the stored profile image
                                // reference is blanked before the session is removed.
                                favPlaceDatabase.deleteFavTable();

                                new PreferenceHandler(2).writeString(SplashActivity.this, "profile_image_server", "");
                                new PreferenceHandler(2).removeSession(SplashActivity.this);

                                // Unlike the direct phone-entry path in onStart, no country_code
                                // extra is added here, only the phone number.
                                Intent loginIntent = new Intent(SplashActivity.this, PhoneNumberEnterActivity.class);
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                loginIntent.putExtra("branch_login", "auto_fill_details");
                                loginIntent.putExtra("phone_no", phone_number);
                                startActivity(loginIntent);
                                finish();

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void failure(String message) {
                        // On failure the user sees the server message and continues through the
                        // usual login decision; userId is still set, so this normally leads to the
                        // booking screen.
                        showToastMessage(message);
                        loginHandler();
                    }
                });
                // Encryption type, quality listener and the posted parameter name are all set
                // before callApi sends the request.
                logoutApi.setEncryption_type(2);
                logoutApi.setConnectionQualityListener(SplashActivity.this);
                logoutApi.jsonParamterToPost("data");
                logoutApi.callApi();
            } catch (Exception e) {
                // If the request cannot even be built or sent, navigation still goes ahead through
                // loginHandler.
                loginHandler();
                GeneralUtils.print1StackTrace(e);
            }
        }

        /**
         * Takes the activity as a parameter but is only called with this; it opens the login
         * screen with a fade-out and finishes the splash.
         */
        private void callLogin(BaseActivity baseActivity) {
            try {
                baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
                baseActivity.overridePendingTransition(0, R.anim.fade_out);
                baseActivity.finish();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

        private void callBookingProcessActivity() {
            // If the 900 ms timer fires while the activity is paused, no screen is started and the
            // splash stays on screen.
            if (!onPause) {
                startActivity(new Intent(this, BookingProcessActivity.class));
                overridePendingTransition(0, R.anim.fade_out);
                finish();
            }
        }


        /**
         * Slow-connection callback from ServerCommunicator during logout; it has an empty body.
         */
        @Override
        public void internetSpeedLowServerCommunicator() {

        }

        /**
         * Normal-speed callback from ServerCommunicator; it also has an empty body.
         */
        @Override
        public void internetSpeedOkServerCommunicatior() {

        }

    }
