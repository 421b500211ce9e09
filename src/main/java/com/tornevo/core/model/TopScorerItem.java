/*
 * Holds one leaderboard row parsed from the annotated keys. rank is a primitive int, so a missing
 * rank reads as 0, while marks stay text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one row of a test's top scorers: rank, name and marks.
 */
public class TopScorerItem {

    @SerializedName("rank")
    private int rank;

    @SerializedName("name")
    private String name;

    @SerializedName("marks")
    private String marks;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }
}
