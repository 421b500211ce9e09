/*
 * Maps status, message and data from the reply. Any key it lacks leaves its field null, because
 * all three are object types.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.SignupModel;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the email and password login reply; the user record comes back in data.
 */
public class SignInResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * One user object rather than a list; the same model as the OTP login reply.
     */
    @SerializedName("data")
    private SignupModel data;

    /**
     * Returns the raw status field under the name getError, like the other replies here.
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
