/*
 * Holds three lists from one reply: tests under data, PDFs under pdf and subjective papers under
 * subjective. Any list is null when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the test titles replies (getTestTitle, getmultipletesttitle): a series' tests,
 * its PDFs and its subjective papers.
 */
public class TestTitleResponseModel {

    @SerializedName("data")
    private List<TestTitleModel> data;

    @SerializedName("pdf")
    private List<TestPdfModel> pdf;

    @SerializedName("subjective")
    private List<TestSubjectiveModel> subjective;

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getPdf() {
        return pdf;
    }

    public List<TestSubjectiveModel> getSubjective() {
        return subjective;
    }
}
