/*
 * Gson writes this into a body with the keys userid, test_id, file and remarks. userid has no
 * underscore while test_id does, so these keys must be kept exactly as written.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a subjective test's answer script: the PDF as Base64 text with the remarks.
 */
public class TestSubjectivePostRequestModel {
    @SerializedName("userid")
    private String userId;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("file")
    private String file;

    @SerializedName("remarks")
    private String remarks;

    public TestSubjectivePostRequestModel(String userId, String testId, String file, String remarks) {
        this.userId = userId;
        this.testId = testId;
        this.file = file;
        this.remarks = remarks;
    }
}
