/*
 * Four string fields filled by Gson from id, title, pdf_link and type; type is kept as the raw
 * string, with no mapping to constants here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one current affairs item.
 */
public class CaModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getType() {
        return type;
    }

    /**
     * Prints all four fields with their values in single quotes; null values print as null.
     */
    @Override
    public String toString() {
        return "CaModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
