/*
 * Holds a solution text under the id of its question. The ids are strings, so a lookup compares
 * them with equals.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the solution of one test question, matched to its question by id.
 */
public class TestQuestionSolutionModel {

    @SerializedName("id")
    private String id;

    @SerializedName("solution")
    private String solution;

    public String getId() {
        return id;
    }

    public String getSolution() {
        return solution;
    }
}
