/*
 * Holds one corporate package plan as strings written through setters after the no-argument
 * constructor, of which the name, promo code and promo code id can also be read back. A separate
 * selected flag records whether the plan is chosen and changes only through setSelected,
 * independently of the string fields.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A corporate package plan and its promo code. Fields start as "" and the plan is not selected.
 */
public class CorporatesPackageModel {

    /**
     * Every string field starts as "" so any value never set reads as "" rather than null, unless
     * a setter is later passed null.
     */
    String packageId = "";
    String packageName = "";
    String packagePromoCode = "";
    String packagePromoCodeID = "";
    String packageUsageCount = "";
    String packagevValidFromDate = "";
    String packagevValidtoDate = "";
    /**
     * False on construction; setSelected overwrites it without looking at other instances, so
     * keeping a single selection across a list is up to the caller.
     */
    boolean selected = false;

    public CorporatesPackageModel() {
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackagePromoCode() {
        return packagePromoCode;
    }

    public void setPackagePromoCode(String packagePromoCode) {
        this.packagePromoCode = packagePromoCode;
    }

    public String getPackagePromoCodeID() {
        return packagePromoCodeID;
    }

    public void setPackagePromoCodeID(String packagePromoCodeID) {
        this.packagePromoCodeID = packagePromoCodeID;
    }

    public void setPackageUsageCount(String packageUsageCount) {
        this.packageUsageCount = packageUsageCount;
    }

    public void setPackagevValidFromDate(String packagevValidFromDate) {
        this.packagevValidFromDate = packagevValidFromDate;
    }

    public void setPackagevValidtoDate(String packagevValidtoDate) {
        this.packagevValidtoDate = packagevValidtoDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
