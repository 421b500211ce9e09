/*
 * Holds one sub-category name, read from the JSON key subCategory.
 */
package com.tornevo.core.model;

/**
 * Gson model for one book sub-category name.
 */
public class SubCategoryDataModel {

    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
