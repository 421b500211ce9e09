package com.tornevo.core.model;

/**
 * Gson model for the test questions reply (getTestQuestions); no caller reads its fields yet.
 */
public class TestQuestionResponseModel {
}
