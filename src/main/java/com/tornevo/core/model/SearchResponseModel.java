/*
 * Holds a reply as Gson parses it: a numeric status, a message and a list of CourseModel entries.
 * The class has no setters or constructor, so values come only from parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply to a search or an eligibility lookup.
 */
public class SearchResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CourseModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
