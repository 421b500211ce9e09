/*
 * Holds one PDF's title, link and two flag strings. freeFlag is compared as text, so a missing key
 * gives null, which does not match "1".
 */
package com.tornevo.core.model;

/**
 * Gson model for one PDF in a test series; freeFlag "1" marks it free.
 */
public class TestPdfModel {

    private String title;

    private String pdfUrl;

    private String saveFlag;

    private String freeFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}
