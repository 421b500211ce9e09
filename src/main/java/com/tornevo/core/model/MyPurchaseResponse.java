/*
 * One MyPurchaseModel per purchase group; the list is null when the reply has no data.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing all of the user's purchases.
 */
public class MyPurchaseResponse {

    @SerializedName("data")
    private List<MyPurchaseModel> data;

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
