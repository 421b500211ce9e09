/*
 * Outgoing body: Gson writes the two ids under test_id and user_id, and with no getters, the
 * constructor is the only way to set them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that asks the server to let the user attempt a test again.
 */
public class ReattemptTestModel {

    @SerializedName("test_id")
    private String testId;

    @SerializedName("user_id")
    private String userId;

    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
