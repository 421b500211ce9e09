/*
 * Carries the status code and message; status is an Integer, so a reply without it yields null,
 * not 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a YouTube API quota update.
 */
public class ApiQuotaModel {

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
