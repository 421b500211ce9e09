/*
 * Parses the exams that have notes into ExamCategory entries, with the reply's status and message
 * alongside. Status is boxed, so it is null when the reply leaves it out.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the distinct exams that have notes.
 */
public class DistinctExamsResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ExamCategory> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamCategory> getData() {
        return data;
    }
}
