/*
 * Gson fills data by field name from the "data" key; a missing key leaves it null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Gson model for the YouTube API keys reply (getAllYoutubeApi).
 */
public class YoutubeApiModel {

    private List<YoutubeApiResponseItem> data;

    public List<YoutubeApiResponseItem> getData() {
        return data;
    }
}
