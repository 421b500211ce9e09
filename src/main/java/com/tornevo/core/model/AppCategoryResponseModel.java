/*
 * Wraps the usual status and message with a data list of AppCategoryDataModel; Gson leaves data
 * null, not empty, when the key is missing, so callers iterating it must check first.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the app's preference categories.
 */
public class AppCategoryResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AppCategoryDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
