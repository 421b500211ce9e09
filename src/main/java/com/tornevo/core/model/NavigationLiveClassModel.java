/*
 * Decoded featured live class reply; Gson fills status, message and data from the keys of the same
 * name.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a page of featured (navigation) live class videos.
 */
public class NavigationLiveClassModel {

    /**
     * Boxed, so a missing key leaves null, and unboxing it, as in getStatus() == 200, throws a
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<NavigationLiveClassDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
