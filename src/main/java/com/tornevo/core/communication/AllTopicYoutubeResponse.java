/*
 * Holds a JSON reply of a status, a message and a list of AllTopicYoutubeClassModel items, which
 * Gson maps from the status, message and data keys.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTopicYoutubeResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllTopicYoutubeClassModel> data;

    public AllTopicYoutubeResponse(Integer status, String message, List<AllTopicYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status value; no other error field exists here.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }
}
