/*
 * Pairs a quality label with its stream path, both strings taken from the keys of the same name,
 * with nothing parsed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one playable quality of a video: its label and stream path.
 */
public class QualityModel {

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
