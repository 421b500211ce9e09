/*
 * A plain bean: a caller fills each field through its setter and hands the object to Firebase,
 * which names the child keys after the getters, so getUserId is stored as userId. The implicit
 * no-argument constructor lets Firebase build one again when it reads the node back.
 */
package com.tornevo.core.model;

/**
 * The signed-in user's details as written to the Firebase user-details node. Firebase reads the
 * values through the getters, so each setter has a matching getter.
 */
public class UserDetailModel {

    private String userId;

    private String name;

    private String username;

    private String email;

    private String phone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
