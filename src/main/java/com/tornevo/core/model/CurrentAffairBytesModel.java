/*
 * Holds just the image URL string Gson reads from the imageUrl key; nothing else in an entry is
 * mapped.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one current affairs byte (an image card).
 */
public class CurrentAffairBytesModel {

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
