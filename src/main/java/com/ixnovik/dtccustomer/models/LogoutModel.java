/*
 * Plain status and message pair filled through setters; status is 0 and message null until set.
 */
package com.ixnovik.dtccustomer.models;

/**
 * Reply of customers/logout: status and message only.
 */
public class LogoutModel {
    int status;
    String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
