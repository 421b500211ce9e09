/*
 * Only the data list is read from a page; any status or message in the reply is dropped.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of an exam's notes; data is null when the reply omits it.
 */
public class ExamNotesResponse {

    @SerializedName("data")
    private List<Notes> data;

    public List<Notes> getData() {
        return data;
    }
}
