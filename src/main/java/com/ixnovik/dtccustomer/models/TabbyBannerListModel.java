/*
 * Holds the seven strings for one banner entry, set through the constructor and changeable by
 * setters. No field has a default, so any null argument stays null.
 */
package com.ixnovik.dtccustomer.models;

public class TabbyBannerListModel {

    String title;
    String disc;
    String img;
    String baseUrl;
    String url;
    String routeWebView;
    String routable;

    /**
     * The argument order does not follow the field order. url comes last, after routeWebView and
     * routable, so callers must pass arguments by this order rather than by the field list.
     */
    public TabbyBannerListModel(String title, String disc, String img, String baseUrl, String routeWebView, String routable, String url) {
        this.title = title;
        this.disc = disc;
        this.img = img;
        this.routeWebView = routeWebView;
        this.routable = routable;
        this.baseUrl = baseUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getRouteWebView() {
        return routeWebView;
    }

    public void setRouteWebView(String routeWebView) {
        this.routeWebView = routeWebView;
    }

    public String getRoutable() {
        return routable;
    }

    public void setRoutable(String routable) {
        this.routable = routable;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
