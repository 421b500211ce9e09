/*
 * Here data is a single object, not a list, holding both class lists, so check data for null
 * before calling either of its getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply listing a course's recorded and upcoming classes.
 */
public class RecordedUpcomingResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private RecordedUpcomingDataModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
