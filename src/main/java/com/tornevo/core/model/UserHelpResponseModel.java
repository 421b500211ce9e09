/*
 * Holds the reply's "data" list of help requests in the order Gson reads them; a missing key
 * leaves it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user help history reply (getUserHelp).
 */
public class UserHelpResponseModel {

    @SerializedName("data")
    private List<UserHelpDataModel> data;

    public List<UserHelpDataModel> getData() {
        return data;
    }
}
