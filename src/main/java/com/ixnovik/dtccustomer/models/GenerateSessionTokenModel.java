package com.ixnovik.dtccustomer.models;

/**
 * Reply of get-session-token. token is the AES ciphertext (under the user's login_token/login_iv)
 * of {"token": session key, "iv": session iv}.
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
