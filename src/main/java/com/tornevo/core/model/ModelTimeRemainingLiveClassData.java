/*
 * The time stays a string here, so a null or non-numeric value fails when it is parsed as an int.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the remaining watch time of a live class; callers parse time as an int.
 */
public class ModelTimeRemainingLiveClassData {

    @SerializedName("time")
    private String time;

    public String getTime() {
        return time;
    }
}
