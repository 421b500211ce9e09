package com.tornevo.core.model;

/**
 * Gson model for the Google Drive course list replies; no caller reads its fields yet.
 */
public class GoogleDriveCourseListResponse {
}
