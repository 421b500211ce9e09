/*
 * Reads just status and message from the reply; getStatus returns the primitive, so callers
 * compare it without a null check.
 */
package com.tornevo.core.communication;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the status-and-message replies to account changes (name, password, OTP).
 */
public class UpdateNameResponse {

    /**
     * A primitive, so a reply without status gives 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
