/*
 * Collects a favourite place across editing steps through setters. The strings default to "" so
 * they can be shown or compared without null checks, while latLng and location stay null until
 * set.
 */
package com.ixnovik.dtccustomer.models.coverpage01;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place being saved as a favourite: its address (name), title, category, position and, when
 * editing, the saved id. Strings start as "".
 */
public class FavLocationV1Model {

    String id = "";
    String name = "";
    String title = "";
    String category = "";
    /**
     * latLng is null until setLatLng runs, so callers of getLatLng must handle null.
     */
    LatLng latLng;
    Location location;

    public FavLocationV1Model() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
