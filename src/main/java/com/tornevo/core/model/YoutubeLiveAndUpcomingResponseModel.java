/*
 * Live and upcoming classes arrive together in the one "data" list, which this model does not
 * split; a missing key leaves it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the live and upcoming free YouTube classes reply.
 */
public class YoutubeLiveAndUpcomingResponseModel {

    @SerializedName("data")
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
