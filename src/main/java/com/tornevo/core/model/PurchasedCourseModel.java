/*
 * Purchased course record made of an id, a test id, a name, a thumbnail and five feature strings.
 * With no annotations, Gson binds each JSON key to the field of exactly the same name, such as
 * courseName or testid, so renaming a field breaks its mapping without any error and leaves it
 * null.
 */
package com.tornevo.core.model;

/**
 * Gson model for a course in the user's purchases.
 */
public class PurchasedCourseModel {

    private String id;

    private String testid;

    private String courseName;

    private String courseThumbnail;

    private String courseFeature1;

    private String courseFeature2;

    private String courseFeature3;

    private String courseFeature4;

    private String courseFeature5;

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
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
}
