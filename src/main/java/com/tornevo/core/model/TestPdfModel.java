package com.tornevo.core.model;

/**
 * Gson model for one PDF in a test series; freeFlag "1" marks it free.
 */
public class TestPdfModel {

    private String freeFlag;

    public String getFreeFlag() {
        return freeFlag;
    }
}
