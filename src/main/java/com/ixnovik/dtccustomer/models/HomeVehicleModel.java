/*
 * Describes one vehicle category with string fields for its ids, title, message, file path, info
 * URL, time and routeAble, three boolean flags and a collection of vehicle group ids. Fields are
 * filled one by one through setters after the no-argument constructor, while group ids accumulate
 * through addToMap, which creates the map on first use.
 */
package com.ixnovik.dtccustomer.models;

import java.util.HashMap;

/**
 * A vehicle category of the home screen. It travels inside TripInformation, which is saved with
 * Gson, so it holds plain values only. map stays null until a vehicle group is added.
 */
public class HomeVehicleModel {

    String id;
    String objectId;
    String title;
    String message;
    String filePath;
    String infoUrl;
    String uniqueCategoryId;
    String time;
    /**
     * Kept as a string, unlike the three boolean flags below, which all start false.
     */
    String routeAble;
    boolean hidden;
    boolean hourly;
    boolean canBeSelected;
    HashMap<String, String> map;

    public HomeVehicleModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getUniqueCategoryId() {
        return uniqueCategoryId;
    }

    public void setUniqueCategoryId(String uniqueCategoryId) {
        this.uniqueCategoryId = uniqueCategoryId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRouteAble(String routeAble) {
        this.routeAble = routeAble;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHourly() {
        return hourly;
    }

    public void setHourly(boolean hourly) {
        this.hourly = hourly;
    }

    public void setCanBeSelected(boolean canBeSelected) {
        this.canBeSelected = canBeSelected;
    }

    /**
     * The vehicle group ids this category belongs to, keyed by id.
     */
    public HashMap<String, String> getMap() {
        // Returns the field itself rather than a copy, so changes made by the caller alter this
        // model, and it is null if addToMap was never called.
        return map;
    }

    /**
     * The group id is stored as both key and value, so the map acts as a set: adding "g1" twice
     * leaves the single entry "g1"="g1". Creating the map lazily keeps a category with no groups
     * at a null map, so callers of getMap must check for null.
     */
    public void addToMap(String vehicleGroupId) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(vehicleGroupId, vehicleGroupId);
    }
}
