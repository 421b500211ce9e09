package com.tornevo.core.model;

/**
 * Gson model for the instructor list reply (getInstructorList); no caller reads its fields yet.
 */
public class InstructorResponseModel {
}
