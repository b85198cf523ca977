/*
 * Holds the lists one rating step passes along: compliment titles, reason titles, and three string
 * lists of selected keys and parent reason keys and values. Each list starts empty, so a getter
 * returns an empty list rather than null unless a setter was given null. Getters return the stored
 * list itself and setters keep the passed reference, so a caller that adds to a returned list
 * changes this model directly.
 */
package com.ixnovik.dtccustomer.models;

import java.util.ArrayList;
import java.util.List;

public class IntermediateRateingModel {

    List<RateingComplimentModel> ratingComplimentTitles = new ArrayList<>();

    List<String> selectedkeyMapFinal = new ArrayList<>();

    /**
     * Parent reason keys and values sit in two independent lists, and nothing here keeps their
     * sizes or order in step.
     */
    List<String> parentReasonsKeysFinal = new ArrayList<>();

    List<String> parentReasonsValuesFinal = new ArrayList<>();

    List<RatingSelectionModel> ratingReasonsTitles = new ArrayList<>();

    public List<RateingComplimentModel> getRatingComplimentTitles() {
        return ratingComplimentTitles;
    }

    public void setRatingComplimentTitles(List<RateingComplimentModel> ratingComplimentTitles) {
        this.ratingComplimentTitles = ratingComplimentTitles;
    }

    public List<RatingSelectionModel> getRatingReasonsTitles() {
        return ratingReasonsTitles;
    }

    public void setRatingReasonsTitles(List<RatingSelectionModel> ratingReasonsTitles) {
        this.ratingReasonsTitles = ratingReasonsTitles;
    }

    public List<String> getSelectedkeyMapFinal() {
        return selectedkeyMapFinal;
    }

    public void setSelectedkeyMapFinal(List<String> selectedkeyMapFinal) {
        this.selectedkeyMapFinal = selectedkeyMapFinal;
    }

    public List<String> getParentReasonsKeysFinal() {
        return parentReasonsKeysFinal;
    }

    public void setParentReasonsKeysFinal(List<String> parentReasonsKeysFinal) {
        this.parentReasonsKeysFinal = parentReasonsKeysFinal;
    }

    public List<String> getParentReasonsValuesFinal() {
        return parentReasonsValuesFinal;
    }

    public void setParentReasonsValuesFinal(List<String> parentReasonsValuesFinal) {
        this.parentReasonsValuesFinal = parentReasonsValuesFinal;
    }
}
