/*
 * Gson maps a reply listing study items onto this class: status, message and data fill the fields,
 * with data parsed into a list of YoutubeClassStudyModel.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.YoutubeClassStudyModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeClassStudyResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * If the key is missing, Gson leaves this null rather than an empty list.
     */
    @SerializedName("data")
    private List<YoutubeClassStudyModel> data;

    public YoutubeClassStudyResponse(Integer status, String message, List<YoutubeClassStudyModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status field, despite the getError name.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
