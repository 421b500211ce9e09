/*
 * Decoded list of one category's PDF notes; status and message report the outcome, and data is
 * null, not empty, when the reply omits it, so check it before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the PDF notes of one category.
 */
public class PDFNotesDynamicListResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<PDFNotesDynamicListDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
