/*
 * Carries only the data array of the reply, each element mapped to a live class model; the array
 * is null when the key is absent.
 */
package com.tornevo.core.communication;

import com.google.gson.annotations.SerializedName;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * Gson model for the featured video reply (getRecommendedVideo).
 */
public class FeatureVideoResponse {

    @SerializedName("data")
    private List<NavigationLiveClassDataModel> data;

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
