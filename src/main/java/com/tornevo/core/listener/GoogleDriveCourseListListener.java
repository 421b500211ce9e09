/*
 * setGoogleDriveCourses and setSelectedGoogleDriveCourse carry data; setLayoutForNoConnection and
 * stopRefreshing take none, and the latter only signals that a refresh is over.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

/**
 * Callbacks of the Google Drive course lists: the fetched courses, a failed fetch, the course
 * tapped in a list and the end of a refresh.
 */
public interface GoogleDriveCourseListListener {
    void setGoogleDriveCourses(List<GoogleDriveCourseModel> courseList);

    void setLayoutForNoConnection();

    void setSelectedGoogleDriveCourse(GoogleDriveCourseModel courseModel);

    void stopRefreshing();
}
