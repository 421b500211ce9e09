/*
 * Each instance is one selectable quality. Both fields are raw strings, and the path is returned
 * without decryption, unlike FreeClassModel's links.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one quality of a live stream: its label and stream path.
 */
public class LiveStreamModel {

    @SerializedName("quality")
    private String quality;

    @SerializedName("path")
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
