package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Gson model for one course of the full course catalogue (a course, as the course lists show it);
 * Serializable because it is put into a fragment's arguments.
 */
public class ModelAllCourseData extends CourseModel implements Serializable {
}
