/*
 * Gson fills id, category name and logo from the keys named in the annotations; the id is a
 * string, not a number.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one course (exam) category.
 */
public class CourseCategoryItem {

    @SerializedName("id")
    private String id;

    @SerializedName("examCategory")
    private String examCategory;

    @SerializedName("logo")
    private String logo;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Prints the three fields in single quotes; null values appear as null.
     */
    @Override
    public String toString() {
        return "CourseCategoryItem{" +
                "id='" + id + '\'' +
                ", examCategory='" + examCategory + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
