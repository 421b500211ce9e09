/*
 * Maps status, message and data from the reply. Each is an object type, so a missing key leaves
 * null, and callers reach status through getError.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.CourseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the course_by_id reply used when a course is opened from a slider.
 */
public class SliderCourseResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * A list, so a lookup by one id still arrives as an array of CourseModel.
     */
    @SerializedName("data")
    private List<CourseModel> data;

    /**
     * Returns the raw status field under the name getError, like the other replies here.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
