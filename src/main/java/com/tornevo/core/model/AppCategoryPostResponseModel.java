/*
 * Status and message only, no data; the Integer status stays null when the key is absent, so
 * unboxing it to int would throw NullPointerException.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to saving the user's app categories.
 */
public class AppCategoryPostResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
