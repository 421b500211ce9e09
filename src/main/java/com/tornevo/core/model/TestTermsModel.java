/*
 * Holds the terms as plain text and the link of a page that shows them; either is null when its
 * key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the terms of a test: the terms text and the page that shows them.
 */
public class TestTermsModel {

    @SerializedName("terms")
    private String terms;

    @SerializedName("termsUrl")
    private String termsUrl;

    public String getTerms() {
        return terms;
    }

    public String getTermsUrl() {
        return termsUrl;
    }
}
