/*
 * Gson fills each field from the snake_case key its annotation names. The getters keep those
 * underscores, and every value, the video count included, stays text exactly as the reply sends
 * it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one exam of the free YouTube classes, with its category and video count.
 */
public class YoutubeClassExamListModel {

    @SerializedName("id")
    private String id;

    @SerializedName("exam_name")
    private String exam_name;

    @SerializedName("exam_logo")
    private String exam_logo;

    @SerializedName("exam_category")
    private String exam_category;

    /**
     * Compared as text; "0" means the exam has no videos.
     */
    @SerializedName("totalvideos")
    private String totalvideos;

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_category() {
        return exam_category;
    }

    /**
     * Compare with "0".equals(getTotalvideos()) so that a null count is not taken for zero; a
     * count sent as "00" would not match.
     */
    public String getTotalvideos() {
        return totalvideos;
    }
}
