/*
 * Unwraps the reply's data object. When data is absent, getData returns null and none of the three
 * lists can be reached.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the live, upcoming and recorded course classes reply (the special classes).
 */
public class LiveUpcomingRecordedResponse {

    @SerializedName("data")
    private LiveUpcomingRecordedModel data;

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
