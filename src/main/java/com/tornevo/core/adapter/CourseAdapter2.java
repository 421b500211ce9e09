package com.tornevo.core.adapter;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The course cards of one exam category, for the categorized course screen.
 */
public class CourseAdapter2 extends CourseAdapter {

    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse) {
        super(activity, courseListListener, new ArrayList<>(), dynamicLinkListener);
        for (CourseModel course : courseModelArrayList) {
            if (category.equalsIgnoreCase(course.getExamCategory())) {
                this.courseModelArrayList.add(course);
            }
        }
    }
}
