/*
 * Single-field wrapper that Gson fills from the category key; the getter returns the name
 * unchanged.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one note category; each becomes a page of the notes pager.
 */
public class NoteCategoryModel {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
