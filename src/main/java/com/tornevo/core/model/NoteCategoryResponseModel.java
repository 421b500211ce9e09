/*
 * Decoded category listing reply that declares data as an ArrayList, so Gson builds that concrete
 * type and callers get a list they can index and change directly.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the reply listing the unique note categories.
 */
public class NoteCategoryResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ArrayList<NoteCategoryModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<NoteCategoryModel> getData() {
        return data;
    }
}
