/*
 * Gson fills eight string fields from the matching JSON keys, including the three numbered feature
 * lines. Price is kept as a string, so any arithmetic or currency formatting happens in the caller
 * after parsing it. The key imageLink is camelCase in the JSON, unlike the snake_case keys in
 * other models, and must match exactly for Gson to fill it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one course combo offer.
 */
public class ComboModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    @SerializedName("description")
    private String description;

    @SerializedName("imageLink")
    private String imageLink;

    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }
}
