/*
 * Gson maps each annotated key onto a private field, and the class has no setters, so a parsed
 * course is read-only. Counts, prices, flags and dates all arrive as strings, so callers convert
 * them and must expect null for any missing key. Gson can build instances through the no-argument
 * constructor, while the second constructor copies part of a purchased course into a new instance.
 * toString prints the fields it names in one line.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one course as listed by the course endpoints.
 */
public class CourseModel {

    /**
     * Kept as a string like the other ids in these models, so comparisons with ids from other
     * models are string comparisons.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("courseName")
    private String courseName;

    @SerializedName("courseDescription")
    private String courseDescription;

    @SerializedName("courseThumbnail")
    private String courseThumbnail;

    /**
     * Key and Java name match exactly in snake_case, unlike the camelCase courseThumbnail above.
     */
    @SerializedName("small_course_logo")
    private String small_course_logo;

    @SerializedName("courseFeature1")
    private String courseFeature1;

    @SerializedName("courseFeature2")
    private String courseFeature2;

    @SerializedName("courseFeature3")
    private String courseFeature3;

    @SerializedName("courseFeature4")
    private String courseFeature4;

    @SerializedName("courseFeature5")
    private String courseFeature5;

    /**
     * Demo PDF and video values are stored as given; unlike the free class models, no getter here
     * decrypts anything.
     */
    @SerializedName("courseDemoPdf")
    private String courseDemoPdf;

    @SerializedName("courseDemoVideo")
    private String courseDemoVideo;

    /**
     * price and mrp are both strings; any discount shown from them is computed by the caller after
     * parsing, and either may be null.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    /**
     * isPaid holds the raw string from the JSON; Gson does no conversion to boolean.
     */
    @SerializedName("isPaid")
    private String isPaid;

    /**
     * Snake_case Java name kept from the JSON key; the getter keeps it too.
     */
    @SerializedName("test_series_id")
    private String test_series_id;

    /**
     * examCategory and subExamCategory are separate strings read from the course itself, not from
     * a nested category object.
     */
    @SerializedName("examCategory")
    private String examCategory;

    @SerializedName("subExamCategory")
    private String subExamCategory;

    /**
     * Comma-separated category ids, for example "3,7".
     */
    @SerializedName("categories")
    private String categories;

    @SerializedName("isFeatured")
    private String isFeatured;

    @SerializedName("gifdisplay")
    private String gifdisplay;

    /**
     * liveClassCount and the pdf, test and video counts are strings; parse them before arithmetic,
     * and expect null for a missing key.
     */
    @SerializedName("liveClassCount")
    private String liveClassCount;

    @SerializedName("bookId")
    private String bookId;

    @SerializedName("pdfCount")
    private String pdfCount;

    @SerializedName("testCount")
    private String testCount;

    @SerializedName("videoCount")
    private String videoCount;

    /**
     * Snake_case name kept from the key; a string count like the others.
     */
    @SerializedName("total_lesson")
    private String total_lesson;

    /**
     * Raw date string from the JSON; its format is not checked here.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * teacherId, teacherName and teacherImage are three separate flat strings, not a nested
     * object, so Gson reads them from top-level keys of the course.
     */
    @SerializedName("teacherId")
    private String teacherId;

    /** Set in an eligibility lookup's items only (with title and url); kept for the result list. */
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    @SerializedName("teacherName")
    private String teacherName;

    @SerializedName("teacherImage")
    private String teacherImage;

    /**
     * Comma-separated list, split by callers.
     */
    @SerializedName("vodCourses")
    private String vodCourses;

    /**
     * Gson can build instances through this no-argument constructor, leaving every field at its
     * default until it sets the mapped ones.
     */
    public CourseModel() {
    }

    /**
     * Builds a course from a purchased-course entry, copying the name and the five feature lines;
     * every other field stays null.
     */
    public CourseModel(PurchasedCourseModel purchasedCourseModel) {
        // Copying starts here; a null purchasedCourseModel throws NullPointerException on this
        // first call.
        this.courseName = purchasedCourseModel.getCourseName();
        this.courseFeature1 = purchasedCourseModel.getCourseFeature1();
        this.courseFeature2 = purchasedCourseModel.getCourseFeature2();
        this.courseFeature3 = purchasedCourseModel.getCourseFeature3();
        this.courseFeature4 = purchasedCourseModel.getCourseFeature4();
        this.courseFeature5 = purchasedCourseModel.getCourseFeature5();
    }

    public String getId() {
        return id;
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

    public String getSmall_course_logo() {
        return small_course_logo;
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

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    /**
     * Returns the string unsplit, so "3,7" comes back as one value; a null field returns null.
     */
    public String getCategories() {
        return categories;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getBookId() {
        return bookId;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getTotal_lesson() {
        return total_lesson;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    /**
     * Returns the list as one string; a missing key gives null, so split it only after a null
     * check.
     */
    public String getVodCourses() {
        return vodCourses;
    }

    /**
     * Builds one line from the fields it names, each string wrapped in single quotes; nulls print
     * as the text null, and nothing is escaped.
     */
    @Override
    public String toString() {
        return "CourseModel{" +
                "id='" + id + '\'' +
                ", courseName='" + courseName + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", courseThumbnail='" + courseThumbnail + '\'' +
                ", small_course_logo='" + small_course_logo + '\'' +
                ", courseFeature1='" + courseFeature1 + '\'' +
                ", courseFeature2='" + courseFeature2 + '\'' +
                ", courseFeature3='" + courseFeature3 + '\'' +
                ", courseFeature4='" + courseFeature4 + '\'' +
                ", courseFeature5='" + courseFeature5 + '\'' +
                ", courseDemoPdf='" + courseDemoPdf + '\'' +
                ", courseDemoVideo='" + courseDemoVideo + '\'' +
                ", price='" + price + '\'' +
                ", mrp='" + mrp + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", test_series_id='" + test_series_id + '\'' +
                ", examCategory='" + examCategory + '\'' +
                ", categories='" + categories + '\'' +
                ", isFeatured='" + isFeatured + '\'' +
                ", gifdisplay='" + gifdisplay + '\'' +
                ", liveClassCount='" + liveClassCount + '\'' +
                ", bookId='" + bookId + '\'' +
                ", pdfCount='" + pdfCount + '\'' +
                ", testCount='" + testCount + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", total_lesson='" + total_lesson + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherImage='" + teacherImage + '\'' +
                ", vodCourses='" + vodCourses + '\'' +
                '}';
    }
}
