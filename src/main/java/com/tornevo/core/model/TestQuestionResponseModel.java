/*
 * Holds the parsed sections and two solution lists. The solution lists start empty, and Gson runs
 * the default constructor before filling fields. So a reply that omits solutions or
 * translationSolutions still yields empty lists, while an explicit JSON null sets them to null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the test questions reply (getTestQuestions): the paper's sections, each with its
 * questions, and the questions' solutions, in the paper's language and in its translation.
 */
public class TestQuestionResponseModel {

    /**
     * data has no initializer, so it stays null when the key is missing.
     */
    @SerializedName("data")
    private ArrayList<TestSectionModel> data;

    @SerializedName("solutions")
    private ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();

    @SerializedName("translationSolutions")
    private ArrayList<TestQuestionSolutionModel> translationSolutions = new ArrayList<>();

    public ArrayList<TestSectionModel> getData() {
        return data;
    }

    public ArrayList<TestQuestionSolutionModel> getSolutions() {
        return solutions;
    }

    public ArrayList<TestQuestionSolutionModel> getTranslationSolutions() {
        return translationSolutions;
    }
}
