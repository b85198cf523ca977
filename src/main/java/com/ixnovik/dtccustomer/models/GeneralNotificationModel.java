/*
 * Carries one notification's message, display type, priority, id, sound and icon as strings, all
 * set together by the constructor. Message, display type, priority and id can be replaced later
 * through setters, while sound and notification icon have getters only and keep the values given
 * at construction.
 */
package com.ixnovik.dtccustomer.models;

/**
 * A notification shown on the trip screens. Values are kept as given.
 */
public class GeneralNotificationModel {

    String message;
    String displayType;
    String priority;
    String id;
    String sound;
    String notificationIcon;

    /**
     * No argument is checked or defaulted, so a null passed here comes back as null from the
     * matching getter.
     */
    public GeneralNotificationModel(String message, String displayType, String priority, String id, String sound, String notificationIcon) {
        this.message = message;
        this.displayType = displayType;
        this.priority = priority;
        this.id = id;
        this.sound = sound;
        this.notificationIcon = notificationIcon;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSound() {
        return sound;
    }

    public String getNotificationIcon() {
        return notificationIcon;
    }

}
