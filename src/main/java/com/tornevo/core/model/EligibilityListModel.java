/*
 * Gson fills all four fields. Type is a primitive int, so a reply without it reads as 0, which
 * falls into the test series case.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one item the eligibility calculator found; type 1 is a course, anything else a
 * test series.
 */
public class EligibilityListModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
