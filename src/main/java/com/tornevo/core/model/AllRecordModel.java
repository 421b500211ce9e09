/*
 * Holds one item parsed by Gson from the record list JSON, with the annotations mapping snake_case
 * keys onto camelCase fields. Getters return values exactly as parsed, with no decoding, unlike
 * the free YouTube class model, whose link getters decrypt. Links come in several forms:
 * file_link, two PDF links, two download links and a download_links list of QualityModel entries.
 * There are no setters, so a parsed item is read-only, and every String field is null when its key
 * is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one recorded class item (video, PDF or quiz) of a paid course.
 */
public class AllRecordModel {

    @SerializedName("id")
    private String id;

    /**
     * The JSON key is capitalised, "Title"; changing the annotation to lower case would leave
     * title null.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("material_type")
    private String materialType;

    @SerializedName("file_link")
    private String fileLink;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    /**
     * Kept as a string; nothing here parses it, so its format is whatever the server sends.
     */
    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("download_link2")
    private String downloadLink2;

    /**
     * Unlike the other fields, the Java name keeps the JSON's snake_case; Gson leaves it null, not
     * empty, when the key is absent.
     */
    @SerializedName("download_links")
    private List<QualityModel> download_links;

    /**
     * save_flag is kept as the raw string the JSON carries; no conversion to boolean happens here.
     */
    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    /**
     * 0 when the key is missing from the JSON.
     */
    @SerializedName("ytFlag")
    private int ytFlag;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    @SerializedName("chat_status")
    private String chatStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    /**
     * Returns the primitive, so a missing key and an explicit 0 cannot be told apart.
     */
    public int getYtFlag() {
        return ytFlag;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    /**
     * Lists all eighteen fields; a null field prints as null, and download_links uses the list's
     * own toString.
     */
    @Override
    public String toString() {
        return "AllRecordModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", materialType='" + materialType + '\'' +
                ", fileLink='" + fileLink + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", courseId='" + courseId + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", pdfLink2='" + pdfLink2 + '\'' +
                ", dateAndTime='" + dateAndTime + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", downloadLink2='" + downloadLink2 + '\'' +
                ", download_links=" + download_links +
                ", saveFlag='" + saveFlag + '\'' +
                ", quizTitleId='" + quizTitleId + '\'' +
                ", ytFlag=" + ytFlag +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", chatStatus='" + chatStatus + '\'' +
                '}';
    }
}
