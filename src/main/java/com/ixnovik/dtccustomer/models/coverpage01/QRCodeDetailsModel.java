/*
 * Carries a set of string values about a ride order, its driver, cashback, receipt and price, plus
 * a list of payment option strings and a CardDetails object. There is no logic beyond getters,
 * setters and one constructor that fills the fields. Callers build an instance through that
 * constructor and then read values through the getters. Card details can only be attached
 * afterwards, through setCard_details.
 */
package com.ixnovik.dtccustomer.models.coverpage01;

import com.ixnovik.dtccustomer.models.CardDetails;

import java.util.ArrayList;

public class QRCodeDetailsModel {

    /**
     * These text fields start as empty strings, but the constructor overwrites each of them with
     * its argument, so a null passed in is stored as null.
     */
    String pickupLocation = "";
    String dropLocation = "";
    String cashBackText = "";
    String cashBackSubText = "";
    String cashBackAmount = "";
    String reciptHeading = "";
    String reciptAmount = "";
    String driverName = "";
    String driverRating = "";
    String driverProfilePicture = "";
    String qrGrandPrice = "";
    /**
     * Unlike the fields above, the order id and status have no default, so they are null until the
     * constructor or a setter assigns them.
     */
    String qrUniqueOrderId;
    String orderStatus;

    /**
     * The list is held by reference: the constructor and setter store the caller's list, and the
     * getter hands back that same object, so a change made on either side is seen by the other.
     */
    private ArrayList<String> availablePaymentList = new ArrayList<>();
    /**
     * The constructor takes no card details, so this stays null until setCard_details is called,
     * and readers of getCard_details must handle null.
     */
    CardDetails card_details;


    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getCashBackText() {
        return cashBackText;
    }

    public void setCashBackText(String cashBackText) {
        this.cashBackText = cashBackText;
    }

    public String getCashBackSubText() {
        return cashBackSubText;
    }

    public void setCashBackSubText(String cashBackSubText) {
        this.cashBackSubText = cashBackSubText;
    }

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public String getReciptHeading() {
        return reciptHeading;
    }

    public void setReciptHeading(String reciptHeading) {
        this.reciptHeading = reciptHeading;
    }

    public String getReciptAmount() {
        return reciptAmount;
    }

    public void setReciptAmount(String reciptAmount) {
        this.reciptAmount = reciptAmount;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public String getDriverProfilePicture() {
        return driverProfilePicture;
    }

    public void setDriverProfilePicture(String driverProfilePicture) {
        this.driverProfilePicture = driverProfilePicture;
    }

    public String getQrGrandPrice() {
        return qrGrandPrice;
    }

    public void setQrGrandPrice(String qrGrandPrice) {
        this.qrGrandPrice = qrGrandPrice;
    }

    public ArrayList<String> getAvailablePaymentList() {
        return availablePaymentList;
    }

    /**
     * Replacing the list here drops the old reference; anyone who got the list earlier from
     * getAvailablePaymentList still holds the old one.
     */
    public void setAvailablePaymentList(ArrayList<String> availablePaymentList) {
        this.availablePaymentList = availablePaymentList;
    }

    public CardDetails getCard_details() {
        return card_details;
    }

    public void setCard_details(CardDetails card_details) {
        this.card_details = card_details;
    }
    /**
     * Assigns every field except card_details. The order id and status come after the payment list
     * in the argument order, so callers must pass them last.
     */
    public QRCodeDetailsModel(String pickupLocation, String dropLocation, String cashBackText, String cashBackSubText, String cashBackAmount, String reciptHeading, String reciptAmount, String driverName, String driverRating, String driverProfilePicture, String qrGrandPrice, ArrayList<String> availablePaymentList, String qrUniqueOrderId,String orderStatus) {

        this.pickupLocation = pickupLocation;
        this.dropLocation = dropLocation;
        this.cashBackText = cashBackText;
        this.cashBackSubText = cashBackSubText;
        this.cashBackAmount = cashBackAmount;
        this.reciptHeading = reciptHeading;
        this.reciptAmount = reciptAmount;
        this.driverName = driverName;
        this.driverRating = driverRating;
        this.driverProfilePicture = driverProfilePicture;
        this.qrGrandPrice = qrGrandPrice;
        this.availablePaymentList = availablePaymentList;
        this.qrUniqueOrderId=qrUniqueOrderId;
        this.orderStatus = orderStatus;
    }

    public String getQrUniqueOrderId() {
        return qrUniqueOrderId;
    }

    public void setQrUniqueOrderId(String qrUniqueOrderId) {
        this.qrUniqueOrderId = qrUniqueOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
