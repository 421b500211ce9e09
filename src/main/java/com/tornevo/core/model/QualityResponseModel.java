/*
 * Decoded quality list for a live video; each data entry is one label and path pair, and data is
 * null rather than empty when the reply leaves it out.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the available qualities of a live video.
 */
public class QualityResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<QualityModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityModel> getData() {
        return data;
    }
}
