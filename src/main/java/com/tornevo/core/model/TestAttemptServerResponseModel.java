/*
 * Holds status and message, plus data parsed as a TestPaperModel. Gson fills that paper's marks,
 * completed and testSectionModelArrayList by field name, even though TestPaperModel declares only
 * a constructor that takes arguments.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the server's reply about a test attempt; the last attempt's reply carries its
 * paper as data.
 */
public class TestAttemptServerResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TestPaperModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestPaperModel getData() {
        return data;
    }
}
