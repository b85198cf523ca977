/*
 * Holds one text value, set at construction and replaceable through its setter, with no checks on
 * it.
 */
package com.ixnovik.dtccustomer.views.sanad_pod.Models;

public class SanadBenefitModel {
    String keyPoints;


    public SanadBenefitModel(String keyPoints) {
        this.keyPoints = keyPoints;
    }

    public String getKeyPoints() {
        return keyPoints;
    }

    public void setKeyPoints(String keyPoints) {
        this.keyPoints = keyPoints;
    }

}
