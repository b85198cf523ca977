/*
 * Sends app analytics events to two sinks: Segment, through Analytics.with(...).track or identify,
 * and the Facebook App Events logger. A few methods also call the activity's firebaseAnalytics
 * method. Most methods build a Segment Properties or Traits object from a trip, order or booking
 * model plus the user id read from preferences. Then, only while the shared static flag
 * callFbEvent is true, they build a parallel Bundle of string values and log a Facebook event
 * under the same name. Most exceptions are caught and printed, and many methods still track
 * whatever properties were set before the failure. The two rating flows also write the
 * pending_order_id and completed_order_id preferences.
 */
package com.ixnovik.dtccustomer.services;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.PaymentModel;
import com.ixnovik.dtccustomer.models.PendingRateingNewModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.models.ride_history.RideHistoryModel;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.Date;

/**
 * Every public entry point is static and keeps no per-call state, so callers use the class name
 * directly. The only field is the Facebook switch below. The private methods are instance methods,
 * so they can only be reached through an instance from inside this class.
 */
public class EventCallingServices {
    /**
     * Process-wide switch read by every method that logs to Facebook. Setting it false skips
     * building the Bundle and the logEvent call, but leaves Segment tracking and the
     * firebaseAnalytics calls unchanged. It is public, static and mutable, so any caller can flip
     * it for the whole app.
     */
    public static boolean callFbEvent=true;

    /**
     * Configures the Facebook SDK globally. It turns on automatic app-event logging, turns off SDK
     * debug mode and adds APP_EVENTS to the SDK's logging behaviors. Call it before the first
     * logger is created so the settings apply to every later event.
     */
    public static void initializeFbEvents(BaseActivity baseActivity) {
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    public static void supportEvent(BaseActivity mActivity) {
        // Declared before the try so the Facebook block further down can reuse the id read for
        // Segment. If the preference read throws, the value stays "", and Segment receives "" as
        // well.
        String user_id="";
        try {
            Properties traits = new Properties();
            try {
                 // The default is null, so a user with no stored id sends null to Segment and to
                 // the Facebook Bundle.
                 user_id=new PreferenceHandler(2).readString(mActivity, "user_id", null);
                traits.putValue("user_id", user_id);
            } catch (Exception e) {
                traits.putValue("user_id", "");
                GeneralUtils.print1StackTrace(e);
            }
            Analytics.with(mActivity).track("Support", traits);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // This block sits outside the Segment try, so it runs even when Segment tracking failed.
        // It has no try of its own, so an exception from AppEventsLogger reaches the caller.
        if(callFbEvent){
            AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);

            Bundle params = new Bundle();
            params.putString("user_id", user_id);

            logger.logEvent("Support",params);
        }
    }

    /**
     * The caller's status string goes unchanged to all three sinks, under the key "status" for
     * Segment and Facebook. Segment and firebaseAnalytics each sit in their own try, so a failure
     * in one does not stop the next.
     */
    public static void dynamicDataCalledEvent(String status, LoginActivity activity) {

        try {

            Properties traits = new Properties();
            traits.putValue("status", status);
            Analytics.with(activity).track("Dynamic Data Fetched", traits);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {

            // The activity's firebaseAnalytics method gets the event name and the raw status as
            // its second argument.
            activity.firebaseAnalytics("Dynamic Data Fetched", status);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        if(callFbEvent){
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);

            Bundle params = new Bundle();
            params.putString("status", status);

            logger.logEvent("Dynamic Data Fetched",params);
        }
    }

    /**
     * Shared helper: callNameEvent passes "name" and genderEvent passes "gender". The Facebook
     * block is nested inside the outer try after the Segment track call, so an exception from
     * Segment skips the Facebook event entirely.
     */
    public static void profileUpdateEvent(BaseActivity activity, String profile_attribute) {
        try {
            Properties profileAttribute = new Properties();
            profileAttribute.putValue("profile_attribute", profile_attribute);
            // Declared inside the outer try but before the inner one, so the Bundle below reuses
            // the same id. It stays "" when the preference read fails.
            String user_id="";
            try {
                user_id=new PreferenceHandler(2).readString(activity, "user_id", null);
                profileAttribute.putValue("user_id", user_id);
            } catch (Exception e) {
                profileAttribute.putValue("user_id", "");
                GeneralUtils.print1StackTrace(e);
            }
            Analytics.with(activity).track("Profile Updated", profileAttribute);

            if(callFbEvent){
                AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                Bundle params = new Bundle();
                params.putString("profile_attribute", profile_attribute);
                params.putString("user_id", user_id);


                logger.logEvent("Profile Updated",params);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * The whole body is guarded by the null check, so a null activity sends nothing. The Facebook
     * block is nested after the Segment track call in the same try, so a Segment failure skips it.
     * The user id is read from preferences twice, once per sink.
     */
    public static void segmentOtpVerificationDoneEvent(BaseActivity mActivity) {
        if (mActivity != null) {
            try {


                Properties otpVerificationDone = new Properties();
                otpVerificationDone.putValue("user_id", new PreferenceHandler(2).readString(mActivity, "user_id", null));
                Analytics.with(mActivity).track("OTP Verification Done", otpVerificationDone);

                if(callFbEvent){
                    try {
                        AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);

                        Bundle params = new Bundle();
                        params.putString("user_id", new PreferenceHandler(2).readString(mActivity, "user_id", null));


                        logger.logEvent("OTP Verification Done",params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Same event shape as the verification-done variant, but with no null-activity guard. Any
     * exception from the first preference read or from Segment tracking goes to the outer catch
     * and skips the Facebook event.
     */
    public static void otpVerificationFailedEvent(BaseActivity mActivity) {
        try {
            Properties otpVerificationFailed = new Properties();
            otpVerificationFailed.putValue("user_id", new PreferenceHandler(2).readString(mActivity, "user_id", null));
            Analytics.with(mActivity).track("OTP Verification Failed", otpVerificationFailed);


            if(callFbEvent){
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);

                    Bundle params = new Bundle();
                    params.putString("user_id", new PreferenceHandler(2).readString(mActivity, "user_id", null));


                    logger.logEvent("OTP Verification Failed",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Three sends in sequence. Segment gets the fixed status "Success" and the firebaseAnalytics
     * call gets "begin"; only these two are skipped for a null activity. The Facebook block is
     * independent of both tries.
     */
    public static void phoneNumberEnteredEvent(BaseActivity mActivity) {
        if (mActivity != null) {
            try {
                Properties phoneNumberEnteredProps = new Properties();
                phoneNumberEnteredProps.putValue("status", "Success");
                try {
                    phoneNumberEnteredProps.putValue("user_id", new PreferenceHandler(2).readString(mActivity, "user_id", null));
                } catch (Exception e) {
                    // Falls back to "" so the Segment event still goes out when the preference
                    // read throws.
                    phoneNumberEnteredProps.putValue("user_id", "");
                    GeneralUtils.print1StackTrace(e);
                }
                Analytics.with(mActivity).track("Phone Number Entered", phoneNumberEnteredProps);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        if (mActivity != null) {
            try {
                mActivity.firebaseAnalytics("Phone Number Entered","begin");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


        }

        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);

                Bundle params = new Bundle();
                params.putString("user_id", new PreferenceHandler(2).readString(mActivity, "user_id", null));


                logger.logEvent("Phone Number Entered",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: a call with a full name first identifies the user with name, first-name and
     * last-name traits. Then profileUpdateEvent adds a Segment and a Facebook "Profile Updated"
     * event. Finally a Facebook "User_name" event is logged. One call can therefore produce up to
     * four outgoing records.
     */
    public static void callNameEvent(BaseActivity mActivity, String name) {
        try {
            Traits traits = new Traits();
            // The Traits setters return the same object, so the calls chain. The first and last
            // parts come from DtcCustomerUtils, and their splitting rules are not defined in this
            // class.
            traits.putName(name).
                    putFirstName(DtcCustomerUtils.getFirstName(name)).
                    putLastName(DtcCustomerUtils.getLastName(name));
            // identify attaches the traits to the current Segment user rather than recording a
            // named event. The "Profile Updated" call below is what produces a trackable event.
            Analytics.with(mActivity).identify(traits);

            // Runs inside this method's try, but profileUpdateEvent catches its own exceptions, so
            // a failure there does not skip the Facebook block below.
            profileUpdateEvent(mActivity, "name");

            if(callFbEvent){
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);

                    Bundle params = new Bundle();
                    params.putString("user_name", new PreferenceHandler(2).readString(mActivity, "user_id", null));


                    logger.logEvent("User_name",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Same identify-then-"Profile Updated" pattern as callNameEvent, with the attribute "gender".
     * No extra Facebook event is logged beyond the one profileUpdateEvent sends.
     */
    public static void genderEvent(BaseActivity mActivity,String gender) {
        try {
            Traits gen = new Traits();
            gen.putGender(gender);
            Analytics.with(mActivity).identify(gen);
            profileUpdateEvent(mActivity, "gender");

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Only sets the birthday trait through identify. No "Profile Updated" event and no Facebook
     * event are sent, and failures print through e.printStackTrace instead of GeneralUtils.
     */
    public static void updateDob(BaseActivity activity, Date dob) {
        try {
            Traits birth = new Traits();
            birth.putBirthday(dob);
            Analytics.with(activity).identify(birth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration by phone, so mode is the fixed text "Phone". The Facebook block is nested after
     * the Segment track call in the same try, so a Segment failure also skips Facebook.
     */
    public static void registrationEvent(String customer_id, Editable email, BaseActivity mActivity) {
        try {
            Properties trait = new Properties();
            trait.putValue("mode", "Phone");
            trait.putValue("user_id", customer_id);
            // Boolean computed from the field's text. For example, "" gives true and any typed
            // address gives false. A null Editable throws here, which lands in the outer catch, so
            // no Segment or Facebook event is sent.
            trait.putValue("email_skipped", email.toString().isEmpty());
            Analytics.with(mActivity).track("Registration Done", trait);

            if(callFbEvent){
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);

                    Bundle params = new Bundle();
                    params.putString("mode", "Phone");
                    params.putString("user_id", customer_id);
                    params.putString("email_skipped", "true");


                    logger.logEvent("Registration Done",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Cancellation built from a ride-history order. Only pick-up, drop and order id come from
     * orderModel; the vehicle and driver keys are sent as empty strings so the event keeps the
     * same key set as other cancellations. A null orderModel sends nothing.
     */
    public static void cancelOrderEvent(BaseActivity activity, RideHistoryModel.Orders orderModel) {
        if (orderModel != null) {
            Properties properties = new Properties();
            try {
                properties.putValue("pick_up", orderModel.getPickup_location());
                properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                properties.putValue("drop", orderModel.getDrop_location());
                properties.putValue("currency", " AED");
                properties.putValue("cancel_reason", "Customer Cancelled the booking");
                properties.putValue("order_id", orderModel.get_id());
                properties.putValue("veh_model", "");
                properties.putValue("veh_type","");
                properties.putValue("driver_rating", "");
                properties.putValue("driver_name", "");
                Analytics.with(activity).track("Ride Cancelled", properties);

                if(callFbEvent){

                    try {
                        AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                        Bundle params = new Bundle();
                        params.putString("pick_up", orderModel.getPickup_location());
                        params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                        params.putString("drop", orderModel.getDrop_location());
                        params.putString("currency", " AED");
                        params.putString("cancel_reason", "Customer Cancelled the booking");
                        params.putString("order_id", orderModel.get_id());
                        params.putString("veh_model", "");
                        params.putString("veh_type","");
                        params.putString("driver_rating", "");
                        params.putString("driver_name", "");


                        logger.logEvent("Ride Cancelled",params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                // Retries the track with the properties filled so far. For example, if get_id
                // throws, "Ride Cancelled" still goes out with pick_up, user_id, drop, currency
                // and cancel_reason. This retry has no try of its own.
                Analytics.with(activity).track("Ride Cancelled", properties);
            }
        }
    }

    /**
     * The caller's title becomes veh_type in both sinks. The Facebook block is nested after
     * Segment tracking, so a Segment failure skips it.
     */
    public static void callVehicleSelectedEvent(String title, BookingProcessActivity activtity) {
        try {

            Properties traits = new Properties();
            traits.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", null));
            traits.putValue("veh_type", title);

            Analytics.with(activtity).track("Vehicle selected", traits);

            if(callFbEvent){

                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                    Bundle params = new Bundle();
                    params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", null));
                    params.putString("veh_type",title);


                    logger.logEvent("Vehicle selected",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Cancellation from an active trip with a fixed cancel reason. Properties is created before
     * the try so the catch can retry tracking with the keys already set.
     */
    public static void cancelledEventOrder(BookingProcessActivity activity, ActiveTripJsonModel orderModel) {
        Properties properties = new Properties();
        try {
            properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", null));
            properties.putValue("pick_up", orderModel.getCurrentTripDetails().getPickup_location());
            properties.putValue("drop", orderModel.getCurrentTripDetails().getDrop_location());
            // String concatenation, not numeric formatting. For example, a final price of "42.5"
            // becomes "42.5 AED". The same text goes into the Facebook Bundle.
            properties.putValue("amount", orderModel.getCurrentTripDetails().getFinalPrice() + " AED");
            properties.putValue("cancel_reason", "Customer Cancelled the booking");
            // Mapping used throughout this class: payment type "1" gives "Cash", and "2" or any
            // other value gives "Card". A null payment type throws here and goes to the catch.
            properties.putValue("payment_mode", orderModel.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
            properties.putValue("order_id", orderModel.getCurrentTripDetails().getOrder_id());
            properties.putValue("veh_type", orderModel.getCurrentTripDetails().getVehicle_category_type());
            // String.valueOf makes the rating a string whatever the getter's type, so a rating of
            // 4.5 is sent as "4.5".
            properties.putValue("driver_rating", String.valueOf(orderModel.getCurrentTripDetails().getRating()));
            properties.putValue("driver_name", orderModel.getCurrentTripDetails().getDriver_name());
            properties.putValue("driver_phone", orderModel.getCurrentTripDetails().getDriver_phone_no());

            Analytics.with(activity).track("Ride Cancelled", properties);

            if(callFbEvent){

                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                    Bundle params = new Bundle();
                    params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", null));
                    params.putString("pick_up", orderModel.getCurrentTripDetails().getPickup_location());
                    params.putString("drop", orderModel.getCurrentTripDetails().getDrop_location());
                    params.putString("amount", orderModel.getCurrentTripDetails().getFinalPrice() + " AED");
                    params.putString("cancel_reason", "Customer Cancelled the booking");
                    params.putString("payment_mode", orderModel.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
                    params.putString("order_id", orderModel.getCurrentTripDetails().getOrder_id());
                    params.putString("veh_type", orderModel.getCurrentTripDetails().getVehicle_category_type());
                    params.putString("driver_rating", String.valueOf(orderModel.getCurrentTripDetails().getRating()));
                    params.putString("driver_name", orderModel.getCurrentTripDetails().getDriver_name());
                    params.putString("driver_phone", orderModel.getCurrentTripDetails().getDriver_phone_no());


                    logger.logEvent("Ride Cancelled",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // Fallback track with the keys collected before the failure. For example, a null
            // payment type still sends user_id, pick_up, drop, amount and cancel_reason.
            Analytics.with(activity).track("Ride Cancelled", properties);
        }
    }

    /**
     * Social-login registration. The mode comes from the caller, and email_skipped is true only
     * when email is "". A null email throws before tracking, and because the Facebook block is
     * nested in the same try, neither event is sent.
     */
    public static void addSocialEvent(BaseActivity activity, String user_id, String email, String mode) {
        try {
            Properties properties = new Properties();
            properties.putValue("mode", mode);
            properties.putValue("email_skipped", email.isEmpty());
            properties.putValue("user_id", user_id);
            Analytics.with(activity).track("Registration Done", properties);

            if(callFbEvent){

                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                    Bundle params = new Bundle();
                    params.putString("mode", mode);
                    params.putString("email_skipped", "true");
                    params.putString("user_id", user_id);

                    logger.logEvent("Registration Done",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Trip Started event built from an active trip. Numeric fares are parsed for Segment and
     * turned back into strings for Facebook. The Facebook block is inside the Segment try, so it
     * runs only if the Segment part succeeded.
     */
    private void tripStartedEvent(ActiveTripJsonModel processActiveorder, BaseActivity activity) {

        Properties properties = new Properties();
        try {


            properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
            properties.putValue("pick_up", processActiveorder.getCurrentTripDetails().getPickup_location());
            properties.putValue("drop", processActiveorder.getCurrentTripDetails().getDrop_location());
            // Double.parseDouble sends a number, not text. For example, "10" becomes 10.0. A
            // non-numeric fare throws NumberFormatException, and the catch then tracks only
            // user_id, pick_up and drop.
            properties.putValue("minimum_fare", Double.parseDouble(processActiveorder.getCurrentTripDetails().getMin_fare()));
            properties.putValue("maximum_fare", Double.parseDouble(processActiveorder.getCurrentTripDetails().getMax_fare()));
            properties.putValue("currency", "AED");
            properties.putValue("payment_mode", processActiveorder.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
            properties.putValue("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            properties.putValue("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
            properties.putValue("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
            properties.putValue("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
            properties.putValue("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
            properties.putValue("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
            Analytics.with(activity).track("Trip Started", properties);


            if(callFbEvent){
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                    Bundle params = new Bundle();
                    params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                    params.putString("pick_up", processActiveorder.getCurrentTripDetails().getPickup_location());
                    params.putString("drop", processActiveorder.getCurrentTripDetails().getDrop_location());
                    // String.valueOf of the parsed double normalises the text. For example, "10"
                    // is sent as "10.0", matching the Segment number.
                    params.putString("minimum_fare", String.valueOf(Double.parseDouble(processActiveorder.getCurrentTripDetails().getMin_fare())));
                    params.putString("maximum_fare", String.valueOf(Double.parseDouble(processActiveorder.getCurrentTripDetails().getMax_fare())));
                    params.putString("currency", "AED");
                    params.putString("payment_mode", processActiveorder.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
                    params.putString("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
                    params.putString("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
                    params.putString("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
                    params.putString("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
                    params.putString("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
                    params.putString("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());


                    logger.logEvent("Trip Started",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // Fallback track with the partial properties; it runs outside any try.
            Analytics.with(activity).track("Trip Started", properties);
        }
    }

    /**
     * Trip Completed event. Unlike tripStartedEvent, the Facebook block sits after the Segment
     * try/catch. It therefore runs even when Segment failed, but it repeats the same getters and
     * parsing, so the same bad input usually fails there too and is only printed.
     */
    private void tripCompletedEvent(ActiveTripJsonModel processActiveorder, BaseActivity activtity) {
        Properties properties = new Properties();
        try {


            properties.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
            properties.putValue("pick_up", processActiveorder.getCurrentTripDetails().getPickup_location());
            properties.putValue("drop", processActiveorder.getCurrentTripDetails().getDrop_location());
            // The final price is parsed to a number here, while the cancellation events send it as
            // "price AED" text. For example, "35.00" becomes 35.0, and the Facebook copy below
            // sends "35.0".
            properties.putValue("amount", Double.parseDouble(processActiveorder.getCurrentTripDetails().getFinalPrice()));

            properties.putValue("currency", "AED");
            properties.putValue("payment_mode", processActiveorder.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
            properties.putValue("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            properties.putValue("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
            properties.putValue("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
            properties.putValue("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
            properties.putValue("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
            properties.putValue("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
            // The promo code is sent as returned by the trip details, without case conversion.
            properties.putValue("promo_code_applied", processActiveorder.getCurrentTripDetails().getPromo_code());

            Analytics.with(activtity).track("Trip Completed", properties);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            Analytics.with(activtity).track("Trip Completed", properties);
        }


        if(callFbEvent){

            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();

                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                params.putString("pick_up", processActiveorder.getCurrentTripDetails().getPickup_location());
                params.putString("drop", processActiveorder.getCurrentTripDetails().getDrop_location());
                params.putString("amount", String.valueOf(Double.parseDouble(processActiveorder.getCurrentTripDetails().getFinalPrice())));

                params.putString("currency", "AED");
                params.putString("payment_mode", processActiveorder.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
                params.putString("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
                params.putString("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
                params.putString("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
                params.putString("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
                params.putString("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
                params.putString("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
                params.putString("promo_code_applied", processActiveorder.getCurrentTripDetails().getPromo_code());

                logger.logEvent("Trip Completed",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Skip Rating event. After tracking, the order is marked as awaiting a rating in preferences.
     * The writes sit after the track call in the same try, so an exception from any getter or from
     * tracking leaves both preferences unchanged.
     */
    public static void skipTripRateEvent(ActiveTripJsonModel processActiveorder, BaseActivity activtity) {
        try {
            Properties breakProps = new Properties();

            breakProps.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
            breakProps.putValue("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
            breakProps.putValue("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
            breakProps.putValue("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
            breakProps.putValue("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
            breakProps.putValue("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
            breakProps.putValue("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            Analytics.with(activtity).track("Skip Rating", breakProps);
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);

            // Records the skipped order as pending and clears the completed id. tripRateEvent and
            // tripRateEvents do the reverse once a rating is sent.
            preferenceHandler.writeString(activtity, "pending_order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            preferenceHandler.writeString(activtity, "completed_order_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();

                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                params.putString("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
                params.putString("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
                params.putString("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
                params.putString("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
                params.putString("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
                params.putString("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());


                logger.logEvent("Skip Rating",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Trip Rating event. Example trace: with rating "abc", Double.parseDouble throws after
     * user_id, driver_name, car_details and driver_details are set. The catch then tracks just
     * those four keys, and the preference writes are skipped. With rating "4", Segment gets 4.0
     * and Facebook gets "4.0".
     */
    public static void tripRateEvent(ActiveTripJsonModel processActiveorder, String rating, String review, BaseActivity activtity) {

        Properties properties = new Properties();
        try {


            properties.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
            properties.putValue("driver_name", processActiveorder.getCurrentTripDetails().getDriverName());
            properties.putValue("car_details", processActiveorder.getCurrentTripDetails().getVehicle_id());
            properties.putValue("driver_details", processActiveorder.getCurrentTripDetails().getDriverId());
            properties.putValue("rating", Double.parseDouble(rating));
            properties.putValue("comments", review);
            properties.putValue("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            properties.putValue("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
            properties.putValue("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
            properties.putValue("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());


            Analytics.with(activtity).track("Trip Rating", properties);
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);

            // Clears the pending id and records this order as completed, the reverse of the
            // skip-rating writes. These writes run only after a successful track.
            preferenceHandler.writeString(activtity, "pending_order_id", "");
            preferenceHandler.writeString(activtity, "completed_order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            Analytics.with(activtity).track("Trip Rating", properties);
        }

        if(callFbEvent){

            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();

                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                params.putString("driver_name", processActiveorder.getCurrentTripDetails().getDriverName());
                params.putString("car_details", processActiveorder.getCurrentTripDetails().getVehicle_id());
                params.putString("driver_details", processActiveorder.getCurrentTripDetails().getDriverId());
                params.putString("rating", String.valueOf(Double.parseDouble(rating)));
                params.putString("comments", review);
                params.putString("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
                params.putString("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
                params.putString("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
                params.putString("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());


                logger.logEvent("Trip Rating",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancellation built from booking information. The fare range, payment mode and vehicle come
     * from info, and the driver fields are empty strings. The Facebook block shares the outer null
     * check, so a null info sends nothing to either sink.
     */
    public static void cancelOrderEvent(TripInformation info, BaseActivity activity) {

        if (info != null) {
            try {
                Properties properties = new Properties();
                properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                properties.putValue("pick_up", info.getPickupName());
                properties.putValue("drop", info.getDropName());
                properties.putValue("currency", " AED");
                // Parsed to a double. For example, "12" becomes 12.0. A non-numeric value throws,
                // and this method's catch only prints, so no Segment event is tracked.
                properties.putValue("minimum_fare", Double.parseDouble(info.getMin_fare()));
                properties.putValue("maximum_fare", Double.parseDouble(info.getMax_fare()));
                properties.putValue("payment_mode",info.getPayment_type().equals("1") ? "Cash" : "Card");
                properties.putValue("cancel_reason", "Customer Cancelled the booking");
                properties.putValue("order_id", info.getOrderId());
                properties.putValue("veh_model", info.getVehicleModel());
                properties.putValue("veh_type", info.getVehichle_type_name());
                properties.putValue("driver_rating", "");
                properties.putValue("driver_name", "");

                Analytics.with(activity).track("Ride Cancelled", properties);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if(callFbEvent){
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                    Bundle params = new Bundle();

                    params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                    params.putString("pick_up", info.getPickupName());
                    params.putString("drop", info.getDropName());
                    params.putString("currency", " AED");
                    params.putString("minimum_fare", String.valueOf(Double.parseDouble(info.getMin_fare())));
                    params.putString("maximum_fare", String.valueOf(Double.parseDouble(info.getMax_fare())));
                    params.putString("payment_mode",info.getPayment_type().equals("1") ? "Cash" : "Card");
                    params.putString("cancel_reason", "Customer Cancelled the booking");
                    params.putString("order_id", info.getOrderId());
                    // String.valueOf turns a null reference into the text "null", so the Bundle
                    // never gets a missing value for this key.
                    params.putString("veh_model", String.valueOf(info.getVehicleModel()));
                    params.putString("veh_type", info.getVehichle_type_name());
                    params.putString("driver_rating", "");
                    params.putString("driver_name", "");

                    logger.logEvent("Ride Cancelled",params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Promo Code Applied event. The code is upper-cased for Segment, and order_id is taken from
     * the orederId argument only when it is non-null.
     */
    public static void setPromoCodeEvent(String orederId,TripInformation info, BaseActivity activity) {

        Properties properties = new Properties();
        try {
            String code = "";
            // Without a promo model the code stays "". With one, toUpperCase turns "save10" into
            // "SAVE10". A null getData() throws here, and the catch then tracks an empty property
            // set.
            if (info.getPromocodeModel() != null) {
                code = info.getPromocodeModel().getData().getPromo_code();
            }
            properties.putValue("code", code.toUpperCase());
            try {
                // Has its own try so a failed preference read does not stop order_id and the track
                // call.
                properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            if (orederId != null) {
                try {
                    properties.putValue("order_id", orederId);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            Analytics.with(activity).track("Promo Code Applied", properties);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // Unlike most fallbacks here, the retry is wrapped in its own try, so a second failure
            // is only printed and never reaches the caller.
            try {
                Analytics.with(activity).track("Promo Code Applied", properties);
            } catch (Exception e1) {
                GeneralUtils.print1StackTrace(e1);
            }
        }

        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                Bundle params = new Bundle();
                params.putString("order_id", info.getOrderId());

                params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                // The Facebook copy reads the code directly from the promo model without case
                // conversion, and uses "" when there is no model.
                params.putString("code",  (info.getPromocodeModel() != null)?info.getPromocodeModel().getData().getPromo_code():"");

                logger.logEvent("Promo Code Applied",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Booking Scheduled event for a pre-scheduled trip. The date is included only when it
     * converts, and the fares, payment mode and promo code use the same rules as the other booking
     * events.
     */
    public static void sheduleTripEvent(TripInformation info, String order_id, BookingProcessActivity activtity) {
        Properties properties = new Properties();
        try {


            properties.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
            properties.putValue("pick_up", info.getPickupName());
            properties.putValue("drop", info.getDropName());
            // The helper is called twice, once to test and once to store, each time with the
            // pattern "yyyy-MM-dd HH:mm:ss". When it returns null, the date key is left out rather
            // than sent as null.
            if (DtcCustomerUtils.convertToDate("yyyy-MM-dd HH:mm:ss", info.getPre_scheduled_date()) != null) {
                properties.putValue("date", DtcCustomerUtils.convertToDate("yyyy-MM-dd HH:mm:ss", info.getPre_scheduled_date()));
            }
            properties.putValue("currency", " AED");
            properties.putValue("minimum_fare", Double.parseDouble(info.getMin_fare()));
            properties.putValue("maximum_fare", Double.parseDouble(info.getMax_fare()));
            properties.putValue("payment_mode", info.getPayment_type().equals("1") ? "Cash" : "Card");
            // Upper-cased promo code, or "" when there is no promo model. A promo model whose data
            // or code is null throws, and the catch tracks the keys set before this line.
            properties.putValue("promo_code", (info.getPromocodeModel() != null) ? info.getPromocodeModel().getData().getPromo_code().toUpperCase():"");
            properties.putValue("order_id", order_id);
            properties.putValue("veh_type", info.getVehichle_type_name());
            Analytics.with(activtity).track("Booking Scheduled", properties);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            Analytics.with(activtity).track("Booking Scheduled", properties);
        }
        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();
                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                params.putString("pick_up", info.getPickupName());
                params.putString("drop", info.getDropName());

                if (DtcCustomerUtils.convertToDate("yyyy-MM-dd HH:mm:ss", info.getPre_scheduled_date()) != null) {
                    // The converted value is sent in its String.valueOf form, since a Bundle
                    // string parameter needs text.
                    params.putString("date", String.valueOf(DtcCustomerUtils.convertToDate("yyyy-MM-dd HH:mm:ss", info.getPre_scheduled_date())));
                }

                params.putString("currency", " AED");
                params.putString("minimum_fare", String.valueOf(Double.parseDouble(info.getMin_fare())));
                params.putString("maximum_fare", String.valueOf(Double.parseDouble(info.getMax_fare())));
                params.putString("payment_mode", info.getPayment_type().equals("1") ? "Cash" : "Card");
                params.putString("promo_code", (info.getPromocodeModel() != null) ? info.getPromocodeModel().getData().getPromo_code().toUpperCase():"");
                params.putString("order_id", order_id);
                params.putString("veh_type", info.getVehichle_type_name());

                logger.logEvent("Booking Scheduled",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * The trip's payment type identifier decides payment_mode: "1" is Cash, anything else Card.
     */
    public static void callBookNowInitialisation(VehicleModel selectedVehicleModel, TripInformation info, ArrayList<PaymentModel> paymentModelArrayList, BookingProcessActivity activtity) {
        // Segment tracking runs only when a vehicle is selected. The Facebook block below is
        // outside this check.
        if (selectedVehicleModel != null) {
            try {
                Properties properties = new Properties();
                properties.putValue("pick_up", info.getPickupName());
                properties.putValue("drop", info.getDropName());
                try {
                    properties.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // The fare range comes from the selected vehicle, not from info as in the other
                // booking events. For example, a minimum fare of "8" becomes 8.0.
                properties.putValue("minimum_fare", Double.parseDouble(selectedVehicleModel.getMinimumFare()));
                properties.putValue("maximum_fare", Double.parseDouble(selectedVehicleModel.getMaxFare()));
                properties.putValue("currency", "AED");
                // Calling equals on the literal makes the test null-safe: a null identifier maps
                // to "Card" without an exception, unlike the getPayment_type().equals calls
                // elsewhere.
                properties.putValue("payment_mode", "1".equals(info.getPayment_type_identifier()) ? "Cash" : "Card");
                Analytics.with(activtity).track("Booking Initiated", properties);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();
                params.putString("pick_up", info.getPickupName());
                params.putString("drop", info.getDropName());
                try {
                    params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                params.putString("minimum_fare", String.valueOf(Double.parseDouble(selectedVehicleModel.getMinimumFare())));
                params.putString("maximum_fare", String.valueOf(Double.parseDouble(selectedVehicleModel.getMaxFare())));
                params.putString("currency", "AED");

                params.putString("payment_mode", "1".equals(info.getPayment_type_identifier()) ? "Cash" : "Card");


                logger.logEvent("Booking Initiated",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Cancellation from an active trip through a BaseActivity. A null orderModel skips the Segment
     * part. The Facebook block sits outside that check and outside the Segment try, with its own
     * try/catch.
     */
    public static void cancelOrderEvent(BaseActivity activity, ActiveTripJsonModel orderModel) {
        if (orderModel != null) {
            Properties properties = new Properties();
            try {
                properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", null));
                properties.putValue("pick_up", orderModel.getCurrentTripDetails().getPickup_location());
                properties.putValue("drop", orderModel.getCurrentTripDetails().getDrop_location());
                // Same text concatenation as cancelledEventOrder. For example, "20" becomes "20
                // AED".
                properties.putValue("amount", orderModel.getCurrentTripDetails().getFinalPrice() + " AED");
                properties.putValue("cancel_reason", "Customer Cancelled the booking");
                properties.putValue("payment_mode", orderModel.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
                properties.putValue("order_id", orderModel.getCurrentTripDetails().getOrder_id());
                properties.putValue("veh_type", orderModel.getCurrentTripDetails().getVehicle_category_type());
                properties.putValue("driver_rating", String.valueOf(orderModel.getCurrentTripDetails().getRating()));
                properties.putValue("driver_name", orderModel.getCurrentTripDetails().getDriver_name());
                properties.putValue("driver_phone", orderModel.getCurrentTripDetails().getDriver_phone_no());


                Analytics.with(activity).track("Ride Cancelled", properties);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                // Fallback track with the keys set before the failure; it runs outside any try.
                Analytics.with(activity).track("Ride Cancelled", properties);
            }
        }

        if(callFbEvent){

            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                Bundle params = new Bundle();
                params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", null));
                params.putString("pick_up", orderModel.getCurrentTripDetails().getPickup_location());
                params.putString("drop", orderModel.getCurrentTripDetails().getDrop_location());
                params.putString("amount", orderModel.getCurrentTripDetails().getFinalPrice() + " AED");
                params.putString("cancel_reason", "Customer Cancelled the booking");
                params.putString("payment_mode", orderModel.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
                params.putString("order_id", orderModel.getCurrentTripDetails().getOrder_id());
                params.putString("veh_type", orderModel.getCurrentTripDetails().getVehicle_category_type());
                params.putString("driver_rating", String.valueOf(orderModel.getCurrentTripDetails().getRating()));
                params.putString("driver_name", orderModel.getCurrentTripDetails().getDriver_name());
                params.putString("driver_phone", orderModel.getCurrentTripDetails().getDriver_phone_no());


                logger.logEvent("Ride Cancelled",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same event and preference writes as skipTripRateEvent, but it takes a BookingProcessActivity
     * and the arguments are in reverse order. A change to one should be mirrored in the other. The
     * Facebook block runs after the try, so it is attempted even when Segment or the writes
     * failed.
     */
    public static void skipTripRateEvents(BookingProcessActivity activtity, ActiveTripJsonModel processActiveorder) {
        try {
            Properties breakProps = new Properties();

            breakProps.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
            breakProps.putValue("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
            breakProps.putValue("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
            breakProps.putValue("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
            breakProps.putValue("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
            breakProps.putValue("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
            breakProps.putValue("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            Analytics.with(activtity).track("Skip Rating", breakProps);
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);

            // Marks the order as pending a rating and clears completed_order_id, matching
            // skipTripRateEvent.
            preferenceHandler.writeString(activtity, "pending_order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            preferenceHandler.writeString(activtity, "completed_order_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();
                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                params.putString("veh_model", processActiveorder.getCurrentTripDetails().getVehichle_model_name());
                params.putString("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
                params.putString("driver_rating", String.valueOf(processActiveorder.getCurrentTripDetails().getRating()));
                params.putString("driver_name", processActiveorder.getCurrentTripDetails().getDriver_name());
                params.putString("driver_phone", processActiveorder.getCurrentTripDetails().getDriver_phone_no());
                params.putString("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
                logger.logEvent("Skip Rating",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Trip Rating built from a pending-rating model instead of an active trip. The order id comes
     * from get_id, and the vehicle fields come from the model's vehicle getters. The preference
     * writes match tripRateEvent: pending is cleared and completed is set to this id.
     */
    public static void tripRateEvents(PendingRateingNewModel models, String rating, String review, BookingProcessActivity activtity) {

        Properties properties = new Properties();
        try {


            properties.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
            properties.putValue("driver_name", models.getDriver_name());
            properties.putValue("car_details", models.getVehichle_id());
            properties.putValue("driver_details", models.getDriver_id());
            // For example, "5" becomes 5.0. A non-numeric rating throws here, so the fallback
            // track sends only user_id, driver_name, car_details and driver_details, and the
            // preference writes are skipped.
            properties.putValue("rating", Double.parseDouble(rating));
            properties.putValue("comments", review);
            properties.putValue("order_id", models.get_id());
            properties.putValue("veh_model", models.getVehichle_model());
            properties.putValue("veh_type", models.getVehichle_name());
            properties.putValue("driver_phone", models.getDriver_phoneNumber());


            Analytics.with(activtity).track("Trip Rating", properties);
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);

            preferenceHandler.writeString(activtity, "pending_order_id", "");
            // Records this order as completed so it is no longer treated as pending a rating.
            preferenceHandler.writeString(activtity, "completed_order_id", models.get_id());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            Analytics.with(activtity).track("Trip Rating", properties);
        }
        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();

                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", ""));
                params.putString("driver_name", models.getDriver_name());
                params.putString("car_details", models.getVehichle_id());
                params.putString("driver_details", models.getDriver_id());
                params.putString("rating", String.valueOf(Double.parseDouble(rating)));
                params.putString("comments", review);
                params.putString("order_id", models.get_id());
                params.putString("veh_model", models.getVehichle_model());
                params.putString("veh_type", models.getVehichle_name());
                params.putString("driver_phone", models.getDriver_phoneNumber());


                logger.logEvent("Trip Rating",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancellation where the reason comes from the caller's title instead of the fixed "Customer
     * Cancelled the booking" text. The amount uses the same price-plus-" AED" concatenation as the
     * other active-trip cancellations.
     */
    public static void rideCancelEvent(String title, ActiveTripJsonModel cancelModel, BookingProcessActivity activtity) {

        Properties properties = new Properties();
        try {
            properties.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", null));
            properties.putValue("pick_up", cancelModel.getCurrentTripDetails().getPickup_location());
            properties.putValue("drop", cancelModel.getCurrentTripDetails().getDrop_location());
            properties.putValue("amount", cancelModel.getCurrentTripDetails().getFinalPrice() + " AED");
            properties.putValue("cancel_reason", title);
            properties.putValue("payment_mode", cancelModel.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
            properties.putValue("order_id", cancelModel.getCurrentTripDetails().getOrder_id());
            properties.putValue("veh_model", cancelModel.getCurrentTripDetails().getVehichle_model_name());
            properties.putValue("veh_type", cancelModel.getCurrentTripDetails().getVehicle_category_type());
            properties.putValue("driver_rating", String.valueOf(cancelModel.getCurrentTripDetails().getRating()));
            properties.putValue("driver_name", cancelModel.getCurrentTripDetails().getDriver_name());


            Analytics.with(activtity).track("Ride Cancelled", properties);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // Retries with the partial properties. For example, if the trip details are null, only
            // user_id is sent.
            Analytics.with(activtity).track("Ride Cancelled", properties);
        }
        if(callFbEvent){

            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();
                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", null));
                params.putString("pick_up", cancelModel.getCurrentTripDetails().getPickup_location());
                params.putString("drop", cancelModel.getCurrentTripDetails().getDrop_location());
                params.putString("amount", cancelModel.getCurrentTripDetails().getFinalPrice() + " AED");
                params.putString("cancel_reason", title);
                params.putString("payment_mode", cancelModel.getCurrentTripDetails().getPayment_type().equals("1") ? "Cash" : "Card");
                params.putString("order_id", cancelModel.getCurrentTripDetails().getOrder_id());
                params.putString("veh_model", cancelModel.getCurrentTripDetails().getVehichle_model_name());
                params.putString("veh_type", cancelModel.getCurrentTripDetails().getVehicle_category_type());
                params.putString("driver_rating", String.valueOf(cancelModel.getCurrentTripDetails().getRating()));
                params.putString("driver_name", cancelModel.getCurrentTripDetails().getDriver_name());


                logger.logEvent("Ride Cancelled",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * User Logged In event. The login mode is read through the context argument and the user id
     * through the activity, so the two preference reads can use different Context objects. Both
     * default to null when nothing is stored.
     */
    public static void segmentEventLogin(Context context, BookingProcessActivity activtity) {
        try {

            String mode_of_login = new PreferenceHandler(2).readString(context, "mode_of_login", null);
            Properties loggedIn = new Properties();
            loggedIn.putValue("mode", mode_of_login);
            loggedIn.putValue("user_id", new PreferenceHandler(2).readString(activtity, "user_id", null));
            Analytics.with(activtity).track("User Logged In", loggedIn);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activtity);

                Bundle params = new Bundle();

                params.putString("mode", new PreferenceHandler(2).readString(context, "mode_of_login", null));
                params.putString("user_id", new PreferenceHandler(2).readString(activtity, "user_id", null));

                logger.logEvent("User Logged In",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Book Now event that combines booking info (pick-up, drop, fares, payment, promo, notes) with
     * the active trip's vehicle type and order id. The Facebook block runs after the Segment
     * try/catch, so it is attempted even when Segment failed.
     */
    private void bookNowEvent(ActiveTripJsonModel processActiveorder, TripInformation info, BaseActivity activity) {

        Properties properties = new Properties();
        try {


            properties.putValue("pick_up", info.getPickupName());
            properties.putValue("drop", info.getDropName());

            properties.putValue("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
            properties.putValue("minimum_fare", Double.parseDouble(info.getMin_fare()));
            properties.putValue("maximum_fare", Double.parseDouble(info.getMax_fare()));
            properties.putValue("currency", "AED");
            properties.putValue("payment_mode", info.getPayment_type().equals("1") ? "Cash" : "Card");
            // The promo code is sent as stored, without case conversion, and is "" when there is
            // no promo model.
            properties.putValue("promo_code", info.getPromocodeModel() == null ? "" : info.getPromocodeModel().getData().getPromo_code());
            properties.putValue("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
            properties.putValue("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            properties.putValue("pickup_notes", info.getNotes());
            Analytics.with(activity).track("Book Now", properties);


        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            // The retry has its own try, so a second tracking failure is only printed.
            try {
                Analytics.with(activity).track("Book Now", properties);
            } catch (Exception e1) {
                GeneralUtils.print1StackTrace(e1);
            }
        }

        if(callFbEvent){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(activity);

                Bundle params = new Bundle();
                params.putString("pick_up", info.getPickupName());
                params.putString("drop", info.getDropName());
                params.putString("user_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
                params.putString("minimum_fare", String.valueOf(Double.parseDouble(info.getMin_fare())));
                params.putString("maximum_fare", String.valueOf(Double.parseDouble(info.getMax_fare())));
                params.putString("currency", "AED");
                params.putString("payment_mode", info.getPayment_type().equals("1") ? "Cash" : "Card");
                params.putString("promo_code", info.getPromocodeModel() != null ? info.getPromocodeModel().getData().getPromo_code() : "");
                params.putString("veh_type", processActiveorder.getCurrentTripDetails().getVehicle_category_type());
                params.putString("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
                params.putString("pickup_notes", info.getNotes());


                logger.logEvent("Book Now",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



}
