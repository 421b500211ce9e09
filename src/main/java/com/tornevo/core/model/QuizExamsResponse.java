/*
 * Maps only the data list of exams, with no status; a missing key leaves it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the quiz exams.
 */
public class QuizExamsResponse {

    @SerializedName("data")
    private List<QuizExam> data;

    public List<QuizExam> getData() {
        return data;
    }
}
