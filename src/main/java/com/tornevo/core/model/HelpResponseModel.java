/*
 * Status is boxed, so a reply without it gives null; check for null before comparing it with 200.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the help request reply (help): status 200 when the request was saved, and a
 * message for the user.
 */
public class HelpResponseModel {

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
