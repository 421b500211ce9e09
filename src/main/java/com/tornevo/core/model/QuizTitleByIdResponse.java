/*
 * Decoded lookup by id with the usual status, message and data triple; data holds quiz title
 * entries as a list, null when the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply to a quiz-title-by-id lookup.
 */
public class QuizTitleByIdResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<QuizTitleModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTitleModel> getData() {
        return data;
    }
}
