/*
 * Gson reads one key into apiKey and getAPIKEY returns it unchanged; with no setter, the key can
 * only come from parsed JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one YouTube Data API key, as kept in the "YOUTUBE_API_LIST" preference.
 */
public class YoutubeApiResponseItem {

    /**
     * The key follows the bean property name of getAPIKEY.
     */
    @SerializedName("APIKEY")
    private String apiKey;

    public String getAPIKEY() {
        return apiKey;
    }
}
