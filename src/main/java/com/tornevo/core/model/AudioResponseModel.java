/*
 * Status, message and a data list of AudioModel entries; each entry's link stays encrypted until
 * its getter is called, and a missing data key leaves the list null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing audio classes.
 */
public class AudioResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AudioModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AudioModel> getData() {
        return data;
    }
}
