/*
 * Wraps the social login reply: status and message as in the other replies, and data parsed as a
 * SignupModel. data is null when the reply omits it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the social login reply; the user record comes back in data.
 */
public class SocialSignInResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignupModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignupModel getData() {
        return data;
    }
}
