/*
 * Carries the post list and the reply's message. There is no status field, so success can only be
 * judged from message or data.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the feed posts reply (getFeed).
 */
public class FeedResponseModel {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FeedDataModel> data;

    public String getMessage() {
        return message;
    }

    public List<FeedDataModel> getData() {
        return data;
    }
}
