/*
 * Holds the sub-category reply: status, message and a data list of SubCategoryDataModel names.
 * data is null, not empty, when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the book sub-categories of a category.
 */
public class SubCategoryResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<SubCategoryDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryDataModel> getData() {
        return data;
    }
}
