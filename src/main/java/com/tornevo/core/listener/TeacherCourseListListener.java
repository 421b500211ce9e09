/*
 * setPaidCourses passes the fetched TeacherPaidCourseModel list and setSelectedPaidCourse the
 * tapped course; setLayoutForNoConnection takes no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * Callbacks of a teacher's course lists: the fetched courses, a failed fetch and the course tapped
 * in a list.
 */
public interface TeacherCourseListListener {
    void setPaidCourses(List<TeacherPaidCourseModel> paidCourseList);

    void setLayoutForNoConnection();

    void setSelectedPaidCourse(TeacherPaidCourseModel paidCourseModel);
}
