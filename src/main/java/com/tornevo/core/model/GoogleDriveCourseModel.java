/*
 * Carries one course's display data, demo video, price and purchase state, all as strings that
 * Gson fills from camelCase keys. Nothing is converted: price is text and isPaid is compared as
 * text, so "1" means owned and any other value, null included, does not. toString prints every
 * field for logging.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one Google Drive course. isPaid is "1" once the user has bought it.
 */
public class GoogleDriveCourseModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * The demo video value exactly as sent; no decryption happens here, unlike FreeClassModel's
     * links.
     */
    @SerializedName("demoVideo")
    private String demoVideo;

    /**
     * Stays a string, for example "499", so parse it before any arithmetic, and expect null when
     * the key is missing.
     */
    @SerializedName("price")
    private String price;

    /**
     * Compare with "1".equals(isPaid), so that a null value counts as not bought instead of
     * throwing.
     */
    @SerializedName("isPaid")
    private String isPaid;

    @SerializedName("examLogo")
    private String examLogo;

    @SerializedName("subExamCategory")
    private String subExamCategory;

    @SerializedName("teacherName")
    private String teacherName;

    @SerializedName("teacherImage")
    private String teacherImage;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    @Override
    public String toString() {
        return "GoogleDriveCourseModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", demoVideo='" + demoVideo + '\'' +
                ", price='" + price + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", examLogo='" + examLogo + '\'' +
                ", subExamCategory='" + subExamCategory + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherImage='" + teacherImage + '\'' +
                '}';
    }
}
