/*
 * Status, message and a data list of CourseCategoryItem entries; status is boxed and data is a
 * reference, so both come back null when their keys are missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing course categories.
 */
public class CourseCategoriesModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CourseCategoryItem> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
