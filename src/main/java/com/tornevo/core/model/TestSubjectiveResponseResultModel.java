package com.tornevo.core.model;

/**
 * Gson model for the subjective test attempt reply (getSubjectiveTestAttempt); no caller reads its fields yet.
 */
public class TestSubjectiveResponseResultModel {
}
