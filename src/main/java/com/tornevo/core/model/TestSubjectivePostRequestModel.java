package com.tornevo.core.model;

/**
 * Request body for posting a subjective test (postSubjectiveTest); no caller builds one yet.
 */
public class TestSubjectivePostRequestModel {
}
