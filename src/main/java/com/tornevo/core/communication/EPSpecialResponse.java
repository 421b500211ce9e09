/*
 * Maps one page of the reply: status, message, the item count across all pages and this page's
 * items.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of one page of the exam special videos reply (getEPSpecialLive).
 */
public class EPSpecialResponse {

    /**
     * A primitive, so a reply without status reads as 0, not null; message, total and data stay
     * null when absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The total count arrives as a string; callers parse it with Integer.parseInt.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("data")
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
