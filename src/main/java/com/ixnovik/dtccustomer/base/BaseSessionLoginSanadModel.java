package com.ixnovik.dtccustomer.base;

/**
 * Envelope of sanad/register_sanad: the usual fields plus a title for the result screen.
 */
public class BaseSessionLoginSanadModel extends BaseSessionLoginModel {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
