/*
 * Holds the state of one customer booking as plain mutable fields: pickup and drop points with
 * their names, the chosen vehicle and tariff, fare and ETA text, payment choices, promo code, the
 * person a ride is booked for, cashback text, fare and toll breakdown lists, and the results of a
 * QR scan-to-pay flow such as driver, rating and order id. Nothing is computed here; each method
 * reads or writes exactly one field. Most fields are package-private and a few are public, so
 * other code can change them without going through the setters. The class has no locking, so
 * concurrent writers get no ordering guarantees.
 */
package com.ixnovik.dtccustomer.models;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TripInformation {

    /**
     * setSelectedFragment accepts any int and checks nothing against these codes. selectedFragment
     * starts at 0, which equals none of them.
     */
    public static final int SELECTED_FRAGMENT_WHERE_DROP = 1;
    public static final int SELECTED_FRAGMENT_WHERE_PICKUP = 2;
    public static final int SELECTED_FRAGMENT_WHERE_TO_DROP_MAP = 3;
    public static final int SELECTED_FRAGMENT_WHERE_TO_PICKUP_MAP = 4;
    public static final int SELECTED_FRAGMENT_PICKUP_CONFIRMATION = 5;

    /**
     * Fields with no initializer, like these, start as null, while many later String fields start
     * as empty text, so route, id_category, pre_scheduled_date and the like need a null check
     * before use.
     */
    String vehicle_category_unique_id,route;
    String id_category;
    String pre_scheduled_date;
    /**
     * Stored by reference: the setter does not copy, so later changes made through the caller's
     * JSONObject show up here too.
     */
    JSONObject extraInfo;
    SelectedVehicleModel selectedVehicle;
    /**
     * In this comma list only orderId and eta get an initializer, so estimated_fare starts as null
     * while the other two start empty.
     */
    String orderId="",estimated_fare,eta="";
    String min_fare="",max_fare="";
    String payment_type;
    /**
     * booked_for_name starts empty but the two phone fields below start null, so a fresh object
     * holds a name of "" and a phone of null.
     */
    String booked_for_name="";
    String booked_for_phone,booked_for_phone_country_code;
    /**
     * Only the second identifier and the reference number start empty; payment_type_identifier
     * starts null.
     */
    String payment_type_identifier,
            second_payment_type_identifier="",
            payment_reference_num="";
    String payementCardIdToBeSelected="";

    PromocodeModel promocodeModel;
    LatLng dropLatLngSkipped;

    /**
     * Both program ids start as empty text, not null, since their fields are initialised where
     * they are declared further down.
     */
    public String getProgramCorporateId() {
        return programCorporateId;
    }

    public void setProgramCorporateId(String programCorporateId) {
        this.programCorporateId = programCorporateId;
    }

    public String getMasterProgramCorporateId() {
        return masterProgramCorporateId;
    }

    public void setMasterProgramCorporateId(String masterProgramCorporateId) {
        this.masterProgramCorporateId = masterProgramCorporateId;
    }

    /**
     * These are declared after their accessors. Java lets methods use fields declared later in the
     * class, so this order has no effect.
     */
    String programCorporateId = "";
    String masterProgramCorporateId = "";
    public String getSecond_payment_type_identifier() {
        return second_payment_type_identifier;
    }

    public void setSecond_payment_type_identifier(String second_payment_type_identifier) {
        this.second_payment_type_identifier = second_payment_type_identifier;
    }
    /**
     * Defaults to false. Its setter is setRouteDisabled, not setIsRouteDisabled.
     */
    boolean isRouteDisabled;

    public String getOppositeUserName() {
        return oppositeUserName;
    }

    public void setOppositeUserName(String oppositeUserName) {
        this.oppositeUserName = oppositeUserName;
    }

    String oppositeUserName = "";

    public boolean isRouteDisabled() {
        return isRouteDisabled;
    }

    public void setRouteDisabled(boolean routeDisabled) {
        isRouteDisabled = routeDisabled;
    }

    public String getPickupName() {
        return pickupName;
    }

    public void setPickupName(String pickupName) {
        this.pickupName = pickupName;
    }

    String pickupName = "";

    public boolean isWalletEnabled() {
        return isWalletEnabled;
    }

    public void setWalletEnabled(boolean walletEnabled) {
        isWalletEnabled = walletEnabled;
    }

    /**
     * The accessors for spayEnabled and tabbyEnabled sit near the end of the class, not next to
     * these fields.
     */
    boolean isWalletEnabled;
    boolean spayEnabled;
    boolean tabbyEnabled;

    public boolean isWalletSetBackground() {
        return isWalletSetBackground;
    }

    public void setWalletSetBackground(boolean walletSetBackground) {
        isWalletSetBackground = walletSetBackground;
    }

    public boolean isSpaySetBackground() {
        return isSpaySetBackground;
    }

    public void setSpaySetBackground(boolean spaySetBackground) {
        isSpaySetBackground = spaySetBackground;
    }

    boolean isWalletSetBackground;
    boolean isSpaySetBackground;

    public String getDropName() {
        return dropName;
    }

    public void setDropName(String dropName) {
        this.dropName = dropName;
    }

    String dropName = "";

    public String getSelectedVehicleId() {
        return selectedVehicleId;
    }

    public void setSelectedVehicleId(String selectedVehicleId) {
        this.selectedVehicleId = selectedVehicleId;
    }

    String selectedVehicleId;


    /**
     * Unlike most fields it is private, so only these two accessors reach it. It starts null until
     * a Location is set.
     */
    private Location locationFromDeviceChip;

    public Location getLocationFromDeviceChip() {
        return locationFromDeviceChip;
    }

    public void setLocationFromDeviceChip(Location locationFromDeviceChip) {
        this.locationFromDeviceChip = locationFromDeviceChip;
    }


    public SelectedVehicleModel getSelectedVehicle() {
        return selectedVehicle;
    }

    public void setSelectedVehicle(SelectedVehicleModel selectedVehicle) {
        this.selectedVehicle = selectedVehicle;
    }


    /**
     * All three points start null. Setting tempPickupLatLng leaves pickupLatLng unchanged, because
     * this class links no field to another.
     */
    LatLng pickupLatLng;
    LatLng tempPickupLatLng;
    LatLng dropLatLng;
    CardDetails card_details;
     String  vehichle_type_name;

    public boolean isSkippedTripDestination() {
        return isSkippedTripDestination;
    }

    public void setSkippedTripDestination(boolean skippedTripDestination) {
        isSkippedTripDestination = skippedTripDestination;
    }

    /**
     * isSkippedTripDestination, skippedRoute and skipDropLocationOnce are three separate flags.
     * Setting one never changes the others here.
     */
    boolean  isSkippedTripDestination=false;


    public boolean isPreschedule() {
        return isPreschedule;
    }

    public void setPreschedule(boolean preschedule) {
        isPreschedule = preschedule;
    }

    boolean  isPreschedule=false;

      /**
       * Starts null, unlike cardDigits and payementCardIdToBeSelected, which start empty.
       */
      String card_id ;
    public String getPre_scheduled_date() {
        return pre_scheduled_date;
    }

    public void setPre_scheduled_date(String pre_scheduled_date) {
        this.pre_scheduled_date = pre_scheduled_date;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

     VehicleModel vehicleModel;

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * -1 is the default. Reading -1 means setPickupAccuracy was never called or was called with
     * -1.
     */
    float pickupAccuracy=-1;

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getPayment_type_identifier() {
        return payment_type_identifier;
    }

    public void setPayment_type_identifier(String payment_type_identifier) {
        this.payment_type_identifier = payment_type_identifier;
    }

    /**
     * Defaults to true, as does showPickupConfirmation. Every other boolean flag here starts
     * false.
     */
    boolean isSubscriptionEnabled =true;

    public boolean isSubscriptionEnabled() {
        return isSubscriptionEnabled;
    }

    public void setSubscriptionEnabled(boolean subscriptionEnabled) {
        isSubscriptionEnabled = subscriptionEnabled;
    }

    public float getPickupAccuracy() {
        return pickupAccuracy;
    }

    public void setPickupAccuracy(float pickupAccuracy) {
        this.pickupAccuracy = pickupAccuracy;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getPayment_reference_num() {
        return payment_reference_num;
    }

    public void setPayment_reference_num(String payment_reference_num) {
        this.payment_reference_num = payment_reference_num;
    }

    public String getVehichle_type_name() {
        return vehichle_type_name;
    }

    public void setVehichle_type_name(String vehichle_type_name) {
        this.vehichle_type_name = vehichle_type_name;
    }

    public String getEstimated_fare() {
        return estimated_fare;
    }

    public void setEstimated_fare(String estimated_fare) {
        this.estimated_fare = estimated_fare;
    }

    public String getRequest_generated_from() {
        return request_generated_from;
    }

    public void setRequest_generated_from(String request_generated_from) {
        this.request_generated_from = request_generated_from;
    }

    /**
     * The getter returns "android" until the setter replaces it.
     */
    String request_generated_from="android";

    /**
     * notes starts empty, while request_notes below starts null. The two are independent fields,
     * and writing one never fills the other.
     */
    String notes = "";

    public boolean isHourlyFlow() {
        return isHourlyFlow;
    }

    public void setHourlyFlow(boolean hourlyFlow) {
        isHourlyFlow = hourlyFlow;
    }

    boolean isHourlyFlow=false;

   String request_notes;

    public String getRequest_notes() {
        return request_notes;
    }

    public void setRequest_notes(String request_notes) {
        this.request_notes = request_notes;
    }

    String tariff_id;

    public String getTariff_id() {
        return tariff_id;
    }

    public void setTariff_id(String tariff_id) {
        this.tariff_id = tariff_id;
    }

    public String getVehicle_category_unique_id() {
        return vehicle_category_unique_id;
    }

    public void setVehicle_category_unique_id(String vehicle_category_unique_id) {
        this.vehicle_category_unique_id = vehicle_category_unique_id;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }




    public String getId_category() {
        return id_category;
    }

    /**
     * The accessor names start with "gets" and "sets" because the field is sPayAmount.
     */
    public String getsPayAmount() {
        return sPayAmount;
    }

    public void setsPayAmount(String sPayAmount) {
        this.sPayAmount = sPayAmount;
    }

    /**
     * Public, so direct writes bypass setsPayAmount. The amount is kept as text and starts as "0",
     * not empty.
     */
    public String sPayAmount = "0";

    public void setId_category(String id_category) {
        this.id_category = id_category;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
    public LatLng getPickupLatLng() {
        return pickupLatLng;
    }

    public void setPickupLatLng(LatLng pickupLatLng) {
        this.pickupLatLng = pickupLatLng;
    }

    public LatLng getTempPickupLatLng() {
        return tempPickupLatLng;
    }

    public void setTempPickupLatLng(LatLng tempPickupLatLng) {
        this.tempPickupLatLng = tempPickupLatLng;
    }

    public String getTempPickupName() {
        return tempPickupName;
    }

    public void setTempPickupName(String tempPickupName) {
        this.tempPickupName = tempPickupName;
    }

    /**
     * Starts empty while tempPickupLatLng starts null. A fresh object can therefore report a name
     * of "" with no coordinates.
     */
    String tempPickupName="";


    public LatLng getDropLatLng() {
        return dropLatLng;
    }

    /**
     * Defaults to false because the field below has no initializer.
     */
    public boolean isTripstatus() {
        return isTripstatus;
    }

    public void setTripstatus(boolean tripstatus) {
        isTripstatus = tripstatus;
    }

    boolean isTripstatus;
    public void setDropLatLng(LatLng dropLatLng) {
        this.dropLatLng = dropLatLng;
    }

    /**
     * Both fares start empty and are held as text. No numeric check or ordering between min and
     * max is enforced here.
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

    public void setMax_fare(String max_fare) {
        this.max_fare = max_fare;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public PromocodeModel getPromocodeModel() {
        return promocodeModel;
    }

    public void setPromocodeModel(PromocodeModel promocodeModel) {
        this.promocodeModel = promocodeModel;
    }

    public LatLng getDropLatLngSkipped() {
        return dropLatLngSkipped;
    }

    public void setDropLatLngSkipped(LatLng dropLatLngSkipped) {
        this.dropLatLngSkipped = dropLatLngSkipped;
    }


       /**
        * Stores whatever id it is given with no check; the parameter name differs from the field
        * name.
        */
       public String getPayementCardIdToBeSelected() {
        return payementCardIdToBeSelected;
    }

    public void setPayementCardIdToBeSelected(String payementIdToBeSelected) {
        this.payementCardIdToBeSelected = payementIdToBeSelected;
    }


    public boolean isSkippedRoute() {
        return skippedRoute;
    }

    public void setSkippedRoute(boolean skippedRoute) {
        this.skippedRoute = skippedRoute;
    }

    /**
     * The cashback and QR text fields below all start empty, so their getters return "" and never
     * null until a setter passes null.
     */
    boolean skippedRoute = false;
    String cashbackHead="";
    String cashbackSubHead="";
    String cashBackAmt="";
    String qrCodePickup="";
    String qrCodeDrop="";
    String qrRating="";
    String qrDriverName="";
    String qrDriverProfile="";
    String qrUniqueOrderID="";

    /**
     * This only raises the flag and has no counterpart that lowers it. The field is public, so it
     * can also be set or cleared by direct assignment.
     */
    public void setSkipDropLocationOnce(){
        skipDropLocationOnce = true;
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

    public boolean isScanToPay() {
        return scanToPay;
    }

    public void setScanToPay(boolean scanToPay) {
        this.scanToPay = scanToPay;
    }

    boolean scanToPay = false;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this
     * object's state.
     */
    public List<String> getKeyArrayList() {
        return keyArrayList;
    }

    /**
     * Replaces the list reference. Passing null makes later getKeyArrayList calls return null
     * instead of the empty default.
     */
    public void setKeyArrayList(List<String> keyArrayList) {
        this.keyArrayList = keyArrayList;
    }

    public List<String> getValueArrayList() {
        return valueArrayList;
    }

    public void setValueArrayList(List<String> valueArrayList) {
        this.valueArrayList = valueArrayList;
    }

    /**
     * Both lists start empty, so their getters are non-null until a setter stores null. Nothing
     * here keeps their sizes equal.
     */
    private List<String> keyArrayList = new ArrayList<>();
    private List<String> valueArrayList = new ArrayList<>();

    public String getQrUniqueOrderID() {
        return qrUniqueOrderID;
    }

    public void setQrUniqueOrderID(String qrUniqueOrderID) {
        this.qrUniqueOrderID = qrUniqueOrderID;
    }

    /**
     * Like the key and value lists, the toll lists are returned and stored by reference without
     * copying.
     */
    public List<String> getTollKeyArrayList() {
        return TollKeyArrayList;
    }

    public void setTollKeyArrayList(List<String> tollKeyArrayList) {
        TollKeyArrayList = tollKeyArrayList;
    }

    public List<String> getTollValueArrayList() {
        return TollValueArrayList;
    }

    public void setTollValueArrayList(List<String> tollValueArrayList) {
        TollValueArrayList = tollValueArrayList;
    }

    private List<String> TollKeyArrayList = new ArrayList<>();
    private List<String> TollValueArrayList = new ArrayList<>();

    public String getGrandPrice() {
        return grandPrice;
    }

    public void setGrandPrice(String grandPrice) {
        this.grandPrice = grandPrice;
    }

    /**
     * Price and card digits are text fields that start empty.
     */
    String grandPrice= "";

    public String getCardDigits() {
        return cardDigits;
    }

    public void setCardDigits(String cardDigits) {
        this.cardDigits = cardDigits;
    }

    String cardDigits= "";

    /**
     * Returns the stored ArrayList itself, so changes made by a caller show up in this object.
     */
    public ArrayList<CardsSubscription> getCardsSubscriptionList() {
        return CardsSubscriptionList;
    }

    public void setCardsSubscriptionList(ArrayList<CardsSubscription> cardsSubscriptionList) {
        CardsSubscriptionList = cardsSubscriptionList;
    }

    ArrayList<CardsSubscription> CardsSubscriptionList = new ArrayList<>();

    public CardDetails getCard_details() {
        return card_details;
    }

    public void setCard_details(CardDetails card_details) {
        this.card_details = card_details;
    }



    public ArrayList<String> getQrAvailablePaymentList() {
        return qrAvailablePaymentList;
    }

    public void setQrAvailablePaymentList(ArrayList<String> qrAvailablePaymentList) {
        this.qrAvailablePaymentList = qrAvailablePaymentList;
    }

    /**
     * Private, so it is reached only through its accessors. It starts as an empty list.
     */
    private ArrayList<String> qrAvailablePaymentList = new ArrayList<>();

    public String getQrOrderStatus() {
        return qrOrderStatus;
    }

    public void setQrOrderStatus(String qrOrderStatus) {
        this.qrOrderStatus = qrOrderStatus;
    }

    /**
     * QR status and banner text all start empty and are stored exactly as given.
     */
    String qrOrderStatus = "";

    public String getQrBannerText() {
        return qrBannerText;
    }

    public void setQrBannerText(String qrBannerText) {
        this.qrBannerText = qrBannerText;
    }

    public String getQrBannerPayNow() {
        return qrBannerPayNow;
    }

    public void setQrBannerPayNow(String qrBannerPayNow) {
        this.qrBannerPayNow = qrBannerPayNow;
    }

    String qrBannerText = "";
    String qrBannerPayNow = "";

    public boolean isSpayEnabled() {
        return spayEnabled;
    }

    public void setSpayEnabled(boolean spayEnabled) {
        this.spayEnabled = spayEnabled;
    }

    public boolean isTabbyEnabled() {
        return tabbyEnabled;
    }

    public void setTabbyEnabled(boolean tabbyEnabled) {
        this.tabbyEnabled = tabbyEnabled;
    }
    /**
     * Public, so direct writes bypass setSelectedFragment. Both paths accept values outside the
     * SELECTED_FRAGMENT codes.
     */
    public int selectedFragment = 0;
    /**
     * Has no accessor and is reached only as a public field. It starts true.
     */
    public boolean showPickupConfirmation = true;
    public boolean skipDropLocationOnce = false;

    public int getSelectedFragment() {
        return selectedFragment;
    }

    public void setSelectedFragment(int selectedFragment) {
        this.selectedFragment = selectedFragment;
    }
}
