/*
 * Carries only the data array, each element mapped to a YoutubeClassExamListModel; other keys in
 * the reply are skipped.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the YouTube class exam list reply; data is null when the reply omits it.
 */
public class YoutubeClassExamListResponse {

    @SerializedName("data")
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
