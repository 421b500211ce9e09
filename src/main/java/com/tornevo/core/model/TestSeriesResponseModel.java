/*
 * Holds one list of TestSeriesModel under data. Only data is read, and Gson ignores any other keys
 * in the reply.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the test series list replies (paid, live, free, purchased).
 */
public class TestSeriesResponseModel {

    @SerializedName("data")
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
