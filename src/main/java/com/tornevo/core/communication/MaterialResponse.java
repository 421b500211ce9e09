/*
 * Carries only the data array, each element mapped to a StudyModel; other keys of the reply are
 * not read.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.StudyModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of a study material, notes or PDF list reply; data is null when the reply omits it.
 */
public class MaterialResponse {

    @SerializedName("data")
    private List<StudyModel> data;

    public List<StudyModel> getData() {
        return data;
    }
}
