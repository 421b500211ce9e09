/*
 * One PDF entry made of a title, a PDF address and a save flag, all strings; the annotations bind
 * the snake-case JSON keys to the camel-case fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one PDF note within a category.
 */
public class PDFNotesDynamicListDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("save_flag")
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
