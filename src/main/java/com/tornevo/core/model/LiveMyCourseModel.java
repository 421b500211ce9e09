/*
 * Holds one course item read from JSON by Gson, whose @SerializedName keys map server field names
 * onto the private fields. Most accessors pass values straight through. The getters for file_link,
 * pdf_link, pdf_link2, download_link and meetingId instead return the stored string run through
 * JavaAESCipher.decrypt, as does getDownloadLink2 for download_link2. Those fields therefore keep
 * the server's form, and callers get the decrypted result. livestreamLinks and videoId have
 * getters but no setters, so only deserialization fills them.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.JavaAESCipher;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveMyCourseModel {
    @SerializedName("is_premiere")
    private String isPremiere;
    @SerializedName("video_id")
    private String videoId;
    /**
     * A nested JSON object mapped to SpecialCourseModel; it stays null when the key is absent.
     */
    @SerializedName("special_course")
    private SpecialCourseModel specialCourse;
    @SerializedName("recording_schedule")
    private String recordingSchedule;
    @SerializedName("download_link2")
    private String download_link2;
    @SerializedName("app_status")
    private String appStatus;
    /**
     * Declared int, so a key absent from the JSON leaves it at 0 rather than null.
     */
    @SerializedName("ytFlag")
    private int ytFlag;
    @SerializedName("save_flag")
    private String save_flag;
    @SerializedName("quiz_title_id")
    private String quiz_title_id;
    @SerializedName("download_link")
    private String download_link;
    @SerializedName("date_and_time")
    private String date_and_time;
    @SerializedName("pdf_link")
    private String pdf_link;
    @SerializedName("pdf_link2")
    private String pdf_link2;
    @SerializedName("section")
    private String section;
    @SerializedName("concept")
    private String concept;
    @SerializedName("topic")
    private String topic;
    @SerializedName("subject")
    private String subject;
    @SerializedName("exam")
    private String exam;
    @SerializedName("live_status")
    private String live_status;
    @SerializedName("course_id")
    private String course_id;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("file_link")
    private String file_link;
    /**
     * A JSON array read into QualityModel items; its getter returns this same list, so changes a
     * caller makes to it show here.
     */
    @SerializedName("download_links")
    private List<QualityModel> download_links;
    @SerializedName("material_type")
    private String material_type;
    /**
     * Gson matches keys case-sensitively, so the JSON must use "Title" with a capital T.
     */
    @SerializedName("Title")
    private String title;
    @SerializedName("id")
    private String id;
    /**
     * No setter exists; only Gson's reflection fills this list.
     */
    @SerializedName("livestream_links")
    private ArrayList<LiveStreamModel> livestreamLinks;
    @SerializedName("chat_status")
    private String chatStatus;
    @SerializedName("meeting_id")
    private String meetingId;
    @SerializedName("meeting_password")
    private String meetingPassword;
    @SerializedName("free_flag")
    private String freeFlag;
    /**
     * Like ytFlag, it stays 0 when the key is absent.
     */
    @SerializedName("live_quiz_id")
    private int liveQuizId;

    /**
     * This empty constructor lets Gson create the instance before it fills the fields; code can
     * also build one and use the setters.
     */
    public LiveMyCourseModel() {
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    /**
     * Decrypted on every call; the stored pdf_link2 is left unchanged.
     */
    public String getPdf_link2() {
        return JavaAESCipher.decrypt(pdf_link2);
    }

    /**
     * Stores the value as given, and getPdf_link2 later passes it through decrypt, so this setter
     * takes the same form the server sends.
     */
    public void setPdf_link2(String pdf_link2) {
        this.pdf_link2 = pdf_link2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public void setDownload_links(List<QualityModel> download_links) {
        this.download_links = download_links;
    }

    public SpecialCourseModel getSpecialCourse() {
        return specialCourse;
    }

    public void setSpecialCourse(SpecialCourseModel specialCourse) {
        this.specialCourse = specialCourse;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    /**
     * Returns download_link2 as stored, while getDownloadLink2 returns the same field after
     * decrypt.
     */
    public String getDownload_link2() {
        return download_link2;
    }

    public void setDownload_link2(String download_link2) {
        this.download_link2 = download_link2;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    /**
     * id is a String here, while ytFlag and liveQuizId are ints, so ids compare as strings.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    /**
     * Decrypted on each call; setFile_link stores its argument unchanged, so a value set there is
     * read back only after passing through decrypt.
     */
    public String getFile_link() {
        return JavaAESCipher.decrypt(file_link);
    }

    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getLive_status() {
        return live_status;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * Same pattern as getFile_link: the stored field stays encrypted and each call decrypts it.
     */
    public String getPdf_link() {
        return JavaAESCipher.decrypt(pdf_link);
    }

    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public void setDate_and_time(String date_and_time) {
        this.date_and_time = date_and_time;
    }

    /**
     * Decrypts download_link on each call; setDownload_link stores its argument as given.
     */
    public String getDownload_link() {
        return JavaAESCipher.decrypt(download_link);
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }

    public String getQuiz_title_id() {
        return quiz_title_id;
    }

    public void setQuiz_title_id(String quiz_title_id) {
        this.quiz_title_id = quiz_title_id;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    /**
     * meetingId is decrypted here, while getMeetingPassword returns its field exactly as stored.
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

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public int getLiveQuizId() {
        return liveQuizId;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    /**
     * Returns the list Gson filled, or null when the key was absent.
     */
    public ArrayList<LiveStreamModel> getLivestreamLinks() {
        return livestreamLinks;
    }

    /**
     * A second getter for download_link2; unlike getDownload_link2, it applies decrypt.
     */
    public String getDownloadLink2() {
        return JavaAESCipher.decrypt(download_link2);
    }

    /**
     * Filled only by Gson, since no setter exists.
     */
    public String getVideoId() {
        return videoId;
    }

    /**
     * Prints every field as stored, so the link fields and meetingId appear undecrypted; nested
     * models and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "LiveMyCourseModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", material_type='" + material_type + '\'' +
                ", file_link='" + file_link + '\'' +
                ", livestreamLinks=" + livestreamLinks +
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
                ", download_link2='" + download_link2 + '\'' +
                ", videoId='" + videoId + '\'' +
                ", quiz_title_id='" + quiz_title_id + '\'' +
                ", save_flag='" + save_flag + '\'' +
                ", ytFlag=" + ytFlag +
                ", appStatus='" + appStatus + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", specialCourse=" + specialCourse +
                ", chatStatus='" + chatStatus + '\'' +
                ", download_links=" + download_links +
                ", meetingId='" + meetingId + '\'' +
                ", meetingPassword='" + meetingPassword + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", isPremiere='" + isPremiere + '\'' +
                ", liveQuizId=" + liveQuizId +
                '}';
    }
}
