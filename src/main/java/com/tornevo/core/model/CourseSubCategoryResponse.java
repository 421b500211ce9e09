/*
 * Unlike the other list replies, the list here is read from the key "types", not "data", as
 * SubCategoryType entries; changing the annotation would leave it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the sub-category types of an exam category.
 */
public class CourseSubCategoryResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("types")
    private List<SubCategoryType> types;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
