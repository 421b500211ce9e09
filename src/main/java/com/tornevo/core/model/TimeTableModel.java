/*
 * Holds one timetable entry as mapped by Gson from JSON, with each field bound to its key through
 * @SerializedName and read or replaced through plain getters and setters. Five values (file_link,
 * pdf_link, pdf_link2, download_link and meeting_id) are kept exactly as received and are
 * decrypted through JavaAESCipher each time their getter is called, so their setters must be given
 * the encrypted form. No rule links one field to another: each accessor touches only its own
 * field, and toString reports the stored values as they are.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.JavaAESCipher;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimeTableModel {
    @SerializedName("is_premiere")
    private String isPremiere;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("Title")
    private String Title;
    @Expose
    @SerializedName("material_type")
    private String material_type;
    @Expose
    @SerializedName("file_link")
    private String file_link;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("course_id")
    private String course_id;
    @Expose
    @SerializedName("live_status")
    private String live_status;
    @Expose
    @SerializedName("exam")
    private String exam;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("topic")
    private String topic;
    @Expose
    @SerializedName("concept")
    private String concept;
    @Expose
    @SerializedName("section")
    private String section;
    @Expose
    @SerializedName("pdf_link")
    private String pdf_link;
    @Expose
    @SerializedName("pdf_link2")
    private String pdf_link2;
    @Expose
    @SerializedName("date_and_time")
    private String date_and_time;
    @Expose
    @SerializedName("download_link")
    private String download_link;
    @Expose
    @SerializedName("save_flag")
    private String save_flag;
    /**
     * Primitive int, so a missing "ytFlag" key leaves it at 0 rather than null, and callers cannot
     * tell an absent key from an explicit 0.
     */
    @SerializedName("ytFlag")
    private int ytFlag;
    @SerializedName("app_status")
    private String appStatus;
    @SerializedName("recording_schedule")
    private String recordingSchedule;
    @SerializedName("chat_status")
    private String chatStatus;
    @SerializedName("meeting_id")
    private String meetingId;
    @SerializedName("meeting_password")
    private String meetingPassword;
    /**
     * Also a primitive int, so it reads 0 when the key is missing from the JSON.
     */
    @SerializedName("live_quiz_id")
    private int liveQuizId;
    /**
     * Stays null when the JSON has no "livestream_links" key, so callers must null-check before
     * iterating.
     */
    @SerializedName("livestream_links")
    private ArrayList<LiveStreamModel> livestreamLinks;

    public String getIsPremiere() {
        return isPremiere;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    /**
     * Empty no-argument constructor. Gson can build instances through it and then fill the fields
     * by reflection, and code can build one by hand through the setters.
     */
    public TimeTableModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return Title;
    }

    public String getMaterial_type() {
        return material_type;
    }

    /**
     * Decrypts on every call rather than caching the result, so repeated reads repeat the work.
     * The field keeps the encrypted text that setFile_link received.
     */
    public String getFile_link() {
        return JavaAESCipher.decrypt(file_link);
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getExam() {
        return exam;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getConcept() {
        return concept;
    }

    public String getSection() {
        return section;
    }

    public String getPdf_link() {
        return JavaAESCipher.decrypt(pdf_link);
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    /**
     * Uses the same decrypt-on-read pattern as getFile_link, applied to the stored download_link.
     */
    public String getDownload_link() {
        return JavaAESCipher.decrypt(download_link);
    }

    public String getSave_flag() {
        return save_flag;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    /**
     * Stores the argument unchanged. Because getFile_link decrypts, a plain link passed here would
     * be run through the cipher on the next read.
     */
    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    public void setDate_and_time(String date_and_time) {
        this.date_and_time = date_and_time;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    /**
     * Only the meeting id is decrypted; getMeetingPassword below returns its field as stored.
     */
    public String getMeetingId() {
        return JavaAESCipher.decrypt(meetingId);
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    public void setMeetingPassword(String meetingPassword) {
        this.meetingPassword = meetingPassword;
    }

    /**
     * Decrypts pdf_link2 the same way getPdf_link does for pdf_link.
     */
    public String getPdf_link2() {
        return JavaAESCipher.decrypt(pdf_link2);
    }

    public void setPdf_link2(String pdf_link2) {
        this.pdf_link2 = pdf_link2;
    }

    public int getLiveQuizId() {
        return liveQuizId;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made by the caller alter this
     * model's state.
     */
    public ArrayList<LiveStreamModel> getLivestreamLinks() {
        return livestreamLinks;
    }

    public void setLivestreamLinks(ArrayList<LiveStreamModel> livestreamLinks) {
        this.livestreamLinks = livestreamLinks;
    }

    /**
     * Prints the fields directly instead of going through their getters, so the five cipher-backed
     * values appear in their stored, still-encrypted form. isPremiere is listed last even though
     * it is declared first.
     */
    @Override
    public String toString() {
        return "TimeTableModel{" +
                "id='" + id + '\'' +
                ", Title='" + Title + '\'' +
                ", material_type='" + material_type + '\'' +
                ", file_link='" + file_link + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", course_id='" + course_id + '\'' +
                ", live_status='" + live_status + '\'' +
                ", exam='" + exam + '\'' +
                ", subject='" + subject + '\'' +
                ", topic='" + topic + '\'' +
                ", concept='" + concept + '\'' +
                ", section='" + section + '\'' +
                ", pdf_link='" + pdf_link + '\'' +
                ", pdf_link2='" + pdf_link2 + '\'' +
                ", date_and_time='" + date_and_time + '\'' +
                ", download_link='" + download_link + '\'' +
                ", save_flag='" + save_flag + '\'' +
                ", ytFlag=" + ytFlag +
                ", appStatus='" + appStatus + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", chatStatus='" + chatStatus + '\'' +
                ", meetingId='" + meetingId + '\'' +
                ", meetingPassword='" + meetingPassword + '\'' +
                ", liveQuizId=" + liveQuizId +
                ", livestreamLinks=" + livestreamLinks +
                ", isPremiere='" + isPremiere + '\'' +
                '}';
    }
}
