/*
 * Outgoing body of six strings written under the keys courseid, exam, comment, subject, topic and
 * userid; the constructor is the only way to set them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a revision class request sent from the request form.
 */
public class RequestFormPostModel {

    @SerializedName("courseid")
    private String courseId;

    @SerializedName("exam")
    private String exam;

    @SerializedName("comment")
    private String comment;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    @SerializedName("userid")
    private String userId;

    /**
     * All six parameters are strings in field order, so swapping two of them still compiles but
     * sends the values under the wrong keys.
     */
    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
