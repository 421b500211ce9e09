/*
 * Holds one study item's display and access data. Every value is a string that Gson fills by
 * matching field names, since no field carries SerializedName.
 */
package com.tornevo.core.model;

/**
 * Gson model for one study material item (note, book, syllabus or PDF).
 */
public class StudyModel {

    private String id;

    private String title;

    private String image;

    private String pdfLink;

    /**
     * saveFlag, freeStatus and purchasedStatus stay as raw strings; any comparison with flag
     * values happens in callers.
     */
    private String saveFlag;

    private String freeStatus;

    private String purchasedStatus;

    /**
     * Price is kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric values.
     */
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPrice() {
        return price;
    }
}
