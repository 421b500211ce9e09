/*
 * Gson fills each field from the key of the same name, and with no setters an item cannot change
 * after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one help request the user sent, with the support team's response.
 */
public class UserHelpDataModel {

    @SerializedName("userName")
    private String userName;

    /**
     * "yyyy-MM-dd HH:mm:ss" text.
     */
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("issue")
    private String issue;

    @SerializedName("reasonSelect")
    private String reasonSelect;

    /**
     * Null or empty until support has answered.
     */
    @SerializedName("response")
    private String response;

    @SerializedName("photo")
    private String photo;

    public String getUserName() {
        return userName;
    }

    /**
     * The text matches AppUtil's server date-time pattern, so AppUtil.getTimePassed can turn it
     * into an age such as "2 hours ago".
     */
    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    /**
     * Test it with AppUtil.isNullOrEmpty(String) so that both the null and the empty case count as
     * unanswered.
     */
    public String getResponse() {
        return response;
    }

    public String getPhoto() {
        return photo;
    }
}
