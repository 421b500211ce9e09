/*
 * Status, message and a data list of image-card entries; a missing data key leaves the list null,
 * not empty, so check it before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing current affairs bytes.
 */
public class CurrentAffairBytesResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CurrentAffairBytesModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
