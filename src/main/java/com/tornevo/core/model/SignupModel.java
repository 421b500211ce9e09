/*
 * Carries the user record that Gson fills from a sign-up or login reply, including the session
 * token. No field has SerializedName, so the JSON keys must match the field names exactly.
 */
package com.tornevo.core.model;

/**
 * Gson model for the user record returned after sign-up or login.
 */
public class SignupModel {

    private String id;

    private String name;

    private String email;

    private String phone;

    private String username;

    private String state;

    private String token;

    /**
     * A primitive boolean, so it reads as false when the reply omits the key.
     */
    private boolean isTester;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public boolean isTester() {
        return isTester;
    }
}
