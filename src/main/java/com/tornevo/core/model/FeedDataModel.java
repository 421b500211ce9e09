/*
 * A post's title, time added and image address, all strings from Gson. addedOn is not parsed, so
 * formatting the date is left to the caller.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one feed post.
 */
public class FeedDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("addedOn")
    private String addedOn;

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
