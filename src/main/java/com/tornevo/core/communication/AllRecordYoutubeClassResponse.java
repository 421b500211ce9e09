/*
 * Holds a parsed reply for YouTube class material: a status, a message and a list of
 * AllRecordYoutubeClassModel. Gson sets the private fields from their JSON keys by reflection, and
 * every field stays null when its key is absent.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of a free YouTube class material list reply.
 */
public class AllRecordYoutubeClassResponse {
    /**
     * Boxed Integer, so callers can tell a missing status (null) from a status of 0.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllRecordYoutubeClassModel> data;

    /**
     * Returns the status field unchanged despite the getError name; null when absent.
     */
    public Integer getError() {
        return status;
    }

    /**
     * Null when the reply has no message key.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data array.
     */
    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
