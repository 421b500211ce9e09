/*
 * Outgoing body with one field, written under the search key and set once in the constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a search; carries the text the user searched for.
 */
public class SearchRequestModel {

    @SerializedName("search")
    private String search;

    public SearchRequestModel(String search) {
        this.search = search;
    }
}
