/*
 * Maps only the data list, so there is no status to check, and a missing key leaves it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing store products.
 */
public class ProductResponse {

    @SerializedName("data")
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}
