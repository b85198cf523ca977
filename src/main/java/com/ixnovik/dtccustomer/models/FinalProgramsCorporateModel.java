/*
 * Holds one business profile entry: user and master ids, a checked flag and its list of
 * CorporatesProgramsPromoModel promo codes. Ids start empty, the flag starts false and the list
 * starts empty but non-null. getProgramPromoCodes returns the stored list itself, so changes made
 * through it show up in this object.
 */
package com.ixnovik.dtccustomer.models;

import java.util.ArrayList;

public class FinalProgramsCorporateModel {


    boolean isChecked = false;

    String bussinessProfileUserId ="";
    String bussinessProfileMasterId="";

    ArrayList<CorporatesProgramsPromoModel> programPromoCodes =new ArrayList<>();
    public String getBussinessProfileUserId() {
        return bussinessProfileUserId;
    }

    public void setBussinessProfileUserId(String bussinessProfileUserId) {
        this.bussinessProfileUserId = bussinessProfileUserId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getBussinessProfileMasterId() {
        return bussinessProfileMasterId;
    }

    public void setBussinessProfileMasterId(String bussinessProfileMasterId) {
        this.bussinessProfileMasterId = bussinessProfileMasterId;
    }

    public ArrayList<CorporatesProgramsPromoModel> getProgramPromoCodes() {
        return programPromoCodes;
    }

    public void setProgramPromoCodes(ArrayList<CorporatesProgramsPromoModel> programPromoCodes) {
        this.programPromoCodes = programPromoCodes;
    }
}
