package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the test questions reply (getTestQuestions): the paper's sections, each with its
 * questions.
 */
public class TestQuestionResponseModel {

    @SerializedName("data")
    private ArrayList<TestSectionModel> data;

    public ArrayList<TestSectionModel> getData() {
        return data;
    }
}
