package com.ixnovik.dtccustomer.base;

/**
 * The app server's response envelope: a business status (the HTTP code is always 200), two
 * messages and data, the Base64 AES ciphertext of the payload (or "" when there is none).
 */
public class BaseSessionLoginModel {
    int status;
    String message;
    String status_message;
    String data;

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

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
