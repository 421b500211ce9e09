/*
 * Built once through the constructor and sent as JSON. It has no getters, so Gson reads the fields
 * directly.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the eligible items search (fetchEligibilityCourses): the age from the date of
 * birth, the highest qualification and the state.
 */
public class EligibilityCalculatorModel {

    /**
     * Whole years held as an int, so the JSON always carries an age key.
     */
    @SerializedName("age")
    private int age;

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("state")
    private String state;

    public EligibilityCalculatorModel(int age, String qualification, String state) {
        this.age = age;
        this.qualification = qualification;
        this.state = state;
    }
}
