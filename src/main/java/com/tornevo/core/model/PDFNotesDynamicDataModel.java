/*
 * Holds one category name taken from the category key, the same shape as the note category model.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one PDF note category.
 */
public class PDFNotesDynamicDataModel {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
