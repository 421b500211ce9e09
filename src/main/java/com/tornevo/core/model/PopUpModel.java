/*
 * One pop-up entry decoded by Gson into five strings: a title, an image link, a type flag, a URL
 * and an item id. Nothing is parsed, so every value stays text and absent keys stay null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one promotional pop-up.
 */
public class PopUpModel {

    @SerializedName("title")
    private String title;

    @SerializedName("imageLink")
    private String imageLink;

    @SerializedName("typeFlag")
    private String typeFlag;

    @SerializedName("url")
    private String url;

    @SerializedName("itemId")
    private String itemId;

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }

    public String getItemId() {
        return itemId;
    }
}
