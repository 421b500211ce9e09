/*
 * Holds one user comment entry: an id, a name, the comment text, a flag, a time string and a
 * posted-at value. Gson maps each field to a JSON key of the same name.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class LiveUserModel {

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    @SerializedName("userFlag")
    private String userFlag;

    @SerializedName("userTime")
    private String userTime;

    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a List or a Map. Callers must check the type before using it.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    /**
     * The parameters run userId, userName, userComment, userFlag, userTime, postedAt; the body
     * assigns them in another order, which does not change the result.
     */
    public LiveUserModel(String userId, String userName, String userComment, String userFlag, String userTime, Object postedAt) {
        this.userComment = userComment;
        this.userName = userName;
        this.userFlag = userFlag;
        this.userTime = userTime;
        this.userId = userId;
        this.postedAt = postedAt;
    }

    /**
     * This empty constructor lets Gson create the instance and then set its fields by reflection.
     */
    public LiveUserModel() {

    }

    /**
     * Includes every field; postedAt prints through its own toString.
     */
    @Override
    public String toString() {
        return "LiveUserModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", userFlag='" + userFlag + '\'' +
                ", userTime='" + userTime + '\'' +
                ", postedAt=" + postedAt +
                '}';
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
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

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }
}
