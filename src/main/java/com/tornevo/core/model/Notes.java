/*
 * Two-string record of a note's title and link, each filled by Gson from the key of the same name.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one note in the notes list; link is the web page the note opens.
 */
public class Notes {

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
