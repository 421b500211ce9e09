/*
 * Purchased test series record decoded by Gson into five strings; compared with a quiz series
 * entry, it keeps only the id, title, logo, first feature and the exam.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a test series in the user's purchases.
 */
public class PurchasedTestSeriesModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("logo")
    private String logo;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("exam")
    private String exam;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getExam() {
        return exam;
    }
}
