/*
 * Holds one section's id, title and two question lists parsed by Gson. Neither list is
 * initialized, so a missing key leaves it null rather than empty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one section of a test paper with its questions and their translations.
 */
public class TestSectionModel {

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionTitle")
    private String sectionTitle;

    @SerializedName("testQuestionModelArrayList")
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;

    /**
     * The same questions in the second language, index-aligned with testQuestionModelArrayList;
     * empty when the paper has no translation.
     */
    @SerializedName("translationQuestionModelArrayList")
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    /**
     * Because the lists are index-aligned, the question at position i of
     * getTestQuestionModelArrayList has its translation at position i here. Check this list's size
     * before indexing, since it may be empty.
     */
    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
