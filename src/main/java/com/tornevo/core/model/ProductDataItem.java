package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one store product; Serializable because it is passed to StoreActivity as an
 * Intent extra.
 */
public class ProductDataItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
