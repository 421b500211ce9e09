/*
 * Decoded quiz listing reply: status and message describe the outcome, and data holds one entry
 * per test series, null rather than empty when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing quiz test series.
 */
public class NewQuizResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<NewQuizDataItem> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NewQuizDataItem> getData() {
        return data;
    }
}
