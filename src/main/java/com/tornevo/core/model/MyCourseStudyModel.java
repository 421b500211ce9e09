/*
 * Holds three strings per subject, filled by Gson; the logo is returned as received.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one subject of a purchased live course.
 */
public class MyCourseStudyModel {
    /**
     * This key has no underscore, unlike the other two, so it must be spelled subjectid exactly.
     */
    @SerializedName("subjectid")
    private String subjectid;
    @SerializedName("subject_name")
    private String subject_name;
    @SerializedName("subject_logo")
    private String subject_logo;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }
}
