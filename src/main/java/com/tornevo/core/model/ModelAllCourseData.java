package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one course of the full course catalogue; Serializable because it is put into a
 * fragment's arguments.
 */
public class ModelAllCourseData implements Serializable {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
