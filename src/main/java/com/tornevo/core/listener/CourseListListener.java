/*
 * setCourses passes the fetched list and setSelectedCourse a single CourseModel; the no-connection
 * and hideDialog calls take no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Callbacks of the course lists: the fetched courses, a failed fetch, the course tapped in a list
 * and the end of a fetch.
 */
public interface CourseListListener {
    void setCourses(List<CourseModel> courses);

    void setLayoutForNoConnection();

    void setSelectedCourse(CourseModel courseModel);

    void hideDialog();
}
