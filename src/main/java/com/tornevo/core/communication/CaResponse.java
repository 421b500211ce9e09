/*
 * Gson fills status, message and data from the JSON keys named in the annotations. All three are
 * object types, so a key the reply lacks leaves its field null.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.CaModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the current affairs list reply.
 */
public class CaResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Each element of the data array is mapped to one CaModel, in reply order.
     */
    @SerializedName("data")
    private List<CaModel> data;

    /**
     * Returns the status field unchanged despite the getError name; null when absent.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data array.
     */
    public List<CaModel> getData() {
        return data;
    }
}
