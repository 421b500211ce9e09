/*
 * A topic's id and name, filled by Gson from the annotated keys and read-only afterward, since the
 * class has no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one topic of a paid course subject.
 */
public class AllTopicModel {

    @SerializedName("topicid")
    private String topicid;

    @SerializedName("topic_name")
    private String topic_name;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
