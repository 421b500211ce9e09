/*
 * Carries only the data array, each element mapped by Gson to a QuizQuestionsModel; it is null
 * when the key is absent.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the reply carrying a quiz's questions.
 */
public class QuizQuestionsResponse {

    @SerializedName("data")
    private List<QuizQuestionsModel> data;

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
