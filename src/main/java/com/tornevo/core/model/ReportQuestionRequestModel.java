/*
 * Outgoing body that carries the test, question and user ids plus a reason under snake-case keys;
 * only the constructor sets them, and by default Gson leaves out any field that is null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that reports a problem with one test question.
 */
public class ReportQuestionRequestModel {

    @SerializedName("test_id")
    private String testId;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("reason")
    private String reason;

    public ReportQuestionRequestModel(String testId, String questionId, String userId, String reason) {
        this.testId = testId;
        this.questionId = questionId;
        this.userId = userId;
        this.reason = reason;
    }
}
