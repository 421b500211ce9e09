package com.tornevo.core.model;

/**
 * Gson model for one exam-special class (live or previous).
 */
public class ExamSpecialModel {

    private String title;

    private String dateAndTime;

    private String views;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }
}
