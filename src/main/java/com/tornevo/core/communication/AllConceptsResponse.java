/*
 * Holds a JSON reply of a status, a message and a list of AllConceptModel items, which Gson fills
 * by the SerializedName keys.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.AllConceptModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllConceptsResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllConceptModel> data;

    public AllConceptsResponse(Integer status, String message, List<AllConceptModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status field; the class has no separate error field.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptModel> getData() {
        return data;
    }
}
