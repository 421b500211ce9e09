/*
 * Holds one tab's type string, set once through the constructor and never changed.
 */
package com.tornevo.core.model;

/**
 * One course sub-category tab, named by its type.
 */
public class SubCategoryType {

    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
