/*
 * Maps only the itemid key, a string id; a missing key makes the getter return null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one course the user has requested a demo for.
 */
public class DemoRequestResponseDataModel {

    @SerializedName("itemid")
    private String itemid;

    public String getItemid() {
        return itemid;
    }
}
