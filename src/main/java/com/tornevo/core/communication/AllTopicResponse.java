/*
 * Holds a JSON reply of a status, a message and a list of AllTopicModel items, which Gson fills by
 * the SerializedName keys.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.AllTopicModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTopicResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllTopicModel> data;

    public AllTopicResponse(Integer status, String message, List<AllTopicModel> data) {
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

    public List<AllTopicModel> getData() {
        return data;
    }
}
