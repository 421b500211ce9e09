/*
 * Wraps a single TestSeriesModel under data; it is null when the reply has no data key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the test series by id reply (getTestSeriesById): the one series.
 */
public class TestSeriesByIdResponseModel {

    @SerializedName("data")
    private TestSeriesModel data;

    public TestSeriesModel getData() {
        return data;
    }
}
