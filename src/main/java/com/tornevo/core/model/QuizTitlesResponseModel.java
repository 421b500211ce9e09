/*
 * Page of quiz titles with status, message and data; it can be serialized whole because its list
 * elements are Serializable, and so is the ArrayList Gson creates for a List field by default.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a page of quiz titles; serializable because it is put into fragment arguments.
 */
public class QuizTitlesResponseModel implements Serializable {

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
