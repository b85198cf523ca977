/*
 * Holds the display, pricing and payment options for one vehicle choice as mutable fields: fare
 * values are stored as strings, and payment methods and view state are booleans. Callers fill it
 * through one of the two constructors and then the setters. Nearly every method reads or writes a
 * single field. The two exceptions are getEstimateFromMinAndMax, which turns the minimum and
 * maximum fare strings into a price-range label in AED, and cloneMe, which returns a shallow copy.
 * A shallow copy shares the list, array and nested model objects with the original.
 */
package com.ixnovik.dtccustomer.models;

import java.util.ArrayList;

import org.json.JSONArray;

public class VehicleModel implements Cloneable {

    /**
     * These are the three values for available_for, and new instances start at AVAILABLE_FOR_BOTH.
     * setAvailable_for stores any int without checking it against these constants, so other values
     * can reach callers of getAvailable_for.
     */
    public static final int AVAILABLE_FOR_BOOK_ONLY = 0;
    public static final int AVAILABLE_FOR_SCHEDULE_ONLY = 1;
    public static final int AVAILABLE_FOR_BOTH = 2;

    private String authAmount = "";
    private String id = "";
    private String modelName = "";
    private String modelImageResourceID = "";
    private String modelImageLargeResourceId = "";
    private String modelShortDescription = "";
    private String numberOfSeats = "";
    private String rideCost = "";
    private String timeToArrive = "";
    private String modelDescription = "";
    private String baseFare = "";
    /**
     * minimumFare and maxFare start as empty strings rather than null. getEstimateFromMinAndMax
     * calls equals on them directly, so setting either to null makes that method throw
     * NullPointerException.
     */
    private String minimumFare = "";
    private String farePerMinute = "";
    private String farePerKilometer = "";
    private String maxFare = "" ;
    private boolean isSelected = false;
    private boolean isShowMinized = true;
    private boolean isShowExpanded = true;
    private int available_for = AVAILABLE_FOR_BOTH;
    private boolean skip_destination = false;
    private String schedule_before = "";
    private String schedule_upto = "";
    private boolean isDisabled = false;
    /**
     * Fields without an initializer are null until their setters run, and so are sanadText and
     * sanadColor, which are set to null explicitly. That covers subscriptionSubTextModel,
     * tariff_id, vehicle_category_unique_id, id_category, listToBeDisplayed and messageList, so
     * their getters can return null.
     */
    SubscriptionSubTextModel subscriptionSubTextModel;
    private String tariff_id ;
    private String vehicle_category_unique_id ;
    private String id_category ;
    /**
     * Payment flags start with cash and card allowed and the other two methods off. Nothing in
     * this class checks the flags against each other, so all four can be false at once.
     */
    boolean isPaymentCash=true;
    boolean ispaymentCard=true;
    boolean hasWallet=false;
    boolean hasSamsungPay=false;
    String imageUrl = "";
    boolean showAmount = true;
    boolean isRouteDisabled = false;
    String info_url = "";
    String peakMsg = "";
    /**
     * listToBeDisplayed and messageList are stored and returned by reference. Changes a caller
     * makes to the returned JSONArray or ArrayList appear in this model, and in any clone made
     * from it.
     */
    private JSONArray listToBeDisplayed ;
    ArrayList<VehicleDynamicMessageModel> messageList  ;
    String sanadText =  null;
    String sanadColor =  null;
    String sPayAmount = "";

    public ArrayList<VehicleDynamicMessageModel> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<VehicleDynamicMessageModel> messageList) {
        this.messageList = messageList;
    }

    public String getSanadText() {
        return sanadText;
    }

    public void setSanadText(String sanadText) {
        this.sanadText = sanadText;
    }

    public String getSanadColor() {
        return sanadColor;
    }

    public void setSanadColor(String sanadColor) {
        this.sanadColor = sanadColor;
    }

    public String getAuthAmount() {
        return authAmount;
    }

    public void setAuthAmount(String authAmount) {
        this.authAmount = authAmount;
    }

    public JSONArray getListToBeDisplayed() {
        return listToBeDisplayed;
    }

    public void setListToBeDisplayed(JSONArray listToBeDisplayed) {
        this.listToBeDisplayed = listToBeDisplayed;
    }

    public boolean isShowAmount() {
        return showAmount;
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
    }

    /**
     * isSkip_destination and getSkip_destination both return the same skip_destination field.
     */
    public boolean isSkip_destination() {
        return skip_destination;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public String getInfo_url() {
        return info_url;
    }

    public void setInfo_url(String info_url) {
        this.info_url = info_url;
    }

    public VehicleModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Sets only the eleven given fields, and every other field keeps its default. Because maxFare
     * stays "", getEstimateFromMinAndMax returns just the minimum fare label until setMaxFare is
     * called. For example, a minimumFare of "15" gives "15 AED".
     */
    public VehicleModel(String id, String modelName, String modelImageId, String modelImageLargeResourceId,
                        String modelShortDescription, String rideCost, String timeToArrive,
                        String baseFare, String minimumFare,
                        String farePerMinute, String farePerKilometer) {
        this.id = id;
        this.modelName = modelName;
        this.modelImageResourceID = modelImageId;
        this.modelImageLargeResourceId = modelImageLargeResourceId;
        this.modelShortDescription = modelShortDescription;
        this.rideCost = rideCost;
        this.timeToArrive = timeToArrive;
        this.baseFare = baseFare;
        this.minimumFare = minimumFare;
        this.farePerMinute = farePerMinute;
        this.farePerKilometer = farePerKilometer;
    }

    public String getMaxFare() {
        return maxFare;
    }

    public void setMaxFare(String maxFare) {
        this.maxFare = maxFare;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * getModelImage and setModelImage use modelImageResourceID, the same field as
     * getModelImageResourceID and setModelImageResourceID.
     */
    public String getModelImage() {
        return modelImageResourceID;
    }

    public boolean isShowMinized() {
        return isShowMinized;
    }

    public void setShowMinized(boolean showMinized) {
        isShowMinized = showMinized;
    }

    public boolean isShowExpanded() {
        return isShowExpanded;
    }

    public void setShowExpanded(boolean showExpanded) {
        isShowExpanded = showExpanded;
    }

    public int getAvailable_for() {
        return available_for;
    }

    public void setAvailable_for(int available_for) {
        this.available_for = available_for;
    }

    public boolean getSkip_destination() {
        return skip_destination;
    }

    public void setSkip_destination(boolean skip_destination) {
        this.skip_destination = skip_destination;
    }

    public boolean isPaymentCash() {
        return isPaymentCash;
    }

    public void setPaymentCash(boolean paymentCash) {
        isPaymentCash = paymentCash;
    }

    public boolean isIspaymentCard() {
        return ispaymentCard;
    }

    public void setIspaymentCard(boolean ispaymentCard) {
        this.ispaymentCard = ispaymentCard;
    }

    public boolean isHasWallet() {
        return hasWallet;
    }

    public void setHasWallet(boolean hasWallet) {
        this.hasWallet = hasWallet;
    }

    public String getSchedule_before() {
        return schedule_before;
    }

    public void setSchedule_before(String schedule_before) {
        this.schedule_before = schedule_before;
    }

    public String getSchedule_upto() {
        return schedule_upto;
    }

    public void setSchedule_upto(String schedule_upto) {
        this.schedule_upto = schedule_upto;
    }

    public void setModelImage(String modelImage) {
        this.modelImageResourceID = modelImage;
    }

    public String getModelShortDescription() {
        return modelShortDescription;
    }

    public void setModelShortDescription(String modelShortDescription) {
        this.modelShortDescription = modelShortDescription;
    }

    public String getsPayAmount() {
        return sPayAmount;
    }

    public void setsPayAmount(String sPayAmount) {
        this.sPayAmount = sPayAmount;
    }

    public String getNumberOfSeats() {
        return numberOfSeats;
    }

    public void setNumberOfSeats(String numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public String getRideCost() {
        return rideCost;
    }

    /**
     * Builds the fare label from minimumFare and maxFare. When either is empty, the result is the
     * unparsed minimum plus " AED" if the minimum is present, and "" otherwise. For example,
     * "12.5" with an empty max gives "12.5 AED", and an empty min always gives "".
     */
    public String getEstimateFromMinAndMax(){
        String estiMate = "";
        if (minimumFare.equals("") || maxFare.equals("")){
            if (!minimumFare.equals("")){
                estiMate = getMinimumFare()+" AED";
            }
        }else{
            // Both values are parsed as doubles and cast to int before the sign test. The cast
            // truncates toward zero, so "-3" and "10" give "", while "-0.5" becomes 0, passes the
            // test and gives "0 - 10 AED". Text that is not a number throws NumberFormatException,
            // which this method does not catch.
            if ((int) Double.parseDouble(getMinimumFare()) < 0 || (int) Double.parseDouble(getMaxFare()) < 0) {
                estiMate = "";
            }else {
                // The label shows whole numbers only, with truncation rather than rounding. For
                // example, "12.7" and "20.9" give "12 - 20 AED".
                estiMate = (int) Double.parseDouble(getMinimumFare())+" - "+(int) Double.parseDouble(getMaxFare())+" AED";
            }
        }

        return estiMate;
    }

    public void setRideCost(String rideCost) {
        this.rideCost = rideCost;
    }

    public String getTimeToArrive() {
        return timeToArrive;
    }

    public void setTimeToArrive(String timeToArrive) {
        this.timeToArrive = timeToArrive;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public String getMinimumFare() {
        return minimumFare;
    }

    public String getFarePerMinute() {
        return farePerMinute;
    }

    public String getFarePerKilometer() {
        return farePerKilometer;
    }

    public String getModelImageResourceID() {
        return modelImageResourceID;
    }

    public String getModelImageLargeResourceId() {
        return modelImageLargeResourceId;
    }

    public void setModelImageResourceID(String modelImageResourceID) {
        this.modelImageResourceID = modelImageResourceID;
    }

    public void setModelImageLargeResourceId(String modelImageLargeResourceId) {
        this.modelImageLargeResourceId = modelImageLargeResourceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public void setMinimumFare(String minimumFare) {
        this.minimumFare = minimumFare;
    }

    public void setFarePerMinute(String farePerMinute) {
        this.farePerMinute = farePerMinute;
    }

    public void setFarePerKilometer(String farePerKilometer) {
        this.farePerKilometer = farePerKilometer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public SubscriptionSubTextModel getSubscriptionSubTextModel() {
        return subscriptionSubTextModel;
    }

    public void setSubscriptionSubTextModel(SubscriptionSubTextModel subscriptionSubTextModel) {
        this.subscriptionSubTextModel = subscriptionSubTextModel;
    }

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

    public String getId_category() {
        return id_category;
    }

    public void setId_category(String id_category) {
        this.id_category = id_category;
    }

    /**
     * Object.clone makes a field-by-field shallow copy. Primitives and string references are
     * copied. listToBeDisplayed, messageList and subscriptionSubTextModel point to the same
     * objects in both the copy and the original, so changing one of them through either instance
     * affects both. The class implements Cloneable, so Object.clone does not throw
     * CloneNotSupportedException here.
     */
    public VehicleModel cloneMe() throws CloneNotSupportedException {
        return (VehicleModel)this.clone();
    }

    public boolean isRouteDisabled() {
        return isRouteDisabled;
    }

    public void setRouteDisabled(boolean routeDisabled) {
        isRouteDisabled = routeDisabled;
    }

    public String getPeakMsg() {
        return peakMsg;
    }

    public void setPeakMsg(String peakMsg) {
        this.peakMsg = peakMsg;
    }

    public boolean isHasSamsungPay() {
        return hasSamsungPay;
    }

    public void setHasSamsungPay(boolean hasSamsungPay) {
        this.hasSamsungPay = hasSamsungPay;
    }
}
