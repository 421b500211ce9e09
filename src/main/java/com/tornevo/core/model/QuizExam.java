/*
 * Mutable name and number pair; the setters let code fill it directly as well as through Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one quiz exam tab; also built by hand for the job alert tabs, where category is
 * the job category number.
 */
public class QuizExam {

    @SerializedName("exam")
    private String exam;

    /**
     * An int, so a missing key decodes as 0, and a non-numeric value in the reply makes Gson fail
     * the whole parse.
     */
    @SerializedName("category")
    private int category;

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
