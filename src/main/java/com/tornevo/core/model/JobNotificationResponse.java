/*
 * Nothing but the data list is parsed, so any other key in a page is dropped.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of job notifications; data is null when the reply omits it.
 */
public class JobNotificationResponse {

    @SerializedName("data")
    private List<JobNotification> data;

    public List<JobNotification> getData() {
        return data;
    }
}
