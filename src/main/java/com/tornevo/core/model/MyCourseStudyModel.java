package com.tornevo.core.model;

/**
 * Gson model for one subject of a purchased live course. Its only reader, PaidCourseStudyAdapter,
 * is not in the tree yet, so no fields are known.
 */
public class MyCourseStudyModel {
}
