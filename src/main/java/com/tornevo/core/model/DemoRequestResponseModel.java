/*
 * Holds the parsed reply to a demo request lookup. Gson fills the private fields by their
 * serialized keys and the getters only hand them back, so a key missing from the reply leaves its
 * field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the courses the user requested a demo for.
 */
public class DemoRequestResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DemoRequestResponseDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DemoRequestResponseDataModel> getData() {
        return data;
    }
}
