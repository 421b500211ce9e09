/*
 * Holds one class's id, title, exam, link and course id as strings. Since the object travels in a
 * fragment's arguments, every field type must stay serializable, which plain strings are.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one live course class; Serializable because it is passed in a fragment's
 * arguments.
 */
public class ModelLiveClassesData implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * The class replies spell this key with a capital T, as in TimeTableModel and
     * LiveMyCourseModel.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("exam")
    private String exam;

    /**
     * Returned as stored, with no decryption, unlike FreeClassModel's file link.
     */
    @SerializedName("file_link")
    private String file_link;

    /**
     * Ties the class to its course through the snake_case key course_id.
     */
    @SerializedName("course_id")
    private String course_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getCourse_id() {
        return course_id;
    }
}
