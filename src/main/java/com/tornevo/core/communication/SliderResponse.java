/*
 * Maps status, message and the slider items. All three are object types, so a missing key leaves
 * null rather than a default.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.SliderModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the home slider reply; any field the JSON lacks stays null.
 */
public class SliderResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Each array element becomes one SliderModel, kept in reply order.
     */
    @SerializedName("data")
    private List<SliderModel> data;

    /**
     * Returns the raw status field under the name getError, like the other replies here.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderModel> getData() {
        return data;
    }
}
