/*
 * Holds one trending card of the home screen: title, description, info URL and unique category id
 * as strings, a background color and two images as ints, and a linked HomeVehicleModel. All fields
 * are written and read through plain accessors with no validation or defaults.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A trending card of the home screen. The three images are drawable resource ids.
 */
public class HomeTrendingModel {

    String title;
    String desc;
    String infoUrl;
    /**
     * infoUrl and uniqueCategoryId are stored here separately from the fields of the same names in
     * HomeVehicleModel, so setting one does not change the other.
     */
    String uniqueCategoryId;
    /**
     * An int like the image fields; left at 0 until setBackgroundColor is called.
     */
    int backgroundColor;
    int backgroundImage;
    int displayImage;
    /**
     * Stays null until setHomeVehicleModel is called; the getter hands back the same object, so
     * changes made through it show up in the category itself.
     */
    HomeVehicleModel homeVehicleModel;

    public HomeTrendingModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(int backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(int displayImage) {
        this.displayImage = displayImage;
    }

    public HomeVehicleModel getHomeVehicleModel() {
        return homeVehicleModel;
    }

    public void setHomeVehicleModel(HomeVehicleModel homeVehicleModel) {
        this.homeVehicleModel = homeVehicleModel;
    }
}
