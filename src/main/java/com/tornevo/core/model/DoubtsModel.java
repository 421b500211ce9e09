/*
 * A plain bean for one doubt and its thread: who asked it, when, for which course, teacher and
 * exam, an optional image, and the nested list of DoubtCommentModel answers. Firebase and the
 * preference cache both read and write it through the same accessors, so renaming a getter or
 * setter changes the key under which the value is stored. Beyond the accessors and allString it
 * holds no logic.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * One doubt posted by a user, stored in Firebase under allDoubts and cached as JSON in
 * preferences. Firebase maps it through the public no-argument constructor and the getters and
 * setters, so every value that must be saved has a getter.
 */
public class DoubtsModel {

    /**
     * Answers point back to a doubt through DoubtCommentModel's doubtId, and that child is what
     * they are queried by.
     */
    private String doubtId;

    private String doubt;

    private String userId;

    private String userName;

    /**
     * Milliseconds since the epoch, as from System.currentTimeMillis().
     */
    private long timestamp;

    /**
     * The answers nested inside the doubt; null until set, and saved together with the doubt as
     * part of the same object.
     */
    private List<DoubtCommentModel> allComments;

    /**
     * Only doubts with 0 are listed.
     */
    private int approvalFlag;

    private String courseId;

    private String teacherName;

    private String teacherId;

    private String examName;

    private String imageLink;

    /**
     * Needed so Firebase can build the object before calling the setters; keep it public and
     * without arguments.
     */
    public DoubtsModel() {
    }

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Expects milliseconds, so a value given in seconds, such as 1700, would be read as 1.7
     * seconds past the epoch.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<DoubtCommentModel> getAllComments() {
        return allComments;
    }

    public void setAllComments(List<DoubtCommentModel> allComments) {
        this.allComments = allComments;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    /**
     * The field is a primitive int, so a doubt saved without calling this keeps 0 and is listed.
     */
    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    /**
     * All fields on one line, for logging.
     */
    public String allString() {
        // allComments prints through each DoubtCommentModel's toString, so the whole thread shows,
        // and a null list prints as null. This is not toString, so string concatenation of a
        // DoubtsModel does not use it.
        return "DoubtsModel{" +
                "doubtId='" + doubtId + '\'' +
                ", doubt='" + doubt + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", timestamp=" + timestamp +
                ", allComments=" + allComments +
                ", approvalFlag=" + approvalFlag +
                ", courseId='" + courseId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", examName='" + examName + '\'' +
                ", imageLink='" + imageLink + '\'' +
                '}';
    }
}
