/*
 * Parses purchased courses into ModelPurchasedCourseData items; a reply without data leaves the
 * list null rather than empty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the user's purchased courses reply (getMyPurchasedCourses).
 */
public class ModelPurchasedCourseResponse {

    @SerializedName("data")
    private ArrayList<ModelPurchasedCourseData> data;

    public ArrayList<ModelPurchasedCourseData> getData() {
        return data;
    }
}
