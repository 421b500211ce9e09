/*
 * Quiz title entry of five strings bound by field name, since there are no annotations, so
 * totalquestion and checkattempt also arrive as text. Every field is a String, so the whole object
 * can be serialized.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Gson model for one quiz title in a quiz list; serializable because quiz title replies are put
 * into fragment arguments.
 */
public class QuizTitleModel implements Serializable {

    private String id;

    private String title;

    private String totalquestion;

    private String exam;

    private String checkattempt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public String getExam() {
        return exam;
    }

    public String getCheckattempt() {
        return checkattempt;
    }
}
