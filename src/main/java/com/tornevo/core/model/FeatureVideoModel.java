/*
 * Five string fields filled by Gson, with no setters. Views and likes stay as the text sent, so
 * any arithmetic on the counts must parse them first.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one featured YouTube video.
 */
public class FeatureVideoModel {

    @SerializedName("title")
    private String title;

    @SerializedName("views")
    private String views;

    @SerializedName("likes")
    private String likes;

    @SerializedName("link")
    private String link;

    /**
     * Mapped from the snake_case key chat_status; the getter returns it unchanged.
     */
    @SerializedName("chat_status")
    private String chatStatus;

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views;
    }

    public String getLikes() {
        return likes;
    }

    public String getLink() {
        return link;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
