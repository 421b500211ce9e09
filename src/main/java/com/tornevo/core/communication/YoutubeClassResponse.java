/*
 * Carries only the data array, each element mapped by Gson to a FreeClassModel; other keys are
 * skipped.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.FreeClassModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the YouTube classes by exam and type reply; data is null when the reply omits it.
 */
public class YoutubeClassResponse {

    @SerializedName("data")
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
