/*
 * Built by a caller through its only constructor and then written out by Gson under the keys
 * test_id, user_id and paper; with no getters or setters, nothing can change a request once it is
 * made.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for updating or ending a test attempt: the test, the user and the paper as answered.
 */
public class UpdateTestAttemptRequestModel {

    @SerializedName("test_id")
    private String testId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("paper")
    private TestPaperModel paper;

    public UpdateTestAttemptRequestModel(String testId, String userId, TestPaperModel paper) {
        this.testId = testId;
        this.userId = userId;
        this.paper = paper;
    }
}
