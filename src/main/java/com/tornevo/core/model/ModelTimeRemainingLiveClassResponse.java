/*
 * The remaining time arrives inside a list, so a caller reading one value must check that the list
 * is non-null and non-empty before taking an element.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the class timetable reply that carries the remaining watch time (getTimeRemainingLiveClass).
 */
public class ModelTimeRemainingLiveClassResponse {

    @SerializedName("data")
    private List<ModelTimeRemainingLiveClassData> data;

    public List<ModelTimeRemainingLiveClassData> getData() {
        return data;
    }
}
