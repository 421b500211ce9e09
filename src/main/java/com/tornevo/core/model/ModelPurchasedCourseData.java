package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one course the user has purchased.
 */
public class ModelPurchasedCourseData {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
