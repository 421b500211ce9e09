/*
 * Holds the teachers reply: status, message and a list of TeacherModel items. Each item's toString
 * gives its name, so the list can back a spinner adapter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the teachers of a course.
 */
public class TeacherCourseResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TeacherModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherModel> getData() {
        return data;
    }
}
