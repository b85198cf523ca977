/*
 * Holds one push message as five strings, filled either through setters after the empty
 * constructor or from a JSON object. The JSON constructor reads each key only when present and
 * catches any JSONException, so construction never throws.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push message kept for the trip screens. Fields missing from the JSON stay "".
 */
public class InAppPushNotificationModel {

    /**
     * The "" defaults mean both constructors give non-null values until a setter is passed null.
     */
    String _id = "";
    String title = "";
    String content = "";
    String push_type = "";
    String device_type = "";

    public InAppPushNotificationModel() {
    }

    /**
     * Each key is checked with has() before getString, so an absent key leaves "". If getString
     * throws partway, the exception is only printed: fields read before it keep their values and
     * the rest stay "".
     */
    public InAppPushNotificationModel(JSONObject object) {
        try {
            _id = object.has("_id") ? object.getString("_id") : "";
            title = object.has("title") ? object.getString("title") : "";
            content = object.has("content") ? object.getString("content") : "";
            push_type = object.has("push_type") ? object.getString("push_type") : "";
            device_type = object.has("device_type") ? object.getString("device_type") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
