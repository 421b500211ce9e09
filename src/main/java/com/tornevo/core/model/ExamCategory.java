/*
 * Wraps a single exam name, which Gson sets and which is null when the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one exam that has notes.
 */
public class ExamCategory {

    @SerializedName("examCategory")
    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
