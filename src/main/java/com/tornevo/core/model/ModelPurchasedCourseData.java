package com.tornevo.core.model;

/**
 * Gson model for one course the user has purchased (a course as get/mycourse lists it).
 */
public class ModelPurchasedCourseData extends CourseModel {
}
