/*
 * Carries only the data array, each element mapped by Gson to a MyCourseStudyModel; other keys are
 * skipped.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.MyCourseStudyModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the subject list of a purchased live course; data stays null when absent.
 */
public class MyCourseStudyResponse {

    @SerializedName("data")
    private List<MyCourseStudyModel> data;

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
