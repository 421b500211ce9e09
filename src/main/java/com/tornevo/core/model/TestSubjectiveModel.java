/*
 * Holds a subjective paper's id, title and PDF link from the annotated keys. Unlike TestPdfModel,
 * it has no free or save flag.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one subjective test paper, offered as a PDF.
 */
public class TestSubjectiveModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("pdfUrl")
    private String pdfUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
