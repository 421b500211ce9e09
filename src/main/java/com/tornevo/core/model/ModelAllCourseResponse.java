/*
 * Parses the catalogue into an ArrayList of ModelAllCourseData; the list is null if the reply has
 * no data key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the full course catalogue reply (getAllCourse).
 */
public class ModelAllCourseResponse {

    @SerializedName("data")
    private ArrayList<ModelAllCourseData> data;

    public ArrayList<ModelAllCourseData> getData() {
        return data;
    }
}
