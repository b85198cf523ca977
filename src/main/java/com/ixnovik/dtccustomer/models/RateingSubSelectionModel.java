/*
 * Holds a string-to-string titles map and a list of selected sub-reason strings, both starting
 * empty so the getters return non-null containers until a setter passes null; setters swap in the
 * caller's containers rather than copying into them.
 */
package com.ixnovik.dtccustomer.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RateingSubSelectionModel {

    HashMap<String, String> titlesMap = new HashMap<>();
    List<String> selectedSubReason = new ArrayList<>();

    public HashMap<String, String> getTitlesMap() {
        return titlesMap;
    }

    public void setTitlesMap(HashMap<String, String> titlesMap) {
        this.titlesMap = titlesMap;
    }

    public List<String> getSelectedSubReason() {
        return selectedSubReason;
    }

    public void setSelectedSubReason(List<String> selectedSubReason) {
        this.selectedSubReason = selectedSubReason;
    }


}
