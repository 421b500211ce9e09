/*
 * Holds status, message and a data list of TeacherPaidCourseModel items. data stays null when the
 * key is missing, so callers should check it before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing courses by teacher or endpoint.
 */
public class TeacherPaidCourseResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TeacherPaidCourseModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
