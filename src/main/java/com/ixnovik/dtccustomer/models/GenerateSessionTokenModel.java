package com.ixnovik.dtccustomer.models;

/**
 * Response of get-session-token: a status and the token, AES encrypted with the login keys.
 */
public class GenerateSessionTokenModel {

    int status;
    String message;
    String token;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
