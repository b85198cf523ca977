/*
 * Holds one menu entry's identifier, title and URL as strings, written and read through plain
 * accessors after the no-argument constructor; each stays null until its setter is called.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A menu entry: its identifier, title and URL.
 */
public class MenuUrlModel {

    String identifier;
    String title;
    String url;

    public MenuUrlModel() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
