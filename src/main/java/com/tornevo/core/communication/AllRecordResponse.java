/*
 * Holds a parsed reply: a status, a message and a list of AllRecordModel. Gson fills the private
 * fields from their JSON keys by reflection, which is why there are no setters. Any key missing
 * from the JSON leaves its field null.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of a course class list reply (recorded classes, videos or PDFs).
 */
public class AllRecordResponse {
    /**
     * Integer rather than int, so a missing status stays null instead of becoming 0.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllRecordModel> data;

    /**
     * Returns the status field unchanged despite the getError name; null when absent.
     */
    public Integer getError() {
        return status;
    }

    /**
     * Null when the reply carries no message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data array.
     */
    public List<AllRecordModel> getData() {
        return data;
    }
}
