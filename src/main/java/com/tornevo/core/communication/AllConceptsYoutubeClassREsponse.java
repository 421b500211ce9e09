/*
 * Holds a JSON reply of a status, a message and a list of AllConceptYoutubeClassModel items, which
 * Gson maps from the status, message and data keys.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.AllConceptYoutubeClassModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllConceptsYoutubeClassREsponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllConceptYoutubeClassModel> data;

    public AllConceptsYoutubeClassREsponse(Integer status, String message, List<AllConceptYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status value; no other error field exists here.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptYoutubeClassModel> getData() {
        return data;
    }
}
