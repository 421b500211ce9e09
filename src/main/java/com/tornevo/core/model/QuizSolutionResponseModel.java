/*
 * Unlike most replies here, status is a primitive int, so a missing key reads as 0 and comparing
 * it with 200 never throws.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a quiz submission; status 200 means it was accepted.
 */
public class QuizSolutionResponseModel {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private QuizSolutionModel data;

    public int getStatus() {
        return status;
    }

    public QuizSolutionModel getData() {
        return data;
    }
}
