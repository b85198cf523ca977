/*
 * Carries one notification as plain string fields, each with a getter and setter, so Gson can fill
 * it by key and screens can read or overwrite any value; nothing here validates or converts the
 * values.
 */
package com.ixnovik.dtccustomer.models;

/**
 * An app notification message. Field names are the JSON keys (read with Gson).
 */
public class NotificationMessageModel {

    /**
     * The leading underscore is part of the JSON key, so renaming this field would leave it null
     * after parsing.
     */
    String _id;
    String customer_id;
    String title;
    String subtitle;
    String text;
    String link;
    String image_url;
    /**
     * read_status is kept as text, not a boolean; its values are whatever the server sends.
     */
    String read_status;
    /**
     * created_at and updated_at stay raw strings; no date parsing happens in this class.
     */
    String created_at;
    String updated_at;

    /**
     * The no-argument constructor leaves every field null, so any key absent from the JSON stays
     * null after Gson fills the object.
     */
    public NotificationMessageModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
