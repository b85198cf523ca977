/*
 * Holds the text of one home-screen package card, its title, description and tag name, plus an int
 * image field, all set and read through plain accessors after the no-argument constructor.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A package offer card of the home screen; imageUrl is a drawable resource id.
 */
public class HomePackageModel {

    String title;
    String desc;
    String tagName;
    /**
     * Stored as an int and left at 0 until setImageUrl is called.
     */
    int imageUrl;

    public HomePackageModel() {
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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
