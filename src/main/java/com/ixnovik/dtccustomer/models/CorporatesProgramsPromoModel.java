/*
 * Holds one promo code of a corporate program as strings written through setters after the
 * no-argument constructor; the program name, promo code, its id and both validity dates have
 * getters. The selected flag is kept apart from the data fields and changes only through
 * setSelected.
 */
package com.ixnovik.dtccustomer.models;

/**
 * One promo code of a corporate program. Fields start as "" and the promo is not selected.
 */
public class CorporatesProgramsPromoModel {

    /**
     * Starting each string at "" means a field never set reads as "" instead of null, unless its
     * setter is passed null.
     */
    String programId = "";
    String programName = "";
    String promoCode = "";
    String promoCodeId = "";
    String usageCount = "";
    /**
     * Both validity dates are kept as plain strings, with no parsing and no check that the from
     * date comes before the to date.
     */
    String validFromDate = "";
    String validtoDate = "";
    /**
     * False until setSelected(true); nothing here clears the flag on other instances, so single
     * selection is the caller's job.
     */
    boolean selected = false;

    public CorporatesProgramsPromoModel() {
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setUsageCount(String usageCount) {
        this.usageCount = usageCount;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public String getValidtoDate() {
        return validtoDate;
    }

    public void setValidtoDate(String validtoDate) {
        this.validtoDate = validtoDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
