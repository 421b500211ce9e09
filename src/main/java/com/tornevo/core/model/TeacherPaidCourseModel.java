/*
 * Holds one course card's data, which Gson fills from keys equal to the field names. It covers
 * identity, descriptive text and media links, five feature lines, price, paid state and content
 * counts. Every value except isPaid is a string, so the price and the counts arrive as text.
 */
package com.tornevo.core.model;

/**
 * Gson model for a course listed under a teacher, with its price, paid flag and content counts.
 */
public class TeacherPaidCourseModel {

    private String id;

    private String testSeriesId;

    private String courseName;

    private String courseDescription;

    private String courseThumbnail;

    private String courseDemoVideo;

    private String examLogo;

    /**
     * The features are five fixed slots, not a list; a slot with no key in the reply is null.
     */
    private String courseFeature1;

    private String courseFeature2;

    private String courseFeature3;

    private String courseFeature4;

    private String courseFeature5;

    private String price;

    /**
     * 1 when the user has bought the course; 0 when the field is missing.
     */
    private int isPaid;

    /**
     * The three counts are strings, so summing or comparing them needs parsing and a fallback for
     * null.
     */
    private String videoCount;

    private String pdfCount;

    private String testCount;

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns an int, unlike the string flags in this model, so callers compare it numerically
     * with 1.
     */
    public int getIsPaid() {
        return isPaid;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }
}
