/*
 * Five strings from Gson with no conversion. liveStatus and dateAndTime stay raw text, and
 * toString prints them all for logging.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one featured live class video; videoId is either a bare YouTube id or a full
 * link.
 */
public class NavigationLiveClassDataModel {

    @SerializedName("title")
    private String title;

    /**
     * Because this can be either a bare id or a full link, code that builds a player address must
     * tell the two apart first, for example by checking for a scheme such as https.
     */
    @SerializedName("video_id")
    private String videoId;

    /**
     * Kept separate from videoId and returned unchanged.
     */
    @SerializedName("link")
    private String link;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("date_and_time")
    private String dateAndTime;

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLink() {
        return link;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    @Override
    public String toString() {
        return "NavigationLiveClassDataModel{" +
                "title='" + title + '\'' +
                ", videoId='" + videoId + '\'' +
                ", link='" + link + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", dateAndTime='" + dateAndTime + '\'' +
                '}';
    }
}
