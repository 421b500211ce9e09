/*
 * Rank reply holding the outcome fields plus two integer counts.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the quiz and test rank reply: the user's rank out of the total.
 */
public class RankResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Both counts are ints, so a missing key reads as 0; guard total before dividing rank by it.
     */
    @SerializedName("rank")
    private int rank;

    @SerializedName("total")
    private int total;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }
}
