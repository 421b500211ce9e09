/*
 * Holds a subjective attempt's two timestamps, its total marks, five fixed pairs of section name
 * and marks, and two PDF links, all as text from the annotated keys. The sections are numbered
 * fields rather than a list. A paper with fewer sections leaves the unused pairs as whatever the
 * server sends, which is null when their keys are absent. A paper with more than five sections
 * cannot be shown in full through this model.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the user's submission and result of a subjective test, with up to five
 * section marks.
 */
public class TestSubjectiveResultModel {

    /**
     * "yyyy-MM-dd hh:mm:ss" text.
     */
    @SerializedName("attemptDatetime")
    private String attemptDatetime;

    /**
     * "yyyy-MM-dd hh:mm:ss" text.
     */
    @SerializedName("resultDatetime")
    private String resultDatetime;

    /**
     * Sent separately from the section marks; this model does not add the section marks up.
     */
    @SerializedName("marksObtained")
    private String marksObtained;

    /**
     * Section n's values sit in sectionNName and sectionNMarks, so section 3 is read through
     * getSection3Name and getSection3Marks.
     */
    @SerializedName("section1Name")
    private String section1Name;

    @SerializedName("section1Marks")
    private String section1Marks;

    @SerializedName("section2Name")
    private String section2Name;

    @SerializedName("section2Marks")
    private String section2Marks;

    @SerializedName("section3Name")
    private String section3Name;

    @SerializedName("section3Marks")
    private String section3Marks;

    @SerializedName("section4Name")
    private String section4Name;

    @SerializedName("section4Marks")
    private String section4Marks;

    @SerializedName("section5Name")
    private String section5Name;

    @SerializedName("section5Marks")
    private String section5Marks;

    /**
     * These are two separate links, each null when its key is absent.
     */
    @SerializedName("resultPdfLink")
    private String resultPdfLink;

    @SerializedName("responsePdfLink")
    private String responsePdfLink;

    /**
     * Returns the raw timestamp text; turning it into a date is left to the caller, which has to
     * use the same pattern.
     */
    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }
}
