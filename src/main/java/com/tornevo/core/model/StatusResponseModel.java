/*
 * status is an Integer, so comparing it by value needs a null check when the reply has no status
 * key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply that carries only a status and a message.
 */
public class StatusResponseModel {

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
