/*
 * Only Gson writes the two lists, from the "live" and "upcoming" keys, and the getters return
 * those same list objects rather than copies.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the live and upcoming special classes; either list is null when the reply
 * omits it.
 */
public class UpcomingLiveModel {

    @SerializedName("live")
    private List<LiveMyCourseModel> live;

    @SerializedName("upcoming")
    private List<LiveMyCourseModel> upcoming;

    public List<LiveMyCourseModel> getLive() {
        return live;
    }

    public List<LiveMyCourseModel> getUpcoming() {
        return upcoming;
    }
}
