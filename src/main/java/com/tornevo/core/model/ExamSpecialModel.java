/*
 * Only liveStatus and dateAndTime carry explicit keys. The other four fields are matched by their
 * own names, so renaming one of them changes what Gson reads.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one exam-special class (live or previous).
 */
public class ExamSpecialModel {

    private String id;

    private String link;

    /**
     * Kept as the raw string from the reply and not parsed into a number or an enum.
     */
    @SerializedName("live_status")
    private String liveStatus;

    private String title;

    @SerializedName("date_and_time")
    private String dateAndTime;

    private String views;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLiveStatus() {
        return liveStatus;
    }
}
