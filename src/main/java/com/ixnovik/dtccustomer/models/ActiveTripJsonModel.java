/*
 * Parses the JSON response that describes a customer's current ride state into Java objects. It
 * also offers static helpers that map an order status string to notification text, display labels
 * and a trip-started flag. The public JSON constructor walks the top-level object once. It builds
 * inner-class objects for the current trip, a timed-out order, a cancelled or driver-cancelled
 * order, a pending rating, a popup and retry data. It also flattens QR scan, fare receipt, toll
 * and payment method data into plain lists. Each inner class parses its own slice of JSON in its
 * constructor and catches most parse errors, so missing or malformed keys leave fields at their
 * defaults. The static status helpers switch over the STATUS_ constants; two of them write a
 * static flag that isIsTripStarted reads back, and showNotification reads stored templates from a
 * local database before posting.
 */
package com.ixnovik.dtccustomer.models;

import android.content.Context;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.database.InAppPushNotificationDatabase;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.NotificationUtils;
import com.ixnovik.dtccustomer.utils.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.ixnovik.dtccustomer.utils.GeneralUtils.log_d;
import static com.ixnovik.dtccustomer.utils.GeneralUtils.print1StackTrace;
import static com.ixnovik.dtccustomer.utils.NumberUtil.get2DecimalPoint;

public class ActiveTripJsonModel {
    /**
     * Default recall value kept when the response has no recallapi key, or when an instance is
     * built by the no-arg or two-argument constructor; the JSON constructor otherwise replaces it
     * with the server's text.
     */
    String recallapi = "15";
    /**
     * Both rating fields stay empty when their keys are absent, because the JSON constructor
     * catches the JSONException from getString and moves on.
     */
    String pending_rating_flag = "";
    String rating_order_id = "";

    /**
     * Exact order_status strings sent by the server; the static helpers switch on these values, so
     * any other string falls into their default branches.
     */
    public static final String STATUS_RATING = "rating";
    public static final String STATUS_WAITING_CUSTOMER = "waiting_for_customer";
    public static final String STATUS_TRIP_STARTED = "trip_started";
    public static final String STATUS_SEARCH_DRIVER = "search_for_driver";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_SELECTING_PAYMENT = "selecting_payment";
    public static final String STATUS_CONFIRMING_RATE = "confirming_rate";
    public static final String STATUS_DRIVER_ARRIVED = "driver_arrived";
    public static final String STATUS_ACCEPTED_BY_DRIVER = "accepted_by_driver";
    public static final String STATUS_DRIVER_CANCEL = "driver_cancel";
    public static final String STATUS_DRIVER_CANCEL_A = "driver_cancel_order";
    public static final String STATUS_CANCEL_BY_ADMIN = "cancelled_by_admin";
    public static final String STATUS_DISPATCHER_CANCEL = "dispatcher_cancel";
    public static final String STATUS_CUSTOMER_CANCEL = "customer_cancel";
    public static final String STATUS_TIME_OUT = "order_timed_out";
    public static final String STATUS_REJECTED_BY_DRIVER = "rejected_by_driver";

    /**
     * Set only when the response has a retrydata object whose popup and dflag both parse;
     * otherwise it is null, so callers must check before use.
     */
    RetryData retryData = null;
    /**
     * Starts true and is cleared by the JSON constructor when current_trip_details is absent or
     * has no pickup_location; the two-argument constructor leaves it true.
     */
    boolean hasRequest = true;
    /**
     * redirectURL and redirectResponseAPI stay null unless the response carries a redirectURL key.
     */
    String redirectURL = null;
    String redirectResponseAPI = null;
    /**
     * Static, so one value is shared by all calls of showNotification; some branches there assign
     * it only when no stored template text is found, and otherwise it keeps the value from an
     * earlier call.
     */
    private static boolean sound;
    /**
     * Filled by setAvailablePmethods with one object per avail_pmethods element; the same array is
     * also flattened into qrAvailablePaymentList later in the JSON constructor.
     */
    ArrayList<AvailablePmethods> availablePmethodsList = new ArrayList<>();

    CancelledOrder cancelledOrder;
    /**
     * Static flag written as a side effect by getStringStatusForTripStatus and
     * getSheduleStringStatusForTripStatus and read back by isIsTripStarted; it holds whatever the
     * most recent of those calls set, across all instances.
     */
    private static boolean isTripStarted;
    Popup popup;
    /**
     * The offline fields come from the top-level pin, desc, cat_name, time_rem and exp_msg keys
     * and stay empty when those keys are absent.
     */
    String offLinePin = "";
    String offLineDesc = "";
    String offLineCategory = "";
    String offlinePinRemainTime = "";
    String offlinePinExpiredMsg = "";
    /**
     * Remains null unless the response includes a notifications array.
     */
    JSONArray generalNotification;
    /**
     * Becomes true only when scan_pending is present; the cashback and qr fields below are then
     * filled from scan_pending and its tripdetails object.
     */
    boolean scanPendingAvailable = false;
    /**
     * Cashback texts come straight from scan_pending; each becomes an empty string when its key is
     * missing.
     */
    String cashbackHead = "", cashbackSubHead = "", cashBackAmt = "";
    /**
     * QR trip fields are read from scan_pending.tripdetails and its driver_id object, while
     * qrDriverID comes from a top-level driver_id object.
     */
    String qrCodePickup = "", qrCodeDrop = "", qrRating = "", qrDriverName = "", qrDriverProfile = "";
    String qrUniqueOrderID = "", qrGrandPrice = "", qrDriverID = "", qrOrderID = "", qrOrderStatus = "", qrBannerText = "", qrBannerPayNow = "";
    /**
     * Reassigned by the JSON constructor once it reaches them, becoming empty strings when sos_num
     * or sos_msg is missing.
     */
    String sosNum = "", sosMsg = "";
    /**
     * Flattened payment methods, four strings per method in the order payment_type, _id,
     * payment_type_identifier, from_version. For two methods it holds eight entries, and the
     * second method's _id sits at index 5.
     */
    private ArrayList<String> qrAvailablePaymentList = new ArrayList<>();
    /**
     * Parallel lists of fare receipt labels and values. Entries from
     * scan_pending.tripdetails.fare_receipt are added first, then those from the top-level
     * fare_receipt. A missing key or val is stored as an empty string.
     */
    private List<String> keyArrayList = new ArrayList<>();
    private List<String> valueArrayList = new ArrayList<>();
    /**
     * Toll names and fees, appended first from scan_pending.tripdetails.tolls and then from the
     * top-level tolls array.
     */
    private List<String> tollKeyArrayList = new ArrayList<>();
    private List<String> tollValueArrayList = new ArrayList<>();


    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    /**
     * Holds the retry popup text and the dflag integer. As a non-static inner class it can only be
     * created through an ActiveTripJsonModel instance, which the JSON constructor does before
     * calling processData.
     */
    public class RetryData {
        public final int DFLAG_DOWNGRADE = 1;
        public final int DFLAG_NOT_AVAILABLE = 1;

        String popup = "";
        int dflag = 0;

        public String getPopup() {
            return popup;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }

        public int getDflag() {
            return dflag;
        }

        public void setDflag(int dflag) {
            this.dflag = dflag;
        }

        /**
         * Both keys are required: getString and getInt throw JSONException on a missing or
         * unconvertible value, and the JSON constructor then discards this object by setting
         * retryData back to null. The raw object is logged under processAc10 before parsing.
         */
        public void processData(JSONObject object) throws JSONException {
            log_d("processAc10", object.toString());
            this.popup = object.getString("popup");
            this.dflag = object.getInt("dflag");
        }
    }

    /**
     * Driver summary for a trip that still awaits a rating, read from the pending_rating object;
     * each field stays an empty string when its key is absent.
     */
    public class PendingRatingTrip {
        String _id = "";
        String driver_id = "";       // driver_id
        String driver_name = "";       // driver name
        String driver_profile_image = "";       // driver profile picture

        /**
         * driver_id must be a nested object. If it is a plain string, getJSONObject throws, the
         * catch logs it, and the three driver fields keep their defaults while _id, read first, is
         * kept.
         */
        public PendingRatingTrip(JSONObject object) {
            try {
                if (object.has("_id")) this._id = object.getString("_id");

                if (object.has("driver_id")) {
                    if (object.getJSONObject("driver_id").has("_id"))
                        this.driver_id = object.getJSONObject("driver_id").getString("_id");
                    if (object.getJSONObject("driver_id").has("display_name"))
                        this.driver_name = object.getJSONObject("driver_id").getString("display_name");
                    if (object.getJSONObject("driver_id").has("profile_picture"))
                        this.driver_profile_image = object.getJSONObject("driver_id").getString("profile_picture");
                }
            } catch (JSONException e) {
                print1StackTrace(e);
            }
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDriver_profile_image() {
            return driver_profile_image;
        }

        public void setDriver_profile_image(String driver_profile_image) {
            this.driver_profile_image = driver_profile_image;
        }
    }

    /**
     * Keeps only the order_status of the cancelled_order object, which stays an empty string when
     * that key is missing.
     */
    public class CancelledOrder {
        public String orderStatus = "";

        public CancelledOrder(JSONObject object) {
            try {
                if (object.has("order_status"))
                    this.orderStatus = object.getString("order_status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }

    /**
     * Leaves every field at its declared default: hasRequest true, recallapi "15", empty lists and
     * empty strings, and null nested objects.
     */
    public ActiveTripJsonModel() {
    }

    public boolean isHasRequest() {
        return hasRequest;
    }

    public void setHasRequest(boolean hasRequest) {
        this.hasRequest = hasRequest;
    }

    /**
     * Server-defined dialog with a title, message, id and two button labels and endpoints. Each
     * value is read with getStringFromJson, so an absent key gives an empty string. If a read
     * throws, the empty catch leaves the fields after it null, since none of them has an
     * initializer.
     */
    public class Popup {
        String title;
        String message;
        String id;
        String button1Name;
        String button2Name;
        String button1Api;
        String button2Api;

        public Popup(JSONObject object) {
            try {
                this.title = getStringFromJson(object, "title");
                this.message = getStringFromJson(object, "message");
                this.id = getStringFromJson(object, "_id");
                this.button1Name = getStringFromJson(object, "buttion2_name");
                this.button2Name = getStringFromJson(object, "button1_name");
                this.button1Api = getStringFromJson(object, "button2_api");
                this.button2Api = getStringFromJson(object, "button1_api");
            } catch (JSONException e) {

            }
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getButton1Name() {
            return button1Name;
        }

        public void setButton1Name(String button1Name) {
            this.button1Name = button1Name;
        }

        public String getButton2Name() {
            return button2Name;
        }

        public void setButton2Name(String button2Name) {
            this.button2Name = button2Name;
        }

        public String getButton1Api() {
            return button1Api;
        }

        public void setButton1Api(String button1Api) {
            this.button1Api = button1Api;
        }

        public String getButton2Api() {
            return button2Api;
        }

        public void setButton2Api(String button2Api) {
            this.button2Api = button2Api;
        }
    }

    /**
     * Snapshot of one active order. The constructor fills each field from its own key, mostly
     * inside separate try blocks, so a bad value usually affects only its own field. Most strings
     * default to an empty string, rating defaults to "5.0", int fields to 0, and order_info and
     * tipDenominationArray to null.
     */
    public class CurrentTripDetails {
        int chat = 0;
        String pickup_location = "";
        String drop_location = "";
        String order_status = "";
        String customer_drop_lat_long = "";
        String customer_pickup_lat_long = "";
        String payment_type = "";
        String estimate = "";
        String driverUrlImage = "";
        String vehicleUrlImage = "";
        String finalPrice = "";
        String driverId = "";
        String driverName = "";
        String vehicle_type = "";
        String plateNumber = "";
        String distanceTraveled = "";
        String order_id = "";
        String driverLatLong = "";
        String phone_number = "";
        String avg_estimated_arrival = "";
        String driver_location_lat = "";
        String driver_location_lng = "";
        String ish_id = "";
        String additional_charges = "";
        String base_fare_info = "";
        String distance_traveled_info = "";
        String package_id = "";
        String program_id = "";
        String card_id = "";
        String pending_cash_amount_str = "";
        String payment_type_info = "";
        String total_price_info = "";
        boolean isDestinationSkipped = false;
        /**
         * Shown when the driver object has no avg_ratings; the constructor replaces it with the
         * driver's average when present.
         */
        String rating = "5.0";
        String payment_type_identifier = "";
        String payment_type_id = "";
        String second_payment_type_identifier = "";
        JSONObject order_info = null;
        String vehicle_category_type = "";
        String last_4digit = "";
        String card_digits = "";
        String promo_code = "";
        String vehicle_id = "";
        String upgrade_downgrade_message = "";
        String vehichle_category_id = "";
        String vehichle_model_name = "";
        String vehichle_image = "";
        String min_fare = "";
        String max_fare = "";
        String driver_name = "";
        String driver_phone_no = "";
        String t4 = "";
        String booked_for_other = "";
        String booked_for_name = "";
        String booked_for_phone = "";
        String booked_for_phone_country_code = "";
        String route_disabled = "";
        String notes = "";
        String pin = "";
        String uniqueOrderId = "";
        String liteOrder = "";
        String liteVersion = "";
        String show_charity = "";
        String charity_amount = "";
        String pendingCashAmount = "";
        String transactionStatus = "";
        String failedAmount = "";



        String showViewProfile = "";
        String scheduleTripAlert = "";
        String chatEnabled = "";
        int isEdited;
        int editStatus;
        /**
         * Receives one PaymentSplitupModel per payment_splitup element. The three receipt arrays
         * start as empty JSONArrays, so their getters return an empty array rather than null
         * unless a setter passes null.
         */
        ArrayList<PaymentSplitupModel> paymentSplitupArrayList = new ArrayList<>();
        JSONArray fareRecieptJsonArray = new JSONArray();
        JSONArray other_receiptJsonArray = new JSONArray();
        /**
         * Holds TollsRecieptModel objects put into a JSONArray, not the raw toll JSON; the
         * constructor appends to it rather than replacing it.
         */
        JSONArray tollsRecieptModelArrayList = new JSONArray();
        /**
         * Stays null unless the trip has a tip_denominations array.
         */
        JSONArray tipDenominationArray;
        String subscriptionId = "";
        String subscriptionName = "";
        String subscriptionDiscPercent = "";
        String grandPrice = "";
        String subscriptionGiftText = "";
        String qMessage = "";
        String hourlyFare = "";
        String hourlyDuration = "";
        String lostReturnTrip = "";
        String qrConvertedTrip = "";
        /**
         * Stays 0 when the key is absent.
         */
        int upgrade_downgrade_status;
        String payment_by = "";

        /**
         * Raw chat value from the trip; a value of 1 also forces chatEnabled to "1" during
         * construction.
         */
        public int getChat() {
            return chat;
        }

        public void setChat(int chat) {
            this.chat = chat;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getSubscriptionGiftText() {
            return subscriptionGiftText;
        }

        public void setSubscriptionGiftText(String subscriptionGiftText) {
            this.subscriptionGiftText = subscriptionGiftText;
        }

        public String getGrandPrice() {
            return grandPrice;
        }

        public void setGrandPrice(String grandPrice) {
            this.grandPrice = grandPrice;
        }

        public String getFailedAmount() {
            return failedAmount;
        }

        public void setFailedAmount(String failedAmount) {
            this.failedAmount = failedAmount;
        }

        /**
         * Holds the _id of the nested payment_type_id object, or an empty string when that object
         * is missing or has no _id.
         */
        public String getPayment_type_id() {
            return payment_type_id;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public String getSubscriptionName() {
            return subscriptionName;
        }

        public void setSubscriptionName(String subscriptionName) {
            this.subscriptionName = subscriptionName;
        }

        /**
         * Read from the safe_hands_id key.
         */
        public String getIsh_id() {
            return ish_id;
        }

        public void setIsh_id(String ish_id) {
            this.ish_id = ish_id;
        }

        public String getSubscriptionDiscPercent() {
            return subscriptionDiscPercent;
        }

        public void setSubscriptionDiscPercent(String subscriptionDiscPercent) {
            this.subscriptionDiscPercent = subscriptionDiscPercent;
        }

        public void setPayment_type_id(String payment_type_id) {
            this.payment_type_id = payment_type_id;
        }

        public ArrayList<PaymentSplitupModel> getPaymentSplitupArray() {
            return paymentSplitupArrayList;
        }

        public void setPaymentSplitupArray(ArrayList<PaymentSplitupModel> paymentSplitupArray) {
            this.paymentSplitupArrayList = paymentSplitupArray;
        }

        public JSONArray getFareRecieptJsonArray() {
            return fareRecieptJsonArray;
        }

        public void setFareRecieptJsonArray(JSONArray fareRecieptJsonArray) {
            this.fareRecieptJsonArray = fareRecieptJsonArray;
        }

        public JSONArray getOther_receiptJsonArray() {
            return other_receiptJsonArray;
        }

        public void setOther_receiptJsonArray(JSONArray other_receiptJsonArray) {
            this.other_receiptJsonArray = other_receiptJsonArray;
        }

        public String getqMessage() {
            return qMessage;
        }

        public void setqMessage(String qMessage) {
            this.qMessage = qMessage;
        }

        /**
         * Returns the TollsRecieptModel wrappers built from the tolls array, one per element that
         * was converted before any failure.
         */
        public JSONArray getTollsRecieptModelArrayList() {
            return tollsRecieptModelArrayList;
        }

        /**
         * Raw pending_cash_amount_str text, unlike getPendingCashAmount, which holds the value
         * unwrapped from the $numberDecimal object under pending_cash_amount.
         */
        public String getPending_cash_amount_str() {
            return pending_cash_amount_str;
        }

        public void setPending_cash_amount_str(String pending_cash_amount_str) {
            this.pending_cash_amount_str = pending_cash_amount_str;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setTollsRecieptModelArrayList(JSONArray tollsRecieptModelArrayList) {
            this.tollsRecieptModelArrayList = tollsRecieptModelArrayList;
        }

        public String getShow_charity() {
            return show_charity;
        }

        public void setShow_charity(String show_charity) {
            this.show_charity = show_charity;
        }

        public String getCharity_amount() {
            return charity_amount;
        }

        public void setCharity_amount(String charity_amount) {
            this.charity_amount = charity_amount;
        }

        /**
         * Unwrapped $numberDecimal text of pending_cash_amount, such as "45.50" for
         * {"$numberDecimal":"45.50"}; empty when the key or wrapper field is missing.
         */
        public String getPendingCashAmount() {
            return pendingCashAmount;
        }

        public void setPendingCashAmount(String pendingCashAmount) {
            this.pendingCashAmount = pendingCashAmount;
        }

        /**
         * Both edit fields fall back to 0 when is_edited or edit_status is absent.
         */
        public int getIsEdited() {
            return isEdited;
        }

        public void setIsEdited(int isEdited) {
            this.isEdited = isEdited;
        }

        public int getEditStatus() {
            return editStatus;
        }

        public void setEditStatus(int editStatus) {
            this.editStatus = editStatus;
        }

        public String getLiteOrder() {
            return liteOrder;
        }

        public void setLiteOrder(String liteOrder) {
            this.liteOrder = liteOrder;
        }

        public String getLiteVersion() {
            return liteVersion;
        }

        public void setLiteVersion(String liteVersion) {
            this.liteVersion = liteVersion;
        }

        public String getRoute_disabled() {
            return route_disabled;
        }

        public void setRoute_disabled(String route_disabled) {
            this.route_disabled = route_disabled;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        /**
         * driver_name and driverName are both read from driver_id.name in separate steps, so one
         * can stay empty if its own step fails.
         */
        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        /**
         * driver_phone_no and phone_number both come from driver_id.phone_number in separate
         * steps.
         */
        public String getDriver_phone_no() {
            return driver_phone_no;
        }

        public void setDriver_phone_no(String driver_phone_no) {
            this.driver_phone_no = driver_phone_no;
        }

        public String getUniqueOrderId() {
            return uniqueOrderId;
        }

        public void setUniqueOrderId(String uniqueOrderId) {
            this.uniqueOrderId = uniqueOrderId;
        }

        /**
         * Null when tip_denominations is absent or is not an array.
         */
        public JSONArray getTipDenominationArray() {
            return tipDenominationArray;
        }

        public void setTipDenominationArray(JSONArray tipDenominationArray) {
            this.tipDenominationArray = tipDenominationArray;
        }

        /**
         * Parsed from the value's text with Integer.parseInt, so both the number 2 and the string
         * "2" give 2.
         */
        public int getUpgrade_downgrade_status() {
            return upgrade_downgrade_status;
        }

        public void setUpgrade_downgrade_status(int upgrade_downgrade_status) {
            this.upgrade_downgrade_status = upgrade_downgrade_status;
        }

        /**
         * First element of the t4 array as a string, or an empty string when t4 is absent.
         */
        public String getT4() {
            return t4;
        }

        public void setT4(String t4) {
            this.t4 = t4;
        }

        public String getUpgrade_downgrade_message() {
            return upgrade_downgrade_message;
        }

        public void setUpgrade_downgrade_message(String upgrade_downgrade_message) {
            this.upgrade_downgrade_message = upgrade_downgrade_message;
        }

        /**
         * Name of the first entry in vehicle_category_ids, read in a step of its own after the
         * main parsing block.
         */
        public String getVehicle_category_type() {
            return vehicle_category_type;
        }

        public void setVehicle_category_type(String vehicle_category_type) {
            this.vehicle_category_type = vehicle_category_type;
        }

        /**
         * When payment_by holds several elements, the loop overwrites the field each time, so
         * ["a","b"] yields "b"; an empty array leaves it empty.
         */
        public String getPayment_by() {
            return payment_by;
        }

        public void setPayment_by(String payment_by) {
            this.payment_by = payment_by;
        }

        /**
         * Amount Charged from order_info, falling back to Total Price when Amount Charged is
         * absent or empty.
         */
        public String getTotal_price_info() {
            return total_price_info;
        }

        public void setTotal_price_info(String total_price_info) {
            this.total_price_info = total_price_info;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getPromo_code() {
            return promo_code;
        }

        /**
         * Raw min_est_fare text, while getEstimate holds the formatted range built from both fare
         * bounds.
         */
        public String getMin_fare() {
            return min_fare;
        }

        public void setMin_fare(String min_fare) {
            this.min_fare = min_fare;
        }

        public String getMax_fare() {
            return max_fare;
        }

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getProgram_id() {
            return program_id;
        }

        public void setProgram_id(String program_id) {
            this.program_id = program_id;
        }

        public void setMax_fare(String max_fare) {
            this.max_fare = max_fare;
        }

        public void setPromo_code(String promo_code) {
            this.promo_code = promo_code;
        }

        /**
         * Read from the Base Vehicle entry of order_info.
         */
        public String getBase_fare_info() {
            return base_fare_info;
        }

        public void setBase_fare_info(String base_fare_info) {
            this.base_fare_info = base_fare_info;
        }

        /**
         * From card_id.card_last_four_digits; the constructor also hands this value to each
         * PaymentSplitupModel, so it is read before the payment split step.
         */
        public String getLast_4digit() {
            return last_4digit;
        }

        public void setLast_4digit(String last_4digit) {
            this.last_4digit = last_4digit;
        }

        public String getCard_digits() {
            return card_digits;
        }

        public void setCard_digits(String card_digits) {
            this.card_digits = card_digits;
        }

        /**
         * Read from the Distance Travelled entry of order_info, separate from distanceTraveled,
         * which comes from the distance key.
         */
        public String getDistance_traveled_info() {
            return distance_traveled_info;
        }

        public void setDistance_traveled_info(String distance_traveled_info) {
            this.distance_traveled_info = distance_traveled_info;
        }

        public String getBooked_for_name() {
            return booked_for_name;
        }

        public void setBooked_for_name(String booked_for_name) {
            this.booked_for_name = booked_for_name;
        }

        public String getBooked_for_phone() {
            return booked_for_phone;
        }

        public void setBooked_for_phone(String booked_for_phone) {
            this.booked_for_phone = booked_for_phone;
        }

        public String getBooked_for_phone_country_code() {
            return booked_for_phone_country_code;
        }

        public void setBooked_for_phone_country_code(String booked_for_phone_country_code) {
            this.booked_for_phone_country_code = booked_for_phone_country_code;
        }

        /**
         * Read from the Paid with entry of order_info.
         */
        public String getPayment_type_info() {
            return payment_type_info;
        }

        public void setPayment_type_info(String payment_type_info) {
            this.payment_type_info = payment_type_info;
        }

        /**
         * order_info label matched in two spellings, without and with a trailing period.
         */
        public String getAdditional_charges() {
            return additional_charges;
        }

        public void setAdditional_charges(String additional_charges) {
            this.additional_charges = additional_charges;
        }

        /**
         * ETA text taken from the first driver_location_details entry.
         */
        public String getAvg_estimated_arrival() {
            return avg_estimated_arrival;
        }

        public void setAvg_estimated_arrival(String avg_estimated_arrival) {
            this.avg_estimated_arrival = avg_estimated_arrival;
        }

        /**
         * True only when destination_skipped is the string "1"; any other value, including "0",
         * gives false.
         */
        public boolean isDestinationSkipped() {
            return isDestinationSkipped;
        }

        public void setDestinationSkipped(boolean destinationSkipped) {
            isDestinationSkipped = destinationSkipped;
        }

        /**
         * Model name from vehicle_id.vehicle_model_id.name; vehicle_type is filled from the same
         * path in a separate step.
         */
        public String getVehichle_model_name() {
            return vehichle_model_name;
        }

        public void setVehichle_model_name(String vehichle_model_name) {
            this.vehichle_model_name = vehichle_model_name;
        }

        public String getVehichle_image() {
            return vehichle_image;
        }

        public void setVehichle_image(String vehichle_image) {
            this.vehichle_image = vehichle_image;
        }

        /**
         * Read from converted_trip, and stays empty when that key is absent.
         */
        public String getQrConvertedTrip() {
            return qrConvertedTrip;
        }

        public void setQrConvertedTrip(String qrConvertedTrip) {
            this.qrConvertedTrip = qrConvertedTrip;
        }

        public String getPayment_type_identifier() {
            return payment_type_identifier;
        }

        public void setPayment_type_identifier(String payment_type_identifier) {
            this.payment_type_identifier = payment_type_identifier;
        }

        public String getSecond_payment_type_identifier() {
            return second_payment_type_identifier;
        }

        public void setSecond_payment_type_identifier(String second_payment_type_identifier) {
            this.second_payment_type_identifier = second_payment_type_identifier;
        }

        /**
         * Set only when dprofile_view is present, otherwise left empty.
         */
        public String getShowViewProfile() {
            return showViewProfile;
        }

        public void setShowViewProfile(String showViewProfile) {
            this.showViewProfile = showViewProfile;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getPickup_location() {
            return pickup_location;
        }

        public void setPickup_location(String pickup_location) {
            this.pickup_location = pickup_location;
        }

        /**
         * _id of the first vehicle category; set together with the icon and route_disabled, so all
         * three stay empty if any of them is missing.
         */
        public String getVehichle_category_id() {
            return vehichle_category_id;
        }

        public void setVehichle_category_id(String vehichle_category_id) {
            this.vehichle_category_id = vehichle_category_id;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getDrop_location() {
            return drop_location;
        }

        public void setDrop_location(String drop_location) {
            this.drop_location = drop_location;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getCustomer_drop_lat_long() {
            return customer_drop_lat_long;
        }

        public void setCustomer_drop_lat_long(String customer_drop_lat_long) {
            this.customer_drop_lat_long = customer_drop_lat_long;
        }

        /**
         * Empty unless the pin key holds a non-zero integer, so both a missing pin and a pin of 0
         * give an empty string.
         */
        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getCustomer_pickup_lat_long() {
            return customer_pickup_lat_long;
        }

        public void setCustomer_pickup_lat_long(String customer_pickup_lat_long) {
            this.customer_pickup_lat_long = customer_pickup_lat_long;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        /**
         * Formatted fare range, "-1" when both bounds are negative, or empty when max_est_fare
         * cannot be read.
         */
        public String getEstimate() {
            return estimate;
        }

        public void setEstimate(String estimate) {
            this.estimate = estimate;
        }

        public String getDriverUrlImage() {
            return driverUrlImage;
        }

        public void setDriverUrlImage(String driverUrlImage) {
            this.driverUrlImage = driverUrlImage;
        }

        public String getVehicleUrlImage() {
            return vehicleUrlImage;
        }

        public void setVehicleUrlImage(String vehicleUrlImage) {
            this.vehicleUrlImage = vehicleUrlImage;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * The distance value with " Km" appended, so "3.4" becomes "3.4 Km".
         */
        public String getDistanceTraveled() {
            return distanceTraveled;
        }

        public void setDistanceTraveled(String distanceTraveled) {
            this.distanceTraveled = distanceTraveled;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        /**
         * Latitude and longitude of the last driver_location_details entry joined by a comma, such
         * as "12.5,77.6".
         */
        public String getDriverLatLong() {
            return driverLatLong;
        }

        public String getDriver_location_lat() {
            return driver_location_lat;
        }

        public void setDriver_location_lat(String driver_location_lat) {
            this.driver_location_lat = driver_location_lat;
        }

        public String getDriver_location_lng() {
            return driver_location_lng;
        }

        public void setDriver_location_lng(String driver_location_lng) {
            this.driver_location_lng = driver_location_lng;
        }

        public void setDriverLatLong(String driverLatLong) {
            this.driverLatLong = driverLatLong;
        }

        /**
         * Whole order_info object as received; the display labels are also copied into their own
         * fields.
         */
        public JSONObject getOrder_info() {
            return order_info;
        }

        public void setOrder_info(JSONObject order_info) {
            this.order_info = order_info;
        }

        /**
         * Message from the scase object.
         */
        public String getScheduleTripAlert() {
            return scheduleTripAlert;
        }

        public void setScheduleTripAlert(String scheduleTripAlert) {
            this.scheduleTripAlert = scheduleTripAlert;
        }

        /**
         * Returns chatEnabled, which the constructor takes from scase.chat_enable and forces to
         * "1" when chat equals 1.
         */
        public String getChatEnabledScheduleTrip() {
            return chatEnabled;
        }

        public void setChatEnabledScheduleTrip(String chatEnabledScheduleTrip) {
            this.chatEnabled = chatEnabledScheduleTrip;
        }

        /**
         * hourlyFare and finalPrice are both read from the price key.
         */
        public String getHourlyFare() {
            return hourlyFare;
        }

        public void setHourlyFare(String hourlyFare) {
            this.hourlyFare = hourlyFare;
        }

        /**
         * Read from selected_duration.
         */
        public String getHourlyDuration() {
            return hourlyDuration;
        }

        /**
         * Read from lost_rt_trip.
         */
        public String getLostReturnTrip() {
            return lostReturnTrip;
        }

        public void setLostReturnTrip(String lostReturnTrip) {
            this.lostReturnTrip = lostReturnTrip;
        }

        public void setHourlyDuration(String hourlyDuration) {
            this.hourlyDuration = hourlyDuration;
        }

        /**
         * Parsing runs in stages. First comes one large try whose JSONException catch sits at its
         * end, so a failing unguarded read skips the rest of that block. After it, independent
         * blocks for the category name, charity flag, pending and failed amounts, scheduled-trip
         * alert, payment split, payer and subscription run regardless.
         */
        public CurrentTripDetails(JSONObject object) {
            try {
                // getStringFromJson gives an empty string for an absent key, so these direct reads
                // throw only on a value that cannot be converted, which sends control to the catch
                // at the end of this block.
                this.pickup_location = getStringFromJson(object, "pickup_location");
                // A non-numeric is_edited makes getIntFromJson throw, skipping every assignment
                // after it up to the catch at the end of the outer block.
                this.isEdited = getIntFromJson(object, "is_edited");
                this.editStatus = getIntFromJson(object, "edit_status");
                this.drop_location = getStringFromJson(object, "drop_location");
                this.order_status = getStringFromJson(object, "order_status");
                this.customer_drop_lat_long = getStringFromJson(object, "customer_drop_lat_long");
                this.customer_pickup_lat_long = getStringFromJson(object, "customer_pickup_lat_long");
                this.payment_type = getStringFromJson(object, "payment_type");
                this.min_fare = getStringFromJson(object, "min_est_fare");
                this.max_fare = getStringFromJson(object, "max_est_fare");
                this.notes = getStringFromJson(object, "message");
                this.uniqueOrderId = getStringFromJson(object, "unique_order_id");
                this.liteOrder = getStringFromJson(object, "lite_order");
                this.liteVersion = getStringFromJson(object, "lite_version");
                this.charity_amount = getStringFromJson(object, "c_amount");
                this.grandPrice = getStringFromJson(object, "grand_price");
                this.subscriptionGiftText = getStringFromJson(object, "sub_text");
                this.qMessage = getStringFromJson(object, "q_message");
                this.hourlyFare = getStringFromJson(object, "price");
                this.hourlyDuration = getStringFromJson(object, "selected_duration");
                this.lostReturnTrip = getStringFromJson(object, "lost_rt_trip");
                // Read here so the chatEnabled step near the end of the constructor can override
                // the scase value.
                this.chat = getIntFromJson(object, "chat");
                if (object.has("dprofile_view"))
                    this.showViewProfile = getStringFromJson(object, "dprofile_view");
                this.transactionStatus = getStringFromJson(object, "transaction_status");

                // The fare_receipt array is stored as received; a non-array value is caught and
                // leaves the empty default.
                try {
                    if (object.has("fare_receipt")) {
                        this.fareRecieptJsonArray = object.getJSONArray("fare_receipt");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (object.has("other_receipt")) {
                        this.other_receiptJsonArray = object.getJSONArray("other_receipt");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each toll element is turned into its JSON text and wrapped in a
                // TollsRecieptModel. If one element fails, the earlier wrappers stay in the array
                // and the later ones are skipped.
                try {
                    if (object.has("tolls")) {
                        JSONArray jsonArray = object.getJSONArray("tolls");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            this.tollsRecieptModelArrayList.put(new TollsRecieptModel(jsonArray.get(i).toString()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (object.has("converted_trip")) {
                        this.qrConvertedTrip = object.has("converted_trip") ? object.getString("converted_trip") : "";
                    }
                } catch (JSONException e) {
                }
                // A value of the wrong type is caught here and leaves tipDenominationArray null.
                try {
                    if (object.has("tip_denominations")) {
                        this.tipDenominationArray = object.getJSONArray("tip_denominations");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                // Declared outside the try so the estimate step can use it; it becomes 0 when
                // min_est_fare is missing or cannot be read as an int.
                int min_est;
                try {
                    // getIntFromJson yields 0 for a missing pin and 0 counts as no pin, so pin
                    // 4821 becomes "4821" while a missing pin leaves the field empty.
                    if (getIntFromJson(object, "pin") != 0) {
                        this.pin = String.valueOf(getIntFromJson(object, "pin"));
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                try {
                    this.package_id = getStringFromJson(object, "package_id");
                    this.program_id = getStringFromJson(object, "program_id");
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                try {
                    // Only the first element of t4 is kept; an empty array throws inside and
                    // leaves t4 empty.
                    if (object.has("t4")) {
                        try {
                            this.t4 = object.getJSONArray("t4").get(0).toString();
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                try {
                    min_est = object.getInt("min_est_fare");
                } catch (Exception e) {
                    print1StackTrace(e);
                    min_est = 0;
                }
                // When both bounds are negative, the estimate becomes "-1". Otherwise a negative
                // minimum drops the lower bound: min -1 and max 20 give only the formatted 20,
                // while min 10 and max 20 give formatted 10, " - ", formatted 20. A missing
                // max_est_fare makes getInt throw, leaving the estimate empty.
                try {
                    if (min_est < 0 && object.getInt("max_est_fare") < 0)
                        this.estimate = "-1";
                    else {
                        this.estimate += ((min_est < 0) ? "" : (get2DecimalPoint(min_est)) + " - ") + get2DecimalPoint((object.getInt("max_est_fare"))) + "";

                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                // These three reads sit outside any inner try, so a failure here also ends the
                // outer block.
                this.order_id = getStringFromJson(object, "_id");
                this.finalPrice = getStringFromJson(object, "price");
                this.ish_id = getStringFromJson(object, "safe_hands_id");
                try {
                    // Reading the value as text before Integer.parseInt accepts both a JSON number
                    // and a numeric string.
                    if (object.has("upgrade_downgrade_status")) {
                        this.upgrade_downgrade_status = Integer.parseInt(object.get("upgrade_downgrade_status").toString());
                    }

                    this.upgrade_downgrade_message = getStringFromJson(object, "upgrade_downgrade_message");
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                try {
                    this.payment_type_identifier = getStringFromJson(object, "payment_type_identifier");
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                try {
                    this.second_payment_type_identifier = getStringFromJson(object, "second_payment_type_identifier");
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                // If driver_id is not an object, the exception is caught here and both driver_name
                // and driver_phone_no stay empty.
                try {
                    if (object.has("driver_id")) {
                        if (object.getJSONObject("driver_id").has("name")) {
                            this.driver_name = object.getJSONObject("driver_id").getString("name");
                        }
                        if (object.getJSONObject("driver_id").has("phone_number")) {
                            this.driver_phone_no = object.getJSONObject("driver_id").getString("phone_number");

                        }
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                // payment_type_id must be an object with an _id; its text is parsed into a new
                // JSONObject before reading, and a plain string value throws and leaves the field
                // empty.
                try {
                    if (object.has("payment_type_id") && new JSONObject(object.getJSONObject("payment_type_id").toString()).has("_id")) {
                        this.payment_type_id = new JSONObject(object.getJSONObject("payment_type_id").toString()).getString("_id");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                // This group's outer catch takes any Exception and only logs its message to
                // Crashlytics. A runtime failure in the order_info, driver, booked-for, vehicle or
                // ETA steps therefore skips the rest of this group but not the steps after it.
                try {
                    try {
                        if (object.has("order_info")) {
                            // The full order_info object is kept for callers, and selected display
                            // labels are copied into their own fields below.
                            this.order_info = object.getJSONObject("order_info");
                            if (object.getJSONObject("order_info").has("Additional charges(toll/waiting/surge etc)"))
                                this.additional_charges = object.getJSONObject("order_info").getString("Additional charges(toll/waiting/surge etc)");
                            else if (object.getJSONObject("order_info").has("Additional charges(toll/waiting/surge etc.)"))
                                this.additional_charges = object.getJSONObject("order_info").getString("Additional charges(toll/waiting/surge etc.)");

                            if (object.getJSONObject("order_info").has("Distance Travelled"))
                                this.distance_traveled_info = object.getJSONObject("order_info").getString("Distance Travelled");
                            if (object.getJSONObject("order_info").has("Base Vehicle"))
                                this.base_fare_info = object.getJSONObject("order_info").getString("Base Vehicle");
                            if (object.getJSONObject("order_info").has("Paid with"))
                                this.payment_type_info = object.getJSONObject("order_info").getString("Paid with");

                            if (object.getJSONObject("order_info").has("Amount Charged"))
                                this.total_price_info = object.getJSONObject("order_info").getString("Amount Charged");

                            // Falls back to Total Price only while total_price_info is still empty
                            // after the Amount Charged check.
                            if (total_price_info.equals("") && object.getJSONObject("order_info").has("Total Price"))
                                this.total_price_info = object.getJSONObject("order_info").getString("Total Price");
                        }

                    } catch (JSONException e) {
                        print1StackTrace(e);
                    }
                    // Each driver field has its own try, so one bad value does not stop the
                    // others; avg_ratings replaces the "5.0" default.
                    if (object.has("driver_id") && object.getJSONObject("driver_id") != null) {
                        try {
                            if (object.getJSONObject("driver_id").has("_id"))
                                this.driverId = object.getJSONObject("driver_id").getString("_id");
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                        try {
                            if (object.getJSONObject("driver_id").has("name"))
                                this.driverName = object.getJSONObject("driver_id").getString("name");
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                        try {
                            if (object.getJSONObject("driver_id").has("vehicle_id"))
                                this.vehicle_id = object.getJSONObject("driver_id").getString("vehicle_id");
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                        try {
                            if (object.getJSONObject("driver_id").has("phone_number"))
                                this.phone_number = object.getJSONObject("driver_id").getString("phone_number");
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                        try {
                            if (object.getJSONObject("driver_id").has("profile_picture"))
                                this.driverUrlImage = object.getJSONObject("driver_id").getString("profile_picture");
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                        try {
                            if (object.getJSONObject("driver_id").has("avg_ratings"))
                                this.rating = object.getJSONObject("driver_id").getString("avg_ratings");
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                    }
                    try {
                        // The booked-for fields are read only when booked_for_other reads as "1";
                        // a JSON number 1 also yields "1" from getString.
                        if (object.has("booked_for_other")) {
                            if (object.getString("booked_for_other").equals("1")) {
                                try {
                                    if (object.has("booked_for_name"))
                                        this.booked_for_name = object.getString("booked_for_name");
                                } catch (JSONException e) {
                                    print1StackTrace(e);
                                }
                                try {
                                    if (object.has("booked_for_phone"))
                                        this.booked_for_phone = object.getString("booked_for_phone");
                                } catch (JSONException e) {
                                    print1StackTrace(e);
                                }
                                try {
                                    if (object.has("booked_for_phone_country_code"))
                                        this.booked_for_phone_country_code = object.getString("booked_for_phone_country_code");
                                } catch (JSONException e) {
                                    print1StackTrace(e);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        print1StackTrace(e);
                    }
                    try {
                        if (object.has("vehicle_category_ids")) {

                            JSONArray jsonArray = object.getJSONArray("vehicle_category_ids");
                            // Only the first category is used. icon_image, _id and route_disabled
                            // are read with getString, which throws if any is missing. That jumps
                            // to the catch below and also skips the vehicle_id block that shares
                            // this try.
                            if (jsonArray.length() >= 1) {
                                this.vehicleUrlImage = jsonArray.getJSONObject(0).getString("icon_image");
                                this.vehichle_category_id = jsonArray.getJSONObject(0).getString("_id");
                                this.route_disabled = jsonArray.getJSONObject(0).getString("route_disabled");

                            }

                        }
                        if (object.has("vehicle_id")) {
                            try {

                                if (object.getJSONObject("vehicle_id").has("vehicle_model_id") && object.getJSONObject("vehicle_id").getJSONObject("vehicle_model_id").has("name")) {
                                    this.vehichle_model_name = object.getJSONObject("vehicle_id").getJSONObject("vehicle_model_id").getString("name");
                                }
                                if (object.getJSONObject("vehicle_id").has("car_image")) {
                                    this.vehichle_image = object.getJSONObject("vehicle_id").getString("car_image");
                                }

                            } catch (JSONException e) {
                                print1StackTrace(e);
                            }
                        }
                    } catch (JSONException e) {
                        print1StackTrace(e);
                    }

                    // The ETA path driver_location_details[0].eta_time.avg_estimated_arrival must
                    // exist in full; an empty array or a missing level throws and leaves the field
                    // empty.
                    try {
                        if (object.has("driver_location_details")) {

                            this.avg_estimated_arrival = object.getJSONArray("driver_location_details")
                                    .getJSONObject(0).getJSONObject("eta_time").getString("avg_estimated_arrival");
                        }
                    } catch (JSONException e) {
                        print1StackTrace(e);

                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                }

                // vehicle_type uses the same model name path as vehichle_model_name, but in its
                // own try, so it can be set even when the earlier group failed.
                try {
                    if (object.has("vehicle_id") && object.getJSONObject("vehicle_id").has("vehicle_model_id") && object.getJSONObject("vehicle_id").getJSONObject("vehicle_model_id").has("name")) {
                        this.vehicle_type = object.getJSONObject("vehicle_id").getJSONObject("vehicle_model_id").getString("name");
                    }
                } catch (JSONException e) {
                }
                try {
                    if (object.has("vehicle_id") && object.getJSONObject("vehicle_id").has("plate_number")) {
                        this.plateNumber = object.getJSONObject("vehicle_id").getString("plate_number");
                    }
                } catch (JSONException e) {
                }
                try {
                    // Takes the last entry for the position, unlike the ETA step, which uses the
                    // first; with entries for two points the second one's coordinates are kept.
                    if (object.has("driver_location_details")) {
                        JSONArray jsonArray = object.getJSONArray("driver_location_details");
                        JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                        this.driverLatLong = jsonObject.getString("latitude") + "," + jsonObject.getString("longitude");
                        this.driver_location_lat = jsonObject.getString("latitude");
                        this.driver_location_lng = jsonObject.getString("longitude");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                try {
                    if (object.has("destination_skipped")) {
                        // Only the exact string "1" marks the destination as skipped.
                        this.isDestinationSkipped = object.getString("destination_skipped").equals("1");
                    }
                } catch (JSONException e) {
                }
                try {
                    if (object.has("distance")) {
                        // The distance text gets a " Km" suffix, so "3.4" becomes "3.4 Km".
                        this.distanceTraveled = object.getString("distance") + " Km";
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                // The three card steps each need card_id to be an object; a plain string id throws
                // and is caught, leaving that field empty.
                try {
                    if (object.has("card_id") && object.getJSONObject("card_id").has("card_last_four_digits")) {
                        this.last_4digit = object.getJSONObject("card_id").getString("card_last_four_digits");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                try {
                    if (object.has("card_id") && object.getJSONObject("card_id").has("card_digits")) {
                        this.card_digits = object.getJSONObject("card_id").getString("card_digits");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
                try {
                    if (object.has("pending_cash_amount_str")) {
                        this.pending_cash_amount_str = object.getString("pending_cash_amount_str");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                try {
                    if (object.has("card_id") && object.getJSONObject("card_id").has("_id")) {
                        this.card_id = object.getJSONObject("card_id").getString("_id");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                try {
                    // The promo code is taken from promo_id.promo_code; if promo_id is not an
                    // object, getJSONObject throws and the field stays empty.
                    if (object.has("promo_id") && object.get("promo_id") != null && object.getJSONObject("promo_id").has("promo_code")) {
                        this.promo_code = object.getJSONObject("promo_id").getString("promo_code");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            } catch (JSONException e) {
                print1StackTrace(e);
            }

            // From here on each block runs even when the large block above failed. The category
            // name is read again so it can be set in that case, but it still needs a non-empty
            // array with a name on its first entry.
            try {
                if (object.has("vehicle_category_ids")) {
                    JSONArray jsonArray = object.getJSONArray("vehicle_category_ids");
                    this.vehicle_category_type = jsonArray.getJSONObject(0).getString("name");
                }

            } catch (JSONException e) {
                print1StackTrace(e);
            }
            try {
                // Read from c_visible and left empty when that key is absent.
                if (object.has("c_visible")) {
                    show_charity = object.getString("c_visible");
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
            try {
                // pending_cash_amount is a decimal wrapper; its text is parsed and the
                // $numberDecimal value kept, so {"$numberDecimal":"45.50"} gives "45.50". The same
                // pattern is used for failed_amount below.
                if (object.has("pending_cash_amount") && new JSONObject(object.getString("pending_cash_amount")).has("$numberDecimal")) {
                    pendingCashAmount = new JSONObject(object.getString("pending_cash_amount")).getString("$numberDecimal");
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
            try {
                if (object.has("failed_amount") && new JSONObject(object.getString("failed_amount")).has("$numberDecimal")) {
                    failedAmount = new JSONObject(object.getString("failed_amount")).getString("$numberDecimal");
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
            try {
                // scase supplies the scheduled-trip alert message and a chat flag; either key may
                // be missing independently.
                if (object.has("scase")) {
                    JSONObject jsonObject = object.getJSONObject("scase");
                    if (jsonObject.has("message"))
                        scheduleTripAlert = jsonObject.getString("message");
                    if (jsonObject.has("chat_enable")) {
                        this.chatEnabled = jsonObject.getString("chat_enable");

                    }
                }
                // A chat value of 1 forces chatEnabled to "1" whatever scase said, and this runs
                // even when scase is absent.
                if (this.chat == 1)
                    this.chatEnabled = "1";
            } catch (JSONException e) {
                print1StackTrace(e);
            }
            try {
                // last_4digit must already be set, which the card step above does. Each element's
                // JSON text and that card suffix go to PaymentSplitupModel; a failing element
                // stops the loop but keeps the models added before it.
                if (object.has("payment_splitup") && object.getJSONArray("payment_splitup") != null) {
                    JSONArray jsonArray = object.getJSONArray("payment_splitup");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PaymentSplitupModel paymentSplitupModel = new PaymentSplitupModel(jsonArray.get(i).toString(), last_4digit);
                        paymentSplitupArrayList.add(paymentSplitupModel);
                    }

                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
            try {
                // payment_by must be an array; the loop leaves the field holding the last
                // element's text.
                if (object.has("payment_by") ) {
                    JSONArray jsonArray = object.getJSONArray("payment_by");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        this.payment_by = jsonArray.get(i).toString();
                    }
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
            try {
                // subscription_id is read as text and parsed, then its sub_id value is parsed
                // again to reach _id, name and discount_percentage. Each of these is optional once
                // sub_id exists.
                if (object.has("subscription_id") && new JSONObject(ActiveTripJsonModel.getStringFromJson(object,"subscription_id")).has("sub_id")) {
                    JSONObject jsonObject = new JSONObject(new JSONObject(ActiveTripJsonModel.getStringFromJson(object,"subscription_id")).get("sub_id").toString());
                    if (jsonObject.has("_id")) {
                        this.subscriptionId = jsonObject.get("_id").toString();
                    }
                    if (jsonObject.has("name")) {
                        this.subscriptionName = jsonObject.get("name").toString();
                    }
                    if (jsonObject.has("discount_percentage")) {
                        // discount_percentage is itself a decimal wrapper, so the value kept is
                        // its $numberDecimal text, such as "10" for {"$numberDecimal":"10"}.
                        JSONObject jsonObject1 = new JSONObject(new JSONObject(jsonObject.get("discount_percentage").toString()).toString());
                        if (jsonObject1.has("$numberDecimal")) {
                            this.subscriptionDiscPercent = jsonObject1.getString("$numberDecimal");
                        }
                    }

                }
            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * One payment method entry; from_version stays 0 and the strings stay empty when their keys
     * are missing.
     */
    public class AvailablePmethods {
        String payment_type_identifier = "";
        String payment_type = "";
        String id = "";
        int from_version;

        /**
         * A null argument leaves all defaults; otherwise keys are read in order, and a failure
         * keeps the fields read before it.
         */
        public AvailablePmethods(JSONObject jsonObject) {
            if (jsonObject != null) {


                try {
                    if (jsonObject.has("payment_type_identifier")) {
                        this.payment_type_identifier = jsonObject.getString("payment_type_identifier");
                    }
                    if (jsonObject.has("payment_type")) {
                        this.payment_type = jsonObject.getString("payment_type");
                    }
                    if (jsonObject.has("from_version")) {
                        this.from_version = jsonObject.getInt("from_version");
                    }
                    if (jsonObject.has("_id")) {
                        this.id = jsonObject.getString("_id");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }


        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFrom_version() {
            return from_version;
        }

        public void setFrom_version(int from_version) {
            this.from_version = from_version;
        }

        public String getPayment_type_identifier() {
            return payment_type_identifier;
        }

        public void setPayment_type_identifier(String payment_type_identifier) {
            this.payment_type_identifier = payment_type_identifier;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }
    }

    /**
     * Details of an order that timed out, read from the timeoutorder object only when no current
     * trip with a pickup location exists.
     */
    public class TimedOutOrder {
        String pickup_location = "";
        String drop_location = "";
        String order_status = "";
        String customer_drop_lat_long = "";
        String customer_pickup_lat_long = "";
        String payment_type = "";
        String payment_reference_num = "";
        String estimate = "";
        String driverUrlImage = "";
        String vehicleUrlImage = "";
        String finalPrice = "";
        String driverId = "";
        String driverName = "";
        String vehicle_type = "";
        String plateNumber = "";
        String distanceTraveled = "";
        String order_id = "";
        String driverLatLong = "";
        String phone_number = "";
        boolean isDestinationSkipped = false;
        String notes = "", promocode = "";
        String booked_for_name = "";
        String booked_for_phone = "";
        String booked_for_phone_country_code = "";
        String _id = "";
        String card_id = "";
        /**
         * The "1" default survives only if parsing fails before payment_type_identifier is read
         * further down.
         */
        String payment_type_identifier = "1";
        String second_payment_type_identifier = "";
        String vehicle_category_unique_id = "";
        String min_estimated_fare = "";
        String max_estimated_fare = "";
        String eta = "";
        String id_category="";

        /**
         * Most values are read through StringUtils helpers. One outer try catches JSONException
         * around a set of inner tries, so most optional parts fail independently.
         */
        public TimedOutOrder(JSONObject object) {
            try {

                // order_id and _id receive the same value.
                this.order_id = this._id = StringUtils.getStringData(object,"_id");
                this.pickup_location = StringUtils.getStringData(object,"pickup_location");
                this.customer_pickup_lat_long = StringUtils.getCordinates(object,"pickuplocation");
                this.order_status = StringUtils.getStringData(object,"order_status");
                this.notes = StringUtils.getStringData(object,"request_notes");
                // Drop coordinates and drop address are read only when the destination was not
                // skipped; a skipped destination leaves both empty.
                this.isDestinationSkipped = StringUtils.getStringData(object,"destination_skipped").equals("1");
                if (!this.isDestinationSkipped) {
                    this.customer_drop_lat_long = StringUtils.getCordinates(object,"droplocation");
                    this.drop_location = StringUtils.getStringData(object,"drop_location");
                }

                try {
                    if (object.has("payment_type_id")) {
                        // Here payment_type holds the _id of the payment_type_id object, unlike
                        // CurrentTripDetails, where payment_type is a plain key.
                        this.payment_type = StringUtils.getStringData(object.getJSONObject("payment_type_id"),"_id");
                    }
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                this.payment_type_identifier =StringUtils.getStringData(object,"payment_type_identifier");
                this.second_payment_type_identifier = StringUtils.getStringData(object,"second_payment_type_identifier");

                try {
                    if (object.has("t4")) {
                        // All t4 integers are joined with commas, so [3,7] gives "3,7". A
                        // non-integer element stops the loop, and the part built so far is still
                        // stored, so [3,"x",7] gives "3".
                        String t4 = "";
                        try {
                            JSONArray jsonArray = object.getJSONArray("t4");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                t4 += (t4.length() > 0 ? "," : "") + jsonArray.getInt(i);
                            }
                        } catch (JSONException e) {
                            print1StackTrace(e);
                        }
                        this.vehicle_category_unique_id = t4;
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                try {
                    if (object.has("card_id")) {
                        this.card_id = StringUtils.getStringData(object.getJSONObject("card_id"),"_id");
                    }
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                // Read only when the key is present.
                if (object.has("payment_reference_num")) {
                    this.payment_reference_num = StringUtils.getStringData(object,"payment_reference_num");
                }
                try {
                    JSONObject categoryObject = null;
                    try {
                        // The category id is taken from the first entry of the category array; if
                        // no entry can be read, categoryObject stays null and id_category stays
                        // empty.
                        if (object.has("vehicle_category_ids")) {
                            categoryObject = object.getJSONArray("vehicle_category_ids").getJSONObject(0);
                        } else {
                            categoryObject = object.getJSONArray("vehicle_[category_ids").getJSONObject(0);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    if (categoryObject != null) {
                        this.id_category = StringUtils.getStringData(categoryObject,"_id");
                    }
                } catch (JSONException e) {
                    print1StackTrace(e);
                }

                // An exception here is caught locally, leaving promocode empty.
                if (object.has("promo_id")) {
                    try {
                        this.promocode = StringUtils.getStringData(object.getJSONObject("promo_id"),"promo_code");
                    } catch (Exception e) {
                        print1StackTrace(e);

                    }
                }
                // All three booked-for values are read only when booked_for_name is present.
                if (object.has("booked_for_name")) {
                    try {
                        this.booked_for_name = StringUtils.getStringData(object,"booked_for_name");
                        this.booked_for_phone = StringUtils.getStringData(object,"booked_for_phone");
                        this.booked_for_phone_country_code =StringUtils.getStringData(object,"booked_for_phone_country_code");
                    } catch (Exception e) {
                        print1StackTrace(e);

                    }
                }
                try {
                    this.eta =StringUtils.getStringData(object,"eta");
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                try {
                    // getDouble turns both fare bounds into double text, so 12 becomes "12.0"; a
                    // missing key leaves the field empty.
                    this.min_estimated_fare =String.valueOf(object.getDouble("min_est_fare"));
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
                try {
                    this.max_estimated_fare =String.valueOf(object.getDouble("max_est_fare"));
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
            } catch (JSONException e) {
                print1StackTrace(e);
            }

        }

        public String getPickup_location() {
            return pickup_location;
        }

        public String getId_category() {
            return id_category;
        }

        public void setId_category(String id_category) {
            this.id_category = id_category;
        }

        public String getPayment_reference_num() {
            return payment_reference_num;
        }

        public void setPayment_reference_num(String payment_reference_num) {
            this.payment_reference_num = payment_reference_num;
        }

        public String getVehicle_category_unique_id() {
            return vehicle_category_unique_id;
        }

        public void setVehicle_category_unique_id(String vehicle_category_unique_id) {
            this.vehicle_category_unique_id = vehicle_category_unique_id;
        }

        public String getMin_estimated_fare() {
            return min_estimated_fare;
        }

        public void setMin_estimated_fare(String min_estimated_fare) {
            this.min_estimated_fare = min_estimated_fare;
        }

        public String getMax_estimated_fare() {
            return max_estimated_fare;
        }

        public void setMax_estimated_fare(String max_estimated_fare) {
            this.max_estimated_fare = max_estimated_fare;
        }

        public String getEta() {
            return eta;
        }

        public void setEta(String eta) {
            this.eta = eta;
        }

        public void setPickup_location(String pickup_location) {
            this.pickup_location = pickup_location;
        }

        public String getDrop_location() {
            return drop_location;
        }

        public void setDrop_location(String drop_location) {
            this.drop_location = drop_location;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getPayment_type_identifier() {
            return payment_type_identifier;
        }

        public void setPayment_type_identifier(String payment_type_identifier) {
            this.payment_type_identifier = payment_type_identifier;
        }

        public String getSecond_payment_type_identifier() {
            return second_payment_type_identifier;
        }

        public void setSecond_payment_type_identifier(String second_payment_type_identifier) {
            this.second_payment_type_identifier = second_payment_type_identifier;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPromocode() {
            return promocode;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public String getBooked_for_name() {
            return booked_for_name;
        }

        public void setBooked_for_name(String booked_for_name) {
            this.booked_for_name = booked_for_name;
        }

        public String getBooked_for_phone() {
            return booked_for_phone;
        }

        public void setBooked_for_phone(String booked_for_phone) {
            this.booked_for_phone = booked_for_phone;
        }

        public String getBooked_for_phone_country_code() {
            return booked_for_phone_country_code;
        }

        public void setBooked_for_phone_country_code(String booked_for_phone_country_code) {
            this.booked_for_phone_country_code = booked_for_phone_country_code;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getCustomer_drop_lat_long() {
            return customer_drop_lat_long;
        }

        public void setCustomer_drop_lat_long(String customer_drop_lat_long) {
            this.customer_drop_lat_long = customer_drop_lat_long;
        }

        public String getCustomer_pickup_lat_long() {
            return customer_pickup_lat_long;
        }

        public void setCustomer_pickup_lat_long(String customer_pickup_lat_long) {
            this.customer_pickup_lat_long = customer_pickup_lat_long;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getEstimate() {
            return estimate;
        }

        public void setEstimate(String estimate) {
            this.estimate = estimate;
        }

        public String getDriverUrlImage() {
            return driverUrlImage;
        }

        public void setDriverUrlImage(String driverUrlImage) {
            this.driverUrlImage = driverUrlImage;
        }

        public String getVehicleUrlImage() {
            return vehicleUrlImage;
        }

        public void setVehicleUrlImage(String vehicleUrlImage) {
            this.vehicleUrlImage = vehicleUrlImage;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getDistanceTraveled() {
            return distanceTraveled;
        }

        public void setDistanceTraveled(String distanceTraveled) {
            this.distanceTraveled = distanceTraveled;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getDriverLatLong() {
            return driverLatLong;
        }

        public void setDriverLatLong(String driverLatLong) {
            this.driverLatLong = driverLatLong;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public boolean isDestinationSkipped() {
            return isDestinationSkipped;
        }

        public void setDestinationSkipped(boolean destinationSkipped) {
            isDestinationSkipped = destinationSkipped;
        }
    }

    /**
     * Null when the JSON constructor found no current trip with a pickup location; hasRequest is
     * false in that case.
     */
    public CurrentTripDetails getCurrentTripDetails() {
        return currentTripDetails;
    }

    public void setCurrentTripDetails(CurrentTripDetails currentTripDetails) {
        this.currentTripDetails = currentTripDetails;
    }

    CurrentTripDetails currentTripDetails;

    public CancelledOrder getCancelledOrder() {
        return cancelledOrder;
    }

    public void setCancelledOrder(CancelledOrder cancelledOrder) {
        this.cancelledOrder = cancelledOrder;
    }

    public String getRating_order_id() {
        return rating_order_id;
    }

    public void setRating_order_id(String rating_order_id) {
        this.rating_order_id = rating_order_id;
    }

    public String getPending_rating_flag() {
        return pending_rating_flag;
    }

    public void setPending_rating_flag(String pending_rating_flag) {
        this.pending_rating_flag = pending_rating_flag;
    }

    public String getRecallapi() {
        return recallapi;
    }

    public ArrayList<AvailablePmethods> getAvailablePmethodsList() {
        return this.availablePmethodsList;
    }

    public void setAvailablePmethodsList(ArrayList<AvailablePmethods> availablePmethodsList) {
        this.availablePmethodsList = availablePmethodsList;
    }

    public void setRecallapi(String recallapi) {
        this.recallapi = recallapi;
    }

    /**
     * Set only when there is no current trip and timeoutorder has an _id.
     */
    TimedOutOrder timedOutOrder;

    public DriverCancelOrder getDriverCancelOrder() {
        return driverCancelOrder;
    }

    public void setDriverCancelOrder(DriverCancelOrder driverCancelOrder) {
        this.driverCancelOrder = driverCancelOrder;
    }

    /**
     * Created only when driver_cancel_order is an object with an order_status.
     */
    DriverCancelOrder driverCancelOrder;

    public TimedOutOrder getTimedOutOrder() {
        return timedOutOrder;
    }

    public RetryData getRetryData() {
        return retryData;
    }

    public void setRetryData(RetryData retryData) {
        this.retryData = retryData;
    }

    public void setTimedOutOrder(TimedOutOrder timedOutOrder) {
        this.timedOutOrder = timedOutOrder;
    }

    public String getOffLinePin() {
        return offLinePin;
    }

    public void setOffLinePin(String offLinePin) {
        this.offLinePin = offLinePin;
    }

    public String getOffLineDisc() {
        return offLineDesc;
    }

    public void setOffLineDisc(String offLineDisc) {
        this.offLineDesc = offLineDisc;
    }

    public String getOffLineCategory() {
        return offLineCategory;
    }

    public void setOffLineCategory(String offLineCategory) {
        this.offLineCategory = offLineCategory;
    }

    public String getOfflinePinRemainTime() {
        return offlinePinRemainTime;
    }

    public void setOfflinePinRemainTime(String offlinePinRemainTime) {
        this.offlinePinRemainTime = offlinePinRemainTime;
    }

    public String getOfflinePinExpiredMsg() {
        return offlinePinExpiredMsg;
    }

    public void setOfflinePinExpiredMsg(String offlinePinExpiredMsg) {
        this.offlinePinExpiredMsg = offlinePinExpiredMsg;
    }

    public JSONArray getGeneralNotification() {
        return generalNotification;
    }

    public void setGeneralNotification(JSONArray generalNotification) {
        this.generalNotification = generalNotification;
    }

    public boolean isScanPendingAvailable() {
        return scanPendingAvailable;
    }

    public void setScanPendingAvailable(boolean scanPendingAvailable) {
        this.scanPendingAvailable = scanPendingAvailable;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getRedirectResponseAPI() {
        return redirectResponseAPI;
    }

    public void setRedirectResponseAPI(String redirectResponseAPI) {
        this.redirectResponseAPI = redirectResponseAPI;
    }

    /**
     * Null unless the response has a pending_rating object.
     */
    public PendingRatingTrip getPendingRatingTrip() {
        return pendingRatingTrip;
    }

    public String getCashbackHead() {
        return cashbackHead;
    }

    public void setCashbackHead(String cashbackHead) {
        this.cashbackHead = cashbackHead;
    }

    public String getCashbackSubHead() {
        return cashbackSubHead;
    }

    public void setCashbackSubHead(String cashbackSubHead) {
        this.cashbackSubHead = cashbackSubHead;
    }

    public String getCashBackAmt() {
        return cashBackAmt;
    }

    public void setCashBackAmt(String cashBackAmt) {
        this.cashBackAmt = cashBackAmt;
    }

    public String getQrCodePickup() {
        return qrCodePickup;
    }

    public void setQrCodePickup(String qrCodePickup) {
        this.qrCodePickup = qrCodePickup;
    }

    public String getQrCodeDrop() {
        return qrCodeDrop;
    }

    public void setQrCodeDrop(String qrCodeDrop) {
        this.qrCodeDrop = qrCodeDrop;
    }

    public String getQrRating() {
        return qrRating;
    }

    public void setQrRating(String qrRating) {
        this.qrRating = qrRating;
    }

    public String getQrDriverName() {
        return qrDriverName;
    }

    public void setQrDriverName(String qrDriverName) {
        this.qrDriverName = qrDriverName;
    }

    public String getQrDriverProfile() {
        return qrDriverProfile;
    }

    public void setQrDriverProfile(String qrDriverProfile) {
        this.qrDriverProfile = qrDriverProfile;
    }

    public List<String> getKeyArrayList() {
        return keyArrayList;
    }

    public void setKeyArrayList(List<String> keyArrayList) {
        this.keyArrayList = keyArrayList;
    }

    public List<String> getValueArrayList() {
        return valueArrayList;
    }

    public void setValueArrayList(List<String> valueArrayList) {
        this.valueArrayList = valueArrayList;
    }

    public List<String> getTollKeyArrayList() {
        return tollKeyArrayList;
    }

    public void setTollKeyArrayList(List<String> tollKeyArrayList) {
        this.tollKeyArrayList = tollKeyArrayList;
    }

    public List<String> getTollValueArrayList() {
        return tollValueArrayList;
    }

    public void setTollValueArrayList(List<String> tollValueArrayList) {
        this.tollValueArrayList = tollValueArrayList;
    }

    public ArrayList<String> getQrAvailablePaymentList() {
        return qrAvailablePaymentList;
    }

    public void setQrAvailablePaymentList(ArrayList<String> qrAvailablePaymentList) {
        this.qrAvailablePaymentList = qrAvailablePaymentList;
    }

    public String getQrUniqueOrderID() {
        return qrUniqueOrderID;
    }

    public void setQrUniqueOrderID(String qrUniqueOrderID) {
        this.qrUniqueOrderID = qrUniqueOrderID;
    }

    public String getQrGrandPrice() {
        return qrGrandPrice;
    }

    public void setQrGrandPrice(String qrGrandPrice) {
        this.qrGrandPrice = qrGrandPrice;
    }

    public String getQrDriverID() {
        return qrDriverID;
    }

    public void setQrDriverID(String qrDriverID) {
        this.qrDriverID = qrDriverID;
    }

    public String getQrOrderID() {
        return qrOrderID;
    }

    public void setQrOrderID(String qrOrderID) {
        this.qrOrderID = qrOrderID;
    }

    public String getQrOrderStatus() {
        return qrOrderStatus;
    }

    public void setQrOrderStatus(String qrOrderStatus) {
        this.qrOrderStatus = qrOrderStatus;
    }

    public String getQrBannerText() {
        return qrBannerText;
    }

    public void setQrBannerText(String qrBannerText) {
        this.qrBannerText = qrBannerText;
    }

    public String getQrBannerPayNow() {
        return qrBannerPayNow;
    }

    public String getSosNum() {
        return sosNum;
    }

    public void setSosNum(String sosNum) {
        this.sosNum = sosNum;
    }

    public String getSosMsg() {
        return sosMsg;
    }

    public void setSosMsg(String sosMsg) {
        this.sosMsg = sosMsg;
    }

    public void setQrBannerPayNow(String qrBannerPayNow) {
        this.qrBannerPayNow = qrBannerPayNow;
    }

    PendingRatingTrip pendingRatingTrip;

    /**
     * Reads the whole response in a fixed order, and most steps have their own try. The
     * driver_cancel_order, current trip, redirect, pending rating, offline, SOS, scan_pending and
     * receipt steps do not. A JSONException in any of those ends the constructor through the outer
     * catch, leaving later fields at their defaults.
     */
    public ActiveTripJsonModel(JSONObject object) {
        try {
            try {
                // recallapi and setAvailablePmethods share one try, so a missing recallapi also
                // skips the payment method list, leaving availablePmethodsList empty.
                this.recallapi = object.getString("recallapi");
                setAvailablePmethods(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If either required retry field fails, retryData is reset to null rather than kept
            // half-filled.
            if (object.has("retrydata")) {
                try {
                    this.retryData = new RetryData();
                    this.retryData.processData(object.getJSONObject("retrydata"));
                } catch (JSONException e) {
                    this.retryData = null;
                }
            }
            try {
                this.pending_rating_flag = object.getString("pending_rating_flag");
            } catch (JSONException e) {
                print1StackTrace(e);
            }
            try {
                this.rating_order_id = object.getString("rating_order_id");
            } catch (JSONException e) {
                print1StackTrace(e);
            }
            try {
                if (object.has("cancelled_order")) {
                    this.cancelledOrder = new CancelledOrder(object.getJSONObject("cancelled_order"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // No local try guards this step: a driver_cancel_order that is not an object throws
            // into the outer catch, and every later step is skipped.
            if (object.has("driver_cancel_order") && object.getJSONObject("driver_cancel_order").has("order_status")) {
                this.driverCancelOrder = new DriverCancelOrder();
                this.driverCancelOrder.setOrderStatus(object.getJSONObject("driver_cancel_order").get("order_status").toString());
            }

            // A current trip counts only when current_trip_details has pickup_location. Otherwise
            // hasRequest is cleared and a timed-out order with an _id is parsed instead, so at
            // most one of currentTripDetails and timedOutOrder is set here.
            if (object.has("current_trip_details") && object.getJSONObject("current_trip_details").has("pickup_location")) {
                currentTripDetails = new CurrentTripDetails(object.getJSONObject("current_trip_details"));
                log_d("processAc2", object.getJSONObject("current_trip_details").toString());
            } else {
                this.hasRequest = false;
                if (object.has("timeoutorder") && object.getJSONObject("timeoutorder").has("_id")) {
                    this.timedOutOrder = new TimedOutOrder(object.getJSONObject("timeoutorder"));
                    log_d("processAc33", String.valueOf(object.optJSONObject("current_trip_details")));
                }
            }
            // redirectResponseAPI is read only together with redirectURL and stays null when it is
            // absent.
            if (object.has("redirectURL")) {
                this.redirectURL = object.has("redirectURL") ? object.getString("redirectURL") : null;
                this.redirectResponseAPI = object.has("redirectResponseAPI") ? object.getString("redirectResponseAPI") : null;
                log_d("processAc4", String.valueOf(object.optJSONObject("current_trip_details")));
            }
            if (object.has("pending_rating")) {
                this.pendingRatingTrip = new PendingRatingTrip(object.getJSONObject("pending_rating"));
                log_d("processAc5", String.valueOf(object.optJSONObject("current_trip_details")));
            }
            // A popup that is not an object is ignored by the empty catch, leaving popup null.
            if (object.has("popup")) {
                try {
                    this.popup = new Popup(object.getJSONObject("popup"));
                } catch (JSONException e) {
                }
            }
            // The offline pin fields are optional; each keeps its empty default when its key is
            // missing.
            if (object.has("pin"))
                this.offLinePin = object.getString("pin");
            if (object.has("desc"))
                this.offLineDesc = object.getString("desc");
            if (object.has("cat_name"))
                this.offLineCategory = object.getString("cat_name");
            if (object.has("time_rem"))
                this.offlinePinRemainTime = object.getString("time_rem");
            if (object.has("exp_msg"))
                this.offlinePinExpiredMsg = object.getString("exp_msg");
            if (object.has("notifications"))
                this.generalNotification = object.getJSONArray("notifications");

            // SOS values are reassigned on every parse that reaches this point, using empty
            // strings for absent keys.
            this.sosNum = object.has("sos_num") ? object.getString("sos_num") : "";
            this.sosMsg = object.has("sos_msg") ? object.getString("sos_msg") : "";

            // scan_pending must contain tripdetails, and tripdetails must contain a driver_id
            // object. getJSONObject throws when either is missing, ending the constructor through
            // the outer catch, so the avail_pmethods, driver_id, fare_receipt and tolls steps
            // below do not run.
            if (object.has("scan_pending")) {

                this.setScanPendingAvailable(true);
                JSONObject tripDetails = object.getJSONObject("scan_pending");
                this.cashbackHead = tripDetails.has("cash_back_head") ? tripDetails.getString("cash_back_head") : "";
                this.cashbackSubHead = tripDetails.has("cash_back_sub_head") ? tripDetails.getString("cash_back_sub_head") : "";
                this.cashBackAmt = tripDetails.has("cash_back_amt") ? tripDetails.getString("cash_back_amt") : "";
                JSONObject tripDetailsObject = tripDetails.getJSONObject("tripdetails");
                this.qrCodePickup = tripDetailsObject.has("pickup_location") ? tripDetailsObject.getString("pickup_location") : "";
                this.qrCodeDrop = tripDetailsObject.has("drop_location") ? tripDetailsObject.getString("drop_location") : "";
                this.qrOrderStatus = tripDetailsObject.has("order_status") ? tripDetailsObject.getString("order_status") : "";
                this.qrBannerText = tripDetailsObject.has("t1") ? tripDetailsObject.getString("t1") : "";
                this.qrBannerPayNow = tripDetailsObject.has("t2") ? tripDetailsObject.getString("t2") : "";

                JSONObject driverDetails = tripDetailsObject.getJSONObject("driver_id");
                this.qrRating = driverDetails.has("avg_ratings") ? driverDetails.getString("avg_ratings") : "";
                this.qrDriverName = driverDetails.has("name") ? driverDetails.getString("name") : "";
                this.qrDriverProfile = driverDetails.has("profile_picture") ? driverDetails.getString("profile_picture") : "";
                // A fare_receipt that is JSON null is skipped; each receipt row adds one label and
                // one value, with an empty string for a missing key or val.
                if (tripDetailsObject.has("fare_receipt")) {
                    if (!tripDetailsObject.isNull("fare_receipt")) {
                        JSONArray fareReceiptJsonArray = tripDetailsObject.getJSONArray("fare_receipt");
                        for (int i = 0; i < fareReceiptJsonArray.length(); i++) {
                            JSONObject fareObj = fareReceiptJsonArray.getJSONObject(i);
                            String key = fareObj.has("key") ? fareObj.getString("key") : "";
                            String value = fareObj.has("val") ? fareObj.getString("val") : "";
                            this.keyArrayList.add(key);
                            this.valueArrayList.add(value);
                        }
                    }
                }

                // Here toll_fee must be present and hold a decimal wrapper object as text. A name
                // is added for each toll, while a fee is added only when the wrapper has
                // $numberDecimal.
                if (tripDetailsObject.has("tolls") && !tripDetailsObject.isNull("tolls")) {
                    JSONArray tollsJsonArray = tripDetailsObject.getJSONArray("tolls");
                    for (int j = 0; j < tollsJsonArray.length(); j++) {
                        JSONObject tolls = tollsJsonArray.getJSONObject(j);
                        String name;
                        String toll_fee_str = "";
                        name = tolls.has("name") ? tolls.getString("name") : "";
                        if(new JSONObject(tolls.getString("toll_fee")).has("$numberDecimal")){
                            toll_fee_str = new JSONObject(tolls.getString("toll_fee")).getString("$numberDecimal");
                            this.tollValueArrayList.add(toll_fee_str);
                        }
                        this.tollKeyArrayList.add(name);
                    }
                }
                // Read after the receipts and tolls, so a failure in those steps leaves these two
                // empty.
                this.qrUniqueOrderID = tripDetailsObject.has("unique_order_id") ? tripDetailsObject.getString("unique_order_id") : "";
                this.qrGrandPrice = tripDetailsObject.has("grand_price") ? tripDetailsObject.getString("grand_price") : "";
            }


            try {
                // Each method adds four strings in a fixed order; from_version is read with
                // getString, so the number 12 becomes "12". A missing avail_pmethods array is
                // ignored by the empty catch.
                JSONArray availablePMethodsArray = object.getJSONArray("avail_pmethods");
                for (int i = 0; i < availablePMethodsArray.length(); i++) {
                    JSONObject methodsObj = availablePMethodsArray.getJSONObject(i);
                    String pMethod = methodsObj.has("payment_type") ? methodsObj.getString("payment_type") : "";
                    String id = methodsObj.has("_id") ? methodsObj.getString("_id") : "";
                    String payment_type_identifier = methodsObj.has("payment_type_identifier") ?
                            methodsObj.getString("payment_type_identifier") : "";
                    String from_version = methodsObj.has("from_version") ? methodsObj.getString("from_version") : "";
                    this.qrAvailablePaymentList.add(pMethod);
                    this.qrAvailablePaymentList.add(id);
                    this.qrAvailablePaymentList.add(payment_type_identifier);
                    this.qrAvailablePaymentList.add(from_version);
                }
            } catch (JSONException e) {
            }
            // qrDriverID comes from a top-level driver_id object, not from the one inside
            // scan_pending.
            if (object.has("driver_id")) {
                try {
                    if (object.getJSONObject("driver_id").has("_id")) {
                        this.qrDriverID = object.getJSONObject("driver_id").getString("_id");
                    }
                } catch (JSONException e) {
                    print1StackTrace(e);
                }
            }


            // Top-level receipt rows are appended after any rows from scan_pending, so both
            // sources end up in the same two lists.
            if (object.has("fare_receipt")) {
                JSONArray fareReceiptJsonArray = object.getJSONArray("fare_receipt");
                for (int i = 0; i < fareReceiptJsonArray.length(); i++) {
                    JSONObject fareObj = fareReceiptJsonArray.getJSONObject(i);
                    String key = fareObj.has("key") ? fareObj.getString("key") : "";
                    String value = fareObj.has("val") ? fareObj.getString("val") : "";
                    this.keyArrayList.add(key);
                    this.valueArrayList.add(value);
                }
            }
            // Top-level tolls store toll_fee as raw text, so a decimal wrapper object arrives here
            // as its JSON text rather than unwrapped.
            if (object.has("tolls")) {
                JSONArray tollsJsonArray = object.getJSONArray("tolls");
                for (int j = 0; j < tollsJsonArray.length(); j++) {
                    JSONObject tolls = tollsJsonArray.getJSONObject(j);
                    String name = tolls.has("name") ? tolls.getString("name") : "";
                    String tollFee = tolls.has("toll_fee") ? tolls.getString("toll_fee") : "";
                    this.tollKeyArrayList.add(name);
                    this.tollValueArrayList.add(tollFee);
                }
            }
        } catch (JSONException e) {
            print1StackTrace(e);
        }
    }

    /**
     * Treats the given object itself as the trip, not a nested current_trip_details. The log step
     * reads current_trip_details and throws if it is absent, but currentTripDetails is already set
     * by then. Every other field keeps the no-arg defaults, including hasRequest true and
     * recallapi "15".
     */
    public ActiveTripJsonModel(JSONObject object, String recallapi) {
        if (object != null) {
            try {
                currentTripDetails = new CurrentTripDetails(object);
                log_d("processAc2", object.getJSONObject("current_trip_details").toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives an empty string for an absent key; a present value is read with getString, which can
     * throw.
     */
    public static String getStringFromJson(JSONObject object, String key) throws JSONException {
        String value = "";
        if (object.has(key))
            value = object.getString(key);
        return value;
    }

    /**
     * Gives 0 for an absent key, so a stored 0 and a missing key look the same to callers.
     */
    public static int getIntFromJson(JSONObject object, String key) throws JSONException {
        int value = 0;
        if (object.has(key))
            value = object.getInt(key);
        return value;
    }

    /**
     * Each avail_pmethods element is turned into text and parsed again before wrapping. A
     * non-object element throws, which ends the loop but keeps the entries added before it.
     */
    private void setAvailablePmethods(JSONObject object) {
        try {
            if (object.has("avail_pmethods") && object.getJSONArray("avail_pmethods").length() > 0) {

                for (int i = 0; i < object.getJSONArray("avail_pmethods").length(); i++) {
                    availablePmethodsList.add(new AvailablePmethods(new JSONObject(object.getJSONArray("avail_pmethods").get(i).toString())));
                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Returns true for nine statuses that mean the order is searching, in progress, awaiting
     * payment or rating, or completed; every cancel and timeout value gives false. A null status
     * makes the String switch throw NullPointerException.
     */
    public static boolean positiveTripStatus(String status) {
        boolean positive = false;

        switch (status) {
            case STATUS_COMPLETED:
            case STATUS_SEARCH_DRIVER:
            case STATUS_RATING:
            case STATUS_WAITING_CUSTOMER:
            case STATUS_TRIP_STARTED:
            case STATUS_DRIVER_ARRIVED:
            case STATUS_SELECTING_PAYMENT:
            case STATUS_CONFIRMING_RATE:
            case STATUS_ACCEPTED_BY_DRIVER:
                positive = true;
                break;
            default:
                positive = false;
                break;

        }

        return positive;
    }

    /**
     * True only for admin, dispatcher and customer cancellation and driver rejection;
     * driver_cancel, driver_cancel_order and order_timed_out give false. A null argument throws
     * NullPointerException.
     */
    public static boolean isCancelledOrder(String order_status) {
        return order_status.equals(STATUS_CANCEL_BY_ADMIN) || order_status.equals(STATUS_DISPATCHER_CANCEL) || order_status.equals(STATUS_CUSTOMER_CANCEL) || order_status.equals(STATUS_REJECTED_BY_DRIVER);
    }

    /**
     * Builds one notification for the trip's status and posts it under the application name. For
     * each known status, the stored in-app template for that status is used when
     * getNotificationText returns non-empty text. Otherwise a string resource is used, and some
     * branches then fill placeholders from the trip.
     */
    public static void showNotification(ActiveTripJsonModel.CurrentTripDetails currentTripDetails, Context context) {
        String status = currentTripDetails.getOrder_status();
        String message = " ";
        ArrayList<InAppPushNotificationModel> inAppPushNotificationModelsArrayList = new ArrayList<>();
        // The database is opened for this block only; all stored templates are copied into the
        // local list before the switch, and the database is closed before the notification is
        // posted.
        try (InAppPushNotificationDatabase database = new InAppPushNotificationDatabase(context)) {
            inAppPushNotificationModelsArrayList.addAll(database.getAll());
            switch (status) {
                case STATUS_RATING:
                    try {
                        // Each branch follows the same pattern: a stored template first, then the
                        // string resource when the template is empty or the lookup throws.
                        message = DtcCustomerUtils.getNotificationText(STATUS_RATING, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.rating);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.rating);
                    }
                    break;
                case STATUS_WAITING_CUSTOMER:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_WAITING_CUSTOMER, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = true;
                            message = context.getString(R.string.driver_arrived);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.driver_arrived);
                    }
                    // Placeholders are filled after the text is chosen, so a stored template or
                    // the resource text can both use them. <name>, <model> and <num> become the
                    // driver name, vehicle type and plate number.
                    try {
                        sound = true;
                        message = message.replace("<name>", currentTripDetails.getDriverName());
                        // <black> is replaced by the literal word "black", not by a value from the
                        // trip.
                        message = message.replace("<black>", "black");
                        message = message.replace("<model>", currentTripDetails.getVehicle_type());
                        message = message.replace("<num>", currentTripDetails.getPlateNumber());
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    break;
                case STATUS_TRIP_STARTED:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_TRIP_STARTED, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.trip_started);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.trip_started);
                    }
                    break;
                case STATUS_SEARCH_DRIVER:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_SEARCH_DRIVER, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.search_driver);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.search_driver);
                    }
                    break;
                case STATUS_COMPLETED:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_COMPLETED, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.completed);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.completed);
                    }
                    break;
                case STATUS_SELECTING_PAYMENT:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_SELECTING_PAYMENT, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.select_payment);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.select_payment);
                    }

                    // <option> is replaced by the trip's payment_type, so "Pay by <option>" with
                    // payment type "cash" becomes "Pay by cash".
                    try {
                        sound = false;
                        message = message.replace("<option>", currentTripDetails.getPayment_type());
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    break;
                case STATUS_ACCEPTED_BY_DRIVER:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_ACCEPTED_BY_DRIVER, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.accepted_by_driver);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.accepted_by_driver);
                    }
                    // Here <category> is filled with the vehicle type, the same value other
                    // branches put into <model>.
                    try {
                        sound = false;
                        message = message.replace("<name>", currentTripDetails.getDriverName());
                        message = message.replace("<category>", currentTripDetails.getVehicle_type());
                        message = message.replace("<num>", currentTripDetails.getPlateNumber());
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    break;
                case STATUS_CONFIRMING_RATE:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_CONFIRMING_RATE, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.confirming_rate);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.confirming_rate);
                    }

                    // <rate> becomes the trip's finalPrice, which is read from the price key.
                    try {
                        sound = false;
                        message = message.replace("<rate>", currentTripDetails.getFinalPrice());
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    break;
                case STATUS_DRIVER_ARRIVED:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_DRIVER_ARRIVED, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = true;
                            message = context.getString(R.string.driver_arrived);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.driver_arrived);
                    }
                    // Same substitutions as the waiting-for-customer branch, and sound is set true
                    // both before and after the template lookup.
                    try {
                        sound = true;
                        message = message.replace("<name>", currentTripDetails.getDriverName());
                        message = message.replace("<black>", "black");
                        message = message.replace("<model>", currentTripDetails.getVehicle_type());
                        message = message.replace("<num>", currentTripDetails.getPlateNumber());
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    break;
                case STATUS_TIME_OUT:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_TIME_OUT, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.order_time_out);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.order_time_out);
                    }
                    break;
                case STATUS_CUSTOMER_CANCEL:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_CUSTOMER_CANCEL, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.customer_cancel);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.customer_cancel);
                    }
                    break;
                case STATUS_CANCEL_BY_ADMIN:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_CANCEL_BY_ADMIN, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.admin_cancel);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.admin_cancel);
                    }
                    break;
                case STATUS_DISPATCHER_CANCEL:
                    try {
                        message = DtcCustomerUtils.getNotificationText(STATUS_DISPATCHER_CANCEL, inAppPushNotificationModelsArrayList);
                        if (message.isEmpty()) {
                            sound = false;
                            message = context.getString(R.string.dispatcher_cancel);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                        message = context.getString(R.string.dispatcher_cancel);
                    }
                    break;
                // Statuses without a branch, such as driver_cancel, keep the placeholder message "
                // " with sound off, and a notification is still posted.
                default:
                    sound = false;
                    break;
            }
        }


        NotificationUtils.showNotification(context, context.getString(R.string.application_name),
                message, sound, null);
    }

    /**
     * Returns a label that embeds the company name, or an empty string when either argument is
     * null or empty or the status matches no group. For company "Fleet", an in-progress status
     * gives "Ongoing fleet ride" and completed gives "Fleet ride is completed".
     */
    public static String getCorporateTripStatus(String status, String companyName) {
        String corporateMsg = "";
        try {
            // All four message variants are built before the switch, even though only one is
            // returned.
            if (status != null && !status.isEmpty() && companyName != null && !companyName.isEmpty()) {
                String msgOnGoing = "Ongoing " + companyName.toLowerCase() + " ride";
                String msgScheduleBooked = companyName + " ride is scheduled";
                String msgCompleted = companyName + " ride is completed";
                String msgAdminCancel = companyName + " ride is cancelled";
                try {
                    switch (status) {
                        case STATUS_WAITING_CUSTOMER:
                        case STATUS_DRIVER_ARRIVED:
                        case STATUS_SELECTING_PAYMENT:
                        case STATUS_CONFIRMING_RATE:
                        case STATUS_ACCEPTED_BY_DRIVER:
                        case STATUS_TRIP_STARTED:
                        case STATUS_RATING:
                            corporateMsg = msgOnGoing;
                            break;
                        case STATUS_COMPLETED:
                            corporateMsg = msgCompleted;
                            break;
                        case STATUS_DISPATCHER_CANCEL:
                        case STATUS_CANCEL_BY_ADMIN:
                        case STATUS_CUSTOMER_CANCEL:
                        case STATUS_DRIVER_CANCEL:
                        case STATUS_TIME_OUT:
                        case STATUS_REJECTED_BY_DRIVER:
                            corporateMsg = msgAdminCancel;
                            break;
                        default:
                            // Unlisted statuses are matched by the word "scheduled", so
                            // "trip_scheduled" becomes "trip scheduled" and yields the scheduled
                            // message; other unlisted statuses give an empty string.
                            String tempMsg = status.replace("_", " ").toLowerCase();
                            if (tempMsg != null) {
                                if (tempMsg.contains("scheduled")) {
                                    corporateMsg = msgScheduleBooked;
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
        return corporateMsg;
    }

    /**
     * Maps a status to an English label and, as a side effect, sets the static isTripStarted flag.
     * The flag is true only for trip_started, selecting_payment, confirming_rate and rating, and
     * false for every other status, including unknown ones. A null status throws
     * NullPointerException.
     */
    public static String getStringStatusForTripStatus(String status) {
        String statusStr = "";
        switch (status) {
            case STATUS_WAITING_CUSTOMER:
                isTripStarted = false;
                statusStr = "Waiting for customer";
                break;
            case STATUS_DRIVER_ARRIVED:
                isTripStarted = false;
                statusStr = "Your driver has arrived at your location";
                break;
            case STATUS_TRIP_STARTED:
                isTripStarted = true;
                statusStr = "Trip started";
                break;
            case STATUS_SEARCH_DRIVER:
                isTripStarted = false;
                statusStr = "Searching for Driver";
                break;
            case STATUS_COMPLETED:
                isTripStarted = false;
                statusStr = "Your trip has completed";
                break;
            case STATUS_SELECTING_PAYMENT:
                isTripStarted = true;
                statusStr = "Selecting payment";
                break;
            case STATUS_ACCEPTED_BY_DRIVER:
                isTripStarted = false;
                statusStr = "Your driver is on the way";
                break;
            case STATUS_DRIVER_CANCEL:
                isTripStarted = false;
                statusStr = "Driver cancelled";
                break;
            case STATUS_CANCEL_BY_ADMIN:
                isTripStarted = false;
                statusStr = "Your trip has cancelled by admin";
                break;
            case STATUS_DISPATCHER_CANCEL:
                isTripStarted = false;
                statusStr = "Your trip has cancelled by dispatcher";
                break;
            case STATUS_CUSTOMER_CANCEL:
                isTripStarted = false;
                statusStr = "Trip cancelled";
                break;
            case STATUS_TIME_OUT:
                isTripStarted = false;
                statusStr = "Time out";
                break;
            case STATUS_CONFIRMING_RATE:
                isTripStarted = true;
                statusStr = "Confirming rate";
                break;
            case STATUS_RATING:
                isTripStarted = true;
                statusStr = "Rating";
                break;
            default:
                // Unknown statuses are title-cased word by word, so "driver_on_hold" becomes
                // "Driver On Hold". An empty segment such as the middle of "a__b" makes substring
                // throw, and the catch skips that segment, giving "A B".
                String extr = status.replace("_", " ");

                String[] split = extr.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        extr = "";
                    }

                    try {
                        String word = split[i];
                        split[i] = word.substring(0, 1).toUpperCase();
                        split[i] = split[i] + word.substring(1);
                        extr += (i == 0 ? "" : " ") + split[i];
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                }
                statusStr = extr;
                isTripStarted = false;

                break;
        }
        return statusStr;
    }

    /**
     * Scheduled-trip variant that groups all in-progress statuses under "Ongoing trip". It sets
     * isTripStarted true only for rating, and unknown statuses get the same title-casing as
     * getStringStatusForTripStatus.
     */
    public static String getSheduleStringStatusForTripStatus(String status) {


        String statusStr = "";
        switch (status) {
            case STATUS_SEARCH_DRIVER:
            case STATUS_ACCEPTED_BY_DRIVER:
            case STATUS_WAITING_CUSTOMER:
            case STATUS_TRIP_STARTED:
            case STATUS_SELECTING_PAYMENT:
            case STATUS_CONFIRMING_RATE:
            case STATUS_DRIVER_ARRIVED:
                isTripStarted = false;
                statusStr = "Ongoing trip";
                break;
            case STATUS_TIME_OUT:
                isTripStarted = false;
                statusStr = "Time out";
                break;
            case STATUS_RATING:
                isTripStarted = true;
                statusStr = "Rating";
                break;
            case STATUS_COMPLETED:
                isTripStarted = false;
                statusStr = "Your trip has completed";
                break;
            case STATUS_DRIVER_CANCEL:
                isTripStarted = false;
                statusStr = "Driver cancelled";
                break;
            case STATUS_CANCEL_BY_ADMIN:
                isTripStarted = false;
                statusStr = "Your trip has cancelled by admin";
                break;
            case STATUS_DISPATCHER_CANCEL:
                isTripStarted = false;
                statusStr = "Your trip has cancelled by dispatcher";
                break;
            case STATUS_CUSTOMER_CANCEL:
                isTripStarted = false;
                statusStr = "Trip cancelled";
                break;

            default:
                String extr = status.replace("_", " ");

                String[] split = extr.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        extr = "";
                    }

                    try {
                        String word = split[i];
                        split[i] = word.substring(0, 1).toUpperCase();
                        split[i] = split[i] + word.substring(1);
                        extr += (i == 0 ? "" : " ") + split[i];
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                }
                statusStr = extr;
                isTripStarted = false;

                break;
        }
        return statusStr;
    }

    /**
     * Calls getStringStatusForTripStatus only for its side effect on the static flag, then returns
     * that flag. For example, "trip_started" gives true and "driver_arrived" gives false.
     */
    public static boolean isIsTripStarted(String status) {
        ActiveTripJsonModel.getStringStatusForTripStatus(status);
        return isTripStarted;
    }
}
