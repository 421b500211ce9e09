/*
 * Status, message and a data list of ComboModel entries; Gson leaves data null, not an empty list,
 * when the key is missing from the reply.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing course combos.
 */
public class ComboResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ComboModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ComboModel> getData() {
        return data;
    }
}
