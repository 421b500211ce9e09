/*
 * Gson writes this into a JSON body with the keys test_id and user_id. The constructor is the only
 * way to set them, and there are no getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that tells the server a user is starting a test.
 */
public class StartTestAttemptRequestModel {

    @SerializedName("test_id")
    private String testId;

    @SerializedName("user_id")
    private String userId;

    public StartTestAttemptRequestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
