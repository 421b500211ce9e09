/*
 * A plain bean for one answer, holding only strings and the approval flag, with no logic beyond
 * the accessors and toString.
 */
package com.tornevo.core.model;

/**
 * One answer to a doubt, stored in Firebase under allComments and cached as JSON in preferences.
 * Firebase maps it through the public no-argument constructor and the getters and setters.
 */
public class DoubtCommentModel {

    private String doubtId;

    private String comment;

    private String imageLink;

    private String userName;

    /**
     * Only comments with 0 are shown.
     */
    private int approvalFlag;

    /**
     * Keep this even though nothing here calls it; without a public no-argument constructor
     * Firebase cannot rebuild stored comments.
     */
    public DoubtCommentModel() {
    }

    /**
     * Comments are queried by this child, so it must be set before the comment is saved.
     */
    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    /**
     * Because the field is a primitive int, a comment saved without calling this keeps the default
     * 0 and so counts as shown.
     */
    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * Prints every field for logging; unset strings such as imageLink or userName appear as the
     * text null.
     */
    @Override
    public String toString() {
        return "DoubtCommentModel{" +
                "doubtId='" + doubtId + '\'' +
                ", comment='" + comment + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", userName='" + userName + '\'' +
                ", approvalFlag=" + approvalFlag +
                '}';
    }
}
