/*
 * Holds only status and message. Status is a boxed Integer, so a reply without it leaves null, and
 * unboxing that null throws.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the request form reply (postRequestForm).
 */
public class GenericModel {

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
