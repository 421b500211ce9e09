/*
 * Splits the classes into three lists of LiveMyCourseModel parsed from matching keys. The lists
 * are independent, so one may be null while another is filled, and each must be checked on its
 * own.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the live, upcoming and recorded special classes; each list is null when the reply
 * omits it.
 */
public class LiveUpcomingRecordedModel {

    @SerializedName("live")
    private List<LiveMyCourseModel> live;

    @SerializedName("upcoming")
    private List<LiveMyCourseModel> upcoming;

    @SerializedName("recorded")
    private List<LiveMyCourseModel> recorded;

    public List<LiveMyCourseModel> getLive() {
        return live;
    }

    public List<LiveMyCourseModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveMyCourseModel> getRecorded() {
        return recorded;
    }
}
