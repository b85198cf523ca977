package com.ixnovik.dtccustomer.models.poi_model;

/**
 * A pickup or drop point of a POI zone (element of PoiModel's list). Field names are the JSON
 * keys. pickup_dropup is "0" pickup, "1" drop, "2" both. selectedInAdapter is list state only.
 */
public class CustomerSubZoneExitEntryDatum {

    String _id;
    String name;
    String descrition;
    String latitude;
    String longitude;
    String pickup_dropup;
    transient boolean selectedInAdapter;

    public String getName() {
        return name;
    }

    public String getDescrition() {
        return descrition;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPickup_dropup() {
        return pickup_dropup;
    }

    public boolean isSelectedInAdapter() {
        return selectedInAdapter;
    }

    public void setSelectedInAdapter(boolean selectedInAdapter) {
        this.selectedInAdapter = selectedInAdapter;
    }
}
