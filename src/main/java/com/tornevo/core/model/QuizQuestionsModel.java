/*
 * Decoded quiz question made of its text, an optional image, five option texts with matching
 * option images, the correct answer, the user's pick, and a text and a video solution, all
 * strings. Gson fills every field from the key of the same name and nothing is validated, so
 * unused option slots and images stay null or hold whatever the reply sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one quiz question with up to five options; answer and selectedOption are
 * 1-based option numbers as text, selectedOption "0" meaning unattempted.
 */
public class QuizQuestionsModel {

    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    /**
     * Null when the reply has no image, so a text-only question needs a null check before the
     * image is loaded.
     */
    @SerializedName("questionImage")
    private String questionImage;

    /**
     * Options and option images pair by number: answer "3" refers to option3 and optionImage3, so
     * the two sets must be kept in step.
     */
    @SerializedName("option1")
    private String option1;

    @SerializedName("option2")
    private String option2;

    @SerializedName("option3")
    private String option3;

    @SerializedName("option4")
    private String option4;

    @SerializedName("option5")
    private String option5;

    @SerializedName("optionImage1")
    private String optionImage1;

    @SerializedName("optionImage2")
    private String optionImage2;

    @SerializedName("optionImage3")
    private String optionImage3;

    @SerializedName("optionImage4")
    private String optionImage4;

    @SerializedName("optionImage5")
    private String optionImage5;

    /**
     * Both this and selectedOption are text, so equality is a string comparison: answer "2" and
     * selectedOption "2" match, while "0" never equals a 1-based answer.
     */
    @SerializedName("answer")
    private String answer;

    @SerializedName("selectedOption")
    private String selectedOption;

    @SerializedName("solutionText")
    private String solutionText;

    @SerializedName("solutionVideo")
    private String solutionVideo;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    @Override
    public String toString() {
        return "QuizQuestionsModel{" +
                "id='" + id + '\'' +
                ", question='" + question + '\'' +
                ", questionImage='" + questionImage + '\'' +
                ", option1='" + option1 + '\'' +
                ", option2='" + option2 + '\'' +
                ", option3='" + option3 + '\'' +
                ", option4='" + option4 + '\'' +
                ", option5='" + option5 + '\'' +
                ", optionImage1='" + optionImage1 + '\'' +
                ", optionImage2='" + optionImage2 + '\'' +
                ", optionImage3='" + optionImage3 + '\'' +
                ", optionImage4='" + optionImage4 + '\'' +
                ", optionImage5='" + optionImage5 + '\'' +
                ", answer='" + answer + '\'' +
                ", selectedOption='" + selectedOption + '\'' +
                ", solutionText='" + solutionText + '\'' +
                ", solutionVideo='" + solutionVideo + '\'' +
                '}';
    }
}
