/*
 * Two strings from Gson; the link is returned as received, with no check that it is a valid
 * address.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one job notification (vacancy, result or admit card) and the page it links to.
 */
public class JobNotification {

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
