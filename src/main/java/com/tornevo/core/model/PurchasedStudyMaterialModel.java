/*
 * Uses the same three keys as a PDF note entry, title, pdf_link and save_flag, so both kinds of
 * reply decode into the same shape.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a study material PDF in the user's purchases.
 */
public class PurchasedStudyMaterialModel {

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
