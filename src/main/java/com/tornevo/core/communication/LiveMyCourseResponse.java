/*
 * Carries only the data array; Gson maps each element to a LiveMyCourseModel and skips any other
 * key in the reply.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.LiveMyCourseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the live or upcoming classes of one purchased course; data is null when the reply omits it.
 */
public class LiveMyCourseResponse {

    @SerializedName("data")
    private List<LiveMyCourseModel> data;

    public List<LiveMyCourseModel> getData() {
        return data;
    }
}
