/*
 * Holds one question as parsed from the reply: up to three image links, its options, the answer
 * key and marks as text. It also holds two values the app changes during an attempt, timeConsumed
 * and state. Only those two have setters. Everything else is fixed after parsing, although each
 * option object can still change its selected flag.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one test question with its options, marks, answer and attempt state.
 */
public class TestQuestionModel {

    @SerializedName("questionId")
    private String questionId;

    @SerializedName("questionNumber")
    private String questionNumber;

    @SerializedName("question")
    private String question;

    @SerializedName("imageLink1")
    private String imageLink1;

    @SerializedName("imageLink2")
    private String imageLink2;

    @SerializedName("imageLink3")
    private String imageLink3;

    /**
     * Comma-separated 1-based option numbers, for example "1,3".
     */
    @SerializedName("answer")
    private String answer;

    /**
     * Both marks are text, so scoring must parse them and handle null or non-numeric values.
     */
    @SerializedName("positiveMarks")
    private String positiveMarks;

    @SerializedName("negativeMarks")
    private String negativeMarks;

    @SerializedName("testOptionModelArrayList")
    private ArrayList<TestOptionModel> testOptionModelArrayList;

    /**
     * Seconds spent on the question.
     */
    @SerializedName("timeConsumed")
    private long timeConsumed;

    /**
     * Navigation state code; callers treat 2 as attempted and 3 as marked for review.
     */
    @SerializedName("state")
    private int state;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestion() {
        return question;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    /**
     * With answer "1,3" and four options, the correct entries in testOptionModelArrayList are at
     * indices 0 and 2, because the numbers are 1-based.
     */
    public String getAnswer() {
        return answer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public long getTimeConsumed() {
        return timeConsumed;
    }

    /**
     * Overwrites the value rather than adding to it, so a caller tracking time must pass the
     * running total.
     */
    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
