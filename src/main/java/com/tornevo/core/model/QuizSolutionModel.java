/*
 * Wraps the answered questions under the questions key, each one carrying both the correct answer
 * and the user's selection.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a submitted quiz's solutions: each question with the option the user picked.
 */
public class QuizSolutionModel {

    @SerializedName("questions")
    private List<QuizQuestionsModel> questions;

    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }
}
