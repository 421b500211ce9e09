/*
 * The live classes parsed from data; the list is null, not empty, when the reply leaves that key
 * out.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the live classes reply (getLiveClasses).
 */
public class ModelLiveClassesResponse {
    @SerializedName("data")
    private ArrayList<ModelLiveClassesData> data;

    public ArrayList<ModelLiveClassesData> getData() {
        return data;
    }
}
