/*
 * Gathers app-wide constants in one class: integer codes for pages, selections, API calls and
 * activity requests, string keys, spaced display names with an _EVENT or similar suffix, date and
 * time patterns, payment and media-type strings, and a few boolean flags. All fields but two are
 * static final primitives or Strings, so they are compile-time constants copied into every class
 * that reads them, and changing one means rebuilding those classes. Integer codes are not unique
 * across groups, and in places not within a group either, so an int alone does not always say
 * which constant it came from.
 */
package com.ixnovik.dtccustomer.constants;

public class Constants {
    /**
     * Because this is a static final boolean, javac inlines it, and a block guarded by if (isDev)
     * can be dropped at compile time; flipping it needs a full rebuild.
     */
    public static final boolean isDev = false;

    /**
     * Status numbers 2 and 1 overlap the page codes, for example SELECT_DROP is 1, so a status
     * should not be compared against a page code.
     */
    public static final int TRIP_STARTED_STATUSES = 2;
    public static final int DRIVER_SEARCHING_STATUSES = 1;
    public static final int LAUNCH_NGENIOUS_ACTIVITY = 568;

    public static final int SERVICE_TRIP_TESTING_SPEED = 15000;
    /**
     * REQUEST_CODE_PROFILE (151), REQUEST_CODE_BOOKING (150), WEBVIEW_REQUEST_CODE (300),
     * LAUNCH_NGENIOUS_ACTIVITY (568) and PICK_CONTACT (3946) are all distinct, so results returned
     * under these numbers can be told apart.
     */
    public static final int REQUEST_CODE_PROFILE = 151;
    public static final String SOCIAL_CALL_TYPE = "social_call_type";
    public static final String SOCIAL_TOKEN = "social_token";
    public static final String DEVICE_TYPE = "device_type";
    public static final long DELAY_MOVEMENT = 3000;
    public static final String orderId = "order_id";
    public static final String phone_number = "phone_number";
    public static final String FB_EMAIL = "email";
    /**
     * modeType and SOCIAL_MODE_TYPE hold the same text, so a value stored under one key is found
     * under the other.
     */
    public static final String modeType = "mode_type";
    public static final String SOCIAL_MODE_TYPE = "mode_type";
    public static final String RESEND_OTP = "resendOtp";


    /**
     * Same text as Api_Keywords.CUSTOMER_ID.
     */
    public static final String PREF_CUSTOMER_ID = "customer_id";

    /**
     * The PAGE_CONSTANTS_ codes run from 0 to 6 with no gaps.
     */
    public static final int PAGE_CONSTANTS_SPLASH = 0;
    public static final int PAGE_CONSTANTS_LOGIN = 1;
    public static final int PAGE_CONSTANTS_OTP = 2;
    public static final int PAGE_CONSTANTS_SOCIAL_LOGIN = 3;
    public static final int PAGE_CONSTANTS_UPDATE_PROFILE = 4;
    public static final int PAGE_CONSTANTS_SOCIAL_UPDATE_PROFILE = 5;
    public static final int PAGE_CONSTANTS_RSEND_OTP = 6;
    /**
     * yyyy is a four-digit year, MM a two-digit month and dd a two-digit day; DATE_FORMAT_PATTERN
     * below uses day-month-year order, so text in one format does not parse with the other.
     */
    public static final String DATE_FORMAT_PATTERN_1 = "yyyy-MM-dd";

    public static final String social_media = "social_media";
    /**
     * These are capitalised, while facebook, FACEBOOK, google and GOOGLE further down are lower
     * case; String.equals is case-sensitive, so "Facebook" does not equal "facebook".
     */
    public static final String social_media_facebook = "Facebook";
    public static final String social_media_google = "Google";


    public static final String ADD_ALL_POI_POINTS = "add_all_points";
    /**
     * These POI values are Strings, not ints, so compare them with equals; == on strings tests
     * identity.
     */
    public static final String PICKUP_POI = "0";
    public static final String DROP_POI = "1";

    public static final String ishTrip = "ishTrip";
    public static final String iv = "9112303577857981";
    public static final String lostReturnDta = "lost_return_data";

    public static final int OPEN_CAMERA = 1;
    public static final int OPEN_GALERY = 2;
    public static final int IMAGE_FROM_SERVER_URL = 16;
    public static final int MAP_IMAGE_URL = 17;
    public static final String OTP_CUSTOMER = "OTP_CUSTOMER";
    public static final String OTP_SOCIAL_NAME = "OTP_SOCIAL_NAME";
    public static final String OTP_SOCIAL_EMAIL = "OTP_SOCIAL_EMAIL";
    public static final String OTP_SOCIAL_TOKEN = "OTP_SOCIAL_TOKEN";


    /**
     * Each OLD variant is the negative of its plain code: SELECT_DROP 1 and SELECT_OLD_DROP -1,
     * SEARCH_PICKUP 2 and SEARCH_OLD_PICKUP -2, SEARCH_DROP 3 and SEARCH_OLD_DROP -3;
     * SELECT_OLD_PICKUP is 0, whose negative is itself.
     */
    public static final int SELECT_OLD_PICKUP = 0;
    public static final int SELECT_OLD_DROP = -1;
    public static final int SELECT_DROP = 1;
    public static final int SEARCH_PICKUP = 2;
    public static final int SEARCH_DROP = 3;
    public static final int SEARCH_OLD_PICKUP = -2;
    public static final int SEARCH_OLD_DROP = -3;
    public static final int VEHCILE_DETAIL = 5;
    public static final int COMPLIMENT_RATEING = 1;
    public static final int REASONS_RATEING = 2;
    public static final int CHOOSE_RIDE = 4;
    public static final int PRESCHEDULE = 6;
    public static final int NEAREST_VEHICHLE = 7;
    public static final int SETUP_SERVICES = 8;
    public static final int RIDE_HISTORY = 9;
    /**
     * DRIVER_SEARCHING equals NEAREST_VEHICHLE (7), so one switch cannot use both as case labels,
     * since duplicate labels do not compile, and an int holding 7 matches either.
     */
    public static final int DRIVER_SEARCHING = 7;
    public static final int TIMEDOUT_PAGE = 10;
    public static final int PROMO_CODE = 11;
    public static final int SELECT_EDIT_PICKUP = 12;
    /**
     * The same overlap holds for these pairs: SHARE_TRIP and DRIVER_CANCELED_PAGE are both 13,
     * HOME_PAGE and FAVOURITE_PLACE both 14, and FAVOURITE_DELETE_PLACE and SELECT_EDIT_DROP both
     * 15.
     */
    public static final int SHARE_TRIP = 13;
    public static final int HOME_PAGE = 14;
    public static final int DRIVER_CANCELED_PAGE = 13;
    public static final int FAVOURITE_PLACE = 14;
    public static final int FAVOURITE_DELETE_PLACE = 15;
    public static final int SELECT_EDIT_DROP = 15;
    public static final int SELECT_EDIT_SEARCH_DROP = 16;
    public static final int SELECT_HOURLY = 17;
    public static final int SELECT_CAR_DETAILS = 18;
    public static final int SELECT_WHERE_TO = 19;
    public static final int SELECT_SAVED_PLACE = 20;
    public static final int SELECT_SAVE_MAP_PLACE = 21;
    public static final int SELECT_SAVED_PLACE_FROM_WHERETO = 22;
    public static final int SELECT_COVER_PAGE = 23;
    public static final int SELECT_SCAN_QRCODE = 24;
    public static final int SELECT_QR_DETAILS = 25;
    public static final int SELECT_QR_CARD_DETAILS = 26;
    public static final int SELECT_COVER_PROFILE_FROM_SAVED = 27;
    /**
     * Codes 30 to 33 are declared out of numeric order, and no SELECT_ code takes 28 or 29.
     */
    public static final int SELECT_DROP_LIST = 33;
    public static final int SELECT_WHERE_PICKUP = 30;
    public static final int SELECT_EMPTY = 32;
    public static final int SELECT_WHERE_PICKUP_LIST = 31;
    /**
     * At 115, SELECT_SANAD_POD sits far above the other SELECT_ codes and just after the WALLET_
     * codes 111 to 114.
     */
    public static final int SELECT_SANAD_POD = 115;

    public static final String DATE_FORMAT_PATTERN = "dd-MM-yyyy";
    /**
     * A single M formats the month with no leading zero (3, not 03), while dd keeps two digits
     * (05); hh is the 01 to 12 hour clock.
     */
    public static final String GET_DATE_FORMAT_RATEING_REASONS_VALID_UPTO = "dd/M/yyyy hh:mm:ss";


    /**
     * hh runs 01 to 12, so the aa marker is what separates 01:30 AM from 01:30 PM; the marker text
     * follows the formatter's locale.
     */
    public static final String TIME_FORMAT_PATTERN = "hh:mm aa";
    public static final int RESEND_RECIEPT_API = 29;
    public static final int TRIP_EDIT_DROP = 1;
    public static final int TRIP_EDIT_PROMO = 3;
    /**
     * The TRIP_EDIT_ codes are 1, 3 and 1200; none of them is 2.
     */
    public static final int TRIP_EDIT_PICKUP = 1200;
    public static final String RIDE_HISTORY_IMAGE = "ride_history_IMAGE";
    public static final String DYNAMIC_DATA_FETCHED = "Dynamic Data Fetched";
    public static final String PHONE_NO = "phone_no";
    /**
     * ACTIVE_TRIP shares 8 with SETUP_SERVICES, just as RATING_PAGE shares 9 with RIDE_HISTORY and
     * USER_HISTORY shares 10 with TIMEDOUT_PAGE.
     */
    public static final int ACTIVE_TRIP = 8;

    public static final String DirectSignUp = "Direct Sign Up";
    public static final String SocialWidget = "Social Widget sign Up";
    public static final String SocialWidgetSignIn = "Social Widget sign In";
    public static final String Reg_Login = "Reg_Login";
    /**
     * DirectSignIn and phone both hold "Phone", so they compare equal.
     */
    public static final String DirectSignIn = "Phone";
    public static final String Direct_Login = "Direct_Login";


    public static final int RATING_PAGE = 9;

    public static final String WALLET = "Wallet";
    public static final String CATEGORY_fAV_PLACES = "CATEGORY_fAV_PLACES";



    public static final String CANCEL_REASONS_DATA = "cancel_reason_data";
    public static final String LOGOUT = "logout";


    public static final int USER_HISTORY = 10;
    public static final int PACKAGE_PLAN = 0;
    public static final int PROGRAM_PLAN = 1;

    public static final String PROFILE_IMAGE_NAME = "profile.jpg";

    public static final int REQUEST_CODE_BOOKING = 150;
    public static final String driverName = "driver_name";
    public static final String driverId = "driver_id";
    public static final String driverPhone = "driver_phone";
    public static final String driverImage = "driver_image";
    public static final String hourlyData = "hourly_data";
    public static final String phone = "Phone";
    public static final String facebook = "facebook";
    public static final String google = "google";
    public static final String COMPLIMENT_ICONS_1 = "compliment_icons_1";
    public static final String COMPLIMENT_ICONS = "compliment_icons";
    public static final String COMPLIMENT = "compliments";
    public static final String LOGOUT_MESSAGE = "LOGOUT_MESSAGE";

    public static final String VEHICHLE_MODELS_SUB = "vehichle_modelks_sub";
    public static final String VEHICHLE_MODELS_SUB_SINGLE = "vehichle_modelks_sub_single";
    public static final String VEHICHLE_MODELS_ICONS = "VEHICHLE_MODELS_ICONS";
    public static final String VEHICHLE_MODELS = "VEHICHLE_MODELS";
    public static final String AUTO_FILL_DETAILS = "auto_fill_details";
    public static final String ORDER_ID = "order_id";
    /**
     * The value ends in a slash, so under standard URL resolution a relative path is appended
     * beneath its last segment instead of replacing it.
     */
    public static final String PLACE_API_BASE_URL = "https://maps.googleapis.com/maps/api/";

    /**
     * The WALLET_ codes run from 111 (WALLET_RESULT, declared lower down) to 114, with send-money
     * at 113 and RTA at 114.
     */
    public static final int WALLET_RESULT_ACCOUNT = 112;
    public static final int WALLET_RTA_ACCOUNT = 114;
    public static final int WALLET_SEND_MONEY_ACCOUNT = 113;
    public static final String IMAGE_URL = "image_url";
    public static final String IMAGE_FROM_SERVER = "image_from_server";
    /**
     * These are vendor media types in the +json form. Each pair uses one value for both content
     * type and accept, so a version change means editing both constants of the pair.
     */
    public static final String NGENIOUS_ACCESS_CONTENT_TYPE = "application/vnd.ni-identity.v1+json";
    public static final String NGENIOUS_ACCESS_ACCEPT = "application/vnd.ni-identity.v1+json";
    public static final String NGENIOUS_CREATE_ORDER_CONTENT_TYPE = "application/vnd.ni-payment.v2+json";
    public static final String NGENIOUS_CREATE_ORDER_ACCEPT = "application/vnd.ni-payment.v2+json";
    /**
     * DYNAMIC_DATA_API and DELETE_ACCOUNT_API are both 24, and PROMO_CODE_TEXT matches PROMO_CODE
     * (11), with the same switch restriction as the page codes.
     */
    public static final int DYNAMIC_DATA_API = 24;
    public static final int LOGOUT_API = 12;
    public static final int ONERING_INITIATE_API = 23;
    public static final int PROMO_CODE_TEXT = 11;


    public static final int NGENIUS_PAYMENT_UI_RESULT_CODE = 5045;
    public static final int DELETE_ACCOUNT_API = 24;
    public static final int POI_API = 20;
    public static final int UPDATE_PHONE_API = 25;
    public static final int UPDATE_PHONE_RESPONCE_API = 26;
    public static final int UPDATE_PHONE_RESEND_OTP_API = 27;
    public static final int UPDATE_EMAIL_VERIFIED_API = 28;
    public static final int RESEND_EMAIL_VERIFICATION = 18;
    public static final int FREE_RIDE_CODE = 19;
    public static final int SERVER_VERSION = 31;
    public static final int NOTIFICATION_MESSAGE_API = 22;
    public static final int SEGMENT_HASHING_API = 21;
    /**
     * OLD_PAYMENT_METHOD and CURRENT_PAYMENT_METHOD are both 2020, so a check against either gives
     * the same result; NGENIOUS_PAYMENT_METHOD is 2021.
     */
    public static final int OLD_PAYMENT_METHOD = 2020;
    public static final int CURRENT_PAYMENT_METHOD = 2020;
    public static final int NGENIOUS_PAYMENT_METHOD = 2021;
    public static final int PICK_CONTACT = 3946;

    public static final String COUNTRY_CODE = "country_code";
    public static final int WEBVIEW_REQUEST_CODE = 300;
    /**
     * Each name's exact characters, spaces and case included, are its value, so "Vehicle selected"
     * and "Vehicle Selected" would count as different names.
     */
    public static final String  REGISTRATION_EVENT= "Registration Done";
    public static final String OTP_VERIFICATION_FAILED_EVENT = "OTP Verification Failed";
    public static final String OTP_VERIFICATION_EVENT = "OTP Verification Done";
    public static final String EMAIL_VERIFICATION_EVENT = "Email Verification Done";
    public static final String PHONE_NUMBER_ENTERED ="Phone Number Entered";
    public static final String USER_LOGIN_EVENT = "User Logged In";
    public static final String BOOK_NOW_EVENT ="Book Now";
    public static final String BOOK_NOW_EVENT_INITIALISATION="Booking Initiated";
    public static final String VEHICLE_SELECTED="Vehicle selected";
    public static final String VEHICLE_NOT_SELECTED = "Vehicle not selected";
    public static final String BOOKING_SHEDULE_EVENT = "Booking Scheduled";
    public static final String SEARCHING_DRIVER ="Searching for drivers";
    public static final String SUPPORT_EVENT = "Support";
    public static final String RTA_WALLET = "RTA Wallet";
    public static final String PROMOCODE_APPLIED_EVENT = "Promo Code Applied";
    public static final String TRIP_STARTED_EVENT = "Trip Started";
    public static final String TRIP_COMPLETED_EVENT = "Trip Completed";
    public static final String TRIP_RATING_EVENT = "Trip Rating";
    public static final String SKIP_TRIP_RATING_EVENT = "Skip Rating";
    public static final String RIDE_CANCELLED_EVENT = "Ride Cancelled";
    public static final String GIVE_COMPLIMENT = "Give a Compliment";
    public static final String PROFILE_UPDATE_EVENT = "Profile Updated";
    /**
     * From here on the values are snake_case keys, not the spaced names above.
     */
    public static final String GIVE_CARD_ADDED_RESPONCE = "give_card_added_responce";
    public static final String GPS_EVENT = "gps";
    public static final String SATELITE_EVENT = "satelite";
    public static final String WALLET_ADD_MONEY = "wallet_add_money";
    public static final String WALLET_SENT_MONEY = "wallet_sent_money";
    public static final String HOME_BANNER = "home_banner";
    public static final int WALLET_RESULT = 111;
    public static final String VISA_CARD = "VISA";
    public static final String CARD = "CARD";
    public static final String CASH = "CASH";
    public static final String MASTER_CARD = "MASTERCARD";
    public static final String SAMSUNG_PAY = "SAMSUNG PAY";
    /**
     * AED is the ISO 4217 code for the UAE dirham.
     */
    public static final String RATE_SYMBOL = "AED";
    public static final String ANDROID = "Android";
    /**
     * Like isDev, these flags are inlined compile-time constants.
     */
    public static final boolean IS_ROOT_ENABLE = false;
    public static final boolean IS_PREVENT_SCREENSHOT = true;
    public static final String CARD_NUMBER = "CARD_NUMBER";

    public static final String BRANCH_LOGIN = "branch_login";
    public static final String CAMERA_IDLE = "map_camera_idle";
    public static final String CAMERA_MOVE = "map_camera_move";
    public static final String LAST_NAME = "user_last_name";
    public static final String USER_NAME = "user_name";
    public static final String SHEDULED_TRIP_STATUS = "scheduled_trip";
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    public static final String EMAIL_SIGNIN = "email_signin";
    public static final String NAME_SIGNIN = "name_signin";
    public static final String CANCEL_ORDER_TO_CHOOSE_RIDE = "cancel_order_to_choose_ride";
    public static final String HOURLY_BANNER_IMG = "hourly";
    public static final String MENUS = "menus";
    public static final String MINUTES = "minutes";
    public static final String FragLoading = "FragLoading";
    public static final String MODE_LOGIN = "modeOfLogin";
    public static final String MODE_LOGIN_PHONE_NUMBER = "loginOrSignUpPhone";
    public static final String MODE_LOGIN_SOCIAL = "loginWithsocial";
    /**
     * The F suffix is needed because 1000.0 alone is a double literal, which cannot be assigned to
     * a float without a cast.
     */
    public static final float MAX_RADIUS_EDIT_PICKUP = 1000.0F;


    /**
     * Unlike the other fields this is not final, so it is not a compile-time constant: it is read
     * at run time, and any code can reassign it for every later reader.
     */
    public static String URBI_GEOCODE_KEY = "urbi_reverse_geocode_key";
    /**
     * Also non-final, shared static state like URBI_GEOCODE_KEY.
     */
    public static String GMAP_REVERSE_GEOCODE = "gmap_reverse_geocode_key";
    public static final String EVENT_LAYER = "layer";
    public static final String NORMAL_TIME_DIMENSION = "normal_time_dimn";
    public static final String SELECTED_GOOGLE_MAP= "selected_google_map";
    public static final String SELECTED_URBI_MAP= "selected_urbi_map";
    public static final String ENABLE_EDIT_PHONE_NO = "ENABLE_EDIT_PHONE_NO";

    public static String getConstantPageString(int code, int page) {
        return "";
    }

}
