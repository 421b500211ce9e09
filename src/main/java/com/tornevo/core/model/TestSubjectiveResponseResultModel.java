/*
 * data is null when the reply has no data key, so check it before reading any result fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of getSubjectiveTestAttempt: the user's submission and result, if any.
 */
public class TestSubjectiveResponseResultModel {
    @SerializedName("data")
    private TestSubjectiveResultModel data;

    public TestSubjectiveResultModel getData() {
        return data;
    }
}
