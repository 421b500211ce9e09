/*
 * Status, message and a data list of category entries, each carrying just a name; data stays null
 * when its key is absent, and status null when it is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the book categories.
 */
public class CategorizedBookResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CategorizedBookDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
