/*
 * Built on the device, not parsed, from each question's section id, id, text and state. All fields
 * are set once in the constructor and have no setters, so a new state needs a new instance.
 */
package com.tornevo.core.model;

/**
 * One entry of the test navigation list or grid; state is 1 unattempted, 2 attempted, 3 marked
 * for review.
 */
public class TestNavModel {

    private String sectionId;

    private String questionId;

    private String question;

    private int state;

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public int getState() {
        return state;
    }
}
