/*
 * Filters a course list down to one exam category and hands the result to CourseAdapter, which
 * shows it unchanged. Categories match without regard to case. A sub-category is checked only when
 * it is not empty. Courses keep their original order, and the caller's list is only read.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The course cards of one exam category, for the categorized course screen; with a sub-category,
 * only the courses of that sub-category ("" keeps all).
 */
public class CourseAdapter2 extends CourseAdapter {

    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse) {
        // Passes "" as the sub-category, which keeps every course of the category.
        this(activity, courseListListener, dynamicLinkListener, courseModelArrayList, isMyCourse, category, isAllCourse, "");
    }

    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse, String subCategory) {
        // super receives a new empty list, which the loop below fills. Example: category "Banking"
        // with sub-category "" keeps a course whose exam category is "banking", whatever its
        // sub-category is.
        super(activity, courseListListener, new ArrayList<>(), dynamicLinkListener);
        for (CourseModel course : courseModelArrayList) {
            if (category.equalsIgnoreCase(course.getExamCategory())
                    && (subCategory.isEmpty() || subCategory.equalsIgnoreCase(course.getSubExamCategory()))) {
                this.courseModelArrayList.add(course);
            }
        }
    }
}
