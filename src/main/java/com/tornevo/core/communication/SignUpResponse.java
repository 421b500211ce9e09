/*
 * Gson maps a signup reply onto this class: the JSON keys status, message and data fill the three
 * fields, and data holds one SignupModel.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.SignupModel;
import com.google.gson.annotations.SerializedName;

public class SignUpResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignupModel data;

    public SignUpResponse(Integer status, String message, SignupModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status field under the name getError, since there is no separate error field.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignupModel getData() {
        return data;
    }

}
