/*
 * Holds the string keys for API fields as public static final constants, grouped by comment under
 * the call each group is labelled for. Groups share key text: "device_id", "customer_id",
 * "offset", "country_code" and "phone_number" each sit behind several names. Changing one
 * constant's value does not change its twins, so each group has to be edited on its own. The key
 * text is the value, not the constant name; for example DYNAMIC_DATA_STATUS_UNIQUE_VEHICHLE_ID
 * resolves to "unique_category_id".
 */
package com.ixnovik.dtccustomer.constants;

public class Api_Keywords {

    // commom keywords
    public static final String CUSTOMER_ID = "customer_id";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String DEVICE_IMEI = "imei";

    /**
     * Same text as NEAREST_VEHICHLE_DEVICE_ID, VERIFY_OTP_DEVICE_ID, RESEND_OTP_DEVICE_ID,
     * RIDE_HISTORY_DEVICE_ID, NOTIFICATION_MESSAGE_DEVICE_ID and SETUP_SERVICE_DEVICE_ID, so all
     * of these yield equal strings.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String APP_VERSION = "app_version";
    public static final String DEVICE_TYPE = "device_type";
    public static final String OS_VERSION = "os_version";
    //Nearest Vehichle Tracking Api Keywords
    public static final String DYNAMIC_DATA_STATUS_UNIQUE_VEHICHLE_ID = "unique_category_id";
    public static final String NEAREST_VEHICHLE_DEVICE_ID = "device_id";
    public static final String NEAREST_VEHICHLE_LATITUDE = "latitude";
    public static final String NEAREST_VEHICHLE_LOGTITUDE = "longitude";

    //Verify_OTP Api Keywords
    public static final String VERIFY_OTP_DEVICE_ID = "device_id";
    /**
     * Equals DEVICE_TOKEN ("device_token"); DEVICE_TOKEN_ID near the end is a separate key,
     * "token_id", and the two do not match.
     */
    public static final String VERIFY_OTP_DEVICE_TOKEN = "device_token";
    public static final String VERIFY_OTP_COUNTRY_CODE = "country_code";
    public static final String VERIFY_OTP_PHONE_NUMBER = "phone_number";
    public static final String VERIFY_OTP_OTP = "otp";

    //Resend_OTP Api Keywords
    public static final String RESEND_OTP_DEVICE_ID = "device_id";
    public static final String RESEND_OTP_COUNTRY_CODE = "country_code";
    public static final String RESEND_VOICE = "voice";
    public static final String RESEND_OTP_PHONE_NUMBER = "phone_number";

    //Update_Profile_Api keywords
    public static final String UPDATE_PROFILE_CUSTOMER_ID = "customer_id";
    /**
     * The profile name keys are "firstname" and "lastname" with no underscore, unlike the
     * snake_case of most keys here, so their text cannot be derived from the constant names.
     */
    public static final String UPDATE_PROFILE_FIRST_NAME = "firstname";
    public static final String UPDATE_PROFILE_LAST_NAME = "lastname";
    public static final String UPDATE_PROFILE_COUNTRY_CODE = "country_code";
    public static final String UPDATE_PROFILE_PHONE_NUMBER = "phone_number";
    public static final String UPDATE_PROFILE_IMAGE_URL = "profile_image_url";
    public static final String UPDATE_PROFILE_EMAIL = "email";
    /**
     * Same text as Constants.SOCIAL_TOKEN.
     */
    public static final String UPDATE_PROFILE_SOCIAL_TOKEN = "social_token";


    //Wallet transaction api Keyword
    public static final String WALLET_TRANSACTION_OFFSET = "offset";

    //Update Phone number  api Keyword
    public static final String UPDATE_PHONE_NUMBER_COUNTRY_CODE = "country_code";
    /**
     * These repeat the "country_code" and "phone_number" text used by the VERIFY_OTP_, RESEND_OTP_
     * and UPDATE_PROFILE_ keys.
     */
    public static final String UPDATE_PHONE_NUMBER = "phone_number";
    //Ride History Api Keyword
    public static final String RIDE_HISTORY_CUSTOMER_ID = "customer_id";
    /**
     * RIDE_HISTORY_OFFSET, NOTIFICATION_MESSAGE_OFFSET and WALLET_TRANSACTION_OFFSET all hold
     * "offset", and the two LIMIT keys both hold "limit".
     */
    public static final String RIDE_HISTORY_OFFSET = "offset";
    public static final String RIDE_HISTORY_LIMIT = "limit";
    public static final String RIDE_HISTORY_DATA = "data";
    public static final String RIDE_HISTORY_ORDER_STATUS = "order_status";

    public static final String RIDE_HISTORY_DEVICE_ID = "device_id";
    //Notification Message Api keyword
    public static final String NOTIFICATION_MESSAGE_CUSTOMER_ID = "customer_id";
    public static final String NOTIFICATION_MESSAGE_LIMIT = "limit";
    public static final String NOTIFICATION_MESSAGE_OFFSET = "offset";
    public static final String NOTIFICATION_MESSAGE_DEVICE_ID = "device_id";
    public static final String NOTIFICATION_MESSAGE_NOTIFICATION_ID = "notification_id";

    //Setup Services Keyword
    public static final String SETUP_SERVICE_CUSTOMER_ID = "customer_id";
    public static final String SETUP_SERVICE_DEVICE_ID = "device_id";

    public static final String REASON = "reason";
    public static final String COMMENTS = "comments";
    public static final String TOKEN = "token";

    //NGENIOUS TOKEN CUSTOMER ID
    public static final String NGENIOUS_CUSTOMER_ID = "customer_id";
    public static final String NGENIOUS_ORDER_REFF_NO = "order_reference";

    /**
     * CANCEL_CHECK_MESSAGE_ORDER_ID holds the same "order_id" text as Constants.ORDER_ID and
     * Constants.orderId.
     */
    public static final String CANCEL_CHECK_MESSAGE_CUSTOMER_ID = "customer_id";
    public static final String CANCEL_CHECK_MESSAGE_ORDER_ID = "order_id";
    public static final String DEVICE_MODEL = "device_model";
    public static final String DEVICE_TOKEN_ID = "token_id";
    /**
     * These two RIDE_HISTORY_ keys are declared apart from the rest of their group but share its
     * prefix.
     */
    public static final String RIDE_HISTORY_SORT_COLUMN = "sort_column";
    public static final String RIDE_HISTORY_SORT_ORDER = "sort_order";
    /**
     * Like DEVICE_IMEI ("imei"), this key text has no device_ prefix, so key text cannot be built
     * from the constant name.
     */
    public static final String DEVICE_MANUFACTURER = "manufacturer";
}
