/*
 * Only the category name string is mapped; Gson ignores any other key in an entry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one book category.
 */
public class CategorizedBookDataModel {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
