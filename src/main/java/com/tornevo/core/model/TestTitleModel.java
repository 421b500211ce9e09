/*
 * Holds one test row as parsed from the annotated keys: counts and marks as text, a time string, a
 * PDF link, and string flags checked against "1". Two booleans for the user's progress default to
 * false when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one test of a test series: its size, duration, flags and the user's progress.
 */
public class TestTitleModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    /**
     * Minutes; may hold several values separated by "+" or ",".
     */
    @SerializedName("time")
    private String time;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("pdfUrl")
    private String pdfUrl;

    @SerializedName("saveFlag")
    private String saveFlag;

    /**
     * "1" when the test is free.
     */
    @SerializedName("freeFlag")
    private String freeFlag;

    /**
     * "1" when results may be shown.
     */
    @SerializedName("showResult")
    private String showResult;

    /**
     * "1" when the test may be attempted.
     */
    @SerializedName("attemptEnabled")
    private String attemptEnabled;

    /**
     * completed and attempted are separate flags, so a row can be attempted yet not completed.
     */
    @SerializedName("completed")
    private boolean completed;

    @SerializedName("attempted")
    private boolean attempted;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    /**
     * For "60+30" the parts are 60 and 30 minutes; a caller that splits on both "+" and "," gets
     * the same parts from "60,30".
     */
    public String getTime() {
        return time;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    /**
     * Compare with "1" by calling equals on the constant, since the field is null when the key is
     * absent.
     */
    public String getFreeFlag() {
        return freeFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isAttempted() {
        return attempted;
    }
}
