/*
 * Reads only status and message. status is an Integer, so a reply without it gives null from
 * getError rather than 0.
 */
package com.tornevo.core.communication;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the purchase and lead-insertion replies.
 */
public class PaymentResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Returns the raw status field under the name getError, like the other replies here.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
